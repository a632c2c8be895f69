/*
 * Binds the welcome splash layout to typed view references: inflate reads the layout resource and
 * passes its root to bind, which looks up each required child by ID and builds an immutable
 * holder. Callers use getRoot for the top-level ConstraintLayout and the public fields for the
 * title, description, logo and continue button. If any child is absent, bind throws rather than
 * returning a partial binding.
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

import awl.application.R;

public final class WelcomeCtvSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final ImageView ctvLogo;

    /**
     * Refers to the same object as rootView, since bind casts the root for both.
     */
    @NonNull
    public final ConstraintLayout splashActivity;

    @NonNull
    public final TextView welcomeDescription;

    @NonNull
    public final TextView welcomeTitle;

    private WelcomeCtvSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView continueButton, @NonNull ImageView ctvLogo,
            @NonNull ConstraintLayout splashActivity, @NonNull TextView welcomeDescription,
            @NonNull TextView welcomeTitle) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.ctvLogo = ctvLogo;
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
    public static WelcomeCtvSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeCtvSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the view afterwards, so the root kept for bind is
        // the layout's own root rather than the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.welcome_ctv_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeCtvSplashBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so the error after the block can name whichever view
        // was missing.
        int id;
        missingId: {
            // This ID comes from a different generated R class than the other lookups.
            id = ca.ctv.ctvgo.R.id.continue_button;
            TextView continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.ctv_logo;
            ImageView ctvLogo = rootView.findViewById(id);
            if (ctvLogo == null) {
                break missingId;
            }

            // The root is itself the splash container, so it is cast rather than looked up; a root
            // of any other type fails here with ClassCastException.
            ConstraintLayout splashActivity = (ConstraintLayout) rootView;

            id = R.id.welcome_description;
            TextView welcomeDescription = rootView.findViewById(id);
            if (welcomeDescription == null) {
                break missingId;
            }

            id = R.id.welcome_title;
            TextView welcomeTitle = rootView.findViewById(id);
            if (welcomeTitle == null) {
                break missingId;
            }

            return new WelcomeCtvSplashBinding((ConstraintLayout) rootView, continueButton, ctvLogo,
                    splashActivity, welcomeDescription, welcomeTitle);
        }
        // Reached only through a break; for example, if welcome_title is absent, id still holds
        // R.id.welcome_title and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
