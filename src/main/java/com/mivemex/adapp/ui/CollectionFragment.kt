/*
 * Lists every collection from WallpaperRepository in a vertical list. Tapping one opens
 * CollectionDetailActivity with its id, and the search button asks the hosting MainActivity to
 * open search. The view binding exists only between onCreateView and onDestroyView.
 */
package com.mivemex.adapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivemex.adapp.MainActivity
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.FragmentCollectionBinding
import com.mivemex.adapp.ui.adapter.CollectionAdapter

class CollectionFragment : Fragment() {

    private var _binding: FragmentCollectionBinding? = null
    /**
     * Throws if read while no view exists, so onViewCreated reads the nullable field directly.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        val list = WallpaperRepository.collections()
        binding.rvCollections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCollections.adapter = CollectionAdapter(list) { c ->
            startActivity(CollectionDetailActivity.intent(requireContext(), c.id))
        }
        // 搜索按钮交给主页打开搜索页
        binding.btnSearch.setOnClickListener { (activity as? MainActivity)?.openSearch() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy after its view is
        // gone.
        _binding = null
    }
}
