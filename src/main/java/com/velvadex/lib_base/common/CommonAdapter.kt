/*
 * Binds each element of list to one item layout through data binding, setting it as the variable
 * brId. onCreateViewHolder inflates itemLayout into a DataBindingViewHolder, and onBindViewHolder
 * sets the element, applies bindings at once and passes taps to onItemClick.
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
 * 标准的，普通的Adapter
 */
open class CommonAdapter<T, B: ViewDataBinding> (
    private val context: Context,
    private val itemLayout: Int,
    private val brId: Int,
    val list: List<T>,
    private val onItemClick: ((view: View, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<DataBindingViewHolder<B>>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DataBindingViewHolder<B>, position: Int) {
        holder.binding.setVariable(brId, list[position])
        holder.binding.executePendingBindings()
        // A tap reports the position captured at this bind, and bindings are applied again after
        // the callback so values it changes show immediately.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(it, position)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<B> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), itemLayout, parent, false)
        return DataBindingViewHolder(binding as B)
    }
}
