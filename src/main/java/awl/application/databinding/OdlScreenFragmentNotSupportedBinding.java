/*
 * Binds the "not supported" layout: a LinearLayoutCompat root with an icon and a subtext view.
 * inflate produces the root and hands it to bind. bind resolves both views, icon first, and either
 * returns the binding or throws naming the first ID it could not find.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class OdlScreenFragmentNotSupportedBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView odlNoDownloadsIcon;

    @NonNull
    public final TextView odlNotSupportedSubtext;

    private OdlScreenFragmentNotSupportedBinding(@NonNull LinearLayoutCompat rootView,
                                                 @NonNull ImageView odlNoDownloadsIcon,
                                                 @NonNull TextView odlNotSupportedSubtext) {
        this.rootView = rootView;
        this.odlNoDownloadsIcon = odlNoDownloadsIcon;
        this.odlNotSupportedSubtext = odlNotSupportedSubtext;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static OdlScreenFragmentNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OdlScreenFragmentNotSupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, the result is the layout's own root, not parent, which bind
        // relies on for its cast. The manual addView then attaches it only when asked, and it
        // needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.odl_screen_fragment_not_supported, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OdlScreenFragmentNotSupportedBinding bind(@NonNull View rootView) {
        // The icon uses the same ID name as the one in the no-downloads layout. The lookup only
        // searches inside this rootView, so the two layouts do not clash.
        int id;
        missingId:
        {
            id = R.id.odl_no_downloads_icon;
            ImageView odlNoDownloadsIcon = ViewBindings.findChildViewById(rootView, id);
            if (odlNoDownloadsIcon == null) {
                break missingId;
            }

            id = R.id.odl_not_supported_subtext;
            TextView odlNotSupportedSubtext = ViewBindings.findChildViewById(rootView, id);
            // A missing subtext is reported only after the icon was found, because the lookups run
            // in this order and stop at the first failure.
            if (odlNotSupportedSubtext == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayoutCompat. A different root
            // type raises a ClassCastException here instead of the missing-ID error.
            return new OdlScreenFragmentNotSupportedBinding((LinearLayoutCompat) rootView, odlNoDownloadsIcon,
                    odlNotSupportedSubtext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
