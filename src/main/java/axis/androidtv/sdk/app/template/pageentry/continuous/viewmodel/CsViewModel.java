/*
 * Turns a chosen sort option and maximum rating into list query parameters, and supplies the
 * display labels for the sort and rating pickers. init fills sortList with every SortFilterType.
 * getSortFilterOptions turns those types into localized labels in the same order.
 * getMaxRatingFilterOptions builds rating labels and, in step, appends the matching classification
 * keys to a caller-supplied list, so a position chosen in a picker can be mapped back to a sort
 * type and a rating key. Those two values then go to getFilterListParams. The two init flags are
 * only stored here for the view to read and write.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel;

import android.content.Context;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListOrderByType;
import axis.android.sdk.client.content.listentry.ListOrderType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.Theme;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.template.page.list.SortFilterType;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CsViewModel extends ListEntryViewModel {

    /**
     * Taken from contentActions in the constructor; it is the source of the classification map
     * used for rating options.
     */
    private final ConfigActions configActions;

    /**
     * Defaults to every SortFilterType in declaration order; setSortList can replace it.
     */
    private List<SortFilterType> sortList;
    /**
     * Classification keys aligned by position with the rating labels, filled only when this list
     * is passed to getMaxRatingFilterOptions.
     */
    private List<String> maxRateList;

    /**
     * Stored and exposed through getters and setters only; nothing in this class reads them.
     */
    private boolean initSortSpinner;
    private boolean initMaxRatingSpinner;

    public CsViewModel(Page page,
                       PageEntry entry,
                       ListConfigHelper listConfigHelper,
                       ContentActions contentActions,
                       AnalyticsViewModel analyticsViewModel,
                       PlaybackDialogChainHelper playbackDialogChainHelper) {

        super(page, entry, listConfigHelper, contentActions, analyticsViewModel, playbackDialogChainHelper);

        this.configActions = contentActions.getConfigActions();

        init();
    }

    @Override
    public List<Theme> getThemes() {
        return getItemList().getThemes();
    }

    /**
     * Always true, so this row is accepted whatever its item list holds.
     */
    @Override
    public boolean isRowEntryValid() {
        return true;
    }

    @Override
    public void init() {
        super.init();

        // The null check keeps an existing key list if init runs again, instead of replacing it
        // with an empty one.
        if (maxRateList == null) {
            maxRateList = new ArrayList<>();
        }

        // Arrays.asList returns a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException; use setSortList to change the options.
        sortList = Arrays.asList(SortFilterType.values());
    }

    public Map<String, Classification> getClassificationMap() {
        return configActions.getConfigModel().getClassificationMap();
    }

    /**
     * Builds params for the current item list's id, maps the sort type to an order-by field and
     * direction, and attaches the rating key. For example Z_TO_A gives order-by A_TO_Z with
     * DESCENDING. selectedSort must be non-null, because a switch on a null enum throws
     * NullPointerException.
     */
    public ListParams getFilterListParams(String maxRating, SortFilterType selectedSort) {
        ListParams listParams = new ListParams(getItemList().getId());

        switch (selectedSort) {
            case A_TO_Z:
                setUpParams(listParams, ListOrderByType.A_TO_Z, ListOrderType.ASCENDING);
                break;

            case Z_TO_A:
                setUpParams(listParams, ListOrderByType.A_TO_Z, ListOrderType.DESCENDING);
                break;

            case LATEST_ADDED:
                setUpParams(listParams, ListOrderByType.DATE_ADDED, ListOrderType.DESCENDING);
                break;

            case OLDEST_ADDED:
                setUpParams(listParams, ListOrderByType.DATE_ADDED, ListOrderType.ASCENDING);
                break;

            case LATEST_RELEASE:
                setUpParams(listParams, ListOrderByType.RELEASE_YEAR, ListOrderType.DESCENDING);
                break;

            case OLDEST_RELEASE:
                setUpParams(listParams, ListOrderByType.RELEASE_YEAR, ListOrderType.ASCENDING);
                break;

            // DEFAULT and any other unmatched value land here: a debug line is logged and the
            // order fields of the new ListParams are left as they are.
            default:
                AxisLogger.instance().d(
                        MessageFormat.format("SortFilterType : {0} not supported", selectedSort));
        }

        // Set for every sort choice, including the empty key that stands for the "any" option.
        listParams.setMaxRating(maxRating);

        return listParams;
    }

    /**
     * Returns one label per input type, in input order.
     */
    public List<String> getSortFilterOptions(Context context, List<SortFilterType> sortFilterTypes) {
        List<String> sortFilterNameList = new ArrayList<>();

        // The 0 is only a starting value; the loop replaces it with a string resource for each
        // matched type.
        initSortNameList(context, sortFilterTypes, sortFilterNameList, 0);

        return sortFilterNameList;
    }

    /**
     * Appends to the caller's list without clearing it, so calling twice with the same list adds a
     * second "" and a second set of keys. Example: with a map of keys K1 and K2, the labels are
     * [any, name of K1, name of K2] and the list gains ["", K1, K2], so label position 2 maps to
     * K2. The order follows the map's iteration order.
     */
    public List<String> getMaxRatingFilterOptions(Context context, List<String> maxRateList) {
        List<String> maxRatingFilterOptions = new ArrayList<>();

        maxRatingFilterOptions.add(context.getString(R.string.max_rating_any));
        // The empty key sits at the same position as the "any" label, which keeps the two lists
        // index-aligned.
        maxRateList.add("");

        Map<String, Classification> classificationMap = getClassificationMap();

        // With no map, only the "any" option and its empty key are produced.
        if (classificationMap != null) {
            for (Map.Entry<String, Classification> classificationEntry : classificationMap.entrySet()) {
                maxRateList.add(classificationEntry.getKey());
                maxRatingFilterOptions.add(classificationEntry.getValue().getName());
            }
        }

        return maxRatingFilterOptions;
    }


    /**
     * Reads the DISPLAY_FILTER boolean from the page entry's properties.
     */
    public boolean isDisplayFilters() {
        return getPageEntryProperties()
                .getBooleanPropertyValue(PropertyKey.DISPLAY_FILTER);
    }

    public List<ItemList.ItemTypesEnum> getItemTypes() {
        return getItemList().getItemTypes();
    }

    public Pagination getPagination() {
        return getItemList().getPaging();
    }

    public String getParameter() {
        return getItemList().getParameter();
    }

    public List<SortFilterType> getSortList() {
        return sortList;
    }

    public void setSortList(List<SortFilterType> sortList) {
        this.sortList = sortList;
    }

    public List<String> getMaxRateList() {
        return maxRateList;
    }

    public void setMaxRateList(List<String> maxRateList) {
        this.maxRateList = maxRateList;
    }

    public boolean isInitSortSpinner() {
        return initSortSpinner;
    }

    public void setInitSortSpinner(boolean initSortSpinner) {
        this.initSortSpinner = initSortSpinner;
    }

    public boolean isInitMaxRatingSpinner() {
        return initMaxRatingSpinner;
    }

    public void setInitMaxRatingSpinner(boolean initMaxRatingSpinner) {
        this.initMaxRatingSpinner = initMaxRatingSpinner;
    }

    private void setUpParams(ListParams listParams, ListOrderByType listOrderByType, ListOrderType listOrderType) {
        listParams.setOrderBy(listOrderByType);
        listParams.setOrder(listOrderType);
    }

    /**
     * Looks up a string resource for each type and adds the resolved text in iteration order.
     */
    private void initSortNameList(Context context, List<SortFilterType> sortFilterTypes, List<String> sortFilterNameList, int sortNameResId) {
        for (SortFilterType sortFilterType : sortFilterTypes) {
            switch (sortFilterType) {
                case DEFAULT:
                    sortNameResId = R.string.order_by_type_default;
                    break;
                case A_TO_Z:
                    sortNameResId = R.string.order_by_type_a_to_z;
                    break;
                case Z_TO_A:
                    sortNameResId = R.string.order_by_type_z_to_a;
                    break;
                case LATEST_ADDED:
                    sortNameResId = R.string.order_by_type_latest_added;
                    break;
                case OLDEST_ADDED:
                    sortNameResId = R.string.order_by_type_oldest_added;
                    break;
                case LATEST_RELEASE:
                    sortNameResId = R.string.order_by_type_latest_release;
                    break;
                case OLDEST_RELEASE:
                    sortNameResId = R.string.order_by_type_oldest_release;
                    break;
            }
            sortFilterNameList.add(context.getString(sortNameResId));
        }
    }

    /**
     * Reports a collection screen view, labelled with the current page title.
     */
    public void trackCollectionScreen() {
        analyticsViewModel.getAnalyticsBrowseEventsTracker().trackCollectionScreen(getPage().getTitle());
    }

}
