/*
 * Grid of wallpaper thumbnails whose whole content is replaced through submit. Each cell draws its
 * wallpaper through WorkThumbLoader with a new EditConfig at 320 and 560, shows the title and up
 * to two tags, and calls onOpen on a tap.
 */
package com.mivemex.adapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivemex.adapp.data.EditConfig
import com.mivemex.adapp.data.Wallpaper
import com.mivemex.adapp.databinding.ItemWallpaperGridBinding
import com.mivemex.adapp.util.WorkThumbLoader

/** 壁纸缩略图网格。 */
class WallpaperGridAdapter(
    private val items: MutableList<Wallpaper> = mutableListOf(),
    private val onOpen: (Wallpaper) -> Unit
) : RecyclerView.Adapter<WallpaperGridAdapter.Holder>() {

    /**
     * Copies the entries into its own list, so later changes to the caller's list do not reach the
     * adapter; notifyDataSetChanged then rebinds every cell.
     */
    fun submit(list: List<Wallpaper>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: ItemWallpaperGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Wallpaper) {
            // 网格用小缩略图加载，不展示整张大图
            WorkThumbLoader.load(binding.ivThumb, item, EditConfig(), 320, 560)
            binding.tvGridTitle.text = item.title
            // Tags ["a", "b", "c"] give "a · b"; one tag shows alone and no tags give an empty
            // line.
            binding.tvGridSub.text = item.tags.take(2).joinToString(" · ")
            binding.root.setOnClickListener { onOpen(item) }
            // The image and the whole cell both open the same wallpaper.
            binding.ivThumb.setOnClickListener { onOpen(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemWallpaperGridBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }
}
