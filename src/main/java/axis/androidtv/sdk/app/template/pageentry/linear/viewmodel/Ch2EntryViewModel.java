/*
 * Drives a single-channel linear row in which the page entry's own item is the channel. Schedules
 * are requested for that one id, starting at the current UTC date and hour with a duration of 24.
 * Mapping combines the channel with the fetched schedules into channel UI models. For analytics,
 * it collects the items a click on each model would open.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import android.text.TextUtils;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.linear.ScheduleParams;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUiModelMapper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class Ch2EntryViewModel extends BaseLinearEntryViewModel {

    private static final int CH2_DURATION_INTERVAL_HOURS = 24;
    private PageEntry pageEntry;

    public Ch2EntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                             ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
        this.pageEntry = pageEntry;
    }

    @Override
    public boolean isRowEntryValid() {
        // getChannelIds and mapLinearUiModels both read this item, so a row without it is rejected
        // up front.
        return pageEntry.getItem() != null;
    }

    @Override
    public ScheduleParams getScheduleParams() {
        // Date and hour are both taken in UTC; for example, at 23:30 UTC the request is for today,
        // hour 23, duration 24.
        return new ScheduleParams(getChannelIds(), LocalDate.now(DateTimeZone.UTC), DateTime.now(DateTimeZone.UTC).getHourOfDay(),
                CH2_DURATION_INTERVAL_HOURS);
    }

    @Override
    public List<LinearUiModel> mapLinearUiModels() {
        return LinearUiModelMapper.mapToChannelUiModels(pageEntry.getItem(), itemScheduleLists);
    }

    @Override
    protected ItemList getItemListForAnalytics() {
        ItemList itemList = new ItemList();
        // Models with no navigation item are left out, so this list can be shorter than
        // linearUiModels.
        for (LinearUiModel uiModel : linearUiModels) {
            ItemSummary itemSummary = getClickNavigationItem(uiModel);
            if (itemSummary != null) {
                itemList.getItems().add(itemSummary);
            }
        }
        return itemList;
    }

    public boolean isChd2Row() {
        // The comparison uses the CHD2 constant's toString form, not its template value.
        return TextUtils.equals(pageEntry.getTemplate(), PageEntryTemplate.CHD2.toString());
    }

    private CollectionFormats.CSVParams getChannelIds() {
        List<String> ids = new ArrayList<>();
        // Always exactly one id: the entry's channel.
        ids.add(pageEntry.getItem().getId());
        return new CollectionFormats.CSVParams(ids);
    }
}
