/*
 * Shows paged product items in a RecyclerView: onBindViewHolder fills in name, redeemed count,
 * points and a Glide-loaded picture, and a tap goes to the listener given to onItemClick.
 * ProductCompare tells the paging diff which rows are the same product and whether they need
 * rebinding.
 */
package com.zx.leyidui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zx.leyidui.bean.product.ProductList
import com.zx.leyidui.databinding.HomeItemBinding

/**
 * @Description: 首页RecyclerView的适配器
 */
class HomeRecyclerAdapter : PagingDataAdapter<ProductList.ListVO, HomeRecyclerAdapter.ViewHolder>(ProductCompare()) {
    private var onItemClick: ((ProductList.ListVO) -> Unit)? = null

    class ViewHolder(val homeItemBinding: HomeItemBinding) :
        RecyclerView.ViewHolder(homeItemBinding.root) {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a row not yet loaded; the holder then keeps whatever it
        // showed before.
        val item = getItem(position) ?: return
        holder.homeItemBinding.name.text = item.name
        holder.homeItemBinding.salesCount.text = "已兑${item.salesCount}"
        holder.homeItemBinding.points.text = "${item.point}积分"

        Glide.with(holder.itemView.context)
            .load(item.picUrl)
            .into(holder.homeItemBinding.im)

        // The listener is read when the tap happens, so one set after binding still works; with
        // none set, a tap does nothing.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun onItemClick(listener: (ProductList.ListVO) -> Unit) {
        onItemClick = listener
    }

    class ProductCompare: DiffUtil.ItemCallback<ProductList.ListVO>() {
        override fun areItemsTheSame(oldItem: ProductList.ListVO, newItem: ProductList.ListVO): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductList.ListVO,
            newItem: ProductList.ListVO
        ): Boolean {
            // Only point and salesCount are compared, so a row with the same id whose other fields
            // differ counts as unchanged and is not rebound.
            return (oldItem.point == newItem.point) && (oldItem.salesCount == newItem.salesCount)
        }

    }
}
