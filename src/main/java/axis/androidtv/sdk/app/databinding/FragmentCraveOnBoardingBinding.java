/*
 * Binds the fragment_crave_on_boarding layout to typed fields. These are a background image, a
 * continue button, a title, a description, a visit-website text, a page-load progress bar, a QR
 * code image and two Guideline helpers. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves nine required children in field order and throws at the first one it
 * cannot find. As a result, a binding only exists when every field refers to a real view inside a
 * ConstraintLayout root.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentCraveOnBoardingBinding implements ViewBinding {
    /**
     * Returned by getRoot. The public fields all point to descendants of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final AppCompatTextView btnContinue;

    @NonNull
    public final AppCompatTextView onBoardingDescription;

    @NonNull
    public final AppCompatTextView onBoardingTitle;

    @NonNull
    public final AppCompatTextView onBoardingVisitWebSite;

    @NonNull
    public final ProgressBar pbPageLoad;

    @NonNull
    public final ImageView qrCode;

    /**
     * Guidelines are looked up like ordinary views. A layout missing either guideline fails the
     * bind just as a missing text view would.
     */
    @NonNull
    public final Guideline verticalGuidelineQRCode;

    @NonNull
    public final Guideline verticalGuidelineStart;

    /**
     * Only bind calls this constructor, after all nine lookups have returned non-null views.
     */
    private FragmentCraveOnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage, @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView onBoardingDescription, @NonNull AppCompatTextView onBoardingTitle, @NonNull AppCompatTextView onBoardingVisitWebSite, @NonNull ProgressBar pbPageLoad, @NonNull ImageView qrCode, @NonNull Guideline verticalGuidelineQRCode, @NonNull Guideline verticalGuidelineStart) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.btnContinue = btnContinue;
        this.onBoardingDescription = onBoardingDescription;
        this.onBoardingTitle = onBoardingTitle;
        this.onBoardingVisitWebSite = onBoardingVisitWebSite;
        this.pbPageLoad = pbPageLoad;
        this.qrCode = qrCode;
        this.verticalGuidelineQRCode = verticalGuidelineQRCode;
        this.verticalGuidelineStart = verticalGuidelineStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCraveOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params are derived from a container, and the root comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCraveOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes the layout params because attachToRoot is false.
        // Attaching happens through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_crave_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Running bind on the root in both paths means an attached view is still checked before
        // the binding is returned.
        return bind(root);
    }

    @NonNull
    public static FragmentCraveOnBoardingBinding bind(@NonNull View rootView) {
        // The first view that cannot be found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Every id in this method comes from the app package's R, including pb_page_load.
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.on_boarding_description;
            AppCompatTextView onBoardingDescription = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingDescription == null) {
                break missingId;
            }

            id = R.id.on_boarding_title;
            AppCompatTextView onBoardingTitle = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingTitle == null) {
                break missingId;
            }

            id = R.id.on_boarding_visit_web_site;
            AppCompatTextView onBoardingVisitWebSite = ViewBindings.findChildViewById(rootView, id);
            if (onBoardingVisitWebSite == null) {
                break missingId;
            }

            id = R.id.pb_page_load;
            ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbPageLoad == null) {
                break missingId;
            }

            id = R.id.qr_code;
            ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            // This id and the next are camel-case resource names, so the generated R constants use
            // the same spelling.
            id = R.id.verticalGuidelineQRCode;
            Guideline verticalGuidelineQRCode = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineQRCode == null) {
                break missingId;
            }

            id = R.id.verticalGuidelineStart;
            Guideline verticalGuidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuidelineStart == null) {
                break missingId;
            }

            // Executed only when all nine views were found. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new FragmentCraveOnBoardingBinding((ConstraintLayout) rootView, backgroundImage,
                    btnContinue, onBoardingDescription, onBoardingTitle, onBoardingVisitWebSite,
                    pbPageLoad, qrCode, verticalGuidelineQRCode, verticalGuidelineStart);
        }
        // Example: if the first six views resolve but qr_code does not, id holds the qr_code id
        // here. The two guideline lookups never ran, and the exception message carries the qr_code
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
