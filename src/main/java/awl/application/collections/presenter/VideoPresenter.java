/*
 * Builds 16:9 thumbnail view models with display titles and lock-icon state, shows them in a video
 * collection, and starts playback or show-page navigation from taps. After playback returns
 * through onActivityResult, the presenter requests a bookmark for the id last played and pushes
 * the offset and progression to the view. While data is shown it also listens for cast progress.
 * Each update runs on a fresh background thread that finds the matching item, updates it and posts
 * a UI move to the front. Shared state: lastWatchId is written by playContent and read by
 * updateWatchProgress. The worker thread is interrupted on every new cast update, every progress
 * refresh and destroy. The listener is added in onData and removed in destroy.
 */
package awl.application.collections.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.chromecast.ChromeCastProgressUpdateListener;
import awl.application.collections.interfaces.VideoPresenterInterface;
import awl.application.collections.views.VideoView;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.row.AbstractMediaContentViewModel;
import awl.application.row.continuewatching.VideoThumbnailItemLayout;
import awl.application.screen.NavTab;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.ContentRowType;

import zenvazo.util.AspectRatio;

import bond.precious.Precious;
import bond.precious.callback.bookmark.BookmarkCallback;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.ContinueShowRowItem;
import bond.raace.model.MobileAxisContent;

import ca.zenvazo.lib.shared.util.ApplicationUtil;
import ca.zenvazo.lib.shared.util.DefensiveUtil;

import dagger.hilt.android.EntryPointAccessors;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.Tag;
import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.util.URIBuilderUtil;
import evdanix.awl.extensions.ExtKt;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;
import evdanix.shared.library.constants.InteractionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoPresenter extends BaseCollectionPresenter<VideoThumbnailItemLayout.ViewModel>
        implements VideoPresenterInterface<VideoThumbnailItemLayout.ViewModel>, ChromeCastProgressUpdateListener {
    private final Precious precious;
    private final CastComponent castComponent;
    private final Resources resources;

    /**
     * Zero means nothing has been played through playContent yet, and updateWatchProgress then
     * does nothing.
     */
    private int lastWatchId = 0;
    /**
     * Worker for the most recent cast progress update; each new update interrupts the previous one
     * before replacing it.
     */
    private Thread thread;
    /**
     * Overwritten on every play attempt and passed to ContentValidateAndNavigate.
     */
    private String screenContentType = null;

    interface VideoPresenterEntryPoint {
        AuthConstraints authConstraints();
    }

    private final AuthConstraints authConstraints;

    public VideoPresenter(CastComponent castComponent, VideoView videoView, Precious precious, Resources resources, Context context) {
        super(castComponent, videoView, precious, context);
        this.precious = precious;
        this.castComponent = castComponent;
        this.resources = resources;
        // AuthConstraints is taken from the application-level Hilt component through the entry
        // point above and later decides lock-icon visibility.
        this.authConstraints = EntryPointAccessors.fromApplication(context.getApplicationContext(), VideoPresenterEntryPoint.class).authConstraints();
    }

    @Override
    public void onData(List<ContentRowItem> list) {
        super.onData(list);

        List<VideoThumbnailItemLayout.ViewModel> viewModels = null;
        // Without a window component the list is never built, so nothing is shown and no cast
        // listener is registered.
        if (windowComponent != null) {
            windowComponent.dismissNetworkProgressDialog();
            viewModels = getViewModelList(list);
        }
        if (viewModels == null) return;
        setDataToView(viewModels);
        // The presenter starts receiving cast progress only after a non-null list has been
        // displayed.
        castComponent.addCastProgressListener(this);
    }

    @Override
    public void onData(List<ContentRowItem> list, int limit) {
        super.onData(list, limit);
        if (windowComponent != null) {
            windowComponent.dismissNetworkProgressDialog();
        }

        // Unlike the single-argument overload, the list is built even when there is no window
        // component.
        List<VideoThumbnailItemLayout.ViewModel> viewModels = getViewModelList(list);
        if (viewModels == null) return;
        // With limit 4 and 6 view models, only the first 4 are shown, copied out of the subList
        // view.
        if (viewModels.size() > limit) {
            setDataToView(new ArrayList<>(viewModels.subList(0, limit)));
        } else {
            setDataToView(viewModels);
        }
        castComponent.addCastProgressListener(this);
    }

    private List<VideoThumbnailItemLayout.ViewModel> getViewModelList(List<ContentRowItem> list) {
        if (list == null || list.isEmpty()) {
            collectionView.showEmptyNotice();
            return null;
        } else {
            // Position counts only kept items; for items A, B without MobileAxisContent, and C, A
            // gets 0 and C gets 1.
            int position = 0;
            List<VideoThumbnailItemLayout.ViewModel> viewModels = new ArrayList<>();
            for (ContentRowItem item : list) {
                MobileAxisContent mobileAxisContent = item.getPreloadData(MobileAxisContent.class);
                if (mobileAxisContent == null) {
                    continue;
                }

                String title = item.getSecondaryText();
                // In continue-watching mode a movie with a first-air year shows that year in
                // parentheses instead of its secondary text.
                if (isContinueWatching && item.getType() == ContentRowItem.Type.MOVIE && !TextUtils.isEmpty(mobileAxisContent.axisMediaFirstAirYear)) {
                    title = "(" + mobileAxisContent.axisMediaFirstAirYear + ")";
                }

                // VIDEO items are cast to ContinueShowRowItem. When both season and episode are
                // above zero, the title is formatted from the resource pattern with season,
                // episode and title in that order. Otherwise the plain title is used, and either
                // way the movie rule above is replaced.
                if (item.getType() == ContentRowItem.Type.VIDEO) {
                    String seasonEpisodeTitleFormat = resources.getString(R.string.continue_watching_season_title_format);
                    ContinueShowRowItem showRowItem = (ContinueShowRowItem) item;
                    if (showRowItem.getSeasonNumber() > 0 && showRowItem.getEpisodeNumber() > 0) {
                        title = String.format(Locale.CANADA, seasonEpisodeTitleFormat, showRowItem.getSeasonNumber(), showRowItem.getEpisodeNumber(), showRowItem.getTitle());
                    } else {
                        title = showRowItem.getTitle();
                    }
                }

                VideoThumbnailItemLayout.ViewModel viewModel = new VideoThumbnailItemLayout.ViewModel(mobileAxisContent, AspectRatio.AR_16_9, title, item.getProgress(), item.getPlaybackPosition(), item.getNamespace());

                // Stores the type's enum name, or null when the item has no type.
                viewModel.setType(item.getType() != null ? item.getType().name() : null);

                /*
                 * Show lock icon based on parental controls/maturity
                 */
                viewModel.setLockIconVisibility(authConstraints.isContentLocked(viewModel.getAvailablePlaybackOptions(),
                        viewModel.getResourceCodes(), viewModel.getAuthConstraints()));
                // The view model's position is set here; PLAYTHROUGH analytics and the grid
                // tracking session read it later.
                viewModel.setHorizontalPosition(position);
                viewModels.add(viewModel);
                position++;
            }
            return viewModels;
        }
    }

    @Override
    public void onItemClick(VideoThumbnailItemLayout.ViewModel viewModel) {
        // A null or empty alias makes the click do nothing.
        if (!TextUtils.isEmpty(viewModel.getAlias())) {
            // The tracking session is created before navigation so it exists when the show page
            // opens.
            updateGridAnalytics(viewModel);

            fragmentNavigation.next().putExtra("EXTRA_ALIAS", viewModel.getAlias());
            fragmentNavigation.navigateTo(ShowPageFragment.class, FragmentOperation.REPLACE, true);
        }
    }

    @Override
    public void onPlayClicked(AbstractMediaContentViewModel viewModel) {
        // The content type is taken from the internal content when present, otherwise from the
        // view model itself.
        if (viewModel == null) return;

        /*
         * Sync media content value to screenContentType in order to
         * call displayScreenContentType in MainActivity later on
         */
        if (viewModel.getInternalContent() != null) {
            screenContentType = viewModel.getInternalContent().getScreenContentType();
        } else {
            screenContentType = viewModel.getContentType();
        }

        /*
         * Grabbing correct tab title for instrumental metrics
         */
        String screenType = ((MainActivity) context).getNavTabController().getScreenType().toString();
        // The tab title is found by matching each tab's type string against the current screen
        // type reported by MainActivity's nav tab controller.
        String tabTitle = ((NavTab) ((MainActivity) context).getNavTabController().getTabs().stream().filter(x -> x.getType().toString().equals(screenType)).findFirst().orElse(null)).getTitle();

        String title = "";
        // The title comes from the cast component when it is a window fragment, otherwise from the
        // top fragment.
        if (castComponent instanceof AbstractWindowFragment) {
            title = ((AbstractWindowFragment) castComponent).title;
        }else{
            AbstractWindowFragment wind = ((AbstractWindowFragment)fragmentNavigation.getTopFragment());
            title = wind.title;
        }
        //send analytics
        Context contxt = AwlApplication.applicationContext.get();
        // When the application context reference is empty the method returns here, so playback is
        // not started either.
        if (contxt == null) {
            return;
        }
        new AnalyticsEventLogger(contxt)
                .logMParticleAnalytics(Tag.AnalyticsValues.SHELF_CONTENT_VIEWED,
                        viewModel.getNamespace() + "/" + viewModel.getAlias(), title, tabTitle,
                        null, String.valueOf(viewModel.getHorizontalPosition()),
                         String.valueOf(viewModel.getAxisId()),  String.valueOf(viewModel.getAxisMediaAxisId()),
                        InteractionType.PLAYTHROUGH.INSTANCE);

        // Playback needs an Activity unwrapped from the collection view's context; without one the
        // method stops after logging analytics.
        Activity activity = (Activity)ExtKt.getContextWithoutHilt(collectionView.getContext());
        if (activity == null) {
            return;
        }

        // Validation of playback options, auth constraints, resource codes and rating, and the
        // actual playback, are delegated to ContentValidateAndNavigate.
        new ContentValidateAndNavigate(activity).checkAndPlayContent(viewModel.getAxisId(), viewModel.getAvailablePlaybackOptions(),
                viewModel.getAuthConstraints(), viewModel.getResourceCodes(), viewModel.getAgvot(), viewModel.getOriginalPlaybackLanguage(),
                screenContentType);
    }

    /**
     * Reached from onActivityResult with request code 4. Only this play path records lastWatchId,
     * which the bookmark refresh depends on.
     */
    private void playContent(AbstractMediaContentViewModel viewModel) {
        Activity activity = (Activity) ExtKt.getContextWithoutHilt(collectionView.getContext());

        // The grid tracking session is set up even when no Activity can be found.
        if (viewModel != null) {
            updateGridAnalytics(viewModel);
        }

        if (viewModel == null || activity == null) {
            return;
        }
        lastWatchId = viewModel.getAxisId();

        /*
         * Sync media content value to screenContentType in order to
         * call displayScreenContentType in MainActivity later on
         */
        if (viewModel.getInternalContent() != null) {
            screenContentType = viewModel.getInternalContent().getScreenContentType();
        } else {
            screenContentType = viewModel.getContentType();
        }

        new ContentValidateAndNavigate(activity).checkAndPlayContent(viewModel.getAxisId(), viewModel.getAvailablePlaybackOptions(),
                viewModel.getAuthConstraints(), viewModel.getResourceCodes(), viewModel.getAgvot(), viewModel.getOriginalPlaybackLanguage(),
                screenContentType);
    }

    /**
     * Stops any running cast progress worker, then asks for the bookmark of the last played id.
     * The view is updated from the callback, and the network progress dialog is dismissed on
     * success and on error.
     */
    public void updateWatchProgress() {
        if (thread != null) {
            thread.interrupt();
        }

        if (lastWatchId == 0) {
            return;
        }

        // The request handle is kept in the inherited job field.
        job = precious.getBookmark(lastWatchId, new BookmarkCallback() {
            @Override
            public void onRequestSuccess(SimpleBookmark simpleBookmark) {
                // A completed bookmark reports offset 0, so the thumbnail shows no resume point;
                // progression is passed through unchanged.
                if (simpleBookmark != null) {
                    ((VideoView) collectionView).updateWatchedProgress(simpleBookmark.getCompleted() ? 0 : simpleBookmark.getOffset(), simpleBookmark.getProgression());
                }
                if (windowComponent != null) {
                    windowComponent.dismissNetworkProgressDialog();
                }
            }

            @Override
            public void onRequestError(int code, String message, Throwable e) {
                if (windowComponent != null) {
                    windowComponent.dismissNetworkProgressDialog();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 only refreshes progress. Otherwise request code 4 first plays the view
        // model from EXTRA_MEDIA_CONTENT_VIEW_MODEL, which updates lastWatchId, and then refreshes
        // progress for it.
        if (2 == resultCode) {
            updateWatchProgress();
        } else if (4 == requestCode) {
            playContent(data != null ? data.getParcelableExtra("EXTRA_MEDIA_CONTENT_VIEW_MODEL") : null);
            updateWatchProgress();
        }
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.NO_ROW_TYPE;
    }

    /**
     * Asynchronously refresh progress on cast progress updated.
     */
    @Override
    public void onChromeCastProgressUpdated(int axisId, int progress, String thumbnailUrl, int playbackPosition) {
        if (thread != null) {
            thread.interrupt();
        }
        // The worker iterates its own list from DefensiveUtil.copyList instead of the presenter's
        // live list.
        ChromeCastProgressUpdateTask task = new ChromeCastProgressUpdateTask(DefensiveUtil.copyList(getViewModels()), this, axisId, progress, playbackPosition);
        thread = new Thread(task);
        thread.start();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (thread != null) {
            thread.interrupt();
        }

        castComponent.removeCastProgressListener(this);
    }

    /**
     * Finds the first view model with the given axis id, applies the new progress and playback
     * position, and moves it to the front of the view on the UI thread.
     */
    private static class ChromeCastProgressUpdateTask implements Runnable {
        private final VideoPresenter presenter;
        private final List<VideoThumbnailItemLayout.ViewModel> viewModels;

        private final int axisId;
        private final int progress;
        private final int playbackPosition;

        ChromeCastProgressUpdateTask(List<VideoThumbnailItemLayout.ViewModel> viewModels, VideoPresenter presenter, int axisId, int progress, int playbackPosition) {
            // A null list becomes empty, so run finishes immediately.
            this.viewModels = (viewModels == null) ? new ArrayList<>() : viewModels;
            this.presenter = presenter;

            this.axisId = axisId;
            this.progress = progress;
            this.playbackPosition = playbackPosition;
        }

        @Override
        public void run() {
            // The loop checks for interruption before each item, so a newer update or destroy
            // stops the scan early.
            for (int i = 0; !Thread.currentThread().isInterrupted() && i < viewModels.size(); i++) {
                final VideoThumbnailItemLayout.ViewModel vm = viewModels.get(i);
                if (vm.getAxisId() != axisId) {
                    continue;
                }

                // These setters run on the worker thread; only the view changes are posted to the
                // UI thread.
                vm.setPlayProgress(progress);
                vm.setPlaybackPosition(playbackPosition);

                // Copied to a final local so the UI lambda captures the index of the match.
                final int index = i;
                ApplicationUtil.runOnUiThread(() -> {
                    // A match at index 3 is removed there and reinserted at 0, moving it to the
                    // front; a match already at 0 is replaced in place.
                    if (index != 0) {
                        presenter.collectionView.removeViewModel(index);
                        presenter.collectionView.addViewModel(0, vm);
                    } else {
                        presenter.collectionView.setViewModel(index, vm);
                    }
                });
                // Returning here means only the first matching view model is updated.
                return;
            }
        }
    }

    /**
     * Sets up shelf tracking details for the given item.
     *
     * @param model the media content view model
     */
    private void updateGridAnalytics(AbstractMediaContentViewModel model) {
        /*
         *  Instrumental tracking - Collection title
         */
        String title = "";
        // Uses the same title fallback as the click handler: EXTRA_COLLECTION on the current
        // entry, then the top fragment's title, else empty.
        CollectionBundleExtra info = fragmentNavigation.current().getParcelableExtra("EXTRA_COLLECTION");
        if (info != null) {
            title = info.getTitle();
        } else if (fragmentNavigation.getTopFragment() instanceof AbstractWindowFragment) {
            title = ((AbstractWindowFragment) fragmentNavigation.getTopFragment()).title;
        }
        /*
         * Instrumental tracking - setup tracking details for companion data manager
         */

        URIBuilderUtil.VideoURIBuilder.createSession(String.valueOf(model.getAxisMediaAxisId()))
                .addShelfPage(windowComponent.getAnalyticsScreenName())
                .addVerticalPosition(String.valueOf(model.getHorizontalPosition()))
                .addHorizontalPosition("index")
                .addCollectionName(title);
    }
}
