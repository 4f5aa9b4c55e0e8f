/*
 * Feeds a RecyclerView with one page per drawable resource id in images, inflating item_guide for
 * each page and showing that image in its ivGuide view.
 */
package com.zx.leyidui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zx.leyidui.R

class GuidePagerAdapter(private val images: List<Int>) :
    RecyclerView.Adapter<GuidePagerAdapter.PagerViewHolder>() {


    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so indexing images stays in
        // range; an empty list shows no pages.
        holder.imageView.setImageResource(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guide, parent, false)
        return PagerViewHolder(view)
    }

    override fun getItemCount() = images.size

    class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once when the holder is created, so rebinding only swaps the image resource.
         */
        val imageView: ImageView = itemView.findViewById(R.id.ivGuide)
    }
}
