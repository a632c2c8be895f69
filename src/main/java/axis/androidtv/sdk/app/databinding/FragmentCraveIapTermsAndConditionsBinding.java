/*
 * Binds the fragment_crave_iap_terms_and_conditions layout to typed fields: a background image,
 * accept, back and language buttons, a progress bar, a scroll view, a shutter view, a title and
 * the terms text. Either inflate overload inflates the layout and hands the root to bind. bind
 * checks that nine children exist, in field order, before it builds the binding. If any child is
 * absent, bind throws instead of returning a partly filled object. bind requires a
 * ConstraintLayout root, since it casts the root to that type.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentCraveIapTermsAndConditionsBinding implements ViewBinding {
    /**
     * Returned by getRoot. Callers add this view to the screen, and the public fields are views
     * inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final AppCompatTextView btnAccept;

    @NonNull
    public final AppCompatTextView btnBack;

    @NonNull
    public final AppCompatTextView btnLanguage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollTermsAndConditions;

    /**
     * Declared as a plain View, so the layout may use any view class for this id and the lookup
     * still matches.
     */
    @NonNull
    public final View shutter;

    @NonNull
    public final AppCompatTextView txtMainTitle;

    @NonNull
    public final AppCompatTextView txtTermsAndConditionsContent;

    private FragmentCraveIapTermsAndConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull AppCompatTextView btnAccept, @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnLanguage, @NonNull ProgressBar progressBar, @NonNull ScrollView scrollTermsAndConditions, @NonNull View shutter, @NonNull AppCompatTextView txtMainTitle, @NonNull AppCompatTextView txtTermsAndConditionsContent) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.btnAccept = btnAccept;
        this.btnBack = btnBack;
        this.btnLanguage = btnLanguage;
        this.progressBar = progressBar;
        this.scrollTermsAndConditions = scrollTermsAndConditions;
        this.shutter = shutter;
        this.txtMainTitle = txtMainTitle;
        this.txtTermsAndConditionsContent = txtTermsAndConditionsContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCraveIapTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent-derived layout params. The caller must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCraveIapTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create the right layout params. The view
        // is added separately so that bind runs on the same root whether or not it is attached.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_crave_iap_terms_and_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCraveIapTermsAndConditionsBinding bind(@NonNull View rootView) {
        // The first view that cannot be found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each step stores the id in id before the lookup, so a break leaves id naming exactly
            // the view that was not found.
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.btn_accept;
            AppCompatTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btn_back;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_language;
            AppCompatTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            // The progress bar id is taken from the ca.ctv.ctvgo R class, while the other ids here
            // come from the app's R.
            id = ca.ctv.ctvgo.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scroll_terms_and_conditions;
            ScrollView scrollTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (scrollTermsAndConditions == null) {
                break missingId;
            }

            id = R.id.shutter;
            View shutter = ViewBindings.findChildViewById(rootView, id);
            if (shutter == null) {
                break missingId;
            }

            id = R.id.txt_main_title;
            AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMainTitle == null) {
                break missingId;
            }

            id = R.id.txt_terms_and_conditions_content;
            AppCompatTextView txtTermsAndConditionsContent = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsAndConditionsContent == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind is given a root of
            // another type, even when every child exists.
            return new FragmentCraveIapTermsAndConditionsBinding((ConstraintLayout) rootView,
                    backgroundImage, btnAccept, btnBack, btnLanguage, progressBar,
                    scrollTermsAndConditions, shutter, txtMainTitle, txtTermsAndConditionsContent);
        }
        // Example: if background_image, btn_accept and btn_back resolve but btn_language does not,
        // id holds the btn_language id here. The message then names that entry, and the remaining
        // five lookups were skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
