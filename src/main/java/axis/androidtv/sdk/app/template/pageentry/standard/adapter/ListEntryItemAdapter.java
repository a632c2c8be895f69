/*
 * Adapts a list of item summaries to a horizontal row using three kinds of holder: an optional
 * header tile at the first position, custom link tiles and standard tiles. The header flag from
 * the item config helper adds one to the count from the base class and also claims position 0, so
 * the two must stay in step. The link goes to the base class and reaches link holders through
 * getLinkOrPath.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryHeaderViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

public class ListEntryItemAdapter extends LimitedListItemAdapter {

    public static final String TAG = "ListEntryItemAdapter";

    public static final int VIEW_ITEM_TYPE_LIST_STANDARD = 0;
    public static final int VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER = 1;
    public static final int VIEW_ITEM_CUSTOM_LINK = 2;

    public ListEntryItemAdapter(Fragment pageFragment, ItemList focusedItemList,
                                ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(pageFragment, focusedItemList, listItemConfigHelper, contentActions, null);
    }

    public ListEntryItemAdapter(Fragment pageFragment, ItemList focusedItemList,
                                ListItemConfigHelper listItemConfigHelper, ContentActions contentActions,
                                String link) {
        super(pageFragment, focusedItemList, listItemConfigHelper, contentActions, link);
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so position 0 is always a header when one is configured,
        // even if the base class would call it a custom link.
        if (position == 0 && listItemConfigHelper.isHeaderItemAvailable()) {
            return VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER;
        } else if (isCustomLinkType(position)) {
            return VIEW_ITEM_CUSTOM_LINK;
        }
        return VIEW_ITEM_TYPE_LIST_STANDARD;
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(Fragment pageFragment, View view, ListItemConfigHelper listItemConfigHelper, int viewItemType) {
        if (viewItemType == VIEW_ITEM_TYPE_LIST_STANDARD) {
            // Standard tiles get the full item count, with the header included.
            return new ListItemSummaryViewHolder(pageFragment, view, listItemConfigHelper, getItemCount());
        } else if (viewItemType == VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER) {
            return new ListItemSummaryHeaderViewHolder(pageFragment, view, listItemConfigHelper);
        } else if (viewItemType == VIEW_ITEM_CUSTOM_LINK) {
            return new ListItemSummaryViewHolder(pageFragment, view, listItemConfigHelper, getLinkOrPath());
        } else {
            // getItemViewType only returns the three constants above, so any other value means the
            // two methods no longer match.
            throw new IllegalStateException("Unrecognized view item type : " + viewItemType);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // Example: 10 list items with a header available report 11, and positions 1 to 10 hold the
        // items.
        return listItemConfigHelper.isHeaderItemAvailable() ? itemCount + 1 : itemCount;
    }
}
