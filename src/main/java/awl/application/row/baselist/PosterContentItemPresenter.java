/*
 * Turns a screen content row into poster tiles and opens the matching page when a tile is tapped.
 * setContentData walks the row's items and builds one view model per item: watch-list media,
 * branded ads or plain media. It then adds up to ten loading placeholders, plus a trailing
 * view-all tile when the server holds more items than were sent. It hands header and tile models
 * to the row view and registers itself for clicks and ad events. The title, namespace and alias
 * kept from the last setContentData call feed the analytics and navigation done on each click.
 */
package awl.application.row.baselist;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.CollectionFragment;
import awl.application.collections.mixed.MixedCollectionsFragment;
import awl.application.network.error.AlertDialogMessage;
import awl.application.row.AbstractContentItemPresenter;
import awl.application.row.ContentData;
import awl.application.row.OnAdEventListener;
import awl.application.row.header.OnHeaderClickListener;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.ContentRowType;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import zenvazo.util.AspectRatio;

import bond.SimpleProfile;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.AdAxisMediaRowItem;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.SimpleAlias;
import bond.precious.model.content.WatchListRowItem;
import bond.raace.ImageUtil;
import bond.raace.model.AdUnit;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileSimpleAxisCollection;
import bond.raace.model.MobileSimpleAxisMedia;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.analytics.repository.AnalyticsRepository;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.URIBuilderUtil;
import evdanix.awl.extensions.Ext;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;
import evdanix.shared.library.constants.InteractionType;
import evdanix.shared.library.constants.MParticleShelfContentCategory;
import evdanix.shared.library.constants.MParticleShelfType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Presenter for a horizontal poster row. The ContentData overload of setContentData must run
 * before clicks, because it fills the shelf fields that analytics and view-all navigation read.
 */
public class PosterContentItemPresenter
        extends AbstractContentItemPresenter<PosterContentItemLayout.ViewModel, SimpleScreenContentRow>
        implements OnHeaderClickListener {

    private final Context ctx;
    /**
     * Captured once from the profile active at construction, so a later profile switch does not
     * change tiles built by this instance.
     */
    private final SimpleProfile.Maturity maturity;
    private final AnalyticsRepository analyticsRepository;
    /**
     * Remain null until the ContentData overload of setContentData runs.
     */
    private String namespace, title, screenAlias;

    /**
     * OnAdEventListener.onAdOpened passes four arguments, so this reference binds to the
     * four-argument overload and the ad unit id arrives as entityId.
     */
    private final OnAdEventListener adEventListener = this::sendMParticleAnalyticsEvent;

    private final Resources resources;
    private final BrandConfiguration brandConfiguration;

    /**
     * Passed into every ad view model, so it must be set through setScreenAdUnit before
     * setContentData for those tiles to carry it.
     */
    private AdUnit screenAdUnit = null;

    public PosterContentItemPresenter(final CastComponent castComponent, final Resources resources, final Context ctx) {
        super(castComponent);
        this.resources = resources;
        this.ctx = ctx;
        PosterContentItemPresenterEntryPoint posterContentItemUtil = EntryPointAccessors.fromApplication(ctx.getApplicationContext(), PosterContentItemPresenterEntryPoint.class);
        AuthManager authManager = posterContentItemUtil.authManager();
        // With no signed-in profile, tiles are built with ADULT maturity.
        this.maturity = (authManager.getCurrentProfile() == null) ? SimpleProfile.Maturity.ADULT : authManager.getCurrentProfile().getMaturity();
        this.analyticsRepository = posterContentItemUtil.provideAnalyticsRepository();
        brandConfiguration = posterContentItemUtil.brandConfiguration();

    }

    @Override
    public void setContentData(ContentData<SimpleScreenContentRow> contentData) {
        super.setContentData(contentData);
        final List<PosterContentItemLayout.ViewModel> viewModels = new ArrayList<>();

        final List<ContentRowItem> content = contentData.getContent().content;
        final int contentSize = content.size();
        final int contentTotalSize = contentData.getContent().itemCount;
        // Boxed value, passed straight to the header, which decides how a null is shown.
        Boolean displayTotalCount = contentData.getContent().displayTotalItemCount;

        this.namespace = contentData.getContent().alias.namespace;
        this.title = contentData.getContent().title;
        this.screenAlias = contentData.getContent().alias.alias;
        // Unboxed by the negations below, so rows holding media items must supply a non-null
        // disableBadges.
        Boolean badgeState = contentData.getContent().disableBadges;

        for (ContentRowItem item : content) {

            final String imageUrl = item.getPrimaryImageUrl(AspectRatio.AR_2_3);

            // Watch-list items carry MobileAxisMedia rather than MobileSimpleAxisMedia, and they
            // get no PAPI collection id.
            if (item instanceof WatchListRowItem) {
                // For watch list item use rpc media wrapped into watchlist wrapper
                final MobileAxisMedia preloadData = item.getPreloadData(MobileAxisMedia.class);
                // Items whose preload data is missing are skipped, so the tile count can be lower
                // than the content size.
                if (preloadData != null) {
                    final PosterContentItemLayout.ViewModel viewModel = new PosterContentItemLayout.ViewModel(imageUrl, preloadData, maturity);
                    viewModel.setAxisMediaAxisId(preloadData.axisId);
                    viewModel.setAxisCollectionId(contentData.getContent().axisCollectionId);
                    viewModel.setAxisCollectionName(contentData.getContent().title);
                    // indexOf returns the first equal element, so equal items share one position;
                    // the adapter also overwrites this value with the adapter position on bind.
                    viewModel.setHorizontalPosition(content.indexOf(item));
                    viewModel.setBadgeVisibility(!badgeState);
                    viewModels.add(viewModel);
                }
            } else if (item instanceof AdAxisMediaRowItem) {
                // When branded rows are disabled, ad items are dropped entirely.
                if (brandConfiguration.isBrandedRowEnabled()) {
                    AdUnit adUnit = (((AdAxisMediaRowItem) item).getAdUnit());
                    // The shared AdUnit object is changed in place so that the row view can
                    // request the brand's custom ad format.
                    adUnit.setAdCustomFormatId(brandConfiguration.getAdCustomFormatId());
                    viewModels.add(new PosterContentItemLayout.ViewModel(adUnit, screenAdUnit, resources.getString(R.string.advertisement)));
                }
            } else {
                final MobileSimpleAxisMedia preloadData = item.getPreloadData(MobileSimpleAxisMedia.class);
                if (preloadData != null) {
                    final PosterContentItemLayout.ViewModel viewModel = new PosterContentItemLayout.ViewModel(imageUrl, preloadData, maturity);
                    viewModel.setAxisMediaAxisId(preloadData.axisId);
                    viewModel.setAxisCollectionId(contentData.getContent().axisCollectionId);
                    viewModel.setAxisCollectionName(contentData.getContent().title);
                    viewModel.setHorizontalPosition(content.indexOf(item));
                    viewModel.setBadgeVisibility(!badgeState);
                    viewModel.setPapiCollectionId(contentData.getContent().papiCollectionId);
                    viewModels.add(viewModel);
                }
            }
        }

        SimpleAlias mixedCollectionAlias = contentData.getMixedCollectionAlias();
        if (contentData.getContent().isPreload) {
            // Preload 10 or the total item count, whichever is smaller
            final int preloadCount = Math.min(contentTotalSize, 10);
            for (int i = 0; i < preloadCount; i++) {
                viewModels.add(new PosterContentItemLayout.ViewModel(contentData.getTitle()));
            }
        }

        // Only an empty list hides the row, so a preload row with nothing but placeholders stays
        // visible.
        if (viewModels.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {

            // For example, 10 items received out of 40 appends a view-all tile that carries 40 and
            // the row alias.
            if (contentTotalSize > contentSize)
                viewModels.add(new PosterContentItemLayout.ViewModel(contentData.getTitle(), true, contentTotalSize,
                        screenAlias, (mixedCollectionAlias != null) ? mixedCollectionAlias.alias : null));

            final TitleAndItemCountHeaderViewModel headerViewModel = new TitleAndItemCountHeaderViewModel();
            // Overwritten a few lines later, so the header finally shows the server total rather
            // than the tile count.
            headerViewModel.setItemCount(viewModels.size());
            headerViewModel.setTitle(contentData.getTitle());
            headerViewModel.setAlias(screenAlias);
            headerViewModel.setDisplayTotalItemCount(displayTotalCount);
            headerViewModel.setDisplayTitle(contentData.getContent().displayTitle);
            headerViewModel.setItemCount(contentTotalSize);
            // With a zero server total, header taps are turned off and the count falls back to the
            // number of items received.
            if (contentTotalSize == 0) {
                view.setOnHeaderClickListener(null);
                headerViewModel.setItemCount(contentData.getContent().content.size());
            }

            view.setOnContentViewClickListener(this);
            view.setOnAdEventListener(adEventListener);
            view.setHeaderViewModel(headerViewModel);
            view.setViewModel(viewModels);
        }
    }

    /**
     * Builds a row from raw media with no shelf metadata, so title, namespace and alias keep
     * earlier values or stay null. Items without a 2:3 image are skipped. Unlike the other
     * overload, this one keeps the header clickable.
     */
    public void setContentData(MobileSimpleAxisMedia[] simpleAxisMedia) {
        final List<PosterContentItemLayout.ViewModel> viewModels = new ArrayList<>();

        for (MobileSimpleAxisMedia item : simpleAxisMedia) {
            // TODO: please don't assume 2x3!
            final String imageUrl = ImageUtil.getImageUrl(item.images, AspectRatio.AR_2_3);
            if (!TextUtils.isEmpty(imageUrl)) {
                viewModels.add(new PosterContentItemLayout.ViewModel(imageUrl, false, item, maturity));
            }
        }

        if (viewModels.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setOnHeaderClickListener(this);
            view.setOnContentViewClickListener(this);
            view.setOnAdEventListener(adEventListener);
            view.setViewModel(viewModels);
        }
    }

    private void sendMParticleAnalyticsEvent(final PosterContentItemLayout.ViewModel viewModel, final MParticleShelfType shelfLevel) {
        sendMParticleAnalyticsEvent(viewModel, null, null, shelfLevel);
    }

    /**
     * Title, namespace and screenAlias are set only by the ContentData overload, so they may be
     * null here.
     */
    private void sendMParticleAnalyticsEvent(final PosterContentItemLayout.ViewModel viewModel, final String entityId,
                                             final MParticleShelfContentCategory contentType, final MParticleShelfType shelfLevel) {
        String papiCollectionId = null;
        Tag.AnalyticsValues event;
        // A view model whose title matches the shelf title counts as opening the shelf. Any other
        // counts as viewing content and adds its PAPI collection id.
        if (title != null && title.equals(viewModel.getTitle())) {
            event = Tag.AnalyticsValues.SHELF_OPENED;
        } else {
            event = Tag.AnalyticsValues.SHELF_CONTENT_VIEWED;
            papiCollectionId = viewModel.getPapiCollectionId();
        }

        // Read before the application-context check below, so a missing current navigation entry
        // fails even when the event would be skipped.
        final String productScreenName = fragmentNavigation
                .current()
                .getStringExtra("EXTRA_NAV_TAB_TITLE");
        // With no application context holder, nothing is logged.
        if (AwlApplication.applicationContext == null)
            return;
        final AnalyticsEventLogger analyticsEventLogger = new AnalyticsEventLogger(AwlApplication.applicationContext.get());
        // The shelf id is namespace and alias joined by a slash, for example "movies/top-picks".
        // Before the fields are set, concatenation yields "null/null".
        analyticsEventLogger.logMParticleAnalytics(event, namespace + "/" + screenAlias, title,
                productScreenName, String.valueOf(this.getPosition()),
                String.valueOf(viewModel.getHorizontalPosition()),
                null, String.valueOf(viewModel.getAxisMediaAxisId()),
                InteractionType.PAGESCREEN.INSTANCE, null, null, null,
                null, null, null, papiCollectionId, entityId,
                contentType, null, shelfLevel);
    }

    @Override
    public void onContentRowItemClicked(View view, PosterContentItemLayout.ViewModel viewModel) {
        super.onContentRowItemClicked(view, viewModel);
        // Analytics are recorded before any branch, so blocked items and placeholders are tracked
        // as well.
        updateShelfTrackMetadata(viewModel);
        analyticsRepository.setShelfId(namespace + "/" + screenAlias);
        analyticsRepository.setShelfName(Ext.orDef(title));
        analyticsRepository.setPapiCollectionId(Ext.orDef(viewModel.getPapiCollectionId()));
        // Click events are labelled Rotator, while ad opens coming from the row view are labelled
        // List.
        sendMParticleAnalyticsEvent(viewModel, MParticleShelfType.Rotator);

        if (viewModel.isViewAllEnabled()) {
            // The view model's alias only decides the branch. Navigation uses the mixed alias from
            // the presenter's current content data.
            if (viewModel.getMixedCollectionAlias() != null) {
                SimpleAlias mixedCollectionAlias = contentData.getMixedCollectionAlias();
                fragmentNavigation.next().putExtra("EXTRA_COLLECTION",
                        new CollectionBundleExtra(mixedCollectionAlias.namespace, mixedCollectionAlias.alias, viewModel.getTitle()));
                fragmentNavigation.navigateTo(MixedCollectionsFragment.class, FragmentOperation.REPLACE, true);
            } else {
                final CollectionBundleExtra collectionBundle = new CollectionBundleExtra(namespace, screenAlias,
                        viewModel.getTitle(), MobileSimpleAxisCollection.MediaType.MEDIA);
                fragmentNavigation.next().putExtra("EXTRA_COLLECTION", collectionBundle);
                fragmentNavigation.navigateTo(CollectionFragment.class, FragmentOperation.REPLACE, true);
            }
        } else {
            // if this item is blocked, show the error
            if (!viewModel.isEmptyView()) {
                // A disabled item gets the parental-control dialog instead of navigation, and the
                // early return keeps the show page from opening.
                if (!viewModel.isEnabled()) {
                    final AlertDialogMessage message = new AlertDialogMessage(ctx,
                            resources.getString(R.string.alert_dialog_agvot_title),
                            resources.getString(R.string.parental_control_message), R.string.ok,
                            new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));

                    windowComponent.showErrorDialog(message);
                    return;
                }

                fragmentNavigation.next().putExtra("EXTRA_ALIAS", viewModel.getAlias());
                fragmentNavigation.next().putExtra("EXTRA_SEASON_ALIAS", viewModel.getSeasonAlias());
                fragmentNavigation.navigateTo(ShowPageFragment.class, FragmentOperation.REPLACE, true);
            }
        }
    }

    /**
     * Builds the video session metadata from the tapped tile. Its horizontal position comes from
     * the tile, and its vertical position is this row's position on the screen.
     */
    private void updateShelfTrackMetadata(PosterContentItemLayout.ViewModel viewModel) {
        URIBuilderUtil.VideoURIBuilder.createSession(String.valueOf(viewModel.getAxisMediaAxisId()))
                .addShelfPage(AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(),
                        List.of(castComponent.getAnalyticsScreenName())))
                .addCollectionId(String.valueOf(viewModel.getAxisCollectionId()))
                .addCollectionName(viewModel.getAxisCollectionName())
                .addHorizontalPosition(String.valueOf(viewModel.getHorizontalPosition()))
                .addVerticalPosition(String.valueOf(super.getPosition()));
    }

    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.POSTER;
    }

    @Override
    protected MobileSimpleAxisCollection.MediaType getMediaType() {
        return MobileSimpleAxisCollection.MediaType.MEDIA;
    }

    public String getTitle() {
        return title;
    }

    public void setScreenAdUnit(AdUnit screenAdUnit) {
        this.screenAdUnit = screenAdUnit;
    }

    /**
     * Hilt entry point that lets this presenter, which is built by hand, read singleton bindings
     * from the application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface PosterContentItemPresenterEntryPoint {
        @Singleton
        AnalyticsRepository provideAnalyticsRepository();

        AuthManager authManager();

        BrandConfiguration brandConfiguration();
    }
}
