/*
 * Shows one collection: it reads a collection id from the launching intent, looks the collection
 * up in WallpaperRepository, shows its title and description, and lists its items in a two-column
 * grid. Tapping an item opens EditActivity for that wallpaper's id. Callers should build the
 * launch intent with the companion's intent function so that the extra key matches what onCreate
 * reads.
 */
package com.mivemex.adapp.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.ActivityCollectionDetailBinding
import com.mivemex.adapp.ui.adapter.WallpaperGridAdapter

class CollectionDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCollectionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }

        // A missing id or an unknown collection closes the screen at once, and return leaves
        // onCreate before any view is filled.
        val id = intent.getStringExtra(EXTRA_ID) ?: run {
            finish(); return
        }
        val c = WallpaperRepository.collectionById(id) ?: run {
            finish(); return
        }

        binding.tvTitle.text = c.title
        binding.tvSub.text = c.desc

        val adapter = WallpaperGridAdapter { w ->
            startActivity(EditActivity.intent(this, w.id))
        }
        binding.rvItems.layoutManager = GridLayoutManager(this, 2)
        binding.rvItems.adapter = adapter
        adapter.submit(WallpaperRepository.collectionItems(c))
    }

    companion object {
        private const val EXTRA_ID = "collection_id"
        fun intent(context: Context, id: String): Intent =
            Intent(context, CollectionDetailActivity::class.java).putExtra(EXTRA_ID, id)
    }
}
