/*
 * Binds the empty-downloads layout: a ConstraintLayout root with one icon and two text views.
 * inflate inflates the layout and hands its root to bind. bind looks up the three views in a fixed
 * order and returns a binding only when all three are present; otherwise it throws with the first
 * missing ID.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class OdlScreenFragmentNoDownloadsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView odlNoDownloadsIcon;

    @NonNull
    public final TextView odlNoDownloadsSubtext;

    @NonNull
    public final TextView odlNoDownloadsText;

    private OdlScreenFragmentNoDownloadsBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView odlNoDownloadsIcon,
                                                @NonNull TextView odlNoDownloadsSubtext,
                                                @NonNull TextView odlNoDownloadsText) {
        this.rootView = rootView;
        this.odlNoDownloadsIcon = odlNoDownloadsIcon;
        this.odlNoDownloadsSubtext = odlNoDownloadsSubtext;
        this.odlNoDownloadsText = odlNoDownloadsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OdlScreenFragmentNoDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OdlScreenFragmentNoDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false gives the root layout params from parent, and keeps
        // the returned view as the layout root that bind expects. Attaching is then done by hand,
        // so attachToParent must only be true with a non-null parent.
        View root = inflater.inflate(R.layout.odl_screen_fragment_no_downloads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OdlScreenFragmentNoDownloadsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at a break it holds exactly the missing ID. For
        // example, if the icon is found but the subtext is not, the message names
        // odl_no_downloads_subtext and the text lookup is never tried.
        int id;
        missingId:
        {
            id = R.id.odl_no_downloads_icon;
            ImageView odlNoDownloadsIcon = ViewBindings.findChildViewById(rootView, id);
            if (odlNoDownloadsIcon == null) {
                break missingId;
            }

            id = R.id.odl_no_downloads_subtext;
            TextView odlNoDownloadsSubtext = ViewBindings.findChildViewById(rootView, id);
            if (odlNoDownloadsSubtext == null) {
                break missingId;
            }

            id = R.id.odl_no_downloads_text;
            TextView odlNoDownloadsText = ViewBindings.findChildViewById(rootView, id);
            if (odlNoDownloadsText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type fails
            // with a ClassCastException rather than the missing-view message.
            return new OdlScreenFragmentNoDownloadsBinding((ConstraintLayout) rootView, odlNoDownloadsIcon,
                    odlNoDownloadsSubtext, odlNoDownloadsText);
        }
        // getResourceName gives the full package, type and entry name used in the message. If the
        // ID is not a known resource, this call itself throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
