/*
 * Linear item holder for the Ch2 row that gives its first position special treatment. Only
 * position 0 responds to time ticks and can show a channel logo. While ongoing, the duration reads
 * "on now". The analytics item depends on whether the schedule is ongoing.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

import org.joda.time.DateTime;

public class Ch2ItemSummaryViewHolder extends BaseLinearItemSummaryViewHolder {

    public Ch2ItemSummaryViewHolder(Fragment fragment, View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(fragment, itemView, listItemConfigHelper);
    }

    @Override
    public void onTimeTick(DateTime dateTime){
        // Items after the first ignore ticks, so their display stays fixed between refreshes.
        if(getAdapterPosition() == 0) {
            super.onTimeTick(dateTime);
        }
    }

    @Override
    protected void bindDuration(ItemSchedule schedule) {
        if(isOngoing) {
            txtDuration.setText(R.string.txt_on_now);
        } else {
            super.bindDuration(schedule);
        }
    }

    @Override
    protected boolean shouldShowChannelLogo(LinearUiModel linearUiModel) {
        boolean showLogo = true;
        if(listItemConfigHelper.getRowProperties() != null) {
            // Defaults to true when there are no row properties or the property is unset. A logo
            // also needs position 0 and the base check to pass.
            showLogo =  listItemConfigHelper.getRowProperties().getBooleanPropertyValue(PropertyKey.SHOW_CHANNEL_LOGO, true);
        }
        return showLogo && getAdapterPosition() == 0 && super.shouldShowChannelLogo(linearUiModel);
    }

    @Override
    @Nullable
    protected ItemSummary getItemSummaryForAnalytics() {
        if(isOngoing) {
            return super.getItemSummaryForAnalytics();
        } else {
            // When not ongoing, the scheduled item is used, or null if the model has no schedule.
            return uiModel.getItemSchedule() != null ? uiModel.getItemSchedule().getItem() : null ;
        }
    }

}
