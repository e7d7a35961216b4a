package com.mivemex.adapp;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int yd_card_bg = 0x7f07006f;
        public static int yd_btn_primary = 0x7f07006e;
        public static int yd_btn_outline = 0x7f07006d;
        public static int yd_dialog_bg = 0x7f070072;
        public static int yd_chip_bg = 0x7f070070;
        public static int yd_chip_selected = 0x7f070071;
        public static int yd_bottom_scrim = 0x7f07006c;
        public static int yd_segment_bg = 0x7f070079;
        public static int yd_segment_on = 0x7f07007a;
        public static int yd_pill_dark = 0x7f070078;
        public static int yd_ic_back = 0x7f070073;
        public static int yd_ic_edit = 0x7f070074;
        public static int yd_ic_featured = 0x7f070076;
        public static int yd_ic_favorite = 0x7f070075;
        public static int yd_ic_mine = 0x7f070077;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0c0000;
    }

    public static final class id {
        private id() {}
        public static int quickEditor = 0x7f0800f8;
        public static int btnBack = 0x7f08005f;
        public static int btnSearch = 0x7f080065;
        public static int tabFavorites = 0x7f080141;
        public static int btnFavorite = 0x7f080062;
        public static int quickFeatured = 0x7f0800fa;
        public static int ivCover = 0x7f0800b9;
        public static int tvCollectionTitle = 0x7f080162;
        public static int tvCollectionDesc = 0x7f080161;
        public static int quickFavorite = 0x7f0800f9;
        public static int rvBases = 0x7f080109;
        public static int tvRecentEmpty = 0x7f08016d;
        public static int rvCollections = 0x7f08010a;
        public static int fragmentContainer = 0x7f08009f;
        public static int navEditor = 0x7f0800d3;
        public static int ivNavEditor = 0x7f0800ba;
        public static int tvNavEditor = 0x7f080168;
        public static int navFeatured = 0x7f0800d5;
        public static int ivNavFeatured = 0x7f0800bc;
        public static int tvNavFeatured = 0x7f08016a;
        public static int navFavorites = 0x7f0800d4;
        public static int ivNavFavorites = 0x7f0800bb;
        public static int tvNavFavorites = 0x7f080169;
        public static int navMine = 0x7f0800d6;
        public static int ivNavMine = 0x7f0800bd;
        public static int tvNavMine = 0x7f08016b;
        public static int tabHistory = 0x7f080142;
        public static int btnBatch = 0x7f080060;
        public static int rvRecent = 0x7f08010d;
        public static int rvFavorites = 0x7f08010b;
        public static int emptyBox = 0x7f080097;
        public static int tvEmptyTitle = 0x7f080164;
        public static int tvEmptyDesc = 0x7f080163;
        public static int btnAgree = 0x7f08005d;
        public static int btnDisagree = 0x7f080061;
        public static int tvBody = 0x7f080160;
        public static int linkPrivacy = 0x7f0800ca;
        public static int linkAgreement = 0x7f0800c9;
        public static int ivPreview = 0x7f0800be;
        public static int presetNight = 0x7f0800f2;
        public static int presetWarm = 0x7f0800f5;
        public static int seekBlur = 0x7f08011e;
        public static int tvBlurValue = 0x7f08015f;
        public static int seekGrain = 0x7f08011f;
        public static int tvGrainValue = 0x7f080165;
        public static int seekVignette = 0x7f080120;
        public static int tvVignetteValue = 0x7f080178;
        public static int seekWarmth = 0x7f080121;
        public static int tvWarmthValue = 0x7f080179;
        public static int tvResultCount = 0x7f08016e;
        public static int rvSearch = 0x7f08010e;
        public static int rvItems = 0x7f08010c;
        public static int tvTitle = 0x7f080175;
        public static int presetOriginal = 0x7f0800f3;
        public static int presetSoft = 0x7f0800f4;
        public static int btnApply = 0x7f08005e;
        public static int optHome = 0x7f0800e5;
        public static int optLock = 0x7f0800e6;
        public static int optBoth = 0x7f0800e4;
        public static int etCaption = 0x7f080099;
        public static int tvStatWorks = 0x7f080171;
        public static int tvStatFavorite = 0x7f080170;
        public static int tvStatApplied = 0x7f08016f;
        public static int rowClearHistory = 0x7f080105;
        public static int rowClearFavorites = 0x7f080104;
        public static int rowClearWorks = 0x7f080106;
        public static int tvStorageInfo = 0x7f080172;
        public static int rowSettings = 0x7f080108;
        public static int rowAgreement = 0x7f080103;
        public static int rowPrivacy = 0x7f080107;
        public static int rowAbout = 0x7f080102;
        public static int tvVersion = 0x7f080177;
        public static int tvGridTitle = 0x7f080167;
        public static int tvGridSub = 0x7f080166;
        public static int tvWorkTitle = 0x7f08017b;
        public static int tvWorkTime = 0x7f08017a;
        public static int ivWork = 0x7f0800c0;
        public static int tvSub = 0x7f080173;
        public static int tvTag = 0x7f080174;
        public static int tvUpdated = 0x7f080176;
        public static int btnSaveImage = 0x7f080063;
        public static int btnSaveWork = 0x7f080064;
        public static int barChart = 0x7f080051;
        public static int etSearch = 0x7f08009a;
        public static int ivThumb = 0x7f0800bf;
        public static int tvPageTitle = 0x7f08016c;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 0x7f0b001e;
        public static int fragment_editor = 0x7f0b0025;
        public static int item_collection = 0x7f0b0028;
        public static int fragment_favorites = 0x7f0b0026;
        public static int item_wallpaper_grid = 0x7f0b0029;
        public static int activity_privacy = 0x7f0b001f;
        public static int dialog_privacy = 0x7f0b0023;
        public static int activity_search = 0x7f0b0020;
        public static int fragment_collection = 0x7f0b0024;
        public static int activity_collection_detail = 0x7f0b001c;
        public static int activity_edit = 0x7f0b001d;
        public static int fragment_mine = 0x7f0b0027;
        public static int item_work = 0x7f0b002a;
        public static int activity_settings = 0x7f0b0021;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f0d001c;
    }

    public static final class color {
        private color() {}
        public static int yd_accent = 0x7f050059;
        public static int yd_bg = 0x7f05005a;
        public static int yd_chip_bg = 0x7f05005b;
        public static int yd_line = 0x7f05005c;
        public static int yd_nav_color = 0x7f05005d;
        public static int yd_primary = 0x7f05005e;
        public static int yd_primary_dark = 0x7f05005f;
        public static int yd_surface = 0x7f050060;
        public static int yd_text = 0x7f050061;
        public static int yd_text_secondary = 0x7f050062;
    }

    public static final class style {
        private style() {}
        public static int Theme_YueDong = 0x7f0e010a;
    }
}
