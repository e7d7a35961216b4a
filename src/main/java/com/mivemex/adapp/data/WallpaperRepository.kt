/*
 * Loads palettes and the wallpaper library from two asset JSON files into in-memory lists and a
 * map, then serves lookups, filters, search and date-based picks from them. init must run first.
 * Until then every query sees empty data and paletteOf returns the fallback palette. Wallpapers
 * refer to palettes through paletteId, and collections refer to wallpapers through ids resolved by
 * byId. The date helpers use the device clock in the default time zone.
 */
package com.mivemex.adapp.data

import android.content.Context
import android.graphics.Color
import org.json.JSONObject

/**
 * 壁纸数据仓库（单例）。
 * 调用 init() 从 assets 加载数据。
 */
object WallpaperRepository {
    private val wallpapers = ArrayList<Wallpaper>()
    /**
     * Keyed by palette id, so a later palette with the same id replaces the earlier one.
     */
    private val paletteMap = HashMap<String, WallpaperPalette>()
    private val categories = ArrayList<WallpaperCategory>()
    private val collections = ArrayList<WallpaperCollection>()
    /**
     * Set even after a failed load, so init never retries.
     */
    private var loaded = false

    /**
     * Synchronized so two threads calling init at once cannot both pass the loaded check and fill
     * the lists twice.
     */
    @Synchronized
    fun init(context: Context) {
        if (loaded) return
        try {
            // 1) 调色板
            context.assets.open("palettes.json").bufferedReader().use { reader ->
                val jsonObj = JSONObject(reader.readText())
                // A missing "palettes" array leaves only this use block, so wallpapers.json is
                // still read.
                val arr = jsonObj.optJSONArray("palettes") ?: return@use
                for (i in 0 until arr.length()) {
                    val p = arr.getJSONObject(i)
                    val colors = ArrayList<Int>()
                    val colorsArr = p.optJSONArray("colors")
                    if (colorsArr != null) {
                        for (j in 0 until colorsArr.length()) {
                            colors.add(parseColor(colorsArr.optString(j), Color.GRAY))
                        }
                    }
                    // Palettes without colors are skipped, so wallpapers pointing at them get the
                    // fallback from paletteOf.
                    if (colors.isNotEmpty()) {
                        val id = p.optString("id")
                        paletteMap[id] = WallpaperPalette(
                            id,
                            p.optString("name"),
                            colors)
                    }
                }
            }

            // 2) 壁纸库
            context.assets.open("wallpapers.json").bufferedReader().use { reader ->
                val root = JSONObject(reader.readText())
                // 分类
                val cats = root.optJSONArray("categories")
                if (cats != null) {
                    for (i in 0 until cats.length()) {
                        val c = cats.getJSONObject(i)
                        // Categories are appended in file order with no duplicate check.
                        categories.add(WallpaperCategory(
                            c.optString("key"), c.optString("name"), c.optString("desc")))
                    }
                }
                // 壁纸（缺少时不再读取合辑）
                val arr = root.optJSONArray("wallpapers") ?: return@use
                for (i in 0 until arr.length()) {
                    val w = arr.getJSONObject(i)
                    val tags = ArrayList<String>()
                    val tagsArr = w.optJSONArray("tags")
                    if (tagsArr != null) {
                        for (j in 0 until tagsArr.length()) tags.add(tagsArr.optString(j))
                    }
                    // Missing numeric fields take the defaults given here, for example angle 35
                    // and layers 3.
                    wallpapers.add(Wallpaper(
                        id = w.optString("id"),
                        title = w.optString("title"),
                        category = w.optString("category"),
                        categoryName = w.optString("categoryName"),
                        tags = tags,
                        paletteId = w.optString("paletteId"),
                        seed = w.optInt("seed", 1),
                        angle = w.optInt("angle", 35),
                        grain = w.optInt("grain", 0),
                        layers = w.optInt("layers", 3),
                        blur = w.optInt("blur", 0),
                        imagePath = w.optString("image")))
                }
                // 合辑
                val cols = root.optJSONArray("collections")
                if (cols != null) {
                    for (i in 0 until cols.length()) {
                        val c = cols.getJSONObject(i)
                        val ids = ArrayList<String>()
                        val idsArr = c.optJSONArray("wallpaperIds")
                        if (idsArr != null) {
                            // Ids are kept as written; nothing checks that they match a loaded
                            // wallpaper.
                            for (j in 0 until idsArr.length()) ids.add(idsArr.optString(j))
                        }
                        collections.add(WallpaperCollection(
                            c.optString("id"), c.optString("title"),
                            c.optString("desc"), c.optString("tag"), ids))
                    }
                }
            }
        } catch (e: Exception) {
            // assets 读取失败时忽略，保留已加载的数据
        }
        // Reached after an exception too. Whatever loaded before the failure stays, and an
        // exception while reading palettes means no wallpapers are loaded.
        loaded = true
    }

    /**
     * Returns the backing list itself, so callers see the same list that init filled.
     */
    fun all(): List<Wallpaper> = wallpapers
    fun collections(): List<WallpaperCollection> = collections
    fun collectionById(id: String): WallpaperCollection? = collections.firstOrNull { it.id == id }
    fun collectionItems(c: WallpaperCollection): List<Wallpaper> =
        c.wallpaperIds.mapNotNull { byId(it) }
    fun categories(): List<WallpaperCategory> = categories
    fun byCategory(key: String): List<Wallpaper> =
        if (key.isBlank()) wallpapers else wallpapers.filter { it.category == key }
    fun byId(id: String): Wallpaper? = wallpapers.firstOrNull { it.id == id }
    fun paletteOf(w: Wallpaper): WallpaperPalette =
        paletteMap[w.paletteId] ?: WallpaperPalette("fallback", "默认", listOf(Color.parseColor("#0F766E"), Color.parseColor("#2DD4BF"), Color.parseColor("#F0FDFA")))

    /**
     * 返回调色板列表。
     */
    fun paletteList(): List<WallpaperPalette> = paletteMap.values.toList()

    /**
     * 根据 id 获取调色板。
     */
    fun paletteById(id: String): WallpaperPalette? = paletteMap[id]

    /**
     * 分类下的壁纸数量。
     */
    fun categoryCount(key: String): Int = wallpapers.count { it.category == key }

    /**
     * 按标题、标签、分类名或 id 做全文检索（不区分大小写）。
     */
    fun search(query: String): List<Wallpaper> {
        val q = query.trim()
        // A blank query yields no results rather than the whole list.
        if (q.isEmpty()) return emptyList()
        return wallpapers.filter { w ->
            w.title.contains(q, true) ||
            w.categoryName.contains(q, true) ||
            w.tags.any { it.contains(q, true) } ||
            w.id.contains(q, true)
        }
    }

    /**
     * 每日推荐壁纸
     * 按日期 hash 取模固定选择一张
     */
    fun daily(): Wallpaper? {
        if (wallpapers.isEmpty()) return null
        val dateSeed = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA)
            .format(java.util.Date()).toInt()
        // The same day always gives the same index. An eight-digit day value times 31 stays below
        // Int.MAX_VALUE, so the sum is non-negative. Example: a seed of 12 with 5 wallpapers gives
        // 12*31+17=389, and 389%5=4.
        val idx = Math.abs(dateSeed * 31 + 17) % wallpapers.size
        return wallpapers[idx]
    }

    /**
     * 当天日期 key（yyyy-MM-dd）
     */
    fun todayKey(): String =
        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
            .format(java.util.Date())

    /**
     * 获取最近 7 天日期 key 列表
     */
    fun last7DayKeys(): List<String> {
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
        val cal = java.util.Calendar.getInstance()
        val list = ArrayList<String>()
        // Produces the list oldest first with today last. Each day is computed from a clone, so
        // every offset counts back from today instead of piling up.
        for (i in 6 downTo 0) {
            val c = cal.clone() as java.util.Calendar
            c.add(java.util.Calendar.DAY_OF_YEAR, -i)
            list.add(fmt.format(c.time))
        }
        return list
    }
}
