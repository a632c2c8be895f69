/*
 * Binds a button row whose root is a MediaContentCompositeButtonLayout holding a download progress
 * view and an add-to-watchlist view. inflate inflates the layout and passes its root to bind. bind
 * resolves the two child views by ID and takes the third field directly from the root, so two of
 * the binding's fields refer to the same view object.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.addtowatchlist.AddToWatchlistView;
import awl.application.v4.odl.action.OdlActionView;
import awl.application.widget.button.media.MediaContentCompositeButtonLayout;

public final class PlayTrailerWatchlistBtnsIncludeBinding implements ViewBinding {
    @NonNull
    private final MediaContentCompositeButtonLayout rootView;

    @NonNull
    public final OdlActionView downloadProgressView;

    @NonNull
    public final AddToWatchlistView imgAddToWatchList;

    /**
     * This is the same object as rootView, exposed under its own field name, because the layout's
     * root itself carries this ID.
     */
    @NonNull
    public final MediaContentCompositeButtonLayout layoutCompositePromoButton;

    private PlayTrailerWatchlistBtnsIncludeBinding(@NonNull MediaContentCompositeButtonLayout rootView,
                                                   @NonNull OdlActionView downloadProgressView,
                                                   @NonNull AddToWatchlistView imgAddToWatchList,
                                                   @NonNull MediaContentCompositeButtonLayout layoutCompositePromoButton) {
        this.rootView = rootView;
        this.downloadProgressView = downloadProgressView;
        this.imgAddToWatchList = imgAddToWatchList;
        this.layoutCompositePromoButton = layoutCompositePromoButton;
    }

    @Override
    @NonNull
    public MediaContentCompositeButtonLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayTrailerWatchlistBtnsIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayTrailerWatchlistBtnsIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the MediaContentCompositeButtonLayout root that bind
        // casts, rather than parent. addView then attaches it by hand and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.play_trailer_watchlist_btns_include, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayTrailerWatchlistBtnsIncludeBinding bind(@NonNull View rootView) {
        // Only the two child lookups can break out. If the download view is found and the
        // watchlist view is not, the message names img_add_to_watch_list.
        int id;
        missingId:
        {
            id = R.id.download_progress_view;
            OdlActionView downloadProgressView = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressView == null) {
                break missingId;
            }

            id = R.id.img_add_to_watch_list;
            AddToWatchlistView imgAddToWatchList = ViewBindings.findChildViewById(rootView, id);
            if (imgAddToWatchList == null) {
                break missingId;
            }

            // The root view is used as-is instead of being searched for, since the lookup for
            // child views would not return the root itself. A root of another type throws a
            // ClassCastException here, before id is consulted.
            MediaContentCompositeButtonLayout layoutCompositePromoButton = (MediaContentCompositeButtonLayout) rootView;

            // The root is cast again for the rootView field. Both casts yield the same instance
            // that was stored in layoutCompositePromoButton.
            return new PlayTrailerWatchlistBtnsIncludeBinding((MediaContentCompositeButtonLayout) rootView,
                    downloadProgressView, imgAddToWatchList, layoutCompositePromoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
