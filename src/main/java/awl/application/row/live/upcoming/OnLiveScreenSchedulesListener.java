package awl.application.row.live.upcoming;

import bond.precious.model.live.LiveScheduleCollectionContentRow;

/**
 * <p> Interface to handle Live Schedule updates for the row </p>
 */
public interface OnLiveScreenSchedulesListener {

    /**
     * Callback for when the Upcoming Programming is null or empty
     * Sent from the {@link LiveUpcomingContentItemPresenter#onDataFetchFail(int, String, Throwable)} method
     * as well as the {@link LiveUpcomingContentItemPresenter#setContentData(ContentData)}
     * non schedule use case
     * @param data {@link LiveScheduleCollectionContentRow} instance
     */
    void onNoUpcomingSchedules(LiveScheduleCollectionContentRow data);

    /**
     * Update Callback to inform master the current visibility of the rotator
     * Sent from the {@link LiveUpcomingContentItemPresenter#onDataFetched(List)}
     * method
     * @param channelCode String used for the Broadcast
     * @param visibility the Actual Visibility
     */
    void onUpcomingRotatorVisible(String channelCode, int visibility);
}
