/*
 * Shows a list of WallpaperCollection rows whose cover is the collection's first wallpaper, looked
 * up through WallpaperRepository and drawn by WorkThumbLoader with a new EditConfig at 460 and
 * 320. The list is given at construction and the adapter has no method to replace it, so new data
 * needs a new adapter. A tap on a row passes its collection to onClick.
 */
package com.mivemex.adapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivemex.adapp.data.EditConfig
import com.mivemex.adapp.data.WallpaperCollection
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.ItemCollectionBinding
import com.mivemex.adapp.util.WorkThumbLoader

class CollectionAdapter(
    private val items: List<WallpaperCollection>,
    private val onClick: (WallpaperCollection) -> Unit
) : RecyclerView.Adapter<CollectionAdapter.Holder>() {

    inner class Holder(private val binding: ItemCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(collection: WallpaperCollection) {
            // 用该主题的第一张作为封面
            val cover = collection.wallpaperIds.firstOrNull()?.let { WallpaperRepository.byId(it) }
            // An empty wallpaperIds list and a first id that WallpaperRepository cannot resolve
            // both leave cover null and take the else branch.
            if (cover != null) {
                WorkThumbLoader.load(binding.ivCover, cover, EditConfig(), 460, 320)
            } else {
                // A recycled row drops the earlier cover and any render still pending for it.
                binding.ivCover.tag = null
                binding.ivCover.setImageBitmap(null)
            }
            binding.tvTag.text = collection.tag
            binding.tvCollectionTitle.text = collection.title
            binding.tvCollectionDesc.text = collection.desc
            // The listener is set again on each bind, so a recycled row reports the collection it
            // now shows, not an earlier one.
            binding.root.setOnClickListener { onClick(collection) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }
}
