/*
 * Reuses the list entry item adapter for the watched grid and only turns off its limit on how many
 * items are shown.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.adapter;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;

/**
 * The items of the watched grid: the whole watched list, with no view-all cell.
 */
public class WatchedListItemAdapter extends ListEntryItemAdapter {

    public WatchedListItemAdapter(Fragment pageFragment, ItemList itemList,
                                  ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(pageFragment, itemList, listItemConfigHelper, contentActions);
    }

    @Override
    protected boolean isAmountOfDisplayedItemsLimited() {
        // Returning false lifts the parent's cap on displayed items, so every item of the given
        // list gets a cell.
        return false;
    }
}
