package com.mivemex.adapp

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mivemex.adapp.TestSupport.app
import com.mivemex.adapp.TestSupport.idle
import com.mivemex.adapp.TestSupport.item
import com.mivemex.adapp.TestSupport.start
import com.mivemex.adapp.TestSupport.tap
import com.mivemex.adapp.TestSupport.view
import com.mivemex.adapp.data.Prefs
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.ui.CollectionDetailActivity
import com.mivemex.adapp.ui.CollectionFragment
import com.mivemex.adapp.ui.EditActivity
import com.mivemex.adapp.ui.EditorFragment
import com.mivemex.adapp.ui.FavoritesFragment
import com.mivemex.adapp.ui.LegalActivity
import com.mivemex.adapp.ui.LegalText
import com.mivemex.adapp.ui.MineFragment
import com.mivemex.adapp.ui.SearchActivity
import com.mivemex.adapp.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Launch, navigation and the screens that show the bundled data. */
@RunWith(RobolectricTestRunner::class)
class AppScreensTest {

    @Before
    fun setUp() {
        TestSupport.freshApp()
    }

    private fun shownFragment(a: MainActivity): Fragment =
        a.supportFragmentManager.fragments.single { !it.isHidden }

    @Test
    fun firstLaunchAsksForAgreementThenShowsTheFeaturedTab() {
        val main = start(MainActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(main.supportFragmentManager.fragments.isEmpty())

        tap(dialog.findViewById(R.id.linkAgreement))
        val legal = shadowOf(main).nextStartedActivity
        assertEquals(LegalActivity::class.java.name, legal.component!!.className)

        tap(dialog.findViewById(R.id.btnAgree))
        assertFalse(dialog.isShowing)
        assertTrue(Prefs.isPrivacyAgreed(app))
        val featured = shownFragment(main) as CollectionFragment
        val list = featured.requireView().view<RecyclerView>(R.id.rvCollections)
        assertEquals(WallpaperRepository.collections().size, list.adapter!!.itemCount)

        // A collection opens its detail screen, and the search button the search screen.
        tap(list.item(0))
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(CollectionDetailActivity::class.java.name, detail.component!!.className)
        tap(featured.requireView().findViewById(R.id.btnSearch))
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Later launches go straight to the first tab.
        ShadowDialog.reset()
        val again = start(MainActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(shownFragment(again) is CollectionFragment)
    }

    @Test
    fun disagreeClosesTheApp() {
        val main = start(MainActivity::class.java)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDisagree))
        assertTrue(main.isFinishing)
        assertFalse(Prefs.isPrivacyAgreed(app))
    }

    @Test
    fun eachTabShowsItsFragmentAndMarksOnlyItself() {
        Prefs.setPrivacyAgreed(app, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val navs = listOf(R.id.navFeatured, R.id.navEditor, R.id.navFavorites, R.id.navMine)
        val marks = listOf(
            listOf(R.id.ivNavFeatured, R.id.tvNavFeatured), listOf(R.id.ivNavEditor, R.id.tvNavEditor),
            listOf(R.id.ivNavFavorites, R.id.tvNavFavorites), listOf(R.id.ivNavMine, R.id.tvNavMine))
        val types = listOf(CollectionFragment::class, EditorFragment::class, FavoritesFragment::class, MineFragment::class)
        for (i in listOf(3, 1, 2, 0)) {
            tap(main.findViewById(navs[i]))
            assertEquals(types[i], shownFragment(main)::class)
            navs.forEachIndexed { j, nav ->
                assertEquals(i == j, main.view<View>(nav).isSelected)
                marks[j].forEach { assertEquals(i == j, main.view<View>(it).isSelected) }
            }
        }
        assertEquals(4, main.supportFragmentManager.fragments.size)

        // A recreated screen, as after a rotation, takes its four tabs back instead of adding more.
        val again = controller.recreate().get()
        assertEquals(4, again.supportFragmentManager.fragments.size)
        assertTrue(shownFragment(again) is CollectionFragment)
        tap(again.findViewById(R.id.navMine))
        assertTrue(shownFragment(again) is MineFragment)
    }

    @Test
    fun legalScreenShowsTheAgreementForType2AndThePolicyOtherwise() {
        val agreement = start(LegalActivity::class.java, LegalActivity.intent(app, 2))
        assertEquals("用户协议", agreement.view<TextView>(R.id.tvPageTitle).text)
        assertEquals(LegalText.agreement(), agreement.view<TextView>(R.id.tvBody).text.toString())
        for (type in listOf(1, 7)) {
            val policy = start(LegalActivity::class.java, LegalActivity.intent(app, type))
            assertEquals("隐私政策", policy.view<TextView>(R.id.tvPageTitle).text)
            assertEquals(LegalText.privacy(), policy.view<TextView>(R.id.tvBody).text.toString())
        }
    }

    @Test
    fun settingsStoreTheTargetAndMoveTheMark() {
        val s = start(SettingsActivity::class.java)
        val home = s.view<TextView>(R.id.optHome)
        val lock = s.view<TextView>(R.id.optLock)
        assertTrue(home.text.startsWith("✓"))
        tap(lock)
        assertEquals(Prefs.TARGET_LOCK, Prefs.defaultTarget(app))
        assertTrue(lock.text.startsWith("✓"))
        assertFalse(home.text.startsWith("✓"))
        assertEquals("版本 1.0.0", s.view<TextView>(R.id.tvVersion).text)
    }

    @Test
    fun searchFindsCountsAndShowsTheEmptyBox() {
        val s = start(SearchActivity::class.java)
        val input = s.view<TextView>(R.id.etSearch)
        val count = s.view<TextView>(R.id.tvResultCount)
        val results = s.view<RecyclerView>(R.id.rvSearch)
        val empty = s.view<View>(R.id.emptyBox)
        assertTrue(count.text.startsWith("输入关键词开始搜索"))

        input.text = "山野"
        val found = WallpaperRepository.search("山野").size
        assertTrue(found > 0)
        assertEquals("找到 $found 款相关壁纸", count.text)
        assertEquals(found, results.adapter!!.itemCount)
        assertEquals(View.GONE, empty.visibility)
        tap(results.item(0))
        assertEquals(EditActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)

        input.text = "没有这个词"
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, results.adapter!!.itemCount)

        input.text = "   "
        assertTrue(count.text.startsWith("输入关键词开始搜索"))
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun collectionDetailListsItsWallpapersAndClosesForAnUnknownId() {
        val c = WallpaperRepository.collections().first()
        val d = start(CollectionDetailActivity::class.java, CollectionDetailActivity.intent(app, c.id))
        assertEquals(c.title, d.view<TextView>(R.id.tvTitle).text)
        val grid = d.view<RecyclerView>(R.id.rvItems)
        assertEquals(c.wallpaperIds.size, grid.adapter!!.itemCount)
        tap(grid.item(1))
        val edit = shadowOf(d).nextStartedActivity
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        assertEquals(c.wallpaperIds[1], edit.getStringExtra("base_id"))

        val unknown = start(CollectionDetailActivity::class.java, CollectionDetailActivity.intent(app, "nope"))
        assertTrue(unknown.isFinishing)
        assertTrue(start(CollectionDetailActivity::class.java, Intent(app, CollectionDetailActivity::class.java)).isFinishing)
    }
}
