/*
 * A profile screen that wires its rows to open the settings and legal screens, show an about
 * toast, switch the host's bottom tabs, and clear stored works, favorites or history after a
 * confirmation dialog. Counters, the bar chart and the storage line are read from UserStore and
 * redrawn by refreshStats on resume, when the tab is shown again, and after each clear. The
 * binding lives only from onCreateView to onDestroyView, and every method that draws checks it
 * first.
 */
package com.mivemex.adapp.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.mivemex.adapp.MainActivity
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.databinding.FragmentMineBinding

/** 个人中心 */
class MineFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so a null value means there is no view;
     * readers then return without drawing.
     */
    private var binding: FragmentMineBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentMineBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return

        b.rowSettings.setOnClickListener { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }
        b.rowPrivacy.setOnClickListener {
            startActivity(LegalActivity.intent(requireContext(), LegalActivity.TYPE_PRIVACY))
        }
        b.rowAgreement.setOnClickListener {
            startActivity(LegalActivity.intent(requireContext(), LegalActivity.TYPE_AGREEMENT))
        }
        b.rowAbout.setOnClickListener {
            Toast.makeText(requireContext(), "悦动壁纸精选 版本 1.0.0\n示例企业", Toast.LENGTH_LONG).show()
        }

        // 快捷入口：跳转底部导航对应页
        b.quickFeatured.setOnClickListener { (activity as? MainActivity)?.selectTab(0) }
        // The safe cast gives null when the host is not MainActivity, which turns these taps into
        // no-ops; the indexes 0, 1 and 2 are passed to selectTab as they stand.
        b.quickEditor.setOnClickListener { (activity as? MainActivity)?.selectTab(1) }
        b.quickFavorite.setOnClickListener { (activity as? MainActivity)?.selectTab(2) }

        // 数据管理
        b.rowClearWorks.setOnClickListener {
            // The lambda runs only from the dialog's positive button. refreshStats is called
            // directly because closing a dialog does not bring the fragment back through onResume.
            confirmClear("清空我的作品", "已保存的作品参数会全部移除，此操作不可撤销，确定继续？") {
                UserStore.get(requireContext()).clearWorks()
                refreshStats()
            }
        }
        b.rowClearFavorites.setOnClickListener {
            confirmClear("清空我的收藏", "收藏列表会全部移除，此操作不可撤销，确定继续？") {
                UserStore.get(requireContext()).clearFavorites()
                refreshStats()
            }
        }
        b.rowClearHistory.setOnClickListener {
            confirmClear("清空浏览记录", "浏览与设置记录会全部清除，确定继续？") {
                UserStore.get(requireContext()).clearHistory()
                refreshStats()
            }
        }

        // Only the storage line is drawn here; the counters and chart are filled when onResume
        // calls refreshStats.
        renderStorage()
    }

    /**
     * Returns early when there is no view. onResume and onHiddenChanged call it so changes made on
     * other screens or tabs show up on return.
     */
    fun refreshStats() {
        val b = binding ?: return
        val store = UserStore.get(requireContext())
        val s = store.stats()
        // The works count comes from the works list itself, while the favorite and applied counts
        // and the seven-value chart data come from stats().
        b.tvStatWorks.text = store.works().size.toString()
        b.tvStatFavorite.text = "${s.favoriteCount}"
        b.tvStatApplied.text = "${s.appliedCount}"
        b.barChart.setData(s.last7Applied)
        renderStorage()
    }

    /**
     * The cancel button has no listener, so it only dismisses. The toast is shown after action
     * returns, so it appears only if the clear finishes without throwing.
     */
    private fun confirmClear(title: String, message: String, action: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定清空") { _, _ ->
                action()
                Toast.makeText(requireContext(), "已清空", Toast.LENGTH_SHORT).show()
            }
            .show()
    }

    private fun renderStorage() {
        val b = binding ?: return
        val dbFile = requireContext().getDatabasePath("yuedong_wallpaper.db")
        // Integer division floored at 1: 500 bytes gives 0 and is shown as 1, 5000 bytes gives 4.
        // A missing database file is also shown as 1 KB.
        val kb = if (dbFile.exists()) (dbFile.length() / 1024).coerceAtLeast(1) else 1L
        val works = UserStore.get(requireContext()).works().size
        b.tvStorageInfo.text = "本地数据占用：约 ${kb} KB · 作品 ${works} 个"
    }

    override fun onResume() {
        super.onResume()
        refreshStats()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tabs are switched with hide/show, which does not call onResume.
        if (!hidden) refreshStats()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later calls to refreshStats or renderStorage then return early instead of touching views
        // that are gone.
        binding = null
    }
}
