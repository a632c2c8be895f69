/*
 * Grid adapter for a continuous list. Each position gets its own view type, so createViewHolder
 * knows the item's position when it builds a holder. It uses that position to tag first-row items
 * (viewType below spanCount) as no-scroll and every later item with a default scroll value of 150.
 * The number of displayed items is not capped.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewholder.CsListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

public class CsListItemAdapter extends ListEntryItemAdapter {

    /**
     * Number of grid columns, used only to tell first-row positions from the rest.
     */
    private int spanCount;

    public int getSpanCount() {
        return spanCount;
    }

    public CsListItemAdapter(Fragment pageFragment,
                             ItemList itemList,
                             ListItemConfigHelper listItemConfigHelper,
                             int spanCount,
                             ContentActions contentActions) {
        super(pageFragment, itemList, listItemConfigHelper, contentActions);
        this.spanCount = spanCount;
    }

    @Override
    public ListItemSummaryViewHolder createViewHolder(Fragment pageFragment,
                                                      View view,
                                                      ListItemConfigHelper listItemConfigHelper,
                                                      int viewType) {
        ListItemSummaryViewHolder viewHolder = createCsItemViewHolder(pageFragment, view, listItemConfigHelper);
        // Example: with spanCount 4, positions 0 to 3 get the no-scroll tag and position 4 onward
        // gets the scroll tag 150.
        if (viewType < spanCount) {
            viewHolder.itemView.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        } else {
            viewHolder.itemView.setTag(R.string.tag_default_scroll, 150);
        }

        return viewHolder;
    }

    /**
     * Overridable hook so a subclass can build a different summary holder while keeping the
     * tagging in createViewHolder.
     */
    protected ListItemSummaryViewHolder createCsItemViewHolder(Fragment pageFragment,
                                                               View view,
                                                               ListItemConfigHelper listItemConfigHelper) {
        return new CsListItemSummaryViewHolder(pageFragment, view, listItemConfigHelper);
    }

    @Override
    public int getItemViewType(int position) {
        // Making the type equal to the position means a holder is only reused for the same
        // position, so its scroll tag stays correct. The cost is that holders are never shared
        // between positions.
        return position;
    }

    @Override
    protected boolean isAmountOfDisplayedItemsLimited() {
        // Returning false shows the whole item list rather than a limited subset.
        return false;
    }
}
