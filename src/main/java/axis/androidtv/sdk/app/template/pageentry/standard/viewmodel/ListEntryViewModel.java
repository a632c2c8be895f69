/*
 * View model for one list row on a page. It wraps the entry's item list and exposes layout
 * settings from the list and item config helpers, along with account, profile, watch-status and
 * page lookups that all come from a single ContentActions. Playback requests go through playItem,
 * which picks a trailer, live or standard player route, and for trailers may first ask the
 * playback dialog chain for a language. Only the longer constructor stores the config helpers and
 * the dialog helper and applies the item configuration; the shorter constructor stores neither. A
 * ListItemSummaryManager has to be set before updateWatchedForItems is called.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.multilingual.AppLanguages;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.account.ProfileMaturity;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemListViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.model.ItemDirection;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.LocalizationUtilKt;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.app.utils.PageEntryUtil;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;

import bell.util.ConfigUtil;

import com.annimon.stream.Stream;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class ListEntryViewModel extends BaseItemListViewModel {

    private final ListActions listActions;

    private final PageActions pageActions;

    private final AccountActions accountActions;

    private final ProfileActions profileActions;

    private final ContentActions contentActions;

    private final WatchStatusModel watchStatusModel;
    /**
     * Protected so that subclasses can reach the analytics view model directly.
     */
    protected AnalyticsViewModel analyticsViewModel;

    private PlaybackDialogChainHelper playbackDialogChainHelper;

    /**
     * Only setListItemSummaryManager assigns this, and no constructor sets it.
     */
    private ListItemSummaryManager listItemSummaryManager;

    /**
     * Every collaborator is pulled from contentActions once, so later calls share the same page,
     * list, account, profile and watch-status instances.
     */
    public ListEntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions, AnalyticsViewModel analyticsViewModel) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.pageActions = contentActions.getPageActions();
        this.listActions = contentActions.getListActions();
        this.accountActions = contentActions.getAccountActions();
        this.profileActions = contentActions.getProfileActions();
        this.watchStatusModel = contentActions.getWatchStatusModel();
        this.analyticsViewModel = analyticsViewModel;
    }

    public ListEntryViewModel(Page page,
                              PageEntry pageEntry,
                              ListConfigHelper listConfigHelper,
                              ContentActions contentActions,
                              AnalyticsViewModel analyticsViewModel,
                              PlaybackDialogChainHelper playbackDialogChainHelper) {
        this(page, pageEntry, contentActions, analyticsViewModel);
        // The config helper is installed before setupListConfiguration, which runs last so that it
        // works with the helper passed in here.
        setListConfigHelper(listConfigHelper);
        this.playbackDialogChainHelper = playbackDialogChainHelper;
        setupListConfiguration();
    }

    /**
     * Left empty, because this view model needs no setup beyond its constructors.
     */
    @Override
    public void init() {
    }

    @Override
    public boolean isRowEntryValid() {
        // A row is valid only when its list size is non-null and non-zero. The null test comes
        // first so that comparing a missing size with zero does not fail on unboxing.
        return getItemList().getSize() != null && getItemList().getSize() != 0;
    }

    public void setListItemSummaryManager(ListItemSummaryManager listItemSummaryManager) {
        this.listItemSummaryManager = listItemSummaryManager;
    }

    /**
     * Once any items are loaded the list is never preloaded. Before that, it preloads when it is
     * pre-paginated or uses the T1 template.
     */
    public boolean isPreLoadList() {
        if (getCurrentListSize() > 0) {
            return false;
        }

        return isPrePaginated() || getTemplate().equals(PageEntryTemplate.T1.getTemplateValue());
    }

    public void setHeaderItemAvailable(boolean isHeaderItemAvailable) {
        getListItemConfigHelper().setHeaderItemAvailable(isHeaderItemAvailable);
    }

    public boolean isHeaderItemAvailable() {
        return getListItemConfigHelper().isHeaderItemAvailable();
    }

    public boolean isFeaturedDouble() {
        return getListItemConfigHelper().isFeaturedDouble();
    }

    public int getGridItems() {
        return getListConfigHelper().getGridItems();
    }

    public boolean isAdapterUpdatable() {
        return getListConfigHelper().isAdapterUpdatable();
    }

    public boolean isHorizontal() {
        return getListConfigHelper().isHorizontal();
    }

    public boolean isPrePaginated() {
        return getListConfigHelper().isPrePaginated();
    }

    public ImageType getListItemImageType() {
        return getListItemConfigHelper().getImageType();
    }

    public void setListItemImageType(ImageType imageType) {
        getListItemConfigHelper().setImageType(imageType);
    }

    public int getListItemWidth() {
        return getListItemConfigHelper().getCalculatedItemWidth();
    }

    public int getAutoScrollTime() {
        // AUTO_CYCLE is read in seconds and cast to int before conversion, so fractions are
        // dropped; for example, 2.7 becomes 2000 ms.
        double autoScrollDurationInSecs = getPageEntryProperties().getDoublePropertyValue(PropertyKey.AUTO_CYCLE);
        return (int) TimeUnit.SECONDS.toMillis((int) autoScrollDurationInSecs);
    }

    public boolean isAuthorized() {
        return accountActions.isAuthorized();
    }

    public long getWatchedPositionById(String itemId) {
        // Resume points are held in seconds and returned in milliseconds; for example, 90 becomes
        // 90000.
        return TimeUnit.SECONDS.toMillis(watchStatusModel.getResumePointSeconds(itemId));
    }

    public PageRoute lookupPageRouteWithPath(String path) {
        return pageActions.lookupPageRouteWithPath(path);
    }

    public Single<Page> getPage(PageParams params) {
        return pageActions.getPage(params);
    }

    public boolean getItemBookmark(String itemId) {
        // Returns false instead of throwing when no profile model is loaded.
        return getProfileModel() != null && getProfileModel().isBookmarked(itemId);
    }

    public Single<Bookmark> addBookmark(String itemId) {
        return profileActions.addBookmark(itemId);
    }

    public Completable removeBookmark(String itemId) {
        return profileActions.removeBookmark(itemId);
    }

    public boolean isItemEntitled(ItemSummary itemSummary) {
        return accountActions.getEntitlementsService().isItemEntitledToStream(itemSummary);
    }

    /**
     * An item plays directly only when its rail direction, resolved with the item config's list
     * params if any, is PLAYBACK. It must also be entitled, or else be a trailer, episode or live
     * item, which pass without the entitlement check.
     */
    public boolean shouldPlayItem(ItemSummary summary) {
        ListItemConfigHelper listItemConfigHelper = getListItemConfigHelper();
        ListParams listParams = listItemConfigHelper != null ? listItemConfigHelper.getListParams() : null;

        return ItemSummaryUtil.getRailItemDirection(summary, listParams) == ItemDirection.PLAYBACK &&
                (isItemEntitled(summary)
                        || ItemSummaryUtil.isTrailer(summary)
                        || ItemSummaryUtil.isEpisode(summary)
                        || ItemSummaryUtil.isLive(summary));
    }

    public boolean checkMaturity(ItemSummary itemSummary) {
        return ProfileMaturity.Companion.checkProfileAndItemMaturity(accountActions, itemSummary);
    }

    /**
     * Builds new params from the list id alone, ignoring any params held by the item config.
     */
    public ListParams getDefaultListParams(int page, int pageSize) {
        ListParams listParams = new ListParams(getListId());
        listParams.setPage(page);
        listParams.setPageSize(pageSize);

        return listParams;
    }

    /**
     * Reuses the item config's ListParams when there is one, so the page and page size below are
     * written onto that shared object. A new object is built from the list id only when none
     * exists.
     */
    public ListParams getListParams(int page, int pageSize) {
        ListItemConfigHelper listItemConfigHelper = getListItemConfigHelper();
        ListParams listParams = listItemConfigHelper != null ? listItemConfigHelper.getListParams() : null;

        if (listParams == null) {
            listParams = new ListParams(getListId());
        }

        listParams.setPage(page);
        listParams.setPageSize(pageSize);

        return listParams;
    }

    public PageActions getPageActions() {
        return pageActions;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public String getCustomLink() {
        // Returns null when the page entry has no properties.
        return getPageEntryProperties() != null ? getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL) : null;
    }

    public ImageType getHeaderImageType() {
        return getListItemConfigHelper().getHeaderImageType();
    }

    public ListActions getListActions() {
        return listActions;
    }

    /**
     * Trailers take the language-aware route only when ConfigUtil.isCrave is true. Live items open
     * the live player using their custom id, id, tagline and title, and all other items open the
     * standard player with no language code.
     */
    public void playItem(ItemSummary selectedItem, Activity activity) {

        if (ItemSummaryUtil.isTrailer(selectedItem) && ConfigUtil.isCrave()) {
            playTrailerWithPlaybackLanguageCheck(selectedItem, activity);
        } else if (ItemSummaryUtil.isLive(selectedItem)) {
            OpenPageUtils.openLivePlayerPage(
                    activity,
                    selectedItem.getCustomId(),
                    selectedItem.getId(),
                    selectedItem.getTagline(),
                    selectedItem.getTitle(),
                    ItemSummaryUtil.shouldUseContentPackageIdForPlayback(selectedItem));
        } else {
            openPlayerPage(activity, selectedItem, null);
        }
    }

    private void playTrailerWithPlaybackLanguageCheck(ItemSummary selectedItem, Activity activity) {
        // When several playback languages exist, the dialog chain chooses one and the player opens
        // from its callback. Otherwise the profile's playback language is passed straight through.
        if (ItemSummaryUtil.areMultiplePlaybackLanguagesAvailable(selectedItem)) {
            playbackDialogChainHelper.showPlaybackDialogChain(
                    playbackLanguage -> openPlayerPage(
                            activity,
                            selectedItem,
                            playbackLanguage)
            );
        } else {
            openPlayerPage(activity, selectedItem, getProfilePlaybackLanguageCode());
        }
    }

    private void openPlayerPage(Activity activity, ItemSummary selectedItem, String playbackLanguageCode) {
        OpenPageUtils.openPlayerPage(activity, selectedItem, playbackLanguageCode);
    }

    private String getProfilePlaybackLanguageCode() {
        return LocalizationUtilKt.getProfilePlaybackLanguageCode(accountActions);
    }

    public ListItemType getListType() {
        return ListItemType.fromString(getListId());
    }

    private void setupListConfiguration() {
        addPropertiesToItemConfig();
    }

    public ProfileModel getProfileModel() {
        return profileActions.getProfileModel();
    }

    public void setItemNumbersForShelfTracking() {
        // Stores each item's zero-based position under the "horizontal_pos" custom field for shelf
        // tracking; for example, the third item gets 2.
        Stream.of(getItemList().getItems())
                .forEachIndexed((index, item) -> CustomFieldsUtils.addCustomField(item.getCustomFields(), "horizontal_pos", index));
    }

    public void updateWatchedForItems() {
        listItemSummaryManager.updateWatchedForItems();
    }

    public boolean isItemDetailPage() {
        // The current page counts as an item detail page when its key maps to an ItemDetailType.
        return ItemDetailType.fromString(getPage().getKey()) != null;
    }

    public boolean willGoingToItemDetailPage(ItemSummary itemSummary){
        // Resolves the item's path to a route, then applies the same key test to the target page's
        // summary.
        PageRoute pageRoute = lookupPageRouteWithPath(itemSummary.getPath());

        return ItemDetailType.fromString(pageRoute.getPageSummary().getKey()) != null;
    }

    public String getChannelName() {
        // Starts with the English (Canada) code and switches to the profile's playback language
        // when one is set. That language selects the custom field that holds the Android TV
        // channel name, and an empty string is returned when the field is absent.
        String currentLanguage = AppLanguages.ENGLISH_CA.getLanguageCode();

        if (getProfilePlaybackLanguageCode() != null) {
            currentLanguage = getProfilePlaybackLanguageCode();
        }

        return (String) getContentActions().getConfigActions().getConfigModel().getCustomField(axis.android.sdk.client.config.CustomFieldsUtils.getAndroidTvChannelName(currentLanguage)).orElse("");
    }

    public String getRowTitleAnnouncement(Context context) {
        String pageTitle = getPageEntry().getTitle();
        // A null entry title is treated as empty, so the checks below still work.
        StringBuilder sb = new StringBuilder(pageTitle != null ? pageTitle : "");

        // A channel row with no title is announced with the channel text instead.
        if (PageEntryUtil.isCTVChannelRow(getPageEntry()) && TextUtils.isEmpty(sb)) {
            sb.append(context.getString(R.string.channel_text));
        }

        // On Fire TV, a non-empty title also gets the row string and ", " appended; for example,
        // "Movies" is followed by the row text and a comma.
        if (ConfigUtil.isFireTv() && !TextUtils.isEmpty(sb)) {
            sb.append(context.getString(R.string.row)).append(", ");
        }

        return sb.toString();

    }
}
