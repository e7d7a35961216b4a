package com.mivemex.adapp

import android.graphics.Color
import com.mivemex.adapp.TestSupport.app
import com.mivemex.adapp.data.Prefs
import com.mivemex.adapp.data.WallpaperPalette
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.data.parseColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WallpaperRepository over the bundled data, Prefs and the colour helpers. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val repo = WallpaperRepository

    @Before
    fun setUp() {
        repo.init(app)
    }

    @Test
    fun repositoryLoadsTheBundledData() {
        assertEquals(5, repo.paletteList().size)
        assertEquals(4, repo.categories().size)
        assertEquals(14, repo.all().size)
        assertEquals(4, repo.collections().size)
        repo.collections().forEach { assertEquals(it.wallpaperIds.size, repo.collectionItems(it).size) }
        assertEquals("images/morning_hills.png", repo.byId("w006")!!.imagePath)
        assertEquals("", repo.byId("w001")!!.imagePath)

        val nature = repo.byCategory("nature")
        assertTrue(nature.isNotEmpty() && nature.all { it.category == "nature" })
        assertEquals(nature.size, repo.categoryCount("nature"))
        assertEquals(repo.all(), repo.byCategory(" "))
        assertEquals(listOf(Color.parseColor("#FDE68A"), Color.parseColor("#F9A8D4"), Color.parseColor("#A5B4FC")),
            repo.paletteById("dawn")!!.colors)
        assertEquals("fallback", repo.paletteOf(repo.byId("w001")!!.copy(paletteId = "gone")).id)
        assertNull(repo.collectionById("c99"))
    }

    @Test
    fun searchMatchesTitleTagCategoryNameAndId() {
        fun ids(q: String) = repo.search(q).map { it.id }
        assertEquals(listOf("w010"), ids("星夜"))
        assertEquals(listOf("w005"), ids("雾气"))
        assertEquals(listOf("w004", "w005", "w006", "w007"), ids("山野"))
        assertEquals(listOf("w011", "w012", "w013"), ids(" 极简 "))
        assertEquals(listOf("w010", "w011", "w012", "w013", "w014"), ids("W01"))
        assertTrue(repo.search("  ").isEmpty())
    }

    @Test
    fun dailyPickAndDateKeys() {
        val pick = repo.daily()!!
        assertSame(pick, repo.daily())
        assertTrue(pick in repo.all())
        val keys = repo.last7DayKeys()
        assertEquals(7, keys.size)
        assertEquals(repo.todayKey(), keys.last())
        assertEquals(keys.sorted(), keys)
        assertEquals(7, keys.toSet().size)
        assertTrue(keys.all { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) })
    }

    @Test
    fun prefsStartFromTheirDefaultsAndKeepWhatIsSet() {
        assertFalse(Prefs.isPrivacyAgreed(app))
        assertTrue(Prefs.isDailyEnabled(app))
        assertEquals(Prefs.TARGET_HOME, Prefs.defaultTarget(app))
        assertEquals("", Prefs.lastDailyDate(app))
        assertEquals(0, Prefs.dailyStreak(app))

        Prefs.setPrivacyAgreed(app, true)
        Prefs.setDailyEnabled(app, false)
        Prefs.setDefaultTarget(app, Prefs.TARGET_BOTH)
        Prefs.setLastDailyDate(app, "2026-12-16")
        Prefs.setDailyStreak(app, 3)
        assertTrue(Prefs.isPrivacyAgreed(app))
        assertFalse(Prefs.isDailyEnabled(app))
        assertEquals(Prefs.TARGET_BOTH, Prefs.defaultTarget(app))
        assertEquals("2026-12-16", Prefs.lastDailyDate(app))
        assertEquals(3, Prefs.dailyStreak(app))
    }

    @Test
    fun colorsParseWithAFallbackAndPalettesWrap() {
        assertEquals(Color.RED, parseColor("#FF0000"))
        assertEquals(Color.GRAY, parseColor(null))
        assertEquals(7, parseColor("not-a-color", 7))
        assertEquals(7, parseColor("  ", 7))
        val p = WallpaperPalette("p", "p", listOf(1, 2, 3))
        assertEquals(3, p.color(5))
        assertEquals(1, p.color(3))
    }
}
