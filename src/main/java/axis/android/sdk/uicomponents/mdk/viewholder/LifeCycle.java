/*
 * Declares the per-row steps an adapter can delegate: pick a layout for an item and an optional
 * Bundle payload, create a holder for a view type, bind it, and recycle it.
 */
package axis.android.sdk.uicomponents.mdk.viewholder;

import android.os.Bundle;
import android.view.ViewGroup;

import axis.android.sdk.uicomponents.mdk.viewmodel.CellViewModel;

import com.annimon.stream.Optional;

public interface LifeCycle<TData, TCellViewModel extends CellViewModel<TData>> {

    int resolveCellLayout(int viewType, TData viewModel, Optional<Bundle> payload);

    void bind(DataBoundViewHolder<TCellViewModel> viewHolder, Optional<Bundle> payload);

    DataBoundViewHolder<TCellViewModel> create(ViewGroup parent, int viewType);

    void recycle(DataBoundViewHolder<TCellViewModel> viewHolder);

}
