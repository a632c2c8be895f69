/*
 * Adapter for Epg3 linear rows: schedule positions get an Epg3ItemSummaryViewHolder from the
 * configured item layout, and the trailing slot gets a LinearLinkItemSummaryViewHolder built
 * without any item summary. The view-all slot is turned off when ConfigUtil.isTsn() is true, which
 * also drops it from the count.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Epg3ItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.LinearLinkItemSummaryViewHolder;

import bell.util.ConfigUtil;

import java.util.List;

public class Epg3ListItemAdapter extends BaseLinearListItemAdapter {
    public Epg3ListItemAdapter(Fragment pageFragment, ListItemConfigHelper listItemConfigHelper, List<LinearUiModel> linearUiModels) {
        super(pageFragment, listItemConfigHelper, linearUiModels);
    }

    @NonNull
    @Override
    public BaseApptvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the last position can have this type, and only when shouldShowViewAllButton()
        // returns true.
        if (viewType == HOLDER_TYPE_VIEW_FULL) {
            return createEpg3ViewFullHolder(parent);
        } else {
            View view = getLayoutInflater().inflate(listItemConfigHelper.getItemResourceId(), parent, false);
            return new Epg3ItemSummaryViewHolder(pageFragment, view, listItemConfigHelper);
        }
    }

    private BaseApptvViewHolder createEpg3ViewFullHolder(ViewGroup parent) {
        View button = getLayoutInflater().inflate(R.layout.linear_list_item_view_full, parent, false);
        // Unlike the Ch2 tile, no model is read here, so this path does not touch linearUiModels.
        return new LinearLinkItemSummaryViewHolder(button, listItemConfigHelper);
    }

    @Override
    protected Boolean shouldShowViewAllButton() {
        // There is no empty-list guard as in Ch2: with the button on and no models, getItemCount
        // is 1 and the row holds only the view-all tile; with isTsn true it is 0.
        return !ConfigUtil.isTsn();
    }
}
