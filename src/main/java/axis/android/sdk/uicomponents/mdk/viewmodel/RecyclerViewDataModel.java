/*
 * Position-indexed read access to list items, their count and their ids.
 */
package axis.android.sdk.uicomponents.mdk.viewmodel;

public interface RecyclerViewDataModel<TData> {

    TData getItemAt(int position);

    int getSize();

    long getItemId(int position);
}
