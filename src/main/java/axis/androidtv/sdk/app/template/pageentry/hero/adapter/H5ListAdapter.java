/*
 * Adds horizontal spacing at the two ends of a row of list items. getItemViewType gives position 0
 * and the last position their own private view types. createViewHolder turns those types into a
 * start or end margin on the item view, then passes the plain type 0 to the base class. Every
 * other position also reports type 0, so the base adapter only ever sees type 0.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;

public class H5ListAdapter extends ListEntryItemAdapter {
    /**
     * These private view types are used only between getItemViewType and createViewHolder. They
     * are replaced by 0 before the base class sees them.
     */
    private static final int H5_FIRST_ITEM = 10;
    private static final int H5_LAST_ITEM = 11;
    /**
     * This value is in pixels, because setMarginStart and setMarginEnd take pixels. It is not
     * converted from dp.
     */
    private static final int MARGIN_LEFT_RIGHT = 100;

    public H5ListAdapter(Fragment fragment, ItemList itemList, ListItemConfigHelper listItemConfigHelper, ContentActions contentActions) {
        super(fragment, itemList, listItemConfigHelper, contentActions);
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(Fragment fragment, View itemView, ListItemConfigHelper listItemConfigHelper, int viewType) {
        // Add side margins to the first and last items
        if (viewType == H5_FIRST_ITEM) {
            // The item view's layout params must be MarginLayoutParams, or this cast throws. A
            // start margin follows the layout direction, so in right-to-left layouts it is on the
            // right.
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
            params.setMarginStart(MARGIN_LEFT_RIGHT);
            // Setting the params back requests a new layout, so the changed margin takes effect.
            itemView.setLayoutParams(params);
        } else if (viewType == H5_LAST_ITEM) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
            params.setMarginEnd(MARGIN_LEFT_RIGHT);
            itemView.setLayoutParams(params);
        }

        // Pass the default view type to super for the first and last items.
        return super.createViewHolder(fragment, itemView, listItemConfigHelper, viewType == H5_FIRST_ITEM || viewType == H5_LAST_ITEM ? 0 : viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return H5_FIRST_ITEM;
        }

        // This check comes after the position 0 check, so a one-item list gets only the start
        // margin. For example, with 5 items, position 4 is tagged as the last item.
        if (position == getItemCount() - 1) {
            return H5_LAST_ITEM;
        }

        return 0;
    }
}
