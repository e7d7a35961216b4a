/*
 * Hosts four bottom-navigation tabs in a single container. Each tab's fragment is created the
 * first time its tab is selected, and afterwards it is only hidden or shown. onCreate sets up the
 * wallpaper repository, wires the four nav buttons to selectTab, and takes back any fragments the
 * fragment manager restored, using their "tabN" tags. No tab is shown until privacy consent
 * exists, either already stored in Prefs or given through the dialog. currentTab and the fragments
 * array together prevent repeated selection and duplicate adds.
 */
package com.mivemex.adapp

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.mivemex.adapp.data.Prefs
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.ActivityMainBinding
import com.mivemex.adapp.databinding.DialogPrivacyBinding
import com.mivemex.adapp.ui.CollectionFragment
import com.mivemex.adapp.ui.EditorFragment
import com.mivemex.adapp.ui.FavoritesFragment
import com.mivemex.adapp.ui.LegalActivity
import com.mivemex.adapp.ui.MineFragment
import com.mivemex.adapp.ui.SearchActivity

/** 主容器：4 个底部 Tab，Fragment 切换，首次启动弹隐私协议。 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Slot i holds the fragment for tab i (0 to 3) and stays null until that fragment is created
     * or restored.
     */
    private val fragments = arrayOfNulls<Fragment>(4)
    /**
     * -1 means no tab is shown yet, so the first selectTab call always goes through.
     */
    private var currentTab = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any tab fragment can exist, so the tabs find the repository already set up.
        WallpaperRepository.init(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navFeatured.setOnClickListener { selectTab(0) }
        binding.navEditor.setOnClickListener { selectTab(1) }
        binding.navFavorites.setOnClickListener { selectTab(2) }
        binding.navMine.setOnClickListener { selectTab(3) }
        // After a recreation the fragment manager has restored the tabs, so they are taken back
        // by tag instead of being added again.
        fragments.indices.forEach { fragments[it] = supportFragmentManager.findFragmentByTag("tab$it") }

        // Without stored consent nothing is selected here; the dialog's agree button selects tab 0
        // later.
        if (Prefs.isPrivacyAgreed(this)) {
            selectTab(0)
        } else {
            showPrivacyDialog()
        }
    }

    /** 首次启动：弹出隐私协议，需用户同意才进入 App */
    private fun showPrivacyDialog() {
        val dialog = Dialog(this)
        val b = DialogPrivacyBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        // Back presses and outside taps cannot close the dialog, so the user has to pick agree or
        // disagree.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        b.linkPrivacy.setOnClickListener { startActivity(LegalActivity.intent(this, LegalActivity.TYPE_PRIVACY)) }
        b.linkAgreement.setOnClickListener { startActivity(LegalActivity.intent(this, LegalActivity.TYPE_AGREEMENT)) }
        b.btnAgree.setOnClickListener {
            Prefs.setPrivacyAgreed(this, true)
            dialog.dismiss()
            selectTab(0)
        }
        b.btnDisagree.setOnClickListener {
            dialog.dismiss()
            // Declining closes this activity and the ones below it in the task.
            finishAffinity()
        }
        dialog.show()
        // The dialog is 90% of the screen width, so a 1080 px wide screen gives 972 px.
        val w = (resources.displayMetrics.widthPixels * 0.9f).toInt()
        dialog.window?.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * index must be 0 to 3 because it indexes fragments directly.
     */
    fun selectTab(index: Int) {
        // Selecting the tab that is already shown does nothing.
        if (index == currentTab) return
        val tx = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, f -> if (f != null && i != index) tx.hide(f) }
        // If the tab has no fragment yet, one is created and stored, then added under the tag
        // "tabN" that onCreate looks up after recreation.
        fragments[index]?.let { tx.show(it) } ?: run {
            val created = createFragment(index).also { fragments[index] = it }
            tx.add(R.id.fragmentContainer, created, "tab$index")
        }
        // Lets the switch commit even after state has been saved, but such a change may be lost on
        // restore.
        tx.commitAllowingStateLoss()
        currentTab = index
        updateNav(index)
    }

    private fun createFragment(index: Int): Fragment = when (index) {
        0 -> CollectionFragment()
        1 -> EditorFragment()
        2 -> FavoritesFragment()
        else -> MineFragment()
    }

    /** 底部导航：按当前 Tab 设置容器、图标和文字的选中状态 */
    private fun updateNav(index: Int) {
        val pairs = listOf(
            binding.navFeatured to listOf(binding.ivNavFeatured, binding.tvNavFeatured),
            binding.navEditor to listOf(binding.ivNavEditor, binding.tvNavEditor),
            binding.navFavorites to listOf(binding.ivNavFavorites, binding.tvNavFavorites),
            binding.navMine to listOf(binding.ivNavMine, binding.tvNavMine)
        )
        // The position of each entry must match its tab index, so only the chosen tab's container,
        // icon and label end up selected.
        pairs.forEachIndexed { i, (container, views) ->
            val sel = i == index
            container.isSelected = sel
            views.forEach { it.isSelected = sel }
        }
    }

    fun openSearch() {
        startActivity(Intent(this, SearchActivity::class.java))
    }
}
