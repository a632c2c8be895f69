/*
 * Linear item holder for EPG3 rows. The duration shows only when the schedule is playable;
 * otherwise a "currently not airing" text replaces it and the gradient is hidden. In the TSN
 * configuration, a lock icon and divider appear when the item's play action is not PLAY; other
 * configurations always hide them.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.extension.ViewExtension;

import bell.util.ConfigUtil;

public class Epg3ItemSummaryViewHolder extends BaseLinearItemSummaryViewHolder {

    public Epg3ItemSummaryViewHolder(Fragment fragment, View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(fragment, itemView, listItemConfigHelper);
    }

    @Override
    protected void bindDuration(ItemSchedule schedule) {
        boolean isPlayable = isScheduleAvailable(schedule);
        if(isPlayable) {
            super.bindDuration(schedule);
            gradientView.setVisibility(View.VISIBLE);
        } else {
            txtDuration.setText(getContext().getString(R.string.txt_currently_not_airing));
            gradientView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isScheduleAvailable(ItemSchedule schedule) {
        // Playable means the schedule is present, ongoing, and its blackout is null or false. For
        // example, an ongoing schedule with a null blackout counts as available.
        return schedule != null && isOngoing && ((schedule.getBlackout() == null) || (!schedule.getBlackout()));
    }

    @Override
    public void bind(LinearUiModel linearUiModel) {
        // The lock state is applied after the base bind, so it takes effect over whatever the base
        // bind sets for these views.
        super.bind(linearUiModel);
        if (ConfigUtil.isTsn()) {
            bindLockIcon(linearUiModel.getItemSummary());
        } else {
            ViewExtension.gone(lockIcon, divider);
        }
    }

    private void bindLockIcon(ItemSummary itemSummary) {
        if (itemSummary.getPlayAction() != ItemSummary.PlayActionEnum.PLAY) {
            ViewExtension.visible(lockIcon, divider);
        } else {
            ViewExtension.gone(lockIcon, divider);
        }
    }

}
