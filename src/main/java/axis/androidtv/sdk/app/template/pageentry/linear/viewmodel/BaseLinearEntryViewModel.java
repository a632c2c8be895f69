/*
 * Holds the shared state of a linear schedule row: the entry's item list, the fetched schedule
 * lists and the UI models mapped from them. Subclasses decide which channels and time window to
 * request through getScheduleParams, and how schedules become models through mapLinearUiModels.
 * getSchedulesList fetches with those params and, on success, stores the result and remaps the
 * models. The click helpers choose the navigation target for a model, and
 * isAnyScheduleStatusChanged reports when a model's live state no longer matches the clock.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.ItemStatus;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.linear.ScheduleParams;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BasePageEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public abstract class BaseLinearEntryViewModel extends BasePageEntryViewModel {

    protected final ListConfigHelper listConfigHelper;
    protected final ContentActions contentActions;
    /**
     * This field is reassigned, not mutated, on each schedule update, so anyone holding an earlier
     * reference keeps the old list.
     */
    protected List<LinearUiModel> linearUiModels = new ArrayList<>();
    protected ItemList itemList;
    protected List<ItemScheduleList> itemScheduleLists;
    protected AccountActions accountActions;
    protected boolean isPreBind = true;

    public BaseLinearEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                                    ContentActions contentActions) {
        super(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
        this.contentActions = contentActions;
        this.itemList = pageEntry.getList();
        // Stays empty until the first successful fetch, so mapping before then sees no schedules.
        this.itemScheduleLists = Collections.emptyList();
        this.accountActions = contentActions.getAccountActions();
        // The row properties are pushed into the shared item config helper here, before any
        // adapter or view holder reads it.
        listConfigHelper.getListItemConfigHelper().setRowProperties(getPageEntryProperties());
    }

    @Override
    public void init() {
        // no-op
    }

    /**
     * Writes to both the page entry and this field so that later reads of either see the same
     * list.
     */
    public void updateItemList(ItemList updatedItemList) {
        getPageEntry().setList(updatedItemList);
        this.itemList = updatedItemList;
    }

    public void updateScheduleLists(List<ItemScheduleList> itemScheduleLists) {
        this.itemScheduleLists = itemScheduleLists;
        // Models are rebuilt immediately, so callers see models matching the new schedules as soon
        // as this returns.
        linearUiModels = mapLinearUiModels();
    }

    public Single<List<ItemScheduleList>> getSchedulesList() {
        // The state update sits in doOnSuccess, so a failed request leaves the previous schedules
        // and models untouched.
        return contentActions.getLinearActions().getScheduleList(getScheduleParams())
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSuccess(this::updateScheduleLists);
    }

    public boolean isAnyScheduleStatusChanged() {
        DateTime dateTime = DateTime.now();
        // Returns at the first model whose ONGOING flag disagrees with whether its schedule covers
        // now. For example, a programme still flagged ongoing after its end time returns true.
        // Null models and models without a schedule are skipped.
        for (LinearUiModel uiModel : linearUiModels) {
            if (uiModel != null &&
                    uiModel.getItemSchedule() != null &&
                    (uiModel.getItemStatus() instanceof ItemStatus.ONGOING) != LinearUtils.isTimeOnNow(dateTime, uiModel.getItemSchedule())) {
                return true;
            }
        }
        return false;
    }

    public String getMoreLink() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL);
    }

    public ItemSummary getClickNavigationItem(LinearUiModel uiModel) {
        // EPG3 rows and ongoing models navigate to the model's own item summary. Any other model
        // navigates to the scheduled item, or to null when it has no schedule.
        return (PageEntryTemplate.EPG3.getTemplateValue().equals(getTemplate()) || uiModel.getItemStatus() instanceof ItemStatus.ONGOING)
                ? uiModel.getItemSummary() : (uiModel.getItemSchedule() != null) ? uiModel.getItemSchedule().getItem() : null;
    }

    public String getClickNavigationPath(LinearUiModel uiModel) {
        ItemSummary itemSummary = getClickNavigationItem(uiModel);
        return itemSummary != null ? itemSummary.getPath() : null;
    }

    public List<LinearUiModel> getLinearUiModels() {
        return linearUiModels;
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listConfigHelper.getListItemConfigHelper();
    }

    public ImageType getImageType() {
        return listConfigHelper.getListItemConfigHelper().getImageType();
    }

    public int getCalculatedItemWidth() {
        return listConfigHelper.getListItemConfigHelper().getCalculatedItemWidth();
    }

    public abstract ScheduleParams getScheduleParams();

    public abstract List<LinearUiModel> mapLinearUiModels();

    protected abstract ItemList getItemListForAnalytics();

    public void setPreBind(boolean preBind) {
        isPreBind = preBind;
    }

    public boolean isPreBind() {
        return isPreBind;
    }

    public String getRowTitleAnnouncement(Context context) {
        // Example: a title "Live-Now" gives "Live Now " followed by the row string and ", ".
        return new StringBuilder(getPageEntry().getTitle().replace("-", " "))
                .append(" ")
                .append(context.getString(R.string.row))
                .append(", ")
                .toString();
    }
}
