/*
 * Turns channels and their schedule lists into LinearUiModel lists for linear rows. One path
 * builds a model per channel for its current or next programme; the other builds one channel's
 * list of available programmes. Both paths look up a channel's schedules by id and compare end
 * dates with the current time to drop finished programmes.
 */
package axis.androidtv.sdk.app.template.pageentry.linear;

import axis.android.sdk.client.linear.ItemStatus;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class LinearUiModelMapper {

    private static final int UPCOMING_MAX_COUNT = 12;

    private LinearUiModelMapper() {
    }

    public static List<LinearUiModel> mapToOngoingUiModels(List<ItemSummary> channels, List<ItemScheduleList> channelSchedules) {
        List<LinearUiModel> linearUiModels = new ArrayList<>();
        for (ItemSummary itemSummary : channels) {
            // Non-channel items are skipped, so the result can be shorter than channels.
            if (itemSummary.getType() != ItemSummary.TypeEnum.CHANNEL) {
                continue;
            }
            linearUiModels.add(getOngoingUiModel(itemSummary, getChannelSchedules(itemSummary.getId(), channelSchedules)));
        }
        // Collections.sort is stable, so pairs where neither is a bonus stream keep their input
        // order. Otherwise non-bonus models sort before bonus ones, and two bonus streams are
        // ordered by their scheduled item's start date.
        Collections.sort(linearUiModels, (o1, o2) -> {
            boolean o1Bonus = o1.isBonusStream();
            boolean o2Bonus = o2.isBonusStream();
            if (o1Bonus || o2Bonus) {
                int compare = Boolean.compare(o1Bonus, o2Bonus);
                return compare != 0 ? compare : o1.getItemSummary().getScheduledItem().getStartDate().compareTo(o2.getItemSummary().getScheduledItem().getStartDate());
            }
            return 0;
        });
        return linearUiModels;
    }

    public static List<LinearUiModel> mapToChannelUiModels(ItemSummary channel, List<ItemScheduleList> channelSchedules) {
        DateTime currentTime = DateTime.now();

        List<LinearUiModel> channelUiModels = new ArrayList<>();
        List<ItemSchedule> schedules = getChannelSchedules(channel.getId(), channelSchedules);

        if (schedules.isEmpty()) {
            return Collections.emptyList();
        }

        // At most 12 models are returned, or 13 once an ongoing programme is seen, so the current
        // show does not use up an upcoming slot. Example: an ongoing schedule followed by 15
        // upcoming ones yields the ongoing one plus 12 upcoming.
        int upcomingCount = 0;
        int maxCount = UPCOMING_MAX_COUNT;
        for (ItemSchedule schedule : schedules) {
            if (upcomingCount == maxCount) {
                break;
            }

            // Blacked-out and already-ended schedules do not count toward the limit.
            if (!isScheduleAvailableForChannel(schedule, currentTime)) {
                continue;
            }

            LinearUiModel model = LinearUiModel.Companion.create(channel, schedule);
            if (model.getItemStatus() instanceof ItemStatus.ONGOING) {
                maxCount = UPCOMING_MAX_COUNT + 1;
            }

            channelUiModels.add(model);
            upcomingCount++;
        }
        return channelUiModels;
    }

    private static LinearUiModel getOngoingUiModel(ItemSummary itemSummary, List<ItemSchedule> schedules) {
        DateTime currentTime = DateTime.now();
        if (schedules != null) {
            for (ItemSchedule schedule : schedules) {
                // Schedules are scanned in list order and the first not yet ended wins; if none
                // qualifies, the model is built with a null schedule.
                if (currentTime.isBefore(schedule.getEndDate().getMillis())) {
                    return LinearUiModel.Companion.create(itemSummary, schedule);
                }
            }
        }

        return LinearUiModel.Companion.create(itemSummary, null);
    }

    private static List<ItemSchedule> getChannelSchedules(String channelId, List<ItemScheduleList> channelSchedules) {
        for (ItemScheduleList channelSchedule : channelSchedules) {
            // The first list whose channel id matches is used; no match yields an empty list.
            if (channelId.equals(channelSchedule.getChannelId())) {
                return channelSchedule.getSchedules();
            }
        }

        return Collections.emptyList();
    }

    private static boolean isScheduleAvailableForChannel(ItemSchedule itemSchedule, DateTime currentTime) {

        // A null blackout flag counts as not blacked out.
        if (itemSchedule.getBlackout() != null && itemSchedule.getBlackout()) {
            return false;
        }

        return currentTime.isBefore(itemSchedule.getEndDate().getMillis());
    }

}
