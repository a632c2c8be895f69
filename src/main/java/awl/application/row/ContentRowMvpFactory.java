package awl.application.row;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.app.base.NetworkComponent;
import awl.application.mvp.ContentMvpContract;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.row.baselist.PosterContentItemPresenter;
import awl.application.row.baselist.PosterRecyclerContentItemView;
import awl.application.row.carousel.PromoTeaserContentItemPresenter;
import awl.application.row.carousel.PromoTeaserContentItemView;
import awl.application.row.category.CategoryContentItemPresenter;
import awl.application.row.category.CategoryHorizontalScrollContentItemView;
import awl.application.row.collections.CollectionsContentItemPresenter;
import awl.application.row.collections.CollectionsRecyclerContentItemView;
import awl.application.row.collections.MobileLinkContentItemPresenter;
import awl.application.row.collections.MobileLinkRecyclerContentItemView;
import awl.application.row.continuewatching.ContinueWatchingContentItemPresenter;
import awl.application.row.continuewatching.ContinueWatchingContentRowModel;
import awl.application.row.continuewatching.ContinueWatchingRecyclerContentItemView;
import awl.application.row.featured.FeaturedContentItemPresenter;
import awl.application.row.featured.FeaturedRecyclerContentItemView;
import awl.application.row.live.onair.LiveOnAirContentItemPresenter;
import awl.application.row.live.onair.LiveOnAirRecyclerContentItemView;
import awl.application.row.live.upcoming.LiveUpcomingContentItemPresenter;
import awl.application.row.live.upcoming.LiveUpcomingContentModel;
import awl.application.row.live.upcoming.LiveUpcomingRecyclerContentItemView;
import awl.application.row.promobanner.PromoBannerContentView;
import awl.application.row.promobanner.PromoBannerPresenter;
import awl.application.row.sponsorship.SponsorshipPresenter;
import awl.application.row.sponsorship.SponsorshipPrimaryContentView;
import awl.application.row.sponsorship.SponsorshipSecondaryContentView;
import awl.application.row.upsell.UpsellContentItemPresenter;
import awl.application.row.upsell.UpsellRecyclerContentItemView;
import awl.application.util.ContentRowType;

import bond.precious.Precious;

import ca.zenvazo.cravetv.row.ads.AdsContentView;
import ca.zenvazo.cravetv.row.ads.DisplayAdPresenter;

/**
 * Factory class for the creation of a main screen row
 * MVP objects.
 * <p>
 * Provides convenience methods for creating the presenter, view and model for
 * a content row. The factory will also do the task of binding these components
 * to one another.
 * </p>
 *
 */
@SuppressWarnings({"rawtypes"})
public class ContentRowMvpFactory {

    /**
     * Instantiates a presenter for a content row provided all necessary dependencies.
     *
     * @param castComponent Injected component for the presenter to retrieve all needed
     *                      resources.
     * @param type          The type of content row to be instantiated.
     * @param mainActivity  A reference to the {@link MainActivity} used to create the view;
     *                      if null, no view is bound.
     * @return A instantiated and configured {@link ContentMvpContract.Presenter} ready to
     * execute content downloading task. A RuntimeException is thrown for an unknown row type.
     */
    @SuppressWarnings({"unchecked"})
    public static ContentMvpContract.Presenter getPresenter(CastComponent castComponent,
                                                            ContentRowType type,
                                                            Precious bondPrecious,
                                                            Resources resources,
                                                            MainActivity mainActivity) {
        ContentMvpContract.Presenter presenter;

        // A null type throws NullPointerException from the switch. An enum value without a case
        // throws RuntimeException.
        switch (type) {
            case PROMO_TEASERS:
            case PROMO_TEASERS_SECTION:
                // Both promo-teaser types share one presenter, and the boolean says whether it is
                // the section variant. getView passes the same flag to the view.
                presenter = new PromoTeaserContentItemPresenter(castComponent, type == ContentRowType.PROMO_TEASERS_SECTION, resources, mainActivity);
                break;
            case FEATURED:
                presenter = new FeaturedContentItemPresenter(castComponent, resources, mainActivity);
                break;
            // PERSONALIZED and POSTER share a presenter here and a view in getView, as do
            // CONTINUE_WATCHING and EPISODIC.
            case PERSONALIZED:
            case POSTER:
                presenter = new PosterContentItemPresenter(castComponent, resources, mainActivity);
                break;
            case UPSELL:
                presenter = new UpsellContentItemPresenter(castComponent);
                break;
            case CONTINUE_WATCHING:
            case EPISODIC:
                presenter = new ContinueWatchingContentItemPresenter(castComponent, type, resources);
                break;
            case COLLECTIONS:
                presenter = new CollectionsContentItemPresenter(castComponent);
                break;
            case MOBILE_LINK_COLLECTION:
                presenter = new MobileLinkContentItemPresenter(castComponent, mainActivity);
                break;
            case CATEGORIES:
                presenter = new CategoryContentItemPresenter(castComponent, mainActivity);
                break;
            case LIVE_LINEAR_ON_AIR:
                presenter = new LiveOnAirContentItemPresenter(castComponent, resources, mainActivity);
                break;
            case LIVE_LINEAR_UP_COMING:
                presenter = new LiveUpcomingContentItemPresenter(castComponent, mainActivity);
                break;
            case PROMO_BANNER:
                presenter = new PromoBannerPresenter(castComponent, resources, mainActivity);
                break;
            case SPONSORSHIP_SECONDARY:
            case SPONSORSHIP_PRIMARY:
                // Both sponsorship types share one presenter, which receives the type, but getView
                // builds a different view for each.
                presenter = new SponsorshipPresenter(castComponent, type);
                break;
            case DISPLAY_AD_ELEMENT:
                presenter = new DisplayAdPresenter(castComponent);
                break;
            default:
                throw new RuntimeException("No row type defined");
        }

        // Obtain an ON data fetch listener if applicable.
        final OnDataFetchedListener onDataFetchedListener = (presenter instanceof OnDataFetchedListener) ?
                (OnDataFetchedListener) presenter : null;

        // Obtain a Model for the presenter.
        final NetworkComponent networkComponent =
                (presenter instanceof NetworkComponent) ? (NetworkComponent) presenter : null;

        // The presenter doubles as the model's network component and fetch listener when it
        // implements those interfaces; otherwise null is passed.
        final ContentMvpContract.Model model;

        // Null for every type except CONTINUE_WATCHING and LIVE_LINEAR_UP_COMING, so bind receives
        // a null model for the rest.
        model = getModel(
                bondPrecious,
                networkComponent,
                onDataFetchedListener,
                type);

        // Obtain a View for the presenter.
        // Note that we don't need to save a reference to the view since it should be bound
        // into the presenter.
        //
        // Handle case where activity is null - don't create view
        if (mainActivity != null) {
            // The view takes the activity as its context and lives as long as it. Without an
            // activity the presenter is returned unbound, with no view or model attached.
            ContentMvpContract.View view = getView(mainActivity, type);
            presenter.bind(model, view);
        }
        return presenter;
    }

    /**
     * Instantiates a view for a content row provided a context.
     * <p>
     * The view will have a life span of the context so it's important that
     * the context the view is instantiated not be destroyed while the view is
     * in use. It is important to understand the difference between an Application
     * context and an Activity context.
     * </p>
     *
     * @param context The {@link Context} used to create the view.
     * @param type    The type of content row to be instantiated
     * @return A reference to the instantiated view needed by the presenter implementation class
     * to display content, configuration, etc. A null value is returned in case the type
     * passed is null.
     */
    public static ContentMvpContract.View getView(final Context context,
                                                  final ContentRowType type) {
        AbstractContentView contentView = null;

        // A null type returns null here, unlike getPresenter and getModel, which throw on it.
        if (type != null) {
            switch (type) {
                case PROMO_TEASERS:
                case PROMO_TEASERS_SECTION:
                    contentView = new PromoTeaserContentItemView(context, type == ContentRowType.PROMO_TEASERS_SECTION);
                    break;
                case FEATURED:
                    contentView = new FeaturedRecyclerContentItemView(context);
                    break;
                case PERSONALIZED:
                case POSTER:
                    contentView = new PosterRecyclerContentItemView(context);
                    break;
                case UPSELL:
                    contentView = new UpsellRecyclerContentItemView(context);
                    break;
                case EPISODIC:
                case CONTINUE_WATCHING:
                    contentView = new ContinueWatchingRecyclerContentItemView(context);
                    break;
                case COLLECTIONS:
                    contentView = new CollectionsRecyclerContentItemView(context);
                    break;
                case MOBILE_LINK_COLLECTION:
                    contentView = new MobileLinkRecyclerContentItemView(context);
                    break;
                case CATEGORIES:
                    contentView = new CategoryHorizontalScrollContentItemView(context);
                    break;
                case LIVE_LINEAR_ON_AIR:
                    contentView = new LiveOnAirRecyclerContentItemView(context);
                    break;
                case LIVE_LINEAR_UP_COMING:
                    contentView = new LiveUpcomingRecyclerContentItemView(context);
                    break;
                case PROMO_BANNER:
                    contentView = new PromoBannerContentView(context);
                    break;
                case SPONSORSHIP_SECONDARY:
                    contentView = new SponsorshipSecondaryContentView(context);
                    break;
                case SPONSORSHIP_PRIMARY:
                    contentView = new SponsorshipPrimaryContentView(context);
                    break;
                case DISPLAY_AD_ELEMENT:
                    contentView = new AdsContentView(context);
                    break;
                default:
                    // Any enum value missing from this switch throws. A new ContentRowType
                    // therefore needs a case here as well as in getPresenter.
                    throw new RuntimeException("No row type defined");
            }
        }
        return contentView;
    }

    /**
     * Instantiates a Model for a content row provided all necessary dependencies.
     *
     * @return A reference to a model if one exists, null otherwise.
     */
    @SuppressWarnings({"unchecked"})
    public static <T> ContentMvpContract.Model getModel(
            Precious preciousBond,
            NetworkComponent networkComponent,
            OnDataFetchedListener<T> onDataFetchedListener,
            ContentRowType type) {

        AbstractContentModel model;

        // Types without a case fall to default and get no model instead of throwing.
        switch (type) {
            case CONTINUE_WATCHING:
                model = new ContinueWatchingContentRowModel(
                        preciousBond,
                        networkComponent,
                        (OnDataFetchedListener) onDataFetchedListener);
                break;
            case LIVE_LINEAR_UP_COMING:
                model = new LiveUpcomingContentModel(
                        preciousBond,
                        networkComponent,
                        (OnDataFetchedListener) onDataFetchedListener);
                break;
            default:
                model = null;
        }
        return model;
    }

    /**
     * Creates and returns an FrameLayout which will be used to contain
     * a playlist item view.
     *
     * @param parent {@link ViewGroup} used as a parent of the created container.
     * @return The created container.
     */
    public static FrameLayout getPlaylistItemContainer(final ViewGroup parent) {
        // attachToRoot is false, so the parent supplies layout params but the container is not
        // added to it; the caller must add it.
        return (FrameLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playlist_row_view_container, parent, false);
    }
}
