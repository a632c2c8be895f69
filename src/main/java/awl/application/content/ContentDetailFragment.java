/*
 * Shows the details of one media item, such as a movie or series, and fills the overview, seasons
 * and episodes, trailers and extras, and related content sections. onCreateView reads the media
 * alias and the starting season from the current navigation extras. onViewCreated then finds the
 * section layouts and calls initMvp, which creates a presenter over a model built from the
 * injected Precious and asks it for the media. Results come back through the View callbacks below,
 * which share simpleMediaDetails, showSeason and lastSelectedSeasonNumber to decide which season
 * tab stays selected. Activity results can start a bookmark fetch whose callback checks and plays
 * the chosen content.
 */
package awl.application.content;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import awl.application.AbstractNavigationActivity;
import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.mvp.ContentDetailMvpContract;
import awl.application.offlinedownload.OfflineVideoFactory;
import awl.application.row.AbstractMediaContentViewModel;
import awl.application.util.MenuUtil;
import awl.application.util.errors.ErrorInlineViewManager;
import awl.application.util.errors.NoInternetIndicator;
import awl.application.v4.odl.action.OdlActionModel;
import awl.application.v4.odl.action.SimpleUserActionRequiredListener;
import awl.application.widget.playable.detail.ContentDetailEpisodesLayout;
import awl.application.widget.playable.detail.ContentDetailOverviewLayout;
import awl.application.widget.playable.detail.ContentDetailRelatedContentLayout;
import awl.application.widget.playable.detail.ContentDetailTrailersAndExtrasLayout;
import awl.application.widget.playable.series.EpisodeDetailItemLayout;

import bond.precious.Precious;
import bond.precious.model.bookmark.SimpleBookmark;
import bond.precious.model.details.SimpleMediaDetails;
import bond.precious.model.details.SimplePromoContent;
import bond.precious.model.details.SimpleSeasonDetails;
import bond.raace.model.AdUnit;
import bond.raace.model.MobileAceDynamicPaginatedObject;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileSimpleAxisSeason;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.CurrentScreen;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;
import bond.SimpleProfile;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * ContentDetailFragment
 * <p>Displays the details of a particular media item.  Media type can be a movie, series, etc.</p>
 */
@AndroidEntryPoint
public class ContentDetailFragment extends Hilt_ContentDetailFragment implements ContentDetailMvpContract.View, ContentDetailEpisodesLayout.TabClick {
    /**
     * Root view of the page, inflated as a NoInternetIndicator; it is cleared in onDestroy.
     */
    private NoInternetIndicator mainView;
    private ContentDetailOverviewLayout layoutContentDetailOverview;
    private ContentDetailEpisodesLayout layoutContentDetailEpisodes;
    private ContentDetailRelatedContentLayout layoutContentDetailRelatedContent;
    private ContentDetailTrailersAndExtrasLayout layoutContentDetailTrailersAndExtras;
    private ContentDetailMvpContract.Presenter presenter;
    private String mediaId;
    private String mediaTitle;
    /**
     * Season number to restore, read from EXTRA_SEASON, where 0 means none; initMvp resets it to
     * 0, and onMediaReceived and onTabClicked set it again.
     */
    private int showSeason;
    /**
     * Latest media details from either media callback; onPromoReceived, onRequestFinished and
     * onTabClicked read it directly, so media must have arrived before them.
     */
    private SimpleMediaDetails simpleMediaDetails;
    /**
     * View model taken from an activity result; onBookmarkReceived uses it to pick the content to
     * play.
     */
    private AbstractMediaContentViewModel mediaViewModel;
    /**
     * Season tab selected when the fragment last paused, where 0 means none; refresh logic prefers
     * it over the bookmarked season.
     */
    private int lastSelectedSeasonNumber = 0;

    /**
     * Fields filled by Hilt: precious feeds the model in initMvp, and brandConfiguration gates
     * ads, upsell messages and the analytics screen tag.
     */
    @Inject
    public OfflineVideoFactory offlineVideoFactory;

    @Inject
    public LanguageManager languageManager;

    @Inject
    public BrandConfiguration brandConfiguration;

    @Inject
    public AnalyticsEventLogger analyticsEventLogger;

    @Inject
    public Precious precious;

    /**
     * Runs before onViewCreated, so mediaId is set before initMvp requests the media.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mainView = (NoInternetIndicator) inflater.inflate(R.layout.content_detail_fragment, container, false);
        // An alias set earlier is kept when the view is recreated; otherwise EXTRA_ALIAS is read,
        // defaulting to an empty string.
        if (TextUtils.isEmpty(mediaId))
            mediaId = fragmentNavigation.current().getStringExtra("EXTRA_ALIAS", "");

        // Read again on every view creation, defaulting to 0 so no season is forced.
        showSeason = fragmentNavigation.current().getIntExtra("EXTRA_SEASON", 0);
        return mainView;
    }

    @Override
    public void hideNetworkIndicator() {
        mainView.hideIndicator();
    }

    /**
     * Rebuilds the whole page inside the existing root for the new configuration, rather than
     * letting the activity recreate the fragment.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup viewGroup = (ViewGroup) getView(); // Container
        if (viewGroup != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            View contentView = layoutInflater.inflate(R.layout.content_detail_fragment, viewGroup, false);
            viewGroup.removeAllViews();
            viewGroup.addView(contentView);
            // Note that when rotating the after view attached is not called again so manually call here.
            super.onAttach(getContext());
            // The field references now point at the new layouts, and initMvp keeps the existing
            // presenter but requests the media again.
            initViews(contentView);
            initMvp();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built on the root view before the sections are wired, and not rebuilt on configuration
        // changes.
        errorInlineViewManager = new ErrorInlineViewManager(authManager, view);
        // The layouts must exist before initMvp starts the request, because the callbacks write
        // into them.
        initViews(view);
        initMvp();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != layoutContentDetailEpisodes) {
            // Saves the user's tab so onMediaRefreshed and onRequestFinished can reselect it after
            // returning.
            lastSelectedSeasonNumber = layoutContentDetailEpisodes.getSelectedSeasonNumber();
        }
    }


    /**
     * Looks up the section layouts in the given view and gives them the host activity. The
     * activity must implement CastComponent, AbstractWindowActivity and
     * AbstractNavigationActivity, or these casts throw. Only the episodes layout is treated as
     * optional; the overview and related-content layouts are used without a null check.
     */
    private void initViews(View view) {
        layoutContentDetailOverview = view.findViewById(R.id.layout_content_detail_overview);
        layoutContentDetailOverview.setCastComponent((CastComponent) getActivity());
        layoutContentDetailOverview.setAbstractWindowActivity((AbstractWindowActivity) getActivity());
        layoutContentDetailEpisodes = view.findViewById(R.id.layout_content_detail_episodes);
        if (layoutContentDetailEpisodes != null) {
            layoutContentDetailEpisodes.setAbstractNavigationActivity((AbstractNavigationActivity) getActivity());
            layoutContentDetailEpisodes.setCastComponent((CastComponent) getActivity());

        }

        layoutContentDetailTrailersAndExtras = view.findViewById(R.id.layout_content_detail_trailers_and_extras);
        layoutContentDetailRelatedContent = view.findViewById(R.id.layout_content_detail_related_content);
        layoutContentDetailRelatedContent.setCastComponent((CastComponent) getActivity());

        // Clears the toolbar title until onMediaReceived supplies the media title.
        if (layoutCraveTvToolbar != null) {
            layoutCraveTvToolbar.setTitleMaxWidth();
            layoutCraveTvToolbar.setTitle(null);
        }

    }

    /**
     * Creates and binds the presenter only once, so later calls from rotation or sign-in reuse it
     * and just request the media again.
     */
    private void initMvp() {
        if (null == presenter) {
            presenter = new ContentDetailsPresenter(this, getActivity());
            ContentDetailModel model = new ContentDetailModel(precious);
            presenter.bind(this, model);
        }

        presenter.getMedia(mediaId, false, getResources());
        // The progress dialog shown here is dismissed in onRequestFinished,
        // onParentalControlRestriction or onBookmarkReceived.
        showNetworkProgressDialog(false);

        // Showseason is for reloading for that season after returning from fullscreen mode.
        // The user may have watched full length content and continued.  Reset this here so the episodes layout will be setup by default
        showSeason = 0;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Initially hide all menu options
        MenuUtil.setAllIsVisible(menu, false);
        // After hiding every item, this moves the cast route item back to no horizontal offset.
        MenuUtil.translateViewHorizontally(menu, R.id.cast_media_route_menu_item, 0.0f);
        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public void onMediaRefreshed(SimpleMediaDetails mediaObject) {
        // Fragment must be attached to an activity context
        if (!isAdded()) return;

        // Stored so that later callbacks such as onRequestFinished and onTabClicked can read the
        // refreshed seasons and bookmarks.
        simpleMediaDetails = mediaObject;
        Activity activity = getActivity();
        if (activity instanceof OdlActionModel.OnLanguageSelectionListener) {
            // The episodes section is initialised only when the activity handles language
            // selection; other hosts skip it.
            layoutContentDetailEpisodes.init(mediaObject, (OdlActionModel.OnLanguageSelectionListener) activity, new SimpleUserActionRequiredListener(getActivity(), this));
        }
        layoutContentDetailOverview.setSimpleMediaDetails(mediaObject);
        layoutContentDetailOverview.setPlay();

        ///*****************************************************************************************
        // Check to see if user last watched a season that is not season 1
        ///*****************************************************************************************

        if (showSeason != 0) {
            // Show the last played season
            // Save the last played season number so we can keep it selected when we refresh at the end
            if (null != mediaObject.getLastContentDetails()) {
                // Prefers the tab the user had selected over the bookmarked season: with
                // lastSelectedSeasonNumber 0 and the last content in season 3, showSeason becomes
                // 3; with lastSelectedSeasonNumber 2, it becomes 2.
                if (0 == lastSelectedSeasonNumber)
                    showSeason = mediaObject.getLastContentDetails().getSeason();
                else
                    showSeason = lastSelectedSeasonNumber;
            }

            // Linear scan for the season whose number matches showSeason; if several match, the
            // last one wins, and if none matches, no season is requested.
            MobileSimpleAxisSeason[] seasonNum = mediaObject.getSeasons();
            MobileSimpleAxisSeason newSeason = null;
            if (seasonNum != null) {
                for (MobileSimpleAxisSeason seasons : seasonNum) {
                    if (seasons.number == showSeason) {
                        newSeason = seasons;
                    }
                }

                // A season number was found to be set as the show season
                if (newSeason != null) {
                    // Requests the matched season by its alias, passing the media's bookmarks
                    // along with it.
                    presenter.getSeason(mediaId, newSeason.alias.alias, showSeason, mediaObject.getBookmarks());
                }
            }
        }

        // If this is a special, there are no seasons.
        if (entitlementsManager.isSubscriptionRequired(mediaObject.getResourceCodes(), true) && brandConfiguration.isUpsellMessageEnabled()) {
            // With a season being shown, the upgrade message uses that season's metadata;
            // otherwise it uses the media-level metadata.
            if (showSeason != 0) {
                layoutContentDetailEpisodes.setUpgradeMessage(mediaObject.getResourceCodes(), mediaObject.getSeason().getMetaDataUpgrades());
            } else {
                layoutContentDetailEpisodes.setUpgradeMessage(mediaObject.getResourceCodes(), mediaObject.getAxisMedia().metadataUpgrade);
            }
        } else {
            // When no upsell applies, only media of type "special" has its own season pushed
            // straight into the episodes section.
            if (mediaObject.getAxisMedia().mediaType.equals("special")) {
                layoutContentDetailEpisodes.setSeason(mediaObject.getSeason());
            }
        }
    }

    @Override
    public void onMediaReceived(SimpleMediaDetails mediaObject) {
        // Fragment must be attached to an activity context
        if (!isAdded()) return;

        // Stored before the sections are filled so that logAnalytics and later callbacks see this
        // media.
        simpleMediaDetails = mediaObject;

        if (brandConfiguration.getAdsEnabled()) {
            // The ad is targeted with the lowercased string form of the media's genres.
            layoutContentDetailOverview.setAd(mediaObject.getAxisMedia().adUnit, mediaObject.getGenres().toString().toLowerCase());
        }

        Activity activity = getActivity();
        if (activity instanceof OdlActionModel.OnLanguageSelectionListener) {
            layoutContentDetailEpisodes.init(mediaObject, (OdlActionModel.OnLanguageSelectionListener) activity, new SimpleUserActionRequiredListener(getActivity(), this));
        }

        // Set before logAnalytics, because the screen name and show name are built from it.
        mediaTitle = mediaObject.getTitle();
        logAnalytics();
        ///*****************************************************************************************
        // Setup Overview section
        ///*****************************************************************************************

        layoutContentDetailOverview.setVisibility(View.VISIBLE);
        layoutContentDetailOverview.setSimpleMediaDetails(mediaObject);
        if (layoutCraveTvToolbar != null)
            layoutCraveTvToolbar.setTitle(mediaObject.getTitle());
        layoutContentDetailOverview.setPlay();

        ///*****************************************************************************************
        // Setup Seasons and Episodes Section
        ///*****************************************************************************************

        if (entitlementsManager.isSubscriptionRequired(mediaObject.getResourceCodes(), true) && brandConfiguration.isUpsellMessageEnabled()) {
            // When a subscription is required and upsell is enabled, the tabs still show. The
            // upgrade message then uses the season metadata only if the season and its episode
            // list exist, and falls back to the media metadata otherwise.
            layoutContentDetailEpisodes.setSeasonTabs(mediaObject.getSeasons(), this);
            layoutContentDetailEpisodes.setUpgradeMessage(mediaObject.getResourceCodes(), (mediaObject.getSeason() != null && mediaObject.getSeason().getEpisodes() != null) ? mediaObject.getSeason().getMetaDataUpgrades() : mediaObject.getAxisMedia().metadataUpgrade);
        } else {
            // Without upsell, the episodes section is made visible only when the media carries a
            // season.
            SimpleSeasonDetails ds = mediaObject.getSeason();
            if (ds != null) {
                // In some circumstances showSeason is 0
                if (showSeason == 0) {
                    // Defaults showSeason to the delivered season, for example 1, so a later
                    // refresh takes the season-restoring branch in onMediaRefreshed.
                    showSeason = ds.getNumber();
                }

                layoutContentDetailEpisodes.setVisibility(View.VISIBLE);
                layoutContentDetailEpisodes.setMediaTitle(mediaTitle);
                layoutContentDetailEpisodes.setSeasonTabs(mediaObject.getSeasons(), this);
                layoutContentDetailEpisodes.setSeason(mediaObject.getSeason());
            }
        }
    }

    @Override
    public void onParentalControlRestriction() {
        // Dismissed before the activity check so the dialog is cleared even when no alert can be
        // shown; pressing OK then navigates back.
        dismissNetworkProgressDialog();
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.deep_link_parental_controls)
                .setPositiveButton(R.string.ok, (dialog, which) -> activity.onBackPressed())
                .create()
                .show();
    }


    @Override
    public void onSeasonReceived(SimpleSeasonDetails details) {
        if (!isAdded()) return;
        // The season is shown first, and the upgrade message is laid over it only when a
        // subscription is required and the required set is not empty.
        layoutContentDetailEpisodes.setSeason(details);
        if (brandConfiguration.isUpsellMessageEnabled()) {
            Set<String> subscriptions = entitlementsManager.getRequiredSubscription(details.getResourceCodes());
            // Check for upgrade message
            if (entitlementsManager.isSubscriptionRequired(details.getResourceCodes(), true) && !subscriptions.isEmpty())
                layoutContentDetailEpisodes.setUpgradeMessage(details.getResourceCodes(), details.getMetaDataUpgrades());
        }
    }

    @Override
    public void onRequestSeasonFail(int season) {
        // Fragment must be attached to an activity context
        if (!isAdded()) return;

        // The error appears only in the episodes section; the rest of the page keeps its content.
        layoutContentDetailEpisodes.showNetworkError();
    }

    @Override
    public void onPromoReceived(List<SimplePromoContent> promos) {
        // Fragment must be attached to an activity context
        if (!isAdded()) return;

        // Set the drawer menu's play button to play the featured clip instead of the full episode
        if (null != simpleMediaDetails.getFeaturedClipContent()) {
            // Secondary button priority is the featured clip, then the first promo, and otherwise
            // nothing.
            layoutContentDetailOverview.setSecondaryButtonMetaData(simpleMediaDetails.getFeaturedClipContent());
        } else if (promos.size() != 0) {
            // Use the first promo (trailer) as a backup
            layoutContentDetailOverview.setSecondaryButtonMetaData(promos.get(0).getMobileAxisContent());
        } else {
            layoutContentDetailOverview.setSecondaryButtonMetaData(null);
        }

        // The trailers section is made visible only when promos exist and is never hidden here;
        // the maturity setting is applied only for an authorized user.
        if (promos.size() != 0) {
            layoutContentDetailTrailersAndExtras.setTrailers(promos);
            if (authManager.isAuthorized())
                layoutContentDetailTrailersAndExtras.setMaturity(authManager.getCurrentProfile().getMaturity());
            layoutContentDetailTrailersAndExtras.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRelatedContentReceived(MobileAceDynamicPaginatedObject mediaObject) {
        // Fragment must be attached to an activity context
        if (!isAdded()) return;

        // Related content is hidden when the result is null or has no items, and shown otherwise.
        if (mediaObject == null || mediaObject.content.length <= 0)
            layoutContentDetailRelatedContent.setVisibility(View.GONE);
        else {
            layoutContentDetailRelatedContent.setVisibility(View.VISIBLE);
            layoutContentDetailRelatedContent.setRelatedContent(mediaObject);
        }
    }

    @Override
    public void onRequestFinished() {
        // Dismissed before the isAdded check so the dialog goes away even after the fragment is
        // detached.
        dismissNetworkProgressDialog();
        if (!isAdded()) return;
        // When the page is refreshed, we want to keep the last selected season highlighted
        int currentSeason = 0;
        if (null != simpleMediaDetails.getLastContentDetails()) {
            currentSeason = simpleMediaDetails.getLastContentDetails().getSeason();
        }
        // For example, with a bookmarked season of 2 and tab 1 selected, tab 2 is selected, or tab
        // 3 if lastSelectedSeasonNumber is 3. When the bookmarked season already matches the
        // selected tab, nothing changes.
        if (currentSeason != layoutContentDetailEpisodes.getSelectedSeasonNumber()) {
            int season = lastSelectedSeasonNumber != 0 ? lastSelectedSeasonNumber : currentSeason;
            layoutContentDetailEpisodes.setSelectedSeason(season);
        }
    }

    @Override
    public void onTabClicked(int season, int index) {
        // Ignores season 0 and indexes outside 0 to getNumSeasons; the index picks the season's
        // alias from the seasons array, and season is its number.
        if ((season != 0) && (index <= simpleMediaDetails.getNumSeasons()) && (index >= 0)) {
            MobileSimpleAxisSeason[] seasonNum = simpleMediaDetails.getSeasons();
            if (seasonNum != null) {
                MobileSimpleAxisSeason newSeason = seasonNum[index];
                if (newSeason != null) {

                    // The user clicked on a new season
                    // Get this season from ACE
                    presenter.getSeason(mediaId, newSeason.alias.alias, season, simpleMediaDetails.getBookmarks());

                    // Keep this season number that was set by the user
                    showSeason = season;
                }
            }
        }
    }

    /**
     * Reloads the media once a profile is available after sign in.
     */
    @Override
    public void onSignIn(SimpleProfile currentProfile) {
        // Requests the media again with the same presenter once a profile exists.
        super.onSignIn(currentProfile);
        initMvp();
    }

    @Override
    public void onDestroy() {
        // Clears any progress dialog before teardown; the presenter and the episodes layout are
        // then released in turn.
        dismissProgressOutright();
        super.onDestroy();
        mainView = null;
        if (presenter != null) {
            presenter.destroy();
        }
        if (null != layoutContentDetailEpisodes) {
            layoutContentDetailEpisodes.destroy();
        }
    }

    /**
     * @param requestCode - the request code as defined in the corresponding fragment
     * @param resultCode  - the result code returned by the finished activity
     * @param data        - intent passed in
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result code 6 is checked first, so it resets auth and relaunches the auth activity
        // whatever the request code.
        if (resultCode == 6) {
            // Failed sign in: reset and go back to Login
            authManager.reset();
            ((AbstractWindowActivity) getActivity()).launchAwlAuthActivity();
        } else if (requestCode == 2 && resultCode == 1) {
            // Request codes 2 and 5 both read the view model and fetch its bookmark, differing
            // only in the flag passed; playback follows in onBookmarkReceived.
            mediaViewModel = data.getParcelableExtra("EXTRA_MEDIA_CONTENT_VIEW_MODEL");
            showNetworkProgressDialog(false);
            presenter.getBookmark(mediaViewModel.getAxisId(), false);
        } else if (requestCode == 5 && resultCode == 1) {
            mediaViewModel = data.getParcelableExtra("EXTRA_MEDIA_CONTENT_VIEW_MODEL");
            showNetworkProgressDialog(false);
            presenter.getBookmark(mediaViewModel.getAxisId(), true);
        } else if (requestCode == 4) {
            // Request code 4 requests the media again with the flag set to true.
            presenter.getMedia(mediaId, true, getResources());
        } else if (requestCode == 8) {

            if (data != null) {

                if (data.getExtras() != null) {
                    // A default of -1 means no position was returned, so the episode list is left
                    // untouched.
                    int episodePosition = data.getIntExtra("extra_layout_position", -1);

                    if (episodePosition >= 0) {

                        layoutContentDetailEpisodes.setLayoutClickable(episodePosition);

                        // Play the episode if requested
                        if (resultCode == 3) {
                            // Result code 3 also plays the episode at that position after making
                            // it clickable again.
                            layoutContentDetailEpisodes.playContentAtIndex(episodePosition);
                        }
                    }
                }
            } else {
                // With no data returned, every episode is made clickable again.
                layoutContentDetailEpisodes.resetEpisodesClickable();
            }
        }

    }

    @Override
    public void onBookmarkReceived(SimpleBookmark bookmark, boolean checkStatus) {
        // Returns without dismissing the progress dialog when the fragment is detached.
        if (!isAdded()) return;
        dismissNetworkProgressDialog();
        // Playback needs both a current profile and a view model from onActivityResult; otherwise
        // nothing plays.
        if (authManager.getCurrentProfile() == null) {
            AwlApplication.LOGGER.w("SimpleProfile is missing.");
            return;
        }
        if (mediaViewModel == null) {
            return;
        }
        // Uses the screen content type of the internal content when present, and otherwise the
        // view model's own content type.
        final String contentType = mediaViewModel != null && mediaViewModel.getInternalContent() != null
                ? mediaViewModel.getInternalContent().getScreenContentType()
                : mediaViewModel.getContentType();

        // Passes the view model's id, playback options, constraints, resource codes, rating and
        // language to the check-and-play step.
        new ContentValidateAndNavigate(getActivity()).checkAndPlayContent(mediaViewModel.getAxisId(), mediaViewModel.getAvailablePlaybackOptions(), mediaViewModel.getAuthConstraints(), mediaViewModel.getResourceCodes(),
                mediaViewModel.getAgvot(), mediaViewModel.getOriginalPlaybackLanguage(), contentType);
    }

    /**
     * Pushes a screen-load event named after the media title. A second, positional mParticle
     * screen-viewed event follows only when the details, the axis media and its ad unit all exist,
     * carrying the ad unit title, page type, media type and current screen title.
     */
    private void logAnalytics() {
        Context context = AwlApplication.applicationContext.get();
        // Logs nothing when the application context is unavailable.
        if (context == null) {
            return;
        }
        new AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
                .addScreenName(getAnalyticsScreenName())
                .addScreenType(Tag.AnalyticsValues.SHOW)
                .addShowName(mediaTitle)
                .build()
                .pushEvent();

        if (simpleMediaDetails != null) {
            MobileAxisMedia axisMedia = simpleMediaDetails.getAxisMedia();
            if (axisMedia != null) {
                AdUnit adUnit = axisMedia.adUnit;
                if (adUnit != null) {
                    analyticsEventLogger.logMParticleAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            new Tag.CUSTOM(adUnit.getTitle()),
                            adUnit.getPageType(),
                            new Tag.CUSTOM(adUnit.getKeyValue().getMediaType()),
                            null,
                            null,
                            CurrentScreen.INSTANCE.getTitle());

                }
            }
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // Combines the brand's product screen tag with the media title, so the value depends on
        // mediaTitle being set.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), Collections.singletonList(mediaTitle));
    }

    @Override
    public String getAnalyticsScreenType() {
        return "show";
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        // Screen analytics for this page are pushed by logAnalytics once the media title is known.
        return false;
    }
}
