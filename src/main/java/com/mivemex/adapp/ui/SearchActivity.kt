/*
 * A full-screen search: every edit of the text field is passed to doSearch, which fills a
 * two-column grid from WallpaperRepository and sets the result count and the empty hint. Tapping a
 * result opens EditActivity with that wallpaper's id.
 */
package com.mivemex.adapp.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.mivemex.adapp.data.Wallpaper
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.ActivitySearchBinding
import com.mivemex.adapp.ui.adapter.WallpaperGridAdapter

/**
 * 全屏搜索页
 * - 进入即获焦
 * - 输入实时搜索，2 列网格结果
 * - 空状态提示
 */
class SearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var adapter: WallpaperGridAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter = WallpaperGridAdapter { wp -> openDetail(wp) }
        binding.rvSearch.layoutManager = GridLayoutManager(this, 2)
        binding.rvSearch.adapter = adapter

        binding.btnBack.setOnClickListener { finish() }

        // doSearch reads the lateinit adapter, so the adapter must be set before the watcher can
        // fire or the first call.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                doSearch(s?.toString().orEmpty())
            }
        })

        binding.etSearch.requestFocus()
        // The watcher fires only on changes, so this call draws the starting hint before anything
        // is typed.
        doSearch("")
    }

    private fun doSearch(query: String) {
        // Input with only whitespace, such as "  ", trims to empty and shows the hint instead of
        // running a search.
        val q = query.trim()
        if (q.isEmpty()) {
            adapter.submit(emptyList())
            binding.tvResultCount.text = "输入关键词开始搜索，例如「渐变」「山野」「晨光」"
            // The empty box is hidden for a blank query; it shows only when a non-blank query
            // finds no results.
            binding.emptyBox.visibility = View.GONE
            return
        }
        val results = WallpaperRepository.search(q)
        adapter.submit(results)
        binding.tvResultCount.text = "找到 ${results.size} 款相关壁纸"
        binding.emptyBox.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openDetail(wp: Wallpaper) {
        startActivity(EditActivity.intent(this, wp.id))
    }
}
