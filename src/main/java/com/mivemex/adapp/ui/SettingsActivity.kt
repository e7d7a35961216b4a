/*
 * Settings screen that stores the default wallpaper target (home, lock or both) through Prefs and
 * marks the stored choice with a check. It clears works, favorites or history in UserStore, each
 * only after a confirmation dialog, and opens LegalActivity for the privacy or agreement text.
 * onCreate must assign binding before any listener or refreshTarget runs, since both read it.
 */
package com.mivemex.adapp.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.mivemex.adapp.data.Prefs
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.databinding.ActivitySettingsBinding

/**
 * 设置页：默认设壁目标、清空本地数据、隐私协议入口、版本信息。
 */
class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }

        binding.optHome.setOnClickListener { setTarget(Prefs.TARGET_HOME) }
        binding.optLock.setOnClickListener { setTarget(Prefs.TARGET_LOCK) }
        binding.optBoth.setOnClickListener { setTarget(Prefs.TARGET_BOTH) }

        binding.rowClearWorks.setOnClickListener {
            confirm("清空全部作品", "已保存的编辑作品会被删除，底图与收藏不受影响。") {
                UserStore.get(this).clearWorks()
                Toast.makeText(this, "作品已清空", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rowClearFavorites.setOnClickListener {
            confirm("清除全部收藏", "收藏列表会被清空。") {
                UserStore.get(this).clearFavorites()
                Toast.makeText(this, "已清除全部收藏", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rowClearHistory.setOnClickListener {
            confirm("清空浏览与应用记录", "浏览记录与应用次数会被清除。") {
                UserStore.get(this).clearHistory()
                Toast.makeText(this, "记录已清空", Toast.LENGTH_SHORT).show()
            }
        }
        binding.rowPrivacy.setOnClickListener {
            startActivity(LegalActivity.intent(this, LegalActivity.TYPE_PRIVACY))
        }
        binding.rowAgreement.setOnClickListener {
            startActivity(LegalActivity.intent(this, LegalActivity.TYPE_AGREEMENT))
        }
        binding.tvVersion.text = "版本 1.0.0"

        // Runs once at start so the check mark matches the stored target as soon as the screen
        // opens; after that, setTarget runs it again on each tap.
        refreshTarget()
    }

    /**
     * Writes first and then re-reads through refreshTarget, so the labels show what Prefs returns
     * rather than the tapped value.
     */
    private fun setTarget(target: String) {
        Prefs.setDefaultTarget(this, target)
        refreshTarget()
    }

    private fun refreshTarget() {
        // A label is marked only when t equals its constant; a stored value matching none of the
        // three leaves all labels unmarked.
        val t = Prefs.defaultTarget(this)
        binding.optHome.text = mark(t == Prefs.TARGET_HOME, "仅设为桌面壁纸")
        binding.optLock.text = mark(t == Prefs.TARGET_LOCK, "仅设为锁屏壁纸")
        binding.optBoth.text = mark(t == Prefs.TARGET_BOTH, "桌面与锁屏同时设置")
    }

    /**
     * Unselected text gets four spaces to sit roughly under the "✓  " prefix, e.g. mark(true, "x")
     * gives "✓  x" and mark(false, "x") gives "    x".
     */
    private fun mark(selected: Boolean, text: String): String =
        if (selected) "✓  $text" else "    $text"

    /**
     * onConfirm runs only from the positive button; the negative button has a null listener, so it
     * just dismisses and nothing is cleared.
     */
    private fun confirm(title: String, message: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确认清除") { _, _ -> onConfirm() }
            .show()
    }
}
