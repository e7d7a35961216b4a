/*
 * Shows two tabs in one RecyclerView: favorited wallpapers in a two-column grid and saved works in
 * a single-column list. switchTab records the active tab in showingWorks, swaps the layout manager
 * and adapter, restyles both tab buttons and reloads. Each reload reads UserStore, submits the
 * list to its adapter and fills the shared empty box with text for that tab. onResume and
 * onHiddenChanged reload the active tab, and the batch dialog acts on that tab's items before
 * reloading it.
 */
package com.mivemex.adapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivemex.adapp.R
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.FragmentFavoritesBinding
import com.mivemex.adapp.ui.adapter.WallpaperGridAdapter
import com.mivemex.adapp.ui.adapter.WorkAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FavoritesFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; every method that touches views returns
     * early while it is null.
     */
    private var binding: FragmentFavoritesBinding? = null
    private var gridAdapter: WallpaperGridAdapter? = null
    private var workAdapter: WorkAdapter? = null

    /**
     * Decides which list switchTab shows, which one onResume and onHiddenChanged reload, and which
     * branch showBatchDialog takes; false at start, so favorites come up first.
     */
    private var showingWorks = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return

        // Grid rows open the editor by wallpaper id, while work rows use a separate intent factory
        // keyed by work id; a single work delete removes it from UserStore and reloads the list.
        gridAdapter = WallpaperGridAdapter { w -> startActivity(EditActivity.intent(requireContext(), w.id)) }
        workAdapter = WorkAdapter(
            onClick = { w -> startActivity(EditActivity.intentWork(requireContext(), w.id)) },
            onDelete = { w ->
                UserStore.get(requireContext()).deleteWork(w.id)
                reloadWorks()
            }
        )

        b.tabFavorites.text = "收藏"
        b.tabHistory.text = "作品"

        b.tabFavorites.setOnClickListener { switchTab(false) }
        b.tabHistory.setOnClickListener { switchTab(true) }
        b.btnBatch.setOnClickListener { showBatchDialog() }

        // Installs the grid layout manager and adapter at once; without it the RecyclerView would
        // have no adapter until a tab is tapped.
        switchTab(false)
    }

    // 批量管理（删除 / 取消收藏）
    private fun showBatchDialog() {
        val ctx = requireContext()
        val store = UserStore.get(ctx)

        if (showingWorks) {
            val works = store.works()
            if (works.isEmpty()) {
                Toast.makeText(ctx, "还没有作品", Toast.LENGTH_SHORT).show()
                return
            }
            val fmt = SimpleDateFormat("M月d日", Locale.CHINA)
            val names = works.map { "${it.title} · ${fmt.format(Date(it.createdAt))}" }.toTypedArray()
            // Index-aligned with works, updated by the multi-choice listener and read by the
            // positive button; ticking the first and third of three works gives [true, false,
            // true], deletes two and reports 2.
            val checked = BooleanArray(works.size)
            AlertDialog.Builder(ctx)
                .setTitle("批量管理作品")
                .setMultiChoiceItems(names, checked) { _, i, c -> checked[i] = c }
                .setNegativeButton("取消", null)
                .setPositiveButton("删除所选") { _, _ ->
                    var n = 0
                    works.forEachIndexed { i, w ->
                        if (checked[i]) { store.deleteWork(w.id); n++ }
                    }
                    // Reloads and toasts only when at least one item was ticked.
                    if (n > 0) {
                        Toast.makeText(ctx, "已删除 $n 个作品", Toast.LENGTH_SHORT).show()
                        reloadWorks()
                    }
                }
                .show()
        } else {
            val fav = store.favoriteIds()
            if (fav.isEmpty()) {
                Toast.makeText(ctx, "还没有收藏", Toast.LENGTH_SHORT).show()
                return
            }
            // Ids the repository cannot resolve are dropped, so list can be shorter than fav and
            // checked indexes list, not fav; three favorite ids with one unknown give two rows.
            val list = fav.mapNotNull { WallpaperRepository.byId(it) }
            val names = list.map { it.title }.toTypedArray()
            val checked = BooleanArray(list.size)
            AlertDialog.Builder(ctx)
                .setTitle("批量管理收藏")
                .setMultiChoiceItems(names, checked) { _, i, c -> checked[i] = c }
                .setNegativeButton("取消", null)
                .setPositiveButton("取消收藏") { _, _ ->
                    var n = 0
                    // Each ticked id came from favoriteIds when the dialog opened, so the toggle
                    // is applied to wallpapers that were favorited at that time.
                    list.forEachIndexed { i, w ->
                        if (checked[i]) { store.toggleFavorite(w.id); n++ }
                    }
                    if (n > 0) {
                        Toast.makeText(ctx, "已取消收藏 $n 张", Toast.LENGTH_SHORT).show()
                        reloadFavorites()
                    }
                }
                .show()
        }
    }

    /**
     * works true selects the works list, false the favorites grid; both tabs' colors and
     * backgrounds are set every time, so the state never depends on the previous tab.
     */
    private fun switchTab(works: Boolean) {
        val b = binding ?: return
        showingWorks = works
        val ctx = requireContext()

        b.tabFavorites.setTextColor(ctx.getColor(if (works) R.color.yd_text_secondary else R.color.yd_primary))
        b.tabHistory.setTextColor(ctx.getColor(if (works) R.color.yd_primary else R.color.yd_text_secondary))
        b.tabFavorites.setBackgroundResource(if (works) android.R.color.transparent else R.drawable.yd_segment_on)
        b.tabHistory.setBackgroundResource(if (works) R.drawable.yd_segment_on else android.R.color.transparent)

        if (works) {
            b.rvFavorites.layoutManager = LinearLayoutManager(ctx)
            b.rvFavorites.adapter = workAdapter
            reloadWorks()
        } else {
            b.rvFavorites.layoutManager = GridLayoutManager(ctx, 2)
            b.rvFavorites.adapter = gridAdapter
            reloadFavorites()
        }
    }

    /**
     * Both reloads share emptyBox and rewrite its title and description each time, so the empty
     * text always matches the tab loaded last.
     */
    private fun reloadFavorites() {
        val b = binding ?: return
        val ctx = requireContext()
        val ids = UserStore.get(ctx).favoriteIds()
        val list = ids.mapNotNull { WallpaperRepository.byId(it) }
        gridAdapter?.submit(list)
        b.emptyBox.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        b.tvEmptyTitle.text = "还没有收藏壁纸"
        b.tvEmptyDesc.text = "打开任意壁纸编辑页，点「收藏这张底图」即可收藏"
    }

    private fun reloadWorks() {
        val b = binding ?: return
        val ctx = requireContext()
        val list = UserStore.get(ctx).works()
        workAdapter?.submit(list)
        b.emptyBox.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        b.tvEmptyTitle.text = "还没有作品"
        b.tvEmptyDesc.text = "在创作台编辑一张底图并保存，作品会出现在这里"
    }

    /**
     * Picks up changes made while another screen, such as the editor, was in front.
     */
    override fun onResume() {
        super.onResume()
        if (showingWorks) reloadWorks() else reloadFavorites()
    }

    /**
     * A fragment shown again after a hide transaction is not resumed, so this reload covers that
     * case.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) if (showingWorks) reloadWorks() else reloadFavorites()
    }

    /**
     * Drops view-bound objects so the destroyed view is not held by this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        gridAdapter = null
        workAdapter = null
    }
}
