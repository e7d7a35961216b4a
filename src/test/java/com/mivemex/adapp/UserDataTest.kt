/*
 * These tests drive the app's screens under Robolectric and check both what the screens show and
 * what the UserStore holds afterwards. Before each test, setUp replaces the store and sets the
 * privacy flag, so no test sees another's data. Some tests seed the store directly and then read
 * the screens; others tap through the screens and then read the store. The helpers below open
 * MainActivity on a given tab and read the latest toast.
 */
package com.mivemex.adapp

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivemex.adapp.TestSupport.alert
import com.mivemex.adapp.TestSupport.app
import com.mivemex.adapp.TestSupport.confirm
import com.mivemex.adapp.TestSupport.dialogInput
import com.mivemex.adapp.TestSupport.idle
import com.mivemex.adapp.TestSupport.item
import com.mivemex.adapp.TestSupport.openEditor
import com.mivemex.adapp.TestSupport.start
import com.mivemex.adapp.TestSupport.tap
import com.mivemex.adapp.TestSupport.view
import com.mivemex.adapp.data.EditConfig
import com.mivemex.adapp.data.Prefs
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.ui.EditActivity
import com.mivemex.adapp.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Favorites, works, history and the counts built on them, driven from the app's screens. */
@RunWith(RobolectricTestRunner::class)
class UserDataTest {

    /**
     * Replaced in every setUp; the activities under test write to this same store.
     */
    private lateinit var store: UserStore

    @Before
    fun setUp() {
        // Robolectric keeps the process's statics between tests, so the previous test's store must
        // be dropped here.
        store = TestSupport.freshApp()
        // Set before any activity starts, since every test opens its screens after setUp.
        Prefs.setPrivacyAgreed(app, true)
    }

    /**
     * Only the newest toast is readable, so each check comes right after the action that raised
     * it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Tab 0 needs no selectTab call, but idle runs for every tab so the chosen tab's content has
     * loaded.
     */
    private fun mainOn(tab: Int): MainActivity =
        start(MainActivity::class.java).also { m -> if (tab > 0) m.selectTab(tab); idle() }

    @Test
    fun favoriteFromTheEditorShowsOnTheFavoritesTab() {
        val edit = openEditor(EditActivity.intent(app, "w004"))
        val fav = edit.view<TextView>(R.id.btnFavorite)
        assertEquals("收藏这张底图", fav.text)
        tap(fav)
        assertEquals("已收藏 · 点击取消", fav.text)
        assertEquals("已收藏，可在收藏页查看", toast())

        // The editor stays alive, so its favorite button can still be tapped later while this
        // activity is open.
        val main = mainOn(2)
        assertEquals(1, main.view<RecyclerView>(R.id.rvFavorites).adapter!!.itemCount)
        assertEquals(View.GONE, main.view<View>(R.id.emptyBox).visibility)

        tap(fav)
        assertEquals("收藏这张底图", fav.text)
        assertEquals("已取消收藏", toast())
        // Coming back to the tab reloads it.
        main.selectTab(3)
        main.selectTab(2)
        idle()
        assertEquals(0, main.view<RecyclerView>(R.id.rvFavorites).adapter!!.itemCount)
        assertEquals(View.VISIBLE, main.view<View>(R.id.emptyBox).visibility)
        assertEquals("还没有收藏壁纸", main.view<TextView>(R.id.tvEmptyTitle).text)
    }

    @Test
    fun aWorkNeedsANameAndReopensWithItsSettings() {
        val edit = openEditor(EditActivity.intent(app, "w002"))
        // Slider positions are not the stored numbers: blur 45 is saved as 13 and reopens at 43,
        // and warmth 78 is saved as 56 but reopens at 78.
        edit.view<SeekBar>(R.id.seekBlur).progress = 45
        edit.view<SeekBar>(R.id.seekWarmth).progress = 78
        edit.view<EditText>(R.id.etCaption).setText("海风")

        tap(edit.view(R.id.btnSaveWork))
        // The name dialog starts filled with the base's title plus " · 编辑".
        val blank = dialogInput()
        assertEquals("深海渐变 · 编辑", blank.text.toString())
        // A whitespace-only name is refused with a toast, and nothing is stored.
        blank.setText("  ")
        confirm()
        assertEquals("作品名称不能为空", toast())
        assertTrue(store.works().isEmpty())

        tap(edit.view(R.id.btnSaveWork))
        dialogInput().setText("海边")
        confirm()
        assertEquals("已保存到作品库", toast())
        val work = store.works().single()
        // In a fresh store, the first saved work gets id 1.
        assertEquals(1L, work.id)
        assertEquals("海边", work.title)
        assertEquals(EditConfig(blur = 13, warmth = 56, caption = "海风"), work.config)

        // Opening by work id restores the saved settings and prefills the dialog with the work's
        // own name.
        val again = openEditor(EditActivity.intentWork(app, work.id))
        assertEquals(43, again.view<SeekBar>(R.id.seekBlur).progress)
        assertEquals(78, again.view<SeekBar>(R.id.seekWarmth).progress)
        assertEquals("海风", again.view<EditText>(R.id.etCaption).text.toString())
        assertEquals("暖 56", again.view<TextView>(R.id.tvWarmthValue).text)
        tap(again.view(R.id.btnSaveWork))
        assertEquals("海边", dialogInput().text.toString())
    }

    @Test
    fun worksShowOnBothTabsAndAreDeleted() {
        store.saveWork("w001", "晨", EditConfig(blur = 6, caption = "早安"))
        store.saveWork("w003", "夜", EditConfig(vignette = 40))
        val main = mainOn(1)
        val recent = main.view<RecyclerView>(R.id.rvRecent)
        assertEquals(2, recent.adapter!!.itemCount)
        assertEquals(View.GONE, main.view<View>(R.id.tvRecentEmpty).visibility)
        assertEquals(12, main.view<RecyclerView>(R.id.rvBases).adapter!!.itemCount)
        val newest = recent.item(0)
        // Works list newest first, so position 0 is "夜", the second one saved.
        assertEquals("夜", newest.view<TextView>(R.id.tvWorkTitle).text)
        // The thumbnail renders in the background, so the test waits until a drawable is set.
        idle { newest.view<ImageView>(R.id.ivWork).drawable != null }

        tap(newest)
        // A tap starts the editor with the work's id in the "work_id" extra; -1 would mean the
        // extra is missing.
        assertEquals(store.works()[0].id, shadowOf(main).nextStartedActivity.getLongExtra("work_id", -1))

        // The editor tab asks first; cancelling keeps the work.
        newest.performLongClick()
        idle()
        // The negative button cancels, leaving both works in place.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(2, store.works().size)
        newest.performLongClick()
        idle()
        confirm()
        assertEquals(listOf("晨"), store.works().map { it.title })
        assertEquals(1, recent.adapter!!.itemCount)

        // The favorites tab's works list deletes at once.
        main.selectTab(2)
        idle()
        // This switches the favorites tab's list from favorite bases to works.
        tap(main.view(R.id.tabHistory))
        val list = main.view<RecyclerView>(R.id.rvFavorites)
        assertEquals(1, list.adapter!!.itemCount)
        list.item(0).performLongClick()
        idle()
        assertTrue(store.works().isEmpty())
        assertEquals(View.VISIBLE, main.view<View>(R.id.emptyBox).visibility)
        assertEquals("还没有作品", main.view<TextView>(R.id.tvEmptyTitle).text)
    }

    @Test
    fun eachClearEmptiesOnlyItsOwnData() {
        store.toggleFavorite("w001")
        store.saveWork("w001", "作品", EditConfig())
        store.addHistory("w001", true, Prefs.TARGET_HOME)
        val main = mainOn(3)
        val stats = listOf(R.id.tvStatWorks, R.id.tvStatFavorite, R.id.tvStatApplied)
        // Re-reads the text views on every call, so each result shows the counts after the latest
        // clear.
        fun shown() = stats.map { main.view<TextView>(it).text.toString() }
        assertEquals(listOf("1", "1", "1"), shown())

        tap(main.view(R.id.rowClearWorks))
        confirm()
        assertEquals("已清空", toast())
        assertEquals(listOf("0", "1", "1"), shown())
        // The storage line ends with the current work count.
        assertTrue(main.view<TextView>(R.id.tvStorageInfo).text.endsWith("作品 0 个"))

        tap(main.view(R.id.rowClearFavorites))
        confirm()
        assertEquals(listOf("0", "0", "1"), shown())
        assertEquals(1, store.stats().appliedCount)

        // Settings' rows clear the same data.
        store.saveWork("w002", "留下", EditConfig())
        // Clearing history from settings leaves the work saved just above.
        val settings = start(SettingsActivity::class.java)
        tap(settings.view(R.id.rowClearHistory))
        confirm()
        assertEquals("记录已清空", toast())
        assertEquals(0, store.stats().appliedCount)
        assertEquals(1, store.works().size)
    }

    @Test
    fun batchDialogsRemoveOnlyTheChosenItems() {
        store.toggleFavorite("w001")
        store.toggleFavorite("w002")
        store.saveWork("w001", "一", EditConfig())
        store.saveWork("w001", "二", EditConfig())
        // The mine and editor tabs are open before the removals and shown again after them.
        val main = mainOn(3).also { it.selectTab(1); it.selectTab(2); idle() }

        tap(main.view(R.id.btnBatch))
        // Checks list item 0, which must be w002, the later favorite, because w001 is the one that
        // remains.
        alert().listView.performItemClick(null, 0, 0)
        confirm()
        assertEquals("已取消收藏 1 张", toast())
        assertEquals(listOf("w001"), store.favoriteIds())
        assertEquals(1, main.view<RecyclerView>(R.id.rvFavorites).adapter!!.itemCount)

        tap(main.view(R.id.tabHistory))
        tap(main.view(R.id.btnBatch))
        // Item 1 is "一", the older work, so only "二" is left.
        alert().listView.performItemClick(null, 1, 1)
        confirm()
        assertEquals("已删除 1 个作品", toast())
        assertEquals(listOf("二"), store.works().map { it.title })
        // Tabs opened before the removals must show the new counts when selected again.
        main.selectTab(3)
        idle()
        val stats = listOf(R.id.tvStatWorks, R.id.tvStatFavorite)
        assertEquals(listOf("1", "1"), stats.map { main.view<TextView>(it).text.toString() })
        main.selectTab(1)
        idle()
        assertEquals(1, main.view<RecyclerView>(R.id.rvRecent).adapter!!.itemCount)

        main.selectTab(2)
        // With the works emptied behind the screen's back, the batch button gives a toast instead
        // of a dialog.
        store.clearWorks()
        tap(main.view(R.id.btnBatch))
        assertEquals("还没有作品", toast())
    }
}
