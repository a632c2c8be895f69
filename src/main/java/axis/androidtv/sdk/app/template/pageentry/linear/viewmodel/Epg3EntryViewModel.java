/*
 * Drives a multi-channel EPG row whose channels are the CHANNEL-typed items of the entry's list.
 * Schedules are requested for all those ids, starting at the current UTC date and hour with a
 * duration of 2. They are mapped into ongoing-programme models. When the list arrived without
 * items, getChannelItemList requests the next page with the same list id, page size and parameter.
 * The view holder stores that page through updateItemList before loading schedules.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.linear.ScheduleParams;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUiModelMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class Epg3EntryViewModel extends BaseLinearEntryViewModel {

    private static final int EPG3_DURATION_INTERVAL = 2;

    public Epg3EntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                              ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    @Override
    public boolean isRowEntryValid() {
        // An empty items collection passes the second check, so a row whose items still await
        // paging is kept if its size is positive. A list holding only movies, for example, is
        // rejected.
        return itemList.getSize() > 0 && !containsOnlyUnsupportedItems();
    }

    @Override
    public ScheduleParams getScheduleParams() {
        return new ScheduleParams(getChannelIds(), LocalDate.now(DateTimeZone.UTC), DateTime.now(DateTimeZone.UTC).getHourOfDay(),
                EPG3_DURATION_INTERVAL);
    }

    @Override
    public List<LinearUiModel> mapLinearUiModels() {
        return LinearUiModelMapper.mapToOngoingUiModels(getChannelItems(), itemScheduleLists);
    }

    @Override
    protected ItemList getItemListForAnalytics() {
        return itemList;
    }

    public Single<ItemList> getChannelItemList() {
        ListParams params = new ListParams(itemList.getId());
        // Requests the page after the current one, for example page 1 leads to page 2, reusing the
        // same page size and list parameter.
        params.setPage(itemList.getPaging().getPage() + 1);
        params.setPageSize(itemList.getPaging().getSize());
        params.setParam(itemList.getParameter());

        return contentActions.getListActions().getItemList(params);
    }

    public boolean areItemsAvailableOnPagination() {
        // True only for a non-null list whose items are empty and whose paging size is zero or
        // more.
        return itemList != null && itemList.getItems().isEmpty() && itemList.getPaging().getSize() >= 0;
    }

    private CollectionFormats.CSVParams getChannelIds() {
        List<String> ids = new ArrayList<>();
        for (ItemSummary item : getChannelItems()) {
            ids.add(item.getId());
        }
        return new CollectionFormats.CSVParams(ids);
    }

    private boolean containsOnlyUnsupportedItems() {
        // True only when items exist but none of them is a channel.
        return !itemList.getItems().isEmpty() && getChannelItems().isEmpty();
    }

    private List<ItemSummary> getChannelItems() {
        List<ItemSummary> channelItems = new ArrayList<>();
        // A null items collection gives an empty channel list, which in turn gives an empty id
        // list for the schedule request.
        if (itemList.getItems() != null) {
            for (ItemSummary item : itemList.getItems()) {
                if (item.getType() == ItemSummary.TypeEnum.CHANNEL) {
                    channelItems.add(item);
                }
            }
        }
        return channelItems;
    }

    @Override
    public void init() {
    }
}
