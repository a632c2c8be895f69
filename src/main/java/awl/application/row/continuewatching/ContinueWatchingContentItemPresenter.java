/*
 * Presents a horizontal row of video cards for resuming playback, turning content row items into
 * card view models plus a header with title and item count. Content arrives through setContentData
 * or onDataFetched. Summaries are formatted first, then the row decides whether its items already
 * carry progress. If they do not, the row is not empty and the user is authorized, bookmarks are
 * fetched by axis id to fill in progress and offset before binding. A play click records the card
 * position so that the next bookmark refresh rebuilds only that card, and a cast progress update
 * moves the matching card to the front or reloads the row. Dependencies come from a singleton
 * entry point in the constructor, and destroy cancels the pending bookmark request and unregisters
 * the cast listener.
 */
package awl.application.row.continuewatching;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.chromecast.ChromeCastProgressUpdateListener;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.mvp.ContentMvpContract;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.network.error.ErrorMapping;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.AbstractMediaContentViewModel;
import awl.application.row.ContentData;
import awl.application.row.baselist.TitleAndItemCountHeaderViewModel;
import awl.application.util.ContentRowType;

import zenvazo.util.AspectRatio;

import bond.precious.Precious;
import bond.precious.callback.bookmark.BookmarkListCallback;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.ContinueShowRowItem;
import bond.precious.model.content.MobileAxisContentRowItem;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileSimpleAxisCollection;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.URIBuilderUtil;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Future;

/**
 * Acts as the row's click listener, as the receiver of continue-watching fetch results and as a
 * cast progress listener, with thumbnail cards as view models and a simple screen row as content.
 */
public class ContinueWatchingContentItemPresenter extends
        AbstractContentItemPresenter<VideoThumbnailItemLayout.ViewModel, SimpleScreenContentRow>
        implements VideoThumbnailItemLayout.OnVideoThumbnailClickListener,
        OnDataFetchedListener<List<ContentRowItem>>,
        ChromeCastProgressUpdateListener {

    /**
     * Client used for bookmark requests; it stays null when the constructor finds no application
     * context.
     */
    public Precious precious;
    private final Resources resources;
    /**
     * Fixed at construction. EPISODIC rows never count as a rotator, and CONTINUE_WATCHING rows
     * get an unclickable header and restart the model fetch after playback returns.
     */
    private final ContentRowType contentRowType;
    /**
     * Becomes true when a non-episodic row has at least one item with progress above zero; such
     * rows bind items as they arrive and suppress header and view-all navigation. On the
     * non-episodic branch it is only ever set to true, so it keeps its earlier value when no item
     * has progress.
     */
    private boolean isContinueWatchingRotator;

    /**
     * Holds the latest bookmark request; each loadEpisodicItems call replaces it and destroy
     * cancels it.
     */
    private Future bookmarkListFuture;
    /**
     * -1 means no card has been clicked. onPlayClicked sets it and the next bookmark refresh
     * resets it, so only that refresh rebuilds just that card.
     */
    private int clickedItemPosition = -1;

    /**
     * Set from the entry point; its authorization state decides whether bookmarks are fetched or
     * the items are bound as they are.
     */
    private AuthManager authManager;
    private AuthConstraints authConstraints;
    private BrandConfiguration brandConfiguration;

    /**
     * Registers for cast progress before resolving dependencies. If the application context
     * reference is empty it returns early, and precious, authManager, authConstraints and
     * brandConfiguration remain null.
     */
    public ContinueWatchingContentItemPresenter(CastComponent castComponent, ContentRowType contentRowType,
            Resources resources) {
        super(castComponent);
        this.resources = resources;
        castComponent.addCastProgressListener(this);
        this.contentRowType = contentRowType;
        Context application = AwlApplication.applicationContext.get();
        if (application == null) return;
        ContinueWatchingContentItemPresenterEntryPoint entryPoint = EntryPointAccessors.fromApplication(
                application,
                ContinueWatchingContentItemPresenterEntryPoint.class);
        this.precious = entryPoint.getPrecious();
        this.authManager = entryPoint.getAuthManager();
        this.authConstraints = entryPoint.getAuthConstraints();
        this.brandConfiguration = entryPoint.getBrandConfig();
    }

    @Override
    public void setContentData(ContentData<SimpleScreenContentRow> contentData) {
        // Runs first so that contentData is set, because processContinueWatchingRow and the
        // setData or loadEpisodicItems calls it makes read contentData.
        super.setContentData(contentData);
        processContinueWatchingRow(contentData.getContent().alias.alias,
                contentData.getContent().content, contentData.getContent().isPreload);
    }

    /**
     * Prepares summaries, decides rotator mode, then either binds the row or asks for bookmarks.
     * It binds directly when the row is a rotator, has no items or the user is not authorized.
     */
    private void processContinueWatchingRow(String alias, List<ContentRowItem> contentRowItems, boolean
            isPreload) {
        for (ContentRowItem contentRowItem : contentRowItems) {
            if (contentRowItem instanceof MobileAxisContentRowItem) {
                MobileAxisContentRowItem mobileAxisContentRowItem =
                        (MobileAxisContentRowItem) contentRowItem;
                // An item gets the season and episode prefix only when both numbers are positive
                // and its MobileAxisContent preload data has contentType "episode", ignoring case.
                // For example, season 2, episode 5 and primary text "Pilot" give "S2 E5 - Pilot".
                if (mobileAxisContentRowItem.getSeason() > 0
                        && mobileAxisContentRowItem.getEpisode() > 0
                        && mobileAxisContentRowItem.getPreloadData(MobileAxisContent.class) != null
                        && "episode".equalsIgnoreCase(
                        mobileAxisContentRowItem.getPreloadData(MobileAxisContent.class).contentType)) {

                    mobileAxisContentRowItem.setSummary(String.format("S%s E%s - %s",
                            mobileAxisContentRowItem.getSeason(),
                            mobileAxisContentRowItem.getEpisode(),
                            mobileAxisContentRowItem.getPrimaryText()));
                } else {
                    // Every other MobileAxisContentRowItem gets its primary text as summary; items
                    // of other classes are left untouched.
                    mobileAxisContentRowItem.setSummary(mobileAxisContentRowItem.getPrimaryText());
                }
            }
        }

        if (contentRowType == ContentRowType.EPISODIC) {
            isContinueWatchingRotator = false;
        } else {
            // The scan stops at the first item with progress above zero.
            for (ContentRowItem item : contentRowItems) {
                if (item.getProgress() > 0) {
                    isContinueWatchingRotator = true;
                    break;
                }
            }
        }

        // For example, a rotator row of three items is bound at once with the content's isPreload
        // flag, while a non-rotator row with items and an authorized user waits for the bookmark
        // result instead.
        if (isContinueWatchingRotator || contentRowItems.isEmpty()
                || !authManager.isAuthorized()) {
            setData(alias, contentRowItems, isPreload);
        } else {
            loadEpisodicItems();
        }
    }

    /**
     * Reads items and alias from contentData rather than from parameters, so it always refreshes
     * the row currently set. Only the axis ids of MobileAxisContentRowItem entries are requested.
     */
    private void loadEpisodicItems() {
        List<Integer> axisIds = new ArrayList<>();
        List<ContentRowItem> items = contentData.getContent().content;
        String alias = contentData.getContent().alias.alias;

        for (ContentRowItem item : items) {
            if (item instanceof MobileAxisContentRowItem) {
                axisIds.add(((MobileAxisContentRowItem) item).getAxisId());
            }
        }

        // Every outcome of the callback ends in binding, so the row is shown even when the request
        // fails.
        bookmarkListFuture = precious.getBookmarkList(axisIds, new BookmarkListCallback() {
            @Override
            public void onRequestSuccess(List<SimpleBookmark> list) {
                if (list != null) {
                    // Bookmarks are keyed by content id and matched against item axis ids; with
                    // duplicate content ids the later bookmark wins. Items without a bookmark keep
                    // their existing progress and position.
                    HashMap<Integer, SimpleBookmark> bookmarkMap = new HashMap<>();
                    for (SimpleBookmark bookmark : list) {
                        bookmarkMap.put(bookmark.getContentId(), bookmark);
                    }

                    for (ContentRowItem item : items) {
                        if (item instanceof MobileAxisContentRowItem) {
                            MobileAxisContentRowItem axisItem = (MobileAxisContentRowItem) item;
                            if (bookmarkMap.get(axisItem.getAxisId()) != null) {
                                SimpleBookmark bookmark = bookmarkMap.get(axisItem.getAxisId());
                                // Progress and offset are written into the shared item objects, so
                                // the getViewModel and setData calls below build cards from the
                                // updated values.
                                axisItem.setProgress(bookmark.getProgression());
                                axisItem.setPlaybackPosition(bookmark.getOffset());
                            }
                        }
                    }

                    // After a play click, only the clicked card is rebuilt, and only if the index
                    // is valid for the view's list and an item matches that card. Otherwise the
                    // whole row is rebound without preload placeholders.
                    int position = clickedItemPosition;
                    // Reset before use so that a later refresh not caused by a click rebinds the
                    // whole row.
                    clickedItemPosition = -1;
                    VideoThumbnailItemLayout.ViewModel viewModel = null;
                    // Example: clicking the third card stores 2. If the view still holds more than
                    // two cards, the item whose axis id matches that card is rebuilt with the same
                    // collection fields, position, badge and lock state that setData gives it.
                    if (position >= 0 && position < view.getViewModel().size()) {
                        VideoThumbnailItemLayout.ViewModel clickedViewModel = view.getViewModel().get(position);
                        for (ContentRowItem item : items) {
                            VideoThumbnailItemLayout.ViewModel itemViewModel = getViewModel(item);
                            if (itemViewModel != null && clickedViewModel != null
                                    && Objects.equals(itemViewModel.getAxisId(), clickedViewModel.getAxisId())) {
                                itemViewModel.setAxisCollectionId(contentData.getContent().axisCollectionId);
                                itemViewModel.setAxisCollectionName(contentData.getContent().title);
                                // The position is the item's index in items, not counting
                                // placeholders; indexOf uses equals, so among equal items the
                                // first index is used.
                                itemViewModel.setHorizontalPosition(items.indexOf(item));
                                itemViewModel.setFlagVisibility(!contentData.getContent().disableBadges);
                                itemViewModel.setLockIconVisibility(authConstraints.isContentLocked(
                                        itemViewModel.getAvailablePlaybackOptions(),
                                        itemViewModel.getResourceCodes(),
                                        itemViewModel.getAuthConstraints()));
                                viewModel = itemViewModel;
                                break;
                            }
                        }
                    }
                    // Replacing a single view model leaves the other cards as they are; this needs
                    // the view to implement CollectionView, or the cast throws.
                    if (viewModel != null) {
                        ((ContentMvpContract.CollectionView) view).setViewModel(position, viewModel);
                    } else {
                        setData(alias, items, false);
                    }
                } else {
                    // A null bookmark list rebinds the row with the progress the items already
                    // carry.
                    setData(alias, items, false);
                }
            }

            @Override
            public void onRequestError(int errorCode, String message, Throwable e) {
                // On failure the items are bound with the progress they already carry, and the
                // network progress dialog is dismissed.
                castComponent.dismissNetworkProgressDialog();
                setData(alias, items, false);
            }
        });
    }

    /**
     * Builds the card list and header and hands both to the view; it does nothing when contentData
     * or its content is missing.
     */
    private void setData(String alias, List<ContentRowItem> items, boolean isPreload) {
        List<VideoThumbnailItemLayout.ViewModel> dataViewModelList = new ArrayList<>();
        // Counted before the null check and compared with the row's itemCount below to decide on a
        // view-all card.
        final int sizeBySet = items.size();
        if (contentData == null || contentData.getContent() == null) return;
        final int size = contentData.getContent().itemCount;

        // placeholder items shown while the row is preloading
        if (isPreload) {
            // Preloading puts 21 empty placeholder cards ahead of the real items.
            for (int index = 0; index < 21; index++) {
                dataViewModelList.add(new VideoThumbnailItemLayout.ViewModel(""));
            }
        }

        for (ContentRowItem content : items) {
            final VideoThumbnailItemLayout.ViewModel itemViewModel = getViewModel(content);
            // Items without MobileAxisContent preload data yield null and are skipped, so the list
            // can hold fewer cards than items.
            if (itemViewModel != null) {
                itemViewModel.setAxisCollectionId(contentData.getContent().axisCollectionId);
                itemViewModel.setAxisCollectionName(contentData.getContent().title);
                itemViewModel.setHorizontalPosition(items.indexOf(content));

                itemViewModel.setFlagVisibility(!contentData.getContent().disableBadges);
                // The lock icon shows when authConstraints judges the card locked from its
                // playback options, resource codes and auth constraints.
                boolean isPremiumContent = authConstraints.isContentLocked(
                        itemViewModel.getAvailablePlaybackOptions(),
                        itemViewModel.getResourceCodes(),
                        itemViewModel.getAuthConstraints());
                itemViewModel.setLockIconVisibility(isPremiumContent);

                dataViewModelList.add(itemViewModel);
            }
        }

        // Example: an itemCount of 10 with 3 items appends one view-all card carrying the title
        // and the count 10; an itemCount of 3 adds none.
        if (size > sizeBySet) {
            dataViewModelList.add(new VideoThumbnailItemLayout.ViewModel(
                    contentData.getTitle(), true, contentData.getContent().itemCount));
        }

        TitleAndItemCountHeaderViewModel titleHeader = new TitleAndItemCountHeaderViewModel();
        titleHeader.setAlias(alias);
        // The header is clickable for every row type except CONTINUE_WATCHING; the view binds the
        // header listener only when this is true.
        titleHeader.isClickable(ContentRowType.CONTINUE_WATCHING != contentRowType);
        titleHeader.setDisplayTotalItemCount(contentData.getContent().displayTotalItemCount);
        titleHeader.setDisplayTitle(contentData.getContent().displayTitle);
        titleHeader.setItemCount(size);

        // Non-rotator rows show the row's itemCount and rotator rows the number of items received;
        // with an itemCount of 10 and 3 items the header shows 10 or 3.
        if (!isContinueWatchingRotator) {
            titleHeader.setItemCount(contentData.getContent().itemCount);
        } else {
            titleHeader.setItemCount(items.size());
        }

        titleHeader.setTitle(contentData.getTitle());
        // The click listener and header are set before the card list is pushed.
        view.setOnContentViewClickListener(this);
        view.setHeaderViewModel(titleHeader);
        view.setViewModel(dataViewModelList);
    }

    /**
     * Returns null when the item has no MobileAxisContent preload data. Otherwise the title starts
     * as the secondary text and is replaced for movies and videos.
     */
    private VideoThumbnailItemLayout.ViewModel getViewModel(final ContentRowItem content) {
        MobileAxisContent mobileAxisContent = content.getPreloadData(MobileAxisContent.class);
        final VideoThumbnailItemLayout.ViewModel itemViewModel;

        if (mobileAxisContent == null) {
            itemViewModel = null;
        } else {
            String title = content.getSecondaryText();
            String contentType = content.getType() != null ? content.getType().name() : null;

            // Movies with a non-empty first air year show that year in parentheses instead of the
            // secondary text.
            if (content.getType() == ContentRowItem.Type.MOVIE &&
                    !TextUtils.isEmpty(mobileAxisContent.axisMediaFirstAirYear)) {
                title = "(" + mobileAxisContent.axisMediaFirstAirYear + ")";
            }

            // VIDEO items must be ContinueShowRowItem, or the cast throws ClassCastException. The
            // resource format gets season, episode and title in that order using Locale.CANADA;
            // unless both numbers are positive, only the title is shown.
            if (content.getType() == ContentRowItem.Type.VIDEO) {
                String seasonFormat = resources.getString(R.string.continue_watching_season_title_format).toString();
                ContinueShowRowItem continueShowRowItem = (ContinueShowRowItem) content;
                if (continueShowRowItem.getSeasonNumber() > 0 && continueShowRowItem.getEpisodeNumber() > 0) {
                    title = String.format(Locale.CANADA, seasonFormat,
                            continueShowRowItem.getSeasonNumber(),
                            continueShowRowItem.getEpisodeNumber(),
                            continueShowRowItem.getTitle());
                } else {
                    title = continueShowRowItem.getTitle();
                }
            }

            // The card uses 16:9 art and carries the item's progress and playback position, which
            // is how bookmark values reach the screen.
            itemViewModel = new VideoThumbnailItemLayout.ViewModel(mobileAxisContent,
                    AspectRatio.AR_16_9, title, content.getProgress(), content.getPlaybackPosition(),
                    content.getNamespace());

            // The type is the item type's enum name, or null when the item has no type.
            itemViewModel.setType(contentType);
            if (content instanceof MobileAxisContentRowItem) {
                itemViewModel.setSummary(((MobileAxisContentRowItem) content).getSummary());
            }
        }
        return itemViewModel;
    }

    @Override
    public void onHeaderTitleClicked(View view, String alias, String title) {
        // Rotator rows ignore header clicks; other rows mark the next navigation as a video
        // collection before the base class handles the click.
        if (!isContinueWatchingRotator) {
            fragmentNavigation.next().putExtra("EXTRA_VIDEO_COLLECTION", true);
            super.onHeaderTitleClicked(view, alias, title);
        }
    }

    @Override
    public void onContentRowItemClicked(View view, VideoThumbnailItemLayout.ViewModel itemData) {
        // Base handling always runs; the view-all card also opens the collection as a header click
        // would, except on rotator rows.
        super.onContentRowItemClicked(view, itemData);
        if (itemData.isViewAllEnabled() && !isContinueWatchingRotator) {
            fragmentNavigation.next().putExtra("EXTRA_VIDEO_COLLECTION", true);
            super.onHeaderTitleClicked(view, contentData.getContent().alias.alias, contentData.getTitle());
        }
    }

    @Override
    public void onPlayClicked(View view, AbstractMediaContentViewModel viewModel, int clickedItemPosition) {
        // Saved for the bookmark refresh that follows playback, which then rebuilds only this
        // card.
        this.clickedItemPosition = clickedItemPosition;

        // The internal content's screen type takes precedence over the view model's content type.
        String type = viewModel.getInternalContent() != null ?
                viewModel.getInternalContent().getScreenContentType() :
                viewModel.getContentType();
        // Collection id, name and horizontal position come from the view's card at the clicked
        // index, and the vertical position from this row's position; the index must be valid for
        // the view's list.
        URIBuilderUtil.VideoURIBuilder.createSession(String.valueOf(viewModel.getAxisMediaAxisId()))
                .addShelfPage(AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(),
                        List.of(castComponent.getAnalyticsScreenName())))
                .addCollectionId(String.valueOf(this.view.getViewModel().get(clickedItemPosition)
                        .getAxisCollectionId()))
                .addCollectionName(String.valueOf(this.view.getViewModel().get(clickedItemPosition)
                        .getAxisCollectionName()))
                .addHorizontalPosition(String.valueOf(this.view.getViewModel().get(clickedItemPosition)
                        .getHorizontalPosition()))
                .addVerticalPosition(String.valueOf(super.getPosition()));
        // Needs the clicked view's context to be an Activity; validating and starting playback are
        // left to ContentValidateAndNavigate.
        new ContentValidateAndNavigate((Activity) view.getContext())
                .checkAndPlayContent(
                        viewModel.getAxisId(),
                        viewModel.getAvailablePlaybackOptions(),
                        viewModel.getAuthConstraints(),
                        viewModel.getResourceCodes(),
                        viewModel.getAgvot(),
                        viewModel.getOriginalPlaybackLanguage(),
                        type);
    }

    @Override
    public void onDetailsClicked(VideoThumbnailItemLayout.ViewModel viewModel) {
        // Cards without an alias do nothing; otherwise the analytics session is opened from the
        // card's own fields and the show page replaces the current fragment.
        if (!TextUtils.isEmpty(viewModel.getAlias())) {
            URIBuilderUtil.VideoURIBuilder.createSession(String.valueOf(viewModel.getAxisMediaAxisId()))
                    .addShelfPage(AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(),
                            List.of(castComponent.getAnalyticsScreenName())))
                    .addCollectionId(String.valueOf(viewModel.getAxisCollectionId()))
                    .addCollectionName(String.valueOf(viewModel.getAxisCollectionName()))
                    .addHorizontalPosition(String.valueOf(viewModel.getHorizontalPosition()))
                    .addVerticalPosition(String.valueOf(super.getPosition()));
            fragmentNavigation.next().putExtra("EXTRA_ALIAS", viewModel.getAlias());
            fragmentNavigation.navigateTo(
                    ShowPageFragment.class, FragmentOperation.REPLACE, true);
        }
    }

    @Override
    public ContentRowType getContentRowType() {
        return contentRowType;
    }

    @Override
    protected MobileSimpleAxisCollection.MediaType getMediaType() {
        return MobileSimpleAxisCollection.MediaType.CONTENT;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 4 and 2 trigger a refresh. CONTINUE_WATCHING rows restart the model
        // fetch, whose result comes back through onDataFetched, and other rows refetch bookmarks.
        if (requestCode == 4 ||
                requestCode == 2) {
            if (contentRowType == ContentRowType.CONTINUE_WATCHING) {
                model.start();
            } else {
                loadEpisodicItems();
            }
        }
    }

    @Override
    public void onDataFetched(List<ContentRowItem> response) {
        // Ignores results once the row has no content to bind against.
        if (contentData == null || contentData.getContent() == null) return;
        // Empty current content or rotator mode binds the fetched list directly. Otherwise an
        // authorized user gets a bookmark refresh, which reads the current contentData items
        // rather than the response; a null or unauthorized authManager binds the response.
        if (contentData.getContent().content == null || contentData.getContent().content.isEmpty()
                || isContinueWatchingRotator) {
            setData(contentData.getContent().alias.alias, response, contentData.getContent().isPreload);
        } else if (authManager != null && authManager.isAuthorized()) {
            loadEpisodicItems();
        } else {
            setData(contentData.getContent().alias.alias, response, contentData.getContent().isPreload);
        }
    }

    @Override
    public void onDataFetchFail(ErrorMapping errorMapping) {//DO nothing .}
    }

    @Override
    public void onDataFetchFail(int errorCode, String message, Throwable throwable) {//DO nothing.
    }

    @Override
    public void onChromeCastProgressUpdated(int axisId, int progress, String media, int offset) {
        // After destroy the presenter unregisters on the next update and ignores it.
        if (isDestroyed) {
            castComponent.removeCastProgressListener(this);
            return;
        }

        // Copies the view's list so that removals and insertions made through the view do not
        // change the list being scanned.
        List<VideoThumbnailItemLayout.ViewModel> viewModels = new ArrayList<>(view.getViewModel());
        // With no cards on screen the row is reloaded, through the model for rotator rows and
        // through bookmarks for the rest.
        if (viewModels.isEmpty()) {
            if (isContinueWatchingRotator) {
                model.start();
            } else {
                loadEpisodicItems();
            }
            return;
        }

        boolean found = false;
        for (int index = 0; index < viewModels.size(); index++) {
            VideoThumbnailItemLayout.ViewModel viewModel = viewModels.get(index);
            // Axis ids are compared with ==, and only the first matching card is updated.
            if (viewModel.getAxisId() == axisId) {
                viewModel.setPlaybackPosition(offset);
                viewModel.setPlayProgress(progress);

                // move the updated item to the front of the row
                if (index != 0) {
                    ((ContentMvpContract.CollectionView) view).removeViewModel(index);
                    ((ContentMvpContract.CollectionView) view).addViewModel(0, viewModel);
                    ((ContentMvpContract.CollectionView) view).setFocus(0);
                } else {
                    ((ContentMvpContract.CollectionView) view).setViewModel(index, viewModel);
                }
                found = true;
                break;
            }
        }

        // An axis id with no card in this row triggers the same reload as an empty row.
        if (!found) {
            if (isContinueWatchingRotator) {
                model.start();
            } else {
                loadEpisodicItems();
            }
        }
    }

    @Override
    public void destroy() {
        // cancel(true) may interrupt a request still running; the cast listener is removed before
        // the base class tears down.
        if (bookmarkListFuture != null) {
            bookmarkListFuture.cancel(true);
        }
        castComponent.removeCastProgressListener(this);
        super.destroy();
    }

    /**
     * Lets this presenter, which is created with new rather than injected, fetch singleton
     * dependencies from the application component through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn({SingletonComponent.class})
    interface ContinueWatchingContentItemPresenterEntryPoint {
        Precious getPrecious();

        AuthManager getAuthManager();

        AuthConstraints getAuthConstraints();

        BrandConfiguration getBrandConfig();
    }
}
