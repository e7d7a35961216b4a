package com.mivemex.adapp

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.ui.EditActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the tests: the app's data, the main looper and what a user taps. */
object TestSupport {

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric gives every test a new app data folder but keeps the process's statics, so the
     * store of the previous test is dropped and the bundled data loaded.
     */
    fun freshApp(): UserStore {
        val instance = UserStore::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (instance.get(null) as UserStore?)?.close()
        instance.set(null, null)
        WallpaperRepository.init(app)
        return UserStore.get(app)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The edit screen, once its first preview is shown. */
    fun openEditor(intent: Intent): EditActivity =
        start(EditActivity::class.java, intent).also { a ->
            idle { a.view<ImageView>(R.id.ivPreview).drawable != null }
        }

    /** Runs the main looper until [done], giving background renders time to post back. */
    fun idle(done: () -> Boolean = { true }) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen did not settle")
    }

    fun alert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun confirm() {
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    fun tap(view: View?) {
        view!!.performClick()
        idle()
    }

    /** The item view at [position], laid out as the user sees it. */
    fun RecyclerView.item(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!
    fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    /** The text field of the latest dialog: the work's name. */
    fun dialogInput(): EditText = firstEditText(alert().window!!.decorView)!!

    private fun firstEditText(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEditText(g.getChildAt(it)) } }
}
