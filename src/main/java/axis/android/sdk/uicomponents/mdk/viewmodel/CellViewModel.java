/*
 * Row view model contract: takes optional data, binds for a view type, and is recycled.
 */
package axis.android.sdk.uicomponents.mdk.viewmodel;

import com.annimon.stream.Optional;

public interface CellViewModel<T> {

    void setPayload(Optional<T> payload);

    void bindToRecyclerView(int viewType);

    void recycle();

}
