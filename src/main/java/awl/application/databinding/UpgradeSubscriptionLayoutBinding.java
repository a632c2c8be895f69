/*
 * Binds the upgrade subscription layout, a RelativeLayout holding a lock icon, a button and a text
 * view, each reached through a final field. inflate creates the view tree from the layout
 * resource, attaches it to a parent only when asked, and then passes it to bind. bind also works
 * on a tree the caller already inflated. It checks the three children in order and throws on the
 * first missing one, naming its resource id, so callers may use the fields without null checks.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class UpgradeSubscriptionLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconLockSeason;

    @NonNull
    public final Button seasonUnavailableButton;

    @NonNull
    public final TextView seasonUnavailableTv;

    private UpgradeSubscriptionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLockSeason, @NonNull Button seasonUnavailableButton, @NonNull TextView seasonUnavailableTv) {
        this.rootView = rootView;
        this.iconLockSeason = iconLockSeason;
        this.seasonUnavailableButton = seasonUnavailableButton;
        this.seasonUnavailableTv = seasonUnavailableTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent; the root stays unattached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the parent, when present, only shapes
        // layout params. Attaching happens below, and it requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.upgrade_subscription_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeSubscriptionLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id naming the
        // first child that could not be found.
        missingId:
        {
            id = R.id.icon_lock_season;
            ImageView iconLockSeason = ViewBindings.findChildViewById(rootView, id);
            if (iconLockSeason == null) {
                break missingId;
            }

            id = R.id.season_unavailable_button;
            Button seasonUnavailableButton = ViewBindings.findChildViewById(rootView, id);
            if (seasonUnavailableButton == null) {
                break missingId;
            }

            id = R.id.season_unavailable_tv;
            TextView seasonUnavailableTv = ViewBindings.findChildViewById(rootView, id);
            if (seasonUnavailableTv == null) {
                break missingId;
            }

            // Reaching this return means all three lookups succeeded; the cast requires the
            // layout's root to be a RelativeLayout.
            return new UpgradeSubscriptionLayoutBinding((RelativeLayout) rootView, iconLockSeason, seasonUnavailableButton, seasonUnavailableTv
            );
        }
        // getResourceName maps the int id back to a readable "package:id/entry" name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
