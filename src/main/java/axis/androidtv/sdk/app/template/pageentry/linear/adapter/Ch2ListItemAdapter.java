/*
 * Adapter for Ch2 linear rows: schedule positions get a Ch2ItemSummaryViewHolder inflated from the
 * configured item layout, and the trailing slot gets a LinearLinkItemSummaryViewHolder built from
 * the first model's item summary. It keeps the base class's view-all switch, which is always on,
 * but reports zero items for an empty list.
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
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Ch2ItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.LinearLinkItemSummaryViewHolder;

import java.util.List;

public class Ch2ListItemAdapter extends BaseLinearListItemAdapter {
    public Ch2ListItemAdapter(Fragment pageFragment, ListItemConfigHelper listItemConfigHelper, List<LinearUiModel> linearUiModels) {
        super(pageFragment, listItemConfigHelper, linearUiModels);
    }

    @NonNull
    @Override
    public BaseApptvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the last slot has this type, and that slot exists only when the list is non-empty.
        if (viewType == HOLDER_TYPE_VIEW_FULL) {
            return createCh2ViewFullHolder(parent);
        } else {
            // The layout id comes from listItemConfigHelper; attachToRoot is false, so the list
            // attaches the view itself.
            View view = getLayoutInflater().inflate(listItemConfigHelper.getItemResourceId(), parent, false);
            return new Ch2ItemSummaryViewHolder(pageFragment, view, listItemConfigHelper);
        }
    }

    /**
     * Reads the first model's summary. This relies on the list being non-empty whenever the
     * view-all tile is created. With an empty list no items are counted, so the tile is not created.
     */
    private BaseApptvViewHolder createCh2ViewFullHolder(ViewGroup parent) {
        // The tile receives the first model's item summary, so every Ch2 view-all tile is tied to
        // the model at index 0.
        View button = getLayoutInflater().inflate(R.layout.linear_list_item_view_full, parent, false);
        return new LinearLinkItemSummaryViewHolder(button, linearUiModels.get(0).getItemSummary(), listItemConfigHelper);
    }

    @Override
    public int getItemCount() {
        // The base count adds the view-all slot even with no models, so this check turns that 1
        // into 0; 2 models give 3.
        return linearUiModels.isEmpty() ? 0 : super.getItemCount();
    }
}
