/*
 * Lets a list entry row fill its content through data binding: addView inflates the given layout
 * straight into itemView, which must be a ViewGroup, and keeps the generated binding for
 * subclasses.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel

abstract class DataBindingListEntryViewHolder<TDataBinding : ViewDataBinding>(view: View, viewModel: ListEntryViewModel, rowResourceId: Int) : ListEntryViewHolder(view, viewModel, rowResourceId) {

    /**
     * Set only by addView, so reading it before addView runs throws.
     */
    lateinit var viewDataBinding: TDataBinding

    public override fun addView(layoutRes: Int) {
        viewDataBinding = DataBindingUtil.inflate(layoutInflater,
                layoutRes,
                itemView as ViewGroup,
                true)
    }
}
