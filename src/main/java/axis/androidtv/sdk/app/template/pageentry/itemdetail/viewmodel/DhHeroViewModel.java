/*
 * Drives the hero header of an item detail page. It chooses the item that plays: the fetched next
 * playback item for shows, a trailer stub on some brands, or else the detail itself. It derives
 * primary, secondary and trailer button states and pushes them through PublishSubjects, and it
 * formats subscription, language and release-year text. updatePlaybackItem must complete before
 * initPrimaryAndSecondaryCTA, because getPlayAction and getWatchItem read playbackItem. Because
 * PublishSubjects do not replay, views must subscribe before the init call emits. Bookmark calls
 * and analytics tracking all key on the media id.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.content.Context;
import android.os.Parcel;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.StringUtil;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SubscriptionInfoModel;
import axis.android.sdk.service.model.Watched;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.account.ProfileMaturity;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.flavor.Flavor;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.PrimaryCTAState;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.SecondaryCTAState;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.LocalizationUtilKt;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DhHeroViewModel extends ItemDetailViewModel {

    /**
     * These subjects deliver only to observers subscribed at emit time. Late readers of the
     * primary state use the primaryCTAState field instead.
     */
    private final PublishSubject<PrimaryCTAState> primaryButtonStateSubject = PublishSubject.create();
    private final PublishSubject<Boolean> trailerButtonStateSubject = PublishSubject.create();
    private final PublishSubject<SecondaryCTAState> secondaryButtonStateSubject = PublishSubject.create();

    /**
     * Holds the last primary state sent. It stays in step with the subject because
     * updatePrimaryCtaState is its only writer.
     */
    private PrimaryCTAState primaryCTAState = PrimaryCTAState.NONE;

    /**
     * Stays null until updatePlaybackItem resolves an item for a show, or until
     * setupTrailerPlaybackItem creates a trailer stub. While null, getWatchItem falls back to the
     * item detail.
     */
    @Nullable
    private ItemDetail playbackItem;

    /**
     * Set only on the Crave path. It is a separate copy, so trailer edits leave playbackItem
     * untouched.
     */
    private ItemDetail trailerPlaybackItem;

    @Nullable
    private Boolean isTrailerAvailable = false;

    private AnalyticsViewModel analyticsViewModel;

    /**
     * The private mutable holder backs the read-only requestSub. It starts false and is set true
     * by requestSubButton.
     */
    private MutableLiveData<Boolean> _requestSub = new MutableLiveData<>(false);

    public LiveData<Boolean> requestSub = _requestSub;

    public DhHeroViewModel(Page page, PageEntry pageEntry, ContentActions contentActions,
                           AnalyticsViewModel analyticsViewModel) {
        super(page, pageEntry, contentActions);
        this.analyticsViewModel = analyticsViewModel;
    }

    public boolean isAuthorized() {
        return getAccountActions().isAuthorized();
    }

    public PrimaryCTAState getPrimaryCTAState() {
        return primaryCTAState;
    }

    @Nullable
    public ItemDetail getTrailerPlaybackItem() {
        return trailerPlaybackItem;
    }

    public Completable updatePlaybackItem() {
        // Non-show items complete at once and leave playbackItem as it is. Shows fetch the next
        // playback item, then may replace it on Crave before storing the result.
        return !treatAsShow() ? Completable.complete() :
                getNextPlaybackItem()
                        .flatMap(nextPlaybackItem -> {
                            ItemDetail next = nextPlaybackItem.getNext();
                            if (next == null) {
                                AxisLogger.instance().e("Next playback item is null");
                            }
                            // On Crave, if the next item's play action is not PLAY, the first
                            // episode whose action is PLAY is fetched by id. If no such episode
                            // exists, the map yields empty and orElse keeps next. On other brands,
                            // or when next can already play, next is used directly.
                            return Optional.ofNullable(next)
                                    .filter(playbackItem -> playbackItem.getPlayAction() != ItemSummary.PlayActionEnum.PLAY)
                                    .filter(__ -> ConfigUtil.isCrave())
                                    .map(playbackItem -> findFirstEntitledEpisode())
                                    .map(item -> getContentActions().getItemActions().getItem(new ItemParams(item.getId()))
                                            .map(Optional::ofNullable))
                                    .orElse(Single.just(Optional.ofNullable(next)));
                        })
                        .doOnSuccess(nextItem -> playbackItem = nextItem.isPresent() ? nextItem.get() : null)
                        .doOnError(throwable -> AxisLogger.instance().e("Get next playback item error.", throwable))
                        .ignoreElement();
    }

    private Single<NextPlaybackItem> getNextPlaybackItem() {
        // Signed-in users use the profile endpoint and anonymous users the item endpoint. Both are
        // queried by show id with parent expansion.
        if (getAccountActions().isAuthorized()) {
            return getAccountActions().getProfileActions().getNextPlaybackItem(getItemParams());
        } else {
            return getContentActions().getItemActions().getAnonNextPlaybackItem(getItemParams());
        }
    }

    public void initPrimaryAndSecondaryCTA() {
        ItemSummary.PlayActionEnum playAction = this.getPlayAction();

        AxisLogger.instance().d("initPrimaryAndSecondaryCTA called with playAction: " + playAction);

        // On Crave, trailers are checked first without hiding the primary button, so the trailer
        // button can appear whatever the play action is.
        if (ConfigUtil.isCrave()) {
            checkTrailers(false);
        }
        initPrimaryCTA(playAction);
        initSecondaryCTA(playAction);
    }

    public Completable getWatched() {
        // Shows look up watch status by media id and movies by custom id. Errors are logged and
        // then turned into completion, so callers always see success.
        Completable watchStatus = treatAsShow() ?
                getWatchStatusModel().getWatchStatusForShow(getMediaId()) : getWatchStatusModel().getWatchStatusForMovie(getCustomId());

        return watchStatus
                .doOnError(throwable -> AxisLogger.instance().e("Failed to get a watched status: " + throwable.getMessage()))
                .onErrorComplete();
    }

    @NonNull
    private ItemParams getItemParams() {
        // Queries by the show id rather than the item's own id, with PARENT expansion.
        ItemParams itemParams = new ItemParams(getItemDetail().getShowId());
        itemParams.setExpandType(ItemParams.ExpandType.PARENT);
        return itemParams;
    }

    private void initPrimaryCTA(ItemSummary.PlayActionEnum playAction) {
        // A playable item shows RESUME when a partial watch position exists, otherwise PLAY. When
        // the action is not PLAY but a playbackItem exists, nothing is emitted and the state stays
        // unchanged.
        if (playAction == ItemSummary.PlayActionEnum.PLAY) {
            updatePrimaryCtaState(hasResumePoint() ? PrimaryCTAState.RESUME : PrimaryCTAState.PLAY);
        } else if (playbackItem == null) {
            // The trailer check may switch the button to PLAY_PREVIEW on CTV or Noovo, or hide it
            // with NONE when no trailer exists.
            checkTrailers(true);
        }
    }

    private void initSecondaryCTA(ItemSummary.PlayActionEnum playAction) {
        // A null play action emits nothing. Otherwise the flavor maps this model and the action to
        // a secondary state.
        if (playAction != null) {
            secondaryButtonStateSubject.onNext(Flavor.INSTANCE.getSecondaryCTAState(this, playAction));
        }
    }

    /**
     * Decides what to do with the trailer button
     * (Trailer playback item or trailer button visibility on CRAVE)
     */
    private void checkTrailers(boolean hidePrimaryLayoutIfNoTrailers) {
        Page page = getPage();
        // Episode or season details take trailers from their parent show, while movie details use
        // their own. Only the first trailer is used, and an empty list counts as absent.
        Optional.ofNullable(page.getItem())
                .map(itemDetail -> !isMovieDetail() ? itemDetail.getShow() : itemDetail)
                .map(ItemDetail::getTrailers)
                .filterNot(List::isEmpty)
                .map(itemSummaryList -> itemSummaryList.get(0))
                .executeIfPresent(itemSummary -> {
                    // If trailer is available
                    if (ConfigUtil.isCtv() || ConfigUtil.isNoovo()) {
                        setupTrailerPlaybackItem(itemSummary);
                    } else if (ConfigUtil.isCrave()) {
                        setupCraveTrailerPlaybackItem(itemSummary);
                    }
                })
                .executeIfAbsent(() -> {
                    // The primary button is hidden only when the caller asked for it. The Crave
                    // pre-check passes false so it never hides the button.
                    if (hidePrimaryLayoutIfNoTrailers) {
                        updatePrimaryCtaState(PrimaryCTAState.NONE);
                    }
                });
    }

    private void setupTrailerPlaybackItem(@NonNull ItemSummary itemSummary) {
        // Reuses or creates playbackItem and overwrites its id and custom id. After this,
        // getWatchItem and getCustomId refer to the trailer. A null custom id is stored as an
        // empty string.
        if (playbackItem == null) {
            playbackItem = new ItemDetail();
        }
        playbackItem.setId(itemSummary.getId());
        String trailerCustomId = itemSummary.getCustomId() != null ? itemSummary.getCustomId() : "";
        playbackItem.setCustomId(trailerCustomId);
        updatePrimaryCtaState(PrimaryCTAState.PLAY_PREVIEW);
    }

    private void setupCraveTrailerPlaybackItem(@NonNull ItemSummary itemSummary) {
        if (this.playbackItem != null) {
            // Copies playbackItem through a Parcel: it writes the item, rewinds, and reads it back
            // into a new instance. Without the rewind, reading would start at the end of the
            // written data.
            Parcel parcel = Parcel.obtain();
            this.playbackItem.writeToParcel(parcel, 0);
            //NOTE reset internal state
            parcel.setDataPosition(0);
            //NOTE assigns fresh instance
            this.trailerPlaybackItem = ItemDetail.CREATOR.createFromParcel(parcel);
            // Recycling is safe here because createFromParcel has already consumed the data.
            parcel.recycle();
        }

        // With no playbackItem to copy from, a blank item is used instead.
        if (this.trailerPlaybackItem == null) {
            this.trailerPlaybackItem = new ItemDetail();
        }

        this.trailerPlaybackItem.setId(itemSummary.getId());
        this.trailerPlaybackItem.setType(ItemSummary.TypeEnum.TRAILER);
        this.trailerPlaybackItem.setAvailablePlaybackLanguages(itemSummary.getAvailablePlaybackLanguages());
        String trailerCustomId = itemSummary.getCustomId() != null ? itemSummary.getCustomId() : "";
        this.trailerPlaybackItem.setCustomId(trailerCustomId);
        // Signals the trailer button to show and records that a Crave trailer is ready.
        trailerButtonStateSubject.onNext(true);
        isTrailerAvailable = true;
    }

    public ItemSummary.PlayActionEnum getPlayAction() {
        // Priority goes to the resolved playbackItem's action, then NO_ACTION for shows, then the
        // detail's own action.
        return playbackItem != null ? playbackItem.getPlayAction() : treatAsShow() ? ItemSummary.PlayActionEnum.NO_ACTION : getItemDetail().getPlayAction();
    }

    public String getCustomId() {
        // Reads from the watch item, so this becomes the trailer's custom id once
        // setupTrailerPlaybackItem has run.
        return getWatchItem().getCustomId();
    }

    public String getSynopsisTitle() {
        return getTitle();
    }

    public String getSynopsisDescription() {
        return getDescription();
    }

    public ItemSummary.TypeEnum getType() {
        return getItemDetail().getType();
    }

    public boolean isItemBookmarked() {
        return getProfileModel().isBookmarked(getMediaId());
    }

    public boolean isOldEnoughToWatch() {
        return ProfileMaturity.Companion.checkProfileAndItemMaturity(getAccountActions(), getItem());
    }

    public Completable deleteBookmark() {
        return getProfileActions().removeBookmark(getMediaId());
    }

    public Single<Bookmark> bookmarkItem() {
        return getProfileActions().addBookmark(getMediaId());
    }

    public ItemDetail getWatchItem() {
        return playbackItem == null ? getItemDetail() : playbackItem;
    }

    /**
     * For example, a position of 120 that is not fully watched gives true, while a position of 0
     * or no watched record gives false.
     */
    public boolean hasResumePoint() {
        // if there is no watchedItem or it's been fully watched, return false
        return Optional.ofNullable(getWatchItem())
                .map(__ -> getCustomId())
                .map(watchedCustomId -> getWatchStatusModel().getWatchedItem(watchedCustomId))
                .map(watchedItem -> watchedItem.getPosition() != null &&
                                    watchedItem.getPosition() > 0 &&
                                    !watchedItem.getIsFullyWatched())
                .orElse(false);
    }

    public int getResumePointSeconds() {
        // Returns 0 when the watch status model supplies no value for the watch item's custom id.
        return Optional.ofNullable(getWatchItem())
                .map(__ -> getCustomId())
                .map(watchedCustomId -> getWatchStatusModel().getResumePointSeconds(watchedCustomId))
                .orElse(0);
    }

    public int getWatchItemDuration() {
        // Duration is taken for the profile's playback language.
        return ItemSummaryUtil.getItemDuration(getWatchItem(), getProfileModel().getPlaybackLanguageCode());
    }

    public String getAvailableLanguages(@NonNull Context context) {
        // Languages come from the item, with the detail's original spoken language passed
        // alongside.
        return LocalizationUtilKt.getAvailableLanguagesFromCode(context, getItem().getAvailablePlaybackLanguages(), getItemDetail().getOriginalSpokenLanguage());
    }

    public Set<Pair<Spanned, Boolean>> getFormattedSubscriptions(@NonNull Context context) {
        // Returns null, not an empty set, when there is no show or no subscription info.
        Set<Pair<Spanned, Boolean>> formattedSubscriptions = null;
        List<SubscriptionInfoModel> subscriptionInfoList = getShow() != null ? getShow().getSubscriptionInfo() : null;
        ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.app_white_dark));

        if (subscriptionInfoList != null) {
            // Subscriptions are grouped by name through the flavor. Each non-empty group becomes
            // one entry. Its first element supplies the name, seasons and subscribed flag, and the
            // whole group supplies the languages.
            Map<String, List<SubscriptionInfoModel>> groupSubscriptions = Flavor.INSTANCE.getSubscriptionsGroupByName(subscriptionInfoList, context);
            formattedSubscriptions = new HashSet<>(subscriptionInfoList.size());

            for (List<SubscriptionInfoModel> groupItem : groupSubscriptions.values()) {
                if (groupItem.isEmpty()) {
                    continue;
                }

                String[] languages = DhHeroViewModelExtensionKt.getLanguages(groupItem);
                SubscriptionInfoModel subscriptionItem = groupItem.get(0);
                // Two languages give "(a,b)", one gives "(a)", and none leaves the subtitle null.
                String subtitle = languages.length > 1 ? '(' + StringUtil.join(languages, ",") + ')' : languages.length == 1 ? '(' + languages[0] + ')' : null;

                // A seasons value of "0" is treated the same as no seasons and adds no prefix.
                if (!StringUtils.isNullOrEmpty(subscriptionItem.getSeasons()) && !subscriptionItem.getSeasons().equals("0")) {
                    subtitle = context.getString(R.string.txt_subscription_season_land_prefix, subscriptionItem.getSeasons(), subtitle);
                }

                String string = subscriptionItem.getSub();

                // Crave handles formatting differently
                if (!ConfigUtil.isCrave()) {
                    string = string.toUpperCase();
                }

                String text = string + " " + subtitle;
                SpannableString spannableText = new SpannableString(text);
                // The color span runs from just after the name to the end, covering the space and
                // subtitle but not the name.
                spannableText.setSpan(nameColorSpan, string.length(), spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                formattedSubscriptions.add(new Pair<>(spannableText, subscriptionItem.getIsSubscribed()));
            }
        }

        return formattedSubscriptions;
    }


    public PublishSubject<PrimaryCTAState> getPrimaryButtonStateSubject() {
        return primaryButtonStateSubject;
    }

    public PublishSubject<Boolean> getTrailerButtonStateSubject() {
        return trailerButtonStateSubject;
    }

    public PublishSubject<SecondaryCTAState> getSecondaryButtonStateSubject() {
        return secondaryButtonStateSubject;
    }

    public void requestSubButton() {
        // postValue lets this be called off the main thread. Observers receive true on a later
        // main-thread pass.
        _requestSub.postValue(true);
    }

    public LiveData<Watched> observeWatchedData() {
        return getWatchStatusModel().getWatchedLiveData();
    }

    private void updatePrimaryCtaState(PrimaryCTAState primaryCtaState) {
        // All primary state changes go through here, so the field and the subject never disagree.
        primaryCTAState = primaryCtaState;
        primaryButtonStateSubject.onNext(primaryCtaState);
    }

    private boolean areMultiplePlaybackLanguagesAvailable() {
        // Applies only on Crave and is checked against the watch item, which may be a trailer
        // stub.
        return ConfigUtil.isCrave() && ItemSummaryUtil.areMultiplePlaybackLanguagesAvailable(getWatchItem());
    }

    private boolean areMultiplePlaybackLanguagesAvailableForTrailer() {
        return ConfigUtil.isCrave() && ItemSummaryUtil.areMultiplePlaybackLanguagesAvailable(trailerPlaybackItem);
    }

    public boolean shouldShowPlaybackDialogChain() {
        // The language dialog chain is shown only on Crave and when the watch item offers more
        // than one playback language.
        return ConfigUtil.isCrave() && areMultiplePlaybackLanguagesAvailable();
    }

    public boolean shouldShowPlaybackDialogChainForTrailer() {
        return ConfigUtil.isCrave() && areMultiplePlaybackLanguagesAvailableForTrailer();
    }

    public String getPlaybackLanguageCode() {
        // Gives the profile's language code only when several languages exist, and null otherwise.
        return areMultiplePlaybackLanguagesAvailable() ? getProfilePlaybackLanguageCode() : null;
    }

    public String getTrailerPlaybackLanguageCode() {
        return areMultiplePlaybackLanguagesAvailableForTrailer() ? getProfilePlaybackLanguageCode() : null;
    }

    private boolean isSeason(ItemSummary item) {
        return item.getType() == ItemSummary.TypeEnum.SEASON;
    }

    @NonNull
    private Optional<ItemSummary> getEpisodesByPlayAction(ItemSummary.PlayActionEnum playAction) {
        // Yields empty when the detail is not a season, has no episode list, or no episode
        // matches. Otherwise it yields the first episode in list order whose play action equals
        // the given one.
        return Optional.ofNullable(getEpisodesItemList())
                .map(ItemList::getItems)
                .map(items ->
                        Stream.of(items)
                                .filter(item -> item.getPlayAction() == playAction)
                                .findFirst()
                                .orElse(null)
                );
    }

    private ItemSummary findFirstEntitledEpisode() {
        //Locate first entitled Episode
        return getEpisodesByPlayAction(ItemSummary.PlayActionEnum.PLAY)
                .orElse(null);
    }

    /**
     * @return if all episodes in the season are not entitled
     */
    public boolean isAllEpisodesNotEntitled() {
        // Also returns true when the detail is not a season, because no episode list is searched
        // then.
        return findFirstEntitledEpisode() == null;
    }

    @Nullable
    private ItemList getEpisodesItemList() {
        return Optional.ofNullable(getItemDetail())
                .filter(this::isSeason)
                .map(ItemDetail::getEpisodes)
                .orElse(null);
    }

    public boolean isSubscriptionRequiredInEpisodes() {
        if (isShowDetail()) {
            // Show details compare the parent show's own action, while season details search their
            // episodes.
            return getShowPlayAction() == ItemSummary.PlayActionEnum.SUBSCRIBE;
        } else {
            return getEpisodesByPlayAction(ItemSummary.PlayActionEnum.SUBSCRIBE).isPresent();
        }
    }

    public boolean isSignInRequiredInEpisodes() {
        if (isShowDetail()) {
            return getShowPlayAction() == ItemSummary.PlayActionEnum.SIGN_IN;
        } else {
            return getEpisodesByPlayAction(ItemSummary.PlayActionEnum.SIGN_IN).isPresent();
        }
    }

    private ItemSummary.PlayActionEnum getShowPlayAction() {
        // Null when the detail has no parent show.
        return getItemDetail().getShow() != null ? getItemDetail().getShow().getPlayAction() : null;
    }

    private String getProfilePlaybackLanguageCode() {
        return LocalizationUtilKt.getProfilePlaybackLanguageCode(getAccountActions());
    }

    public String getReleaseYears() {
        if (isMovieDetail()) {
            // Movies use the detail's release-years string. Other types use the first episode of
            // the watch item. For example, a first episode from 2019 gives "2019", and no episodes
            // gives null.
            return getItemDetail().getReleaseYears();
        } else {
            return Optional.ofNullable(getWatchItem().getEpisodes())
                    .map(ItemList::getItems)
                    .filter(episodes -> episodes.size() > 0 && episodes.get(0).getReleaseYear() != null)
                    .map(items -> String.valueOf(items.get(0).getReleaseYear()))
                    .orElse(null);
        }
    }

    public void trackListContentAddedOrRemovedEvent() {
        // Falls back to an empty string when there is no bookmark item or it has no type.
        String contentType = Optional.ofNullable(getBookmarkItemDetail())
                .map(ItemSummary::getType)
                .map(Object::toString)
                .orElse("");

        // The first argument is true when the item is not bookmarked at call time. The call's
        // order relative to bookmarkItem or deleteBookmark therefore decides which event is
        // reported.
        analyticsViewModel.getAnalyticsOtherCustomEventsTracker().trackListContentAddedOrRemovedEvent(!isItemBookmarked(),
                getContentName(), getMediaId(), getContentCustomId(), contentType);
    }

    private String getContentCustomId() {
        return Optional.ofNullable(getBookmarkItemDetail())
                .map(ItemSummary::getCustomId)
                .orElse("");
    }

    private String getContentName() {
        return Optional.ofNullable(getBookmarkItemDetail())
                .map(ItemSummary::getTitle)
                .orElse("");
    }

    public String getTSNBrandLogo() {
        // The logo is taken from the show's related item images.
        return ItemSummaryUtil.getRelatedItemImageLogo(getShow());
    }

    public boolean isTsnPlus() {
        // True only when the TSN brand flag is set and the item itself is marked as TSN Plus.
        return ConfigUtil.isTsn() && ItemSummaryUtil.isTsnPlus(getItem());
    }
}
