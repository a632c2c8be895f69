// Stand-in for Mirego's trikot view-model library's list adapter (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.ListItemViewModel

/** Items are the same when their comparableId is, and unchanged when haveTheSameContent says so. */
class GenericViewModelDiffCallback<T : ListItemViewModel> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.comparableId == newItem.comparableId

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.haveTheSameContent(newItem)
}

/** Inflates each item's data-binding layout (chosen by [viewResolver]) and hands it the item and the lifecycle owner. */
open class ViewModelAdapter<T : ListItemViewModel>(
    private val viewModelBR: Int,
    private val lifecycleOwnerWrapperBR: Int,
    private val lifecycleOwner: LifecycleOwner,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val viewResolver: (T) -> Int
) : ListAdapter<T, ViewModelAdapter.ViewHolder<out ViewDataBinding>>(diffCallback) {

    open class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = viewResolver(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<out ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<out ViewDataBinding>, position: Int) {
        holder.binding.setVariable(viewModelBR, getItem(position))
        holder.binding.setVariable(lifecycleOwnerWrapperBR, LifecycleOwnerWrapper(lifecycleOwner))
        holder.binding.executePendingBindings()
    }
}
