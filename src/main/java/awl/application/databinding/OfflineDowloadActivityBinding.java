/*
 * Binds the offline download activity layout: a LinearLayout root holding a toolbar layout and a
 * FrameLayout used as a fragment container. inflate creates the root and passes it to bind. bind
 * resolves the toolbar and then the container, and returns a binding holding both or throws naming
 * the first absent ID.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.toolbar.BondToolbarLayout;

public final class OfflineDowloadActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BondToolbarLayout craveTvToolbarLayout;

    @NonNull
    public final FrameLayout offlineDownloadFragmentContainer;

    private OfflineDowloadActivityBinding(@NonNull LinearLayout rootView,
                                          @NonNull BondToolbarLayout craveTvToolbarLayout,
                                          @NonNull FrameLayout offlineDownloadFragmentContainer) {
        this.rootView = rootView;
        this.craveTvToolbarLayout = craveTvToolbarLayout;
        this.offlineDownloadFragmentContainer = offlineDownloadFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineDowloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineDowloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the returned view is the layout root rather than parent. Parent
        // is still passed so the root gets its layout params. The later addView must only run with
        // a non-null parent.
        View root = inflater.inflate(R.layout.offline_dowload_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineDowloadActivityBinding bind(@NonNull View rootView) {
        // id keeps the ID of the most recent lookup. When the toolbar is present but the container
        // is missing, the error path reports offline_download_fragment_container.
        int id;
        missingId:
        {
            id = R.id.crave_tv_toolbar_layout;
            BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (craveTvToolbarLayout == null) {
                break missingId;
            }

            id = R.id.offline_download_fragment_container;
            FrameLayout offlineDownloadFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (offlineDownloadFragmentContainer == null) {
                break missingId;
            }

            // Casting to LinearLayout depends on the layout's root type. Any other root fails with
            // a ClassCastException, not with the missing-view exception.
            return new OfflineDowloadActivityBinding((LinearLayout) rootView, craveTvToolbarLayout,
                    offlineDownloadFragmentContainer);
        }
        // The resource name string, for example one ending in crave_tv_toolbar_layout, is appended
        // to the message. The failure surfaces as a NullPointerException, which callers must
        // expect from bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
