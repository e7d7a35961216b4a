/*
 * List of saved EditWork items, replaced in full through submit. Each row shows the title, the
 * creation day and a thumbnail drawn from the work's base wallpaper with work.config applied. A
 * tap goes to onClick and a long press goes to onDelete.
 */
package com.mivemex.adapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivemex.adapp.data.EditWork
import com.mivemex.adapp.data.WallpaperRepository
import com.mivemex.adapp.databinding.ItemWorkBinding
import com.mivemex.adapp.util.WorkThumbLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 我的作品列表：渲染图缩略图 + 标题/时间，单击与长按交由回调处理。 */
class WorkAdapter(
    private val items: MutableList<EditWork> = mutableListOf(),
    private val onClick: (EditWork) -> Unit,
    private val onDelete: (EditWork) -> Unit
) : RecyclerView.Adapter<WorkAdapter.Holder>() {

    /**
     * Copies into the adapter's own list and rebinds every row, so it does not depend on later
     * changes to the caller's list.
     */
    fun submit(list: List<EditWork>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class Holder(private val binding: ItemWorkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(work: EditWork) {
            binding.tvWorkTitle.text = work.title
            // createdAt is read as epoch milliseconds; e.g. a work made on March 5 shows "3月5日",
            // and with no year, works from the same day of different years look alike.
            binding.tvWorkTime.text =
                SimpleDateFormat("M月d日", Locale.CHINA).format(Date(work.createdAt))

            // The thumbnail is rendered from the base wallpaper plus work.config; if baseId no
            // longer resolves, no load happens and the row drops the earlier image and tag.
            val base = WallpaperRepository.byId(work.baseId)
            if (base != null) {
                // The 200 and 340 passed here are smaller than those used in the grid and
                // collection adapters.
                WorkThumbLoader.load(binding.ivWork, base, work.config, 200, 340)
            } else {
                binding.ivWork.tag = null
                binding.ivWork.setImageBitmap(null)
            }
            binding.root.setOnClickListener { onClick(work) }
            // Returning true marks the long press as handled, so the plain click listener does not
            // fire after it.
            binding.root.setOnLongClickListener { onDelete(work); true }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemWorkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // bind reads items at this position, so the list must stay in step with the last
        // notifyDataSetChanged.
        holder.bind(items[position])
    }
}
