/*
 * Feeds a list of TV inputs into a RecyclerView: the owner hands the latest list to
 * onInputListUpdated, which swaps the reference and redraws every row. Each row is an
 * InputItemViewHolder that reports clicks and focus gains as adapter positions through the two
 * callbacks given here.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.adapter;

import android.media.tv.TvInputInfo;
import android.view.View;
import android.view.ViewGroup;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.template.pageentry.launcher.view.InputItemViewHolder;

import java.util.List;

public class InputItemAdapter extends BaseApptvAdapter<InputItemViewHolder> {
    private Action1<Integer> itemClickListener;
    private Action1<Integer> itemFocusListener;
    private List<TvInputInfo> inputInfoList;
    private ListItemConfigHelper listItemConfigHelper;

    public InputItemAdapter(Action1<Integer> clickListener, Action1<Integer> focusListener, ListItemConfigHelper listItemConfigHelper) {
        this.itemClickListener = clickListener;
        this.itemFocusListener = focusListener;
        this.listItemConfigHelper = listItemConfigHelper;
        setHasStableIds(true);
    }

    @Override
    public InputItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the single layout chosen by the config helper; viewType is not used.
        View layout = getLayoutInflater().inflate(listItemConfigHelper.getItemResourceId(), parent, false);
        return new InputItemViewHolder(layout, itemClickListener, itemFocusListener, listItemConfigHelper);
    }

    @Override
    public void onBindViewHolder(InputItemViewHolder holder, int position) {
        holder.bind(inputInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // Before the first onInputListUpdated call the list is null, so the adapter reports no
        // rows and onBindViewHolder is never reached.
        return inputInfoList != null ? inputInfoList.size() : 0;
    }

    public void onInputListUpdated(List<TvInputInfo> inputSourceList) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // call to this method.
        this.inputInfoList = inputSourceList;
        notifyDataSetChanged();
    }
}
