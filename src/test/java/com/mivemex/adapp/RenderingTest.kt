package com.mivemex.adapp

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.mivemex.adapp.TestSupport.alert
import com.mivemex.adapp.TestSupport.app
import com.mivemex.adapp.TestSupport.confirm
import com.mivemex.adapp.TestSupport.dialogInput
import com.mivemex.adapp.TestSupport.idle
import com.mivemex.adapp.TestSupport.openEditor
import com.mivemex.adapp.TestSupport.start
import com.mivemex.adapp.TestSupport.tap
import com.mivemex.adapp.TestSupport.view
import com.mivemex.adapp.data.EditConfig
import com.mivemex.adapp.data.Prefs
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.data.WallpaperPalette
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.render.WallpaperPainter
import com.mivemex.adapp.ui.EditActivity
import com.mivemex.adapp.util.AssetsImage
import com.mivemex.adapp.util.WallpaperEditor
import com.mivemex.adapp.widget.BarChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** Painting, decoding, the edit screen's preview, applying and saving the picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RenderingTest {

    private lateinit var store: UserStore

    @Before
    fun setUp() {
        store = TestSupport.freshApp()
    }

    /** Each channel within a few steps of the expected colour. */
    private fun assertNear(expected: Int, actual: Int) {
        listOf(Color::red, Color::green, Color::blue).forEach { ch ->
            assertTrue("${Integer.toHexString(actual)} vs ${Integer.toHexString(expected)}",
                Math.abs(ch(expected) - ch(actual)) <= 6)
        }
    }

    private fun preview(a: EditActivity) =
        (a.view<ImageView>(R.id.ivPreview).drawable as BitmapDrawable).bitmap

    @Test
    fun painterRepeatsForASeedChangesWithItAndPaintsThePalette() {
        val w = WallpaperRepository.byId("w003")!!
        val palette = WallpaperRepository.paletteOf(w)
        val a = WallpaperPainter.render(w, palette, 60, 100)
        assertEquals(60, a.width)
        assertEquals(100, a.height)
        assertTrue(a.isMutable)
        assertTrue(a.sameAs(WallpaperPainter.render(w, palette, 60, 100)))
        assertFalse(a.sameAs(WallpaperPainter.render(w.copy(seed = w.seed + 1), palette, 60, 100)))

        // With nothing over it, angle 0 runs the palette from the left edge to the right one.
        val plain = w.copy(layers = 0, grain = 0, blur = 0, angle = 0)
        val g = WallpaperPainter.render(plain, WallpaperPalette("t", "t", listOf(Color.RED, Color.BLUE)), 200, 4)
        assertNear(Color.RED, g.getPixel(0, 2))
        assertNear(Color.BLUE, g.getPixel(199, 2))
    }

    @Test
    fun bundledImageDecodesToTheAskedSizeAndMissingOnesArePainted() {
        val sky = Color.rgb(0x9C, 0xD3, 0xF0)
        val hill = Color.rgb(0x3C, 0x8D, 0x5A)
        val img = AssetsImage.decode(app, "images/morning_hills.png", 90, 200)!!
        assertEquals(90, img.width)
        assertEquals(200, img.height)
        assertNear(sky, img.getPixel(45, 5))
        assertNear(hill, img.getPixel(45, 195))
        assertNull(AssetsImage.decode(app, "images/none.png", 90, 200))

        // The wallpaper that names the image shows it; a missing image falls back to painting.
        val photo = WallpaperRepository.byId("w006")!!
        assertNear(sky, WallpaperEditor.render(app, photo, 40, 60, EditConfig()).getPixel(20, 2))
        val painted = WallpaperEditor.render(app, photo.copy(imagePath = "images/none.png"), 40, 60, EditConfig())
        assertTrue(painted.sameAs(WallpaperPainter.render(photo, WallpaperRepository.paletteOf(photo), 40, 60)))
    }

    @Test
    fun previewFollowsSlidersAndPresets() {
        val edit = openEditor(EditActivity.intent(app, "w001"))
        val first = preview(edit)
        assertEquals(420, first.width)
        assertEquals(620, first.height)
        fun label(id: Int) = edit.view<TextView>(id).text.toString()
        assertEquals("中性", label(R.id.tvWarmthValue))

        // A drag updates its label and, after the pause, the preview.
        val vignette = edit.view<SeekBar>(R.id.seekVignette)
        vignette.progress = 60
        shadowOf(vignette).onSeekBarChangeListener.onProgressChanged(vignette, 60, true)
        assertEquals("60", label(R.id.tvVignetteValue))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        idle { preview(edit) !== first }

        // So does a caption.
        val plain = preview(edit)
        val pixels = plain.copy(Bitmap.Config.ARGB_8888, false)
        edit.view<EditText>(R.id.etCaption).setText("早安")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        idle { preview(edit) !== plain }
        assertFalse(preview(edit).sameAs(pixels))

        val before = preview(edit)
        tap(edit.view(R.id.presetWarm))
        assertEquals("已应用预设，可继续微调", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("4", "30", "暖 56", "4"),
            listOf(R.id.tvBlurValue, R.id.tvVignetteValue, R.id.tvWarmthValue, R.id.tvGrainValue).map(::label))
        idle { preview(edit) !== before }
        tap(edit.view(R.id.presetNight))
        assertEquals("冷 36", label(R.id.tvWarmthValue))
        tap(edit.view(R.id.presetWarm))

        // The preset is the config that a saved work keeps.
        tap(edit.view(R.id.btnSaveWork))
        dialogInput().setText("暖阳")
        confirm()
        assertEquals(EditConfig(4, 30, 56, 4, "早安"), store.works().single().config)
    }

    @Test
    fun applySetsTheDefaultTargetAndCountsTodaysBar() {
        val wm = shadowOf(WallpaperManager.getInstance(app))
        val edit = openEditor(EditActivity.intent(app, "w005"))
        tap(edit.view(R.id.btnApply))
        idle { ShadowToast.getTextOfLatestToast() == "已设为壁纸" }
        val dm = app.resources.displayMetrics
        assertEquals(dm.widthPixels, wm.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        assertNull(wm.getBitmap(WallpaperManager.FLAG_LOCK))

        Prefs.setDefaultTarget(app, Prefs.TARGET_BOTH)
        tap(edit.view(R.id.btnApply))
        idle { store.stats().appliedCount == 2 && ShadowToast.shownToastCount() >= 4 }
        assertNotNull(wm.getBitmap(WallpaperManager.FLAG_LOCK))
        assertEquals(listOf(0, 0, 0, 0, 0, 0, 2), store.stats().last7Applied)

        Prefs.setPrivacyAgreed(app, true)
        val main = start(MainActivity::class.java).also { it.selectTab(3); idle() }
        assertEquals("2", main.view<TextView>(R.id.tvStatApplied).text)
        // Today's bar rises to the top; a day with none is only a baseline.
        val chart = main.view<BarChartView>(R.id.barChart)
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 700, 200)
        val shot = Bitmap.createBitmap(700, 200, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(shot))
        val slot = (700 - chart.paddingLeft - chart.paddingRight) / 7
        val nearTop = chart.paddingTop + 4
        assertEquals(app.getColor(R.color.yd_primary), shot.getPixel(chart.paddingLeft + slot * 6 + slot / 2, nearTop))
        assertTrue(app.getColor(R.color.yd_primary) != shot.getPixel(chart.paddingLeft + slot / 2, nearTop))
    }

    @Test
    fun saveToGalleryWritesAJpegThroughMediaStore() {
        val resolver = shadowOf(app.contentResolver)
        val out = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), out)
        val editor = Robolectric.buildActivity(EditActivity::class.java, EditActivity.intent(app, "w010")).setup()
        val edit = editor.get()
        tap(edit.view(R.id.btnSaveImage))
        idle { ShadowToast.getTextOfLatestToast().startsWith("已保存到") }

        val name = "yuedong_w010_${EditConfig().hashCode()}.jpg"
        assertEquals("已保存到 Pictures/YueDong/$name", ShadowToast.getTextOfLatestToast())
        val values = resolver.insertStatements.single().contentValues
        assertEquals(name, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("Pictures/YueDong", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val jpeg = out.toByteArray()
        assertEquals(0xFF.toByte(), jpeg[0])
        assertEquals(0xD8.toByte(), jpeg[1])
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.Images.Media.IS_PENDING))

        // Leaving the screen ends its worker thread.
        val worker = EditActivity::class.java.getDeclaredField("executor").apply { isAccessible = true }
        editor.destroy()
        assertTrue((worker.get(edit) as ExecutorService).awaitTermination(5, TimeUnit.SECONDS))
    }
}
