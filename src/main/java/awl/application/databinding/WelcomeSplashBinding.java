/*
 * Binds the welcome splash layout, whose ConstraintLayout root holds a logo, a title, a
 * description and a continue control. inflate builds the tree from the layout resource, attaches
 * it to a parent only on request, and passes it to bind. bind finds the four children by id, in
 * declaration order, and stops with a NullPointerException naming the first one missing. The root
 * itself is also exposed as a named field, and that field needs no lookup.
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

public final class WelcomeSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final ImageView logo;

    /**
     * Refers to the same object as rootView; bind takes it from the root rather than from a child
     * search.
     */
    @NonNull
    public final ConstraintLayout splashActivity;

    @NonNull
    public final TextView welcomeDescription;

    @NonNull
    public final TextView welcomeTitle;

    private WelcomeSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView continueButton, @NonNull ImageView logo, @NonNull ConstraintLayout splashActivity, @NonNull TextView welcomeDescription, @NonNull TextView welcomeTitle) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.logo = logo;
        this.splashActivity = splashActivity;
        this.welcomeDescription = welcomeDescription;
        this.welcomeTitle = welcomeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; addView below does it when requested, and in that case
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.welcome_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeSplashBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Breaking out of this labeled block leaves id holding the id of the view that was not
        // found; the exception is built from it after the block.
        missingId:
        {
            id = R.id.continue_button;
            TextView continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // This step cannot fail, since the root is used directly, so id is not updated and no
            // break follows.
            ConstraintLayout splashActivity = (ConstraintLayout) rootView;

            id = R.id.welcome_description;
            TextView welcomeDescription = ViewBindings.findChildViewById(rootView, id);
            if (welcomeDescription == null) {
                break missingId;
            }

            id = R.id.welcome_title;
            TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as splashActivity, so
            // both fields point to one view.
            return new WelcomeSplashBinding((ConstraintLayout) rootView, continueButton, logo,
                    splashActivity, welcomeDescription, welcomeTitle);
        }
        // Converts the failed id into a "package:id/entry" resource name so the error names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
