/*
 * Holds the state for one season's episode row on an item-detail page. `init` stores the ids and
 * reads the entry properties from the list model, then seeds the episodes from a cached default
 * list. `loadSeason` gets the season detail from the cached page at `pagePath` when its item is
 * this season, or fetches it with children expanded. It then builds episode UI models and emits
 * true on `isSeasonLoadedRelay`; a failure emits false. Callers read episodes through
 * `getEpisodes`, which keeps only episodes with a positive duration for the profile's playback
 * language.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import androidx.lifecycle.LiveData;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Watched;
import axis.androidtv.sdk.app.account.ProfileMaturity;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModelBuilder;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.LocalizationUtilKt;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SeasonItemViewModel {
    /**
     * Passed to every episode UI model as its description line limit.
     */
    private static final int MAX_LINE_DESCRIPTION = 3;
    private String itemId;
    private String defaultEpisodeListId;
    private String pageEntryPropertiesKey;
    private String pagePath;
    private int entryPosition;

    private ItemDetail seasonDetail;
    /**
     * A PublishRelay does not replay, so a subscriber must attach before `loadSeason` runs to see
     * that call's outcome.
     */
    private final PublishRelay<Boolean> isSeasonLoadedRelay = PublishRelay.create();
    /**
     * Changed only through `setLoaded`; while true, `loadSeason` returns at once and emits
     * nothing.
     */
    private boolean isLoaded;
    /**
     * Raw episodes: first the default list from `init`, then replaced on a successful load.
     * Readers go through `getEpisodes`, which filters them.
     */
    private List<ItemSummary> episodes = new ArrayList<>();
    private List<EpisodeUiModel> episodeUiModels = new ArrayList<>();
    private int episodeItemWidth;
    private PageEntryProperties properties;
    private final ContentActions contentActions;
    private final PageModel pageModel;
    private boolean isSeasonDescAvailable = false;
    private boolean isImgThumbnailAvailable = false;
    private boolean isEpisodeDescAvailable = false;
    private boolean isSeasonSelectorVisible = false;

    /**
     * The page model is resolved once here and reused by every `getPage` call.
     */
    public SeasonItemViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
        this.pageModel = contentActions.getPageActions().getPageModel();
    }

    /**
     * Throws IllegalStateException when `StringUtils.isNull(itemId)` holds, before any field is
     * written.
     */
    public void init(String itemId, String defaultEpisodeListId, String pageEntryPropertiesKey, int episodeItemWidth, String pagePath, int entryPosition, boolean isSeasonSelectorVisible) {
        if (StringUtils.isNull(itemId)) {
            throw new IllegalStateException("onCreate: seasonDetail id is invalid");
        }
        this.itemId = itemId;
        this.defaultEpisodeListId = defaultEpisodeListId;
        this.pageEntryPropertiesKey = pageEntryPropertiesKey;
        this.episodeItemWidth = episodeItemWidth;
        // Must follow the key assignment, because `getProperties` reads `pageEntryPropertiesKey`;
        // `setupDefaultEpisodes` likewise needs `defaultEpisodeListId` and `itemId` already set.
        this.properties = getProperties();
        this.episodes = setupDefaultEpisodes();
        this.pagePath = pagePath;
        this.entryPosition = entryPosition;
        this.isSeasonSelectorVisible = isSeasonSelectorVisible;
        // Runs last so that `properties` is already resolved; otherwise every flag would stay
        // false.
        setupCustomProperties();
    }

    public void loadSeason() {
        if (isLoaded) {
            return;
        }

        // A missing page is logged and then treated as null, which leads to the false emission
        // below.
        Page seasonPage = Optional.ofNullable(getPage())
                .executeIfAbsent(() -> AxisLogger.instance().e("Failed to get a page for the path " + pagePath))
                .orElse(null);
        final ItemDetail fetchedSeasonForCurrentPage = Optional.ofNullable(seasonPage)
                .map(Page::getItem)
                .orElse(null);

        // With no page, or a page without an item, the load fails without trying a fetch.
        if (fetchedSeasonForCurrentPage == null) {
            isSeasonLoadedRelay.accept(false);
            return;
        }
        // The page's item is a different item than this season, so the season must come from its
        // own request unless it was fetched before.
        if (!itemId.equals(fetchedSeasonForCurrentPage.getId())) {
            if (seasonDetail == null) {
                // Requests the item with children expanded; `onLoadSeasonSuccess` takes the
                // episode list from the result's `getEpisodes`. An error emits false, and the
                // subscriber ignores it.
                getItemActions()
                        .getItem(new ItemParams(itemId, ItemParams.ExpandType.CHILDREN))
                        .doOnError(it -> isSeasonLoadedRelay.accept(false))
                        .doOnSuccess(this::onLoadSeasonSuccess)
                        .subscribeWith(CommonSubscribers.Singles.doNothingOnError());
            } else {
                // Reuses the detail from an earlier fetch, so the UI models are not rebuilt.
                isSeasonLoadedRelay.accept(true);
            }
        } else {
            // The page's own item is this season, so it is used directly with no request.
            onLoadSeasonSuccess(fetchedSeasonForCurrentPage);
        }
    }

    public String getDescription() {
        return this.seasonDetail != null ? this.seasonDetail.getDescription() : null;
    }

    public boolean isSeasonDescAvailable() {
        // The flag is ignored when `ConfigUtil.isNoovo()` is true.
        return isSeasonDescAvailable && !ConfigUtil.isNoovo();
    }

    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    public PublishRelay<Boolean> getIsSeasonLoadedRelay() {
        return isSeasonLoadedRelay;
    }

    public List<EpisodeUiModel> getEpisodeUiModels() {
        return episodeUiModels;
    }

    public boolean isAuthorized() {
        return getAccountActions().isAuthorized();
    }

    public AccountActions getAccountActions() {
        return contentActions.getAccountActions();
    }

    public boolean isItemEntitled(final ItemSummary itemSummary) {
        return getAccountActions().getEntitlementsService().isItemEntitledToStream(itemSummary);
    }

    private Page getPage() {
        return this.pageModel.getPage(pagePath);
    }

    private PageEntry getPageEntry() {
        // Null when the page or its entries are missing; `entryPosition` is used directly as the
        // list index.
        return getPage() != null && getPage().getEntries() != null ? getPage().getEntries().get(entryPosition) : null;
    }

    private ItemList getItemList() {
        return seasonDetail != null ? seasonDetail.getEpisodes() : null;
    }

    public Watched getWatchedForItem(String itemId) {
        return contentActions.getWatchStatusModel().getWatchedItem(itemId);
    }

    /**
     * Reads `seasonDetail` without a null check, so call this only after a successful load; the
     * same holds for `getSeasonNumber`.
     */
    public String getTitle() {
        return seasonDetail.getTitle();
    }

    public int getSeasonNumber() {
        return seasonDetail.getSeasonNumber();
    }

    /**
     * Compares each model's episode-number string with the given number. For example, with models
     * numbered "1", "2" and "5", input 5 returns 2. No match, or an empty list, returns 0.
     */
    public int getDefaultFocusEpisodePosition(int selectedEpisodeNumber) {
        if (episodeUiModels != null && !episodeUiModels.isEmpty()) {
            for (int i = 0; i < episodeUiModels.size(); i++) {
                if (episodeUiModels.get(i).getEpisodeNumber().equals(String.valueOf(selectedEpisodeNumber))) {
                    return i;
                }
            }
        }
        return 0;
    }

    public boolean checkMaturity(final ItemSummary itemSummary) {
        return ProfileMaturity.Companion.checkProfileAndItemMaturity(getAccountActions(), itemSummary);
    }

    public boolean isEpisodeDescAvailable() {
        return isEpisodeDescAvailable;
    }

    public boolean isSeasonSelectorVisible() {
        return isSeasonSelectorVisible;
    }

    public boolean isImgThumbnailAvailable() {
        return isImgThumbnailAvailable;
    }

    /**
     * When `properties` is null, the three flags keep their false defaults.
     */
    protected void setupCustomProperties() {
        if (properties != null) {
            isSeasonDescAvailable = properties.getBooleanPropertyValue(PropertyKey.SEASON_DESCRIPTION);
            isEpisodeDescAvailable = properties.getBooleanPropertyValue(PropertyKey.EPISODE_DESCRIPTION);
            isImgThumbnailAvailable = properties.getBooleanPropertyValue(PropertyKey.EPISODE_THUMBNAIL);
        }
    }

    private PageEntryProperties getProperties() {
        return getListModel().getEntryProperties(pageEntryPropertiesKey);
    }

    /**
     * Uses the cached list only when its id contains `itemId` as a substring; otherwise the result
     * is empty. A null `getItemList` result also yields empty.
     */
    private List<ItemSummary> setupDefaultEpisodes() {
        ItemList itemList = getListModel().getItemList(defaultEpisodeListId);
        if (itemList != null && itemList.getId().contains(itemId)) {
            return itemList.getItems();
        }
        return Collections.emptyList();
    }

    /**
     * Iterates the filtered `getEpisodes`, so an episode with zero duration gets no model. The
     * season fields come from `seasonDetail`, so it must already be set.
     */
    private List<EpisodeUiModel> createEpisodeUiModels() {
        List<EpisodeUiModel> episodeUiModels = new ArrayList<>();
        for (ItemSummary itemSummary : getEpisodes()) {
            EpisodeUiModelBuilder builder = new EpisodeUiModelBuilder();
            builder.setDescription(itemSummary.getShortDescription())
                    .setItemSummary(itemSummary)
                    .setItemId(itemSummary.getId())
                    .setDuration(ItemSummaryUtil.getItemDuration(itemSummary, getProfileModel().getPlaybackLanguageCode()))
                    .setItemWidth(episodeItemWidth)
                    .setTitle(itemSummary.getEpisodeName())
                    .setEpisodeNumber(String.valueOf(itemSummary.getEpisodeNumber()))
                    .setImageType(getEpisodeImageType(itemSummary))
                    .setIsImgThumbnailAvailable(isImgThumbnailAvailable)
                    .setIsDescAvailable(isEpisodeDescAvailable)
                    .setMaxLinesDescription(MAX_LINE_DESCRIPTION)
                    .setImages(itemSummary.getImages())
                    .setProfileUpdateSubject(getProfileUpdateAction())
                    .setWatchPath(itemSummary.getWatchPath())
                    .setClassification(itemSummary.getClassification())
                    .setSeasonNumber(seasonDetail.getSeasonNumber().toString())
                    .setSeasonMediaType(seasonDetail.getMediaType())
                    .setAvailableLanguages(seasonDetail.getAvailablePlaybackLanguages());
            episodeUiModels.add(builder.createEpisodeUiModel());
        }
        return episodeUiModels;
    }

    /**
     * Uses the "tile" image type when the episode has a tile image, and falls back to "wallpaper"
     * otherwise.
     */
    private ImageType getEpisodeImageType(ItemSummary episodeItem) {
        ImageType imageType = ImageType.fromString("tile");
        if (!episodeItem.getImages().containsKey("tile")) {
            imageType = ImageType.fromString("wallpaper");
        }
        return imageType;
    }

    /**
     * The order matters: episodes and models are replaced before true is emitted, so subscribers
     * read the new models. A detail without episodes gives empty lists.
     */
    private void onLoadSeasonSuccess(ItemDetail detail) {
        this.seasonDetail = detail;
        this.episodes = seasonDetail.getEpisodes() != null ? seasonDetail.getEpisodes().getItems() : Collections.emptyList();
        this.episodeUiModels = createEpisodeUiModels();
        isSeasonLoadedRelay.accept(true);
    }

    private ListModel getListModel() {
        return contentActions.getListActions().getListModel();
    }

    private ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    /**
     * A null `episodes` gives an empty list. For example, durations 0, 42 and 30 for the current
     * language leave the last two episodes.
     */
    public List<ItemSummary> getEpisodes() {
        String playbackLanguageCode = getProfileModel().getPlaybackLanguageCode();
        return Stream.ofNullable(episodes)
                .filter(item -> ItemSummaryUtil.getItemDuration(item, playbackLanguageCode) > 0)
                .toList();
    }

    private PublishRelay<ProfileModel.Action> getProfileUpdateAction() {
        return getProfileModel().getUpdateAction();
    }

    public ProfileModel getProfileModel() {
        return contentActions.getProfileActions().getProfileModel();
    }

    /**
     * Resolves the language through the account actions, unlike the duration filter, which reads
     * the profile model.
     */
    public String getProfilePlaybackLanguageCode() {
        return LocalizationUtilKt.getProfilePlaybackLanguageCode(getAccountActions());
    }

    public LiveData<Watched> getWatchedLiveData() {
        return contentActions.getWatchStatusModel().getWatchedLiveData();
    }
}
