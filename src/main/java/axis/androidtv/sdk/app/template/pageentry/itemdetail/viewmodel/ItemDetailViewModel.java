/*
 * View model for an item detail page entry covering movie, program, show, season and episode
 * pages. The constructor compares the page key once to set isMovieDetail and isShowDetail, and
 * those flags decide whether title, description, images, credits, trailers and the bookmark item
 * come from the item itself or from its parent show. Type switches on the item walk up through
 * getSeason and getShow, or down through getSeasons and getEpisodes, and return null with a logged
 * warning when a link is absent. Construction then runs init, which may reorder seasons in place,
 * while bind must be called separately to start forwarding profile updates.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemDetailType;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.page.ItemDetailHelper;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Classification;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.model.ClassificationType;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;

import com.annimon.stream.Optional;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ItemDetailViewModel extends BaseItemDetailViewModel {

    private static final String TAG = ItemDetailViewModel.class.getSimpleName();
    /**
     * Upper bound on how many genres getGenresWithTitleCase returns; later genres are dropped.
     */
    private static final int MAX_GENRES = 6;

    private final ContentActions contentActions;
    private final ItemDetailHelper itemDetailHelper;
    private final WatchStatusModel watchStatusModel;

    /**
     * True for both movie and program detail keys, while season and episode pages leave both flags
     * false and so read shared data through getShow().
     */
    private boolean isMovieDetail;
    private boolean isShowDetail;

    private final PublishRelay<ProfileModel.Action> populateProfileAction = PublishRelay.create();

    public ItemDetailViewModel(Page element, PageEntry pageEntry, ContentActions contentActions) {
        super(element, pageEntry);
        this.contentActions = contentActions;
        // The cast requires the base item to be an ItemDetail, otherwise a ClassCastException is
        // thrown here.
        this.itemDetailHelper = new ItemDetailHelper((ItemDetail) getItem());
        this.watchStatusModel = contentActions.getWatchStatusModel();
        isMovieDetail = StringUtils.isEqual(element.getKey(), ItemDetailType.MOVIE_DETAIL.toString())
                || StringUtils.isEqual(element.getKey(), ItemDetailType.PROGRAM_DETAIL.toString());
        isShowDetail = StringUtils.isEqual(element.getKey(), ItemDetailType.SHOW_DETAIL.toString());
        // Runs after contentActions is assigned because sortSeasons and getListActions both read
        // it.
        init();
    }

    @Override
    public void init() {
        sortSeasons();
        getListActions().addPageEntryProperties(getTemplate(), getPageEntryProperties());
    }

    public void bind() {
        // Each profile update action is re-emitted on populateProfileAction until
        // compositeDisposable is cleared; each call adds one more subscription, so calling it
        // twice delivers every action twice.
        compositeDisposable.add(getProfileModel().getUpdateAction().subscribe(populateProfileAction));
    }

    public ProfileModel getProfileModel() {
        return getProfileActions().getProfileModel();
    }

    public PublishRelay<ProfileModel.Action> getPopulateProfileAction() { return populateProfileAction; }

    /**
     * Narrower than isMovieDetail: program detail keys give false here.
     */
    public boolean treatAsMovie() {
        return StringUtils.isEqual(getPage().getKey(), ItemDetailType.MOVIE_DETAIL.toString());
    }

    public boolean treatAsShow() {
        return StringUtils.isEqual(getPage().getKey(), ItemDetailType.SEASON_DETAIL.toString()) ||
                StringUtils.isEqual(getPage().getKey(), ItemDetailType.SHOW_DETAIL.toString()) ||
                StringUtils.isEqual(getPage().getKey(), ItemDetailType.EPISODE_DETAIL.toString());
    }

    public String getTitle() {
        // For non-movie pages this relies on getShow() returning a show, since a null result is
        // dereferenced directly.
        ItemDetail item = isMovieDetail ? getItemDetail() : getShow();
        return item.getTitle();
    }

    public String getDescription() {
        ItemDetail item = isMovieDetail ? getItemDetail() : getShow();
        return item.getDescription();
    }

    public Integer getDuration() {
        String playbackLanguageCode = getProfileModel().getPlaybackLanguageCode();
        // Integer division truncates, so a duration of 5459 becomes 90; every non-movie page
        // reports 0.
        return isMovieDetail ? ItemSummaryUtil.getItemDuration(getItemDetail(), playbackLanguageCode) / 60 : 0;
    }

    public ClassificationSummary getItemClassification() {
        return getItemDetail().getClassification();
    }

    public Classification getClassification(String classificationCode) {
        return getConfigModel().getClassification(classificationCode);
    }

    public String getClassificationByType(final ClassificationType classificationType) {
        String classificationDescription = null;
        // Returns the name of the first classification, in list order, whose code contains the
        // type value as a substring; null when none matches.
        for (ClassificationSummary item : getItemDetail().getClassifications()) {
            if (item.getCode().contains(classificationType.getValue())) {
                classificationDescription = item.getName();
                break;
            }
        }
        return classificationDescription;
    }

    private ItemList getTrailerList() {
        ItemList trailerList = new ItemList();
        trailerList.setItems(getTrailers());
        // Size mirrors the item count and is 0 when getTrailers yields null.
        trailerList.setSize(trailerList.getItems() != null ? trailerList.getItems().size() : 0);

        return trailerList;
    }

    public void updatePageEntryWithTrailers() {
        // Replaces whatever list the page entry held with the trailers.
        getPageEntry().setList(getTrailerList());
    }

    public boolean isTemplateAvailable(PageEntryTemplate template) {
        return StringUtils.isEqual(getTemplate(), template.toString());
    }

    public ItemDetail getShow() {
        // Shows and movies are their own show, a season returns its parent, and an episode climbs
        // two levels through its season; any other type gives null.
        switch (getItemDetail().getType()) {
            case SHOW:
            case MOVIE:
                return getItemDetail();

            case SEASON:
                return getItemDetail().getShow();

            case EPISODE:
                if (getItemDetail().getSeason() != null) {
                    return getItemDetail().getSeason().getShow();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Show Details from Season");
                    return null;
                }

            default:
                return null;
        }
    }

    public ItemDetail getSeason() {
        // Only seasons and episodes have a season; every other type gives null.
        switch (getItemDetail().getType()) {
            case SEASON:
                return getItemDetail();

            case EPISODE:
                return getItemDetail().getSeason();

            case SHOW:
            case MOVIE:
            default:
                // no season
                return null;
        }
    }

    public ItemList getSeasons() {
        switch (getItemDetail().getType()) {

            case SHOW:
                return getItemDetail().getSeasons();

            case SEASON:
                if (getItemDetail().getShow() != null) {
                    return getItemDetail().getShow().getSeasons();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Season list");
                    return null;
                }

            case EPISODE:
                if (getItemDetail().getSeason() != null && getItemDetail().getSeason().getShow() != null) {
                    return getItemDetail().getSeason().getShow().getSeasons();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Season list from Show");
                    return null;
                }

            case MOVIE:
            default:
                // no series
                return null;
        }
    }

    public Integer getEpisodeNumber() {
        // -1 marks a non-episode item.
        return (ItemSummary.TypeEnum.EPISODE == getItemDetail().getType()) ? getItemDetail().getEpisodeNumber() : -1;
    }

    public Integer getSeasonNumber() {
        switch (getItemDetail().getType()) {
            case SEASON:
                return getItemDetail().getSeasonNumber();

            case EPISODE:
                // Episodes take the number from their parent season.
                return getItemDetail().getSeason().getSeasonNumber();

            case SHOW:
            case MOVIE:
            default:
                // no series
                return -1;
        }
    }

    /**
     * The position is within the filtered season list, not the full one: with seasons 1, 2, 3
     * where season 2 has no available episodes, an episode of season 3 maps to index 1. Shows and
     * movies report season -1, so they fall back to 0.
     */
    public int getFocusSeasonPosition() {
        List<ItemSummary> seasonsWithAvailableEpisodes = getSeasonsWithAvailableEpisodes();

        for (int i = 0; i < seasonsWithAvailableEpisodes.size(); i++) {
            if (seasonsWithAvailableEpisodes.get(i).getSeasonNumber().equals(getSeasonNumber())) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Keeps the order of getSeasons() items, which sortSeasons may already have reversed; empty
     * when there is no season list.
     */
    public List<ItemSummary> getSeasonsWithAvailableEpisodes() {
        List<ItemSummary> availableSeasonsContainingEpisodes = new ArrayList<>();

        if (getSeasons() != null && !getSeasons().getItems().isEmpty()) {
            for (ItemSummary season : getSeasons().getItems()) {
                if (ItemSummaryUtil.hasAvailableEpisodes(season)) {
                    availableSeasonsContainingEpisodes.add(season);
                }
            }
        }

        return availableSeasonsContainingEpisodes;
    }

    ItemList getEpisodes() {

        // Shows and seasons own their episode list, episodes read it from their season, and movies
        // get null.
        switch (getItemDetail().getType()) {

            case SHOW:
                return getItemDetail().getEpisodes();

            case SEASON:
                return getItemDetail().getEpisodes();

            case EPISODE:
                if (getItemDetail().getSeason() != null) {
                    return getItemDetail().getSeason().getEpisodes();
                } else {
                    AxisLogger.instance().w(TAG, "Could not retrieve Episode list from Season");
                    return null;
                }

            default:
                return null;
        }
    }

    private List<ItemSummary> getEpisodeList() {
        return getEpisodes() == null ? null : getEpisodes().getItems();
    }

    String getFirstEpisodeId() {
        // First episode in list order, as delivered; unlike seasons, episodes are never re-sorted
        // here.
        if (getEpisodeList() != null && !getEpisodeList().isEmpty()) {
            return getEpisodeList().get(0).getId();
        }

        return null;
    }

    /**
     * Looks up the configured image type keyed by the type string of the movie item or parent
     * show, returning null as soon as the config map, the item, its type or the mapping is
     * missing.
     */
    public ImageType getItemImageType() {
        Map<String, String> imageTypeList = getImageTypeList();

        if (getImageTypeList() == null) {
            return null;
        }

        ItemDetail showDetail = (isMovieDetail ? getItemDetail() : getShow());

        if (showDetail == null) {
            return null;
        }

        ItemSummary.TypeEnum type = showDetail.getType();
        if (type == null) {
            return null;
        }

        String imageType = imageTypeList.get(type.toString());

        return imageType == null ? null : ImageType.fromString(imageType);
    }

    public String getSeasonImageType() {
        String imageTypeString = getImageTypeList() != null
                ? getImageTypeList().get(ItemSummary.TypeEnum.SEASON.toString()) : null;

        // Falls back to "poster" when no season mapping is configured.
        return imageTypeString == null ? "poster" : imageTypeString;
    }

    private List<Offer> getOffers() {
        return getItemDetail().getOffers();
    }

    /**
     * Sorts the credit list returned by getCredits in place, then cuts it into runs of equal role.
     * When isAscending is false roles follow enum declaration order, when true the reverse; an
     * EnumMap still iterates by enum order, so the flag only changes which credits are adjacent.
     */
    public Map<Credit.RoleEnum, List<Credit>> getSortedCredits(final boolean isAscending) {
        List<Credit> credits = getCredits();
        Credit.RoleEnum previousRole;
        Map<Credit.RoleEnum, List<Credit>> sortedCast = new EnumMap<>(Credit.RoleEnum.class);

        if (credits != null && !credits.isEmpty()) {

            Collections.sort(credits, (o1, o2) -> {
                if (!isAscending) {
                    return o1.getRole().compareTo(o2.getRole());
                }
                return o2.getRole().compareTo(o1.getRole());
            });

            int indexOfRole = 0;

            previousRole = credits.get(indexOfRole).getRole();

            for (Credit credit : credits) {
                Credit.RoleEnum currentRole = credit.getRole();

                if (previousRole != currentRole) {
                    // indexOf finds the first credit equal to this one, so run boundaries rely on
                    // credits being distinct under equals.
                    int indexOfPreviousRole = credits.indexOf(credit);
                    // Example with roles [A, A, B]: at the B credit index 2 is found, A maps to
                    // positions 0 to 2, and the start moves to 2.
                    sortedCast.put(previousRole, credits.subList(indexOfRole, indexOfPreviousRole));
                    indexOfRole = indexOfPreviousRole;
                }
                // The last credit closes the final run, so with [A, A, B] B maps to positions 2 to
                // 3; each value is a subList view backed by the sorted list.
                if (credits.indexOf(credit) == credits.size() - 1) {
                    sortedCast.put(currentRole, credits.subList(indexOfRole, credits.size()));
                }
                previousRole = currentRole;
            }
        }
        return sortedCast;
    }

    private PropertyValue getSeasonOrder() {
        // Defaults to ascending when no page entry properties are set
        return (getPageEntryProperties() != null) ?
                getPageEntryProperties().getCustomPropertyValue(PropertyKey.SEASON_ORDER, PropertyValue.ASCENDING) : PropertyValue.ASCENDING;
    }

    public Integer getReleaseYear() {
        // 0 stands in for an unknown release year.
        return (getItemDetail().getReleaseYear() != null) ? getItemDetail().getReleaseYear() : 0;
    }

    public String getCopyright() {
        return getItemDetail().getCopyright();
    }

    public Integer getSeasonCount() {
        // Counts only seasons with available episodes.
        return getSeasonsWithAvailableEpisodes().size();
    }

    public List<String> getGenresWithTitleCase() {
        List<String> genres = getItemDetail().getGenres();

        // With more than six genres only the first six are title-cased, taken as a subList view.
        if (genres.size() > MAX_GENRES) {
            genres = getItemDetail().getGenres().subList(0, MAX_GENRES);
        }

        return StringUtils.toTitleCase(genres);
    }

    public Map<String, String> getImages() {
        // Same source choice as getTitle, so non-movie pages show the parent show's images.
        ItemDetail itemDetail = isMovieDetail ? getItemDetail() : getShow();
        return itemDetail.getImages();
    }

    public boolean isImageAvailable(ImageType imageType) {
        // Matches on the image type's string form as the map key.
        return getImages().containsKey(imageType.toString());
    }

    private List<Credit> getCredits() {
        // On show detail pages getShow() resolves to the item itself; every other page reads
        // credits from the current item.
        return (isShowDetail ? getShow() : getItemDetail()).getCredits();
    }

    /**
     * Checked in priority order: a movie's own trailers, then a parent show's trailers, then a
     * show page's own non-empty trailers, otherwise an empty list.
     */
    private List<ItemSummary> getTrailers() {
        if (isMovieDetail) {
            return getItemDetail().getTrailers();
        }

        if (getItemDetail().getShow() != null) {
            return getItemDetail().getShow().getTrailers();
        }

        if (isShowDetail) {
            if (!getItemDetail().getTrailers().isEmpty()) {
                return getItemDetail().getTrailers();
            }
        }

        return Collections.emptyList();
    }

    public boolean hasTrailer() {

        return !getTrailers().isEmpty();
    }

    public boolean isMovieDetail() {
        return isMovieDetail;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public boolean isSpecialDetail() {
        return itemDetailHelper.isSpecialDetail();
    }

    public boolean isComingSoonShow() {
        return itemDetailHelper.isComingSoonShow();
    }

    public AccountActions getAccountActions() {
        return contentActions.getAccountActions();
    }

    @Override
    public boolean isRowEntryValid() {
        // This entry is kept for any item content.
        return true;
    }

    private ConfigModel getConfigModel() {
        return contentActions.getConfigActions().getConfigModel();
    }

    public String getMediaId() {
        // Empty string when there is no bookmark item.
        return Optional.ofNullable(getBookmarkItemDetail())
                .map(ItemSummaryUtil::getMediaId)
                .orElse("");
    }

    public boolean isSeasonDetailPage() {
        // Uses equals on the page key, so a null key throws here, unlike the null-tolerant
        // StringUtils.isEqual used elsewhere.
        return getPage().getKey().equals(ItemDetailType.SEASON_DETAIL.toString());
    }

    public boolean isEpisodeDetailPage() {
        return getPage().getKey().equals(ItemDetailType.EPISODE_DETAIL.toString());
    }

    public String getPageKey() {
        return getPage().getKey();
    }

    protected ContentActions getContentActions() {
        return contentActions;
    }

    protected ProfileActions getProfileActions() {
        return contentActions.getProfileActions();
    }

    protected ItemActions getItemActions() {
        return contentActions.getItemActions();
    }

    /**
     * Only a descending season order changes anything: items are sorted by season number in place,
     * so 1, 2, 3 becomes 3, 2, 1 for every later caller of getSeasons and the methods built on it.
     */
    private void sortSeasons() {
        if (getSeasonOrder() != null && getSeasonOrder() == PropertyValue.DESCENDING && getSeasons() != null) {
            Collections.sort(getSeasons().getItems(),
                    (o1, o2) -> o2.getSeasonNumber().compareTo(o1.getSeasonNumber()));
        }
    }

    /**
     * Walks the config chain and returns null at the first missing link; the map is keyed by item
     * type strings such as the one used for seasons.
     */
    private Map<String, String> getImageTypeList() {

        if (contentActions.getConfigActions() == null) {
            return null;
        }

        if (contentActions.getConfigActions().getConfigModel() == null) {
            return null;
        }

        if (contentActions.getConfigActions().getConfigModel().getGeneral() == null) {
            return null;
        }

        return contentActions.getConfigActions().getConfigModel().getGeneral().getItemImageTypes();
    }

    private ListActions getListActions() {
        return contentActions.getListActions();
    }

    public WatchStatusModel getWatchStatusModel() {
        return watchStatusModel;
    }

    public ItemDetail getBookmarkItemDetail() {
        // Same item choice as getTitle, so episodes and seasons bookmark against their show.
        return isMovieDetail ? getItemDetail() : getShow();
    }
}
