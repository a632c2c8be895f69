/*
 * Builds a matched presenter and view for each kind of collection screen: brand or collection
 * rows, posters, video content and watch history. Every method creates the view first from the
 * context and then passes it into the presenter's constructor, so the presenter is bound to that
 * one view. Both are then wrapped in a ContractCollection, which the caller keeps and uses to
 * reach either side. The factory holds no state, so each call returns a new pair that shares
 * nothing with earlier ones.
 */
package awl.application.collections;

import android.content.Context;
import android.content.res.Resources;

import awl.application.app.base.CastComponent;
import awl.application.app.base.WindowComponent;
import awl.application.collections.presenter.CollectionPresenter;
import awl.application.collections.presenter.PosterPresenter;
import awl.application.collections.presenter.VideoPresenter;
import awl.application.collections.views.CollectionView;
import awl.application.collections.views.PosterView;
import awl.application.collections.views.VideoView;
import awl.application.watchhistory.WatchHistoryPresenter;
import awl.application.watchhistory.WatchHistoryView;

import bond.precious.Precious;

/**
 * CollectionFactory creates the matching view and presenter pair for each collection type.
 */
public class CollectionFactory {
    public static ContractCollection<CollectionPresenter, CollectionView> getBrandOrCollection(WindowComponent windowComponent, Precious precious, Context context) {
        CollectionView view = new CollectionView(context);
        CollectionPresenter presenter = new CollectionPresenter(windowComponent, view, precious, context);
        return new ContractCollection<>(presenter, view);
    }

    /**
     * The poster and content builders also take Resources as a separate argument alongside the
     * Context.
     */
    public static ContractCollection<PosterPresenter, PosterView> getPoster(WindowComponent windowComponent, Precious precious, Resources resources, Context context) {
        PosterView view = new PosterView(context);
        PosterPresenter presenter = new PosterPresenter(windowComponent, view, precious, resources,
                context);
        return new ContractCollection<>(presenter, view);
    }

    /**
     * This builder takes a CastComponent rather than a WindowComponent. CollectionFragment passes
     * itself to both kinds, so it has to satisfy both types.
     */
    public static ContractCollection<VideoPresenter, VideoView> getContent(CastComponent castComponent, Precious precious, Resources resources, Context context) {
        VideoView view = new VideoView(context);
        VideoPresenter presenter = new VideoPresenter(castComponent, view, precious, resources, context);
        return new ContractCollection<>(presenter, view);
    }

    /**
     * CollectionFragment's selection in onViewCreated does not call this method; it only picks
     * among brand or collection, poster and content pairs.
     */
    public static ContractCollection<WatchHistoryPresenter, WatchHistoryView> getWatchHistory(WindowComponent windowComponent, Precious precious, Context context) {
        WatchHistoryView view = new WatchHistoryView(context);
        WatchHistoryPresenter presenter = new WatchHistoryPresenter(windowComponent, view, precious, context);
        return new ContractCollection<>(presenter, view);
    }

}
