/*
 * Binds the fragment_crave_iap_support layout to typed fields: a back button, a progress bar, a
 * main title, support content and a support link. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and either builds the binding or
 * throws, so a constructed binding never holds a null field. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentCraveIapSupportBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which exposes it with its ConstraintLayout type
     * rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView txtMainTitle;

    @NonNull
    public final AppCompatTextView txtSupportContent;

    @NonNull
    public final AppCompatTextView txtSupportLink;

    /**
     * Private, so an instance can only come from bind, and only after every lookup has succeeded.
     */
    private FragmentCraveIapSupportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnBack, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtMainTitle, @NonNull AppCompatTextView txtSupportContent, @NonNull AppCompatTextView txtSupportLink) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.txtMainTitle = txtMainTitle;
        this.txtSupportContent = txtSupportContent;
        this.txtSupportLink = txtSupportLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCraveIapSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCraveIapSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // the parent's type without adding the view. Attaching is then done by hand below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_crave_iap_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCraveIapSupportBinding bind(@NonNull View rootView) {
        // The first view that cannot be found breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_back;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // This id comes from the ca.ctv.ctvgo R class, while the other ids in this method come
            // from the app package's R.
            id = ca.ctv.ctvgo.R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txt_main_title;
            AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMainTitle == null) {
                break missingId;
            }

            id = R.id.txt_support_content;
            AppCompatTextView txtSupportContent = ViewBindings.findChildViewById(rootView, id);
            if (txtSupportContent == null) {
                break missingId;
            }

            id = R.id.txt_support_link;
            AppCompatTextView txtSupportLink = ViewBindings.findChildViewById(rootView, id);
            if (txtSupportLink == null) {
                break missingId;
            }

            return new FragmentCraveIapSupportBinding((ConstraintLayout) rootView, btnBack,
                    progressBar, txtMainTitle, txtSupportContent, txtSupportLink);
        }
        // Example: if btn_back is found but progress_bar is not, id still holds the progress bar
        // id here and the last three lookups never ran. The message then ends with the resource
        // name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
