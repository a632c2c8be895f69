/*
 * Supplies a row of linear schedule tiles to a list: one tile per LinearUiModel, plus a trailing
 * view-all tile when shouldShowViewAllButton() allows it. getItemCount and getItemViewType both
 * consult that switch, so the extra slot is always the last position. Subclasses create the
 * holders for each type. onBindViewHolder passes models only to holders that are
 * BaseLinearItemSummaryViewHolder. updateSchedules swaps the data in place and redraws the row.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.adapter;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearItemSummaryViewHolder;

import java.util.List;

public abstract class BaseLinearListItemAdapter extends BaseApptvAdapter<BaseApptvViewHolder> {

    /**
     * View types returned by getItemViewType; subclasses branch on HOLDER_TYPE_VIEW_FULL in
     * onCreateViewHolder and treat any other type as a schedule tile.
     */
    protected static final int HOLDER_TYPE_ASSET = 1;
    protected static final int HOLDER_TYPE_VIEW_FULL = 2;

    protected Fragment pageFragment;
    protected ListItemConfigHelper listItemConfigHelper;
    /**
     * The list given at construction is kept and later mutated by updateSchedules, so the caller's
     * list reference sees the same contents.
     */
    protected List<LinearUiModel> linearUiModels;

    public BaseLinearListItemAdapter(Fragment pageFragment,
                                     ListItemConfigHelper listItemConfigHelper,
                                     List<LinearUiModel> linearUiModels) {
        this.pageFragment = pageFragment;
        this.listItemConfigHelper = listItemConfigHelper;
        this.linearUiModels = linearUiModels;
    }

    @Override
    public void onBindViewHolder(BaseApptvViewHolder holder, int position) {
        if (holder instanceof BaseLinearItemSummaryViewHolder) {
            ((BaseLinearItemSummaryViewHolder) holder).bind(linearUiModels.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view-all slot follows the last model: with 3 models and the button on, getItemCount
        // is 4 and only position 3 maps to HOLDER_TYPE_VIEW_FULL.
        if (shouldShowViewAllButton() && position == getItemCount() - 1) {
            return HOLDER_TYPE_VIEW_FULL;
        } else {
            return HOLDER_TYPE_ASSET;
        }
    }

    @Override
    public int getItemCount() {
        return linearUiModels.size()
                + (shouldShowViewAllButton() ? 1 : 0);
    }

    /**
     * Clears and refills the held list rather than replacing the reference; notifyDataSetChanged
     * then rebinds every row, since no finer change is reported.
     */
    public void updateSchedules(List<LinearUiModel> linearUiModels) {
        this.linearUiModels.clear();
        this.linearUiModels.addAll(linearUiModels);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, not content, so a row keeps its id when the model at that position
        // changes.
        return position;
    }

    /**
     * On by default; a subclass that returns false drops the trailing tile, which also lowers
     * getItemCount by one.
     */
    protected Boolean shouldShowViewAllButton() {
        return true;
    }
}
