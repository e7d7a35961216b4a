package com.mivemex.adapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivemex.adapp.data.UserStore
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.FragmentEditorBinding
import com.mivemex.adapp.ui.adapter.WallpaperGridAdapter
import com.mivemex.adapp.ui.adapter.WorkAdapter

class EditorFragment : Fragment() {

    private var _binding: FragmentEditorBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept as a field so onResume, onHiddenChanged and the delete dialog can refresh it; null
     * whenever no view exists.
     */
    private var workAdapter: WorkAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return

        // 最近编辑：横向列表，点开继续编辑，也可删除
        workAdapter = WorkAdapter(
            onClick = { w -> startActivity(EditActivity.intentWork(requireContext(), w.id)) },
            onDelete = { w -> confirmDelete(w.id) }
        )
        binding.rvRecent.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecent.adapter = workAdapter

        // 系统基底图标：前 12 张
        val bases = WallpaperRepository.all().take(12)
        val baseAdapter = WallpaperGridAdapter { w ->
            startActivity(EditActivity.intent(requireContext(), w.id))
        }
        binding.rvBases.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvBases.adapter = baseAdapter
        // take(12) yields fewer bases when the repository holds fewer than 12 wallpapers.
        baseAdapter.submit(bases)
    }

    /**
     * Works are reloaded on every resume, so edits saved in EditActivity show up on return, and
     * whenever the tab is shown again (see onHiddenChanged).
     */
    override fun onResume() {
        super.onResume()
        // 刷新最近编辑
        val works = UserStore.get(requireContext()).works()
        workAdapter?.submit(works)
        // Exactly one of the empty-state text and the list is visible: no works shows the text and
        // hides the list.
        _binding?.tvRecentEmpty?.visibility =
            if (works.isEmpty()) View.VISIBLE else View.GONE
        _binding?.rvRecent?.visibility =
            if (works.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tabs are switched with hide/show, which does not call onResume, so the reload runs here
        // for works changed on another tab.
        if (!hidden) onResume()
    }

    private fun confirmDelete(workId: Long) {
        // Deletion runs only on the positive button; cancelling leaves the work untouched.
        AlertDialog.Builder(requireContext())
            .setTitle("删除作品")
            .setMessage("确定删除这个作品吗？删除后无法恢复。")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                UserStore.get(requireContext()).deleteWork(workId)
                // Reuses onResume to reload the works and update the empty-state views after
                // deleting.
                onResume()
            }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared with the view; the safe call in onResume then skips the refresh.
        workAdapter = null
    }
}
