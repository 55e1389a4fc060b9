/*
 * Binds each element of a replaceable list to one item layout, like CommonAdapter, but keeps the
 * untyped ViewDataBinding in its own MyViewHolder. It also passes the tapped element to
 * onItemClick along with the view and position.
 */
package com.velvadex.lib_base.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 单布局Adapter，点击回调带条目数据
 */
open class CommonSimpleMultiAdapter<T> (
    val context: Context,
    private val itemLayout: Int,
    private val brId: Int,
    var list: List<T>,
    val onItemClick: ((view: View, position: Int, item: T) -> Unit)? = null
) : RecyclerView.Adapter<CommonSimpleMultiAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.dataBinding.setVariable(brId, list[position])
        holder.dataBinding.executePendingBindings()
        holder.dataBinding.root.setOnClickListener {
            // The element is read from list when the tap happens, at the position captured during
            // binding, so after list is reassigned it comes from the new list.
            onItemClick?.invoke(it, position, list[position])
            holder.dataBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), itemLayout, parent, false)
        return MyViewHolder(binding)
    }

    open class MyViewHolder(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
