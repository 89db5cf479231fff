/*
 * Abstract RecyclerView holder that keeps its data binding and leaves each subclass to bind a
 * model of type T at a given position.
 */
package com.game.rummy7777.ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(val itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    abstract fun bindData(position: Int, model: T, itemView: View, itemBinding: ViewDataBinding)
}
