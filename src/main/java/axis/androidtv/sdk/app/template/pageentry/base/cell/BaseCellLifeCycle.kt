/*
 * Supplies a cell lifecycle that inflates a data-binding layout into a holder, pushes the holder's
 * view model into that layout's binding, and reports the one layout id given at construction;
 * recycling releases nothing.
 */
package axis.androidtv.sdk.app.template.pageentry.base.cell

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import axis.android.sdk.common.util.Preconditions
import axis.android.sdk.uicomponents.mdk.viewholder.DataBoundViewHolder
import axis.android.sdk.uicomponents.mdk.viewholder.LifeCycle
import axis.android.sdk.uicomponents.mdk.viewmodel.CellViewModel
import com.annimon.stream.Optional

/**
 * Base lifecycle for the Cells
 */
class BaseCellLifeCycle<TDATA : Parcelable, VM : CellViewModel<TDATA>>(@LayoutRes private val layoutResId: Int)
    : LifeCycle<TDATA, VM> {

    override fun create(parent: ViewGroup, layoutResId: Int): DataBoundViewHolder<VM> {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false) as ViewDataBinding
        return DataBoundViewHolder(binding)
    }

    override fun bind(viewHolder: DataBoundViewHolder<VM>, optional: Optional<Bundle>) {
        // Variable id 1 is the layout's viewModel binding variable
        Preconditions.checkArgument(
                DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView)!!
                        .setVariable(1, viewHolder.viewModel),
                "The ViewHolder layout does not have the viewModel property")
    }

    /**
     * Index, item and bundle are ignored, so every cell gets the same layout.
     */
    override fun resolveCellLayout(index: Int, itemSchedule: TDATA, optional: Optional<Bundle>): Int = layoutResId

    override fun recycle(dataBoundViewHolder: DataBoundViewHolder<VM>) {}
}
