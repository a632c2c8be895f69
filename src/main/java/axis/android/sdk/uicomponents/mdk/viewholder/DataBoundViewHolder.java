/*
 * Holds the root view of a data binding as a RecyclerView row and keeps the cell view model
 * assigned to that row.
 */
package axis.android.sdk.uicomponents.mdk.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.util.Preconditions;
import axis.android.sdk.uicomponents.mdk.viewmodel.CellViewModel;

public class DataBoundViewHolder<TCellViewModel extends CellViewModel>
        extends RecyclerView.ViewHolder {


    private TCellViewModel viewModel;

    public DataBoundViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
    }


    public void setViewModel(TCellViewModel viewModel) {
        // Null is rejected here, yet getViewModel still returns null until the first setViewModel
        // call.
        Preconditions.checkNotNull(viewModel, "The `CellViewModel` instance should not be null");
        this.viewModel = viewModel;
    }

    public TCellViewModel getViewModel() {
        return this.viewModel;
    }
}
