/*
 * Binds the fragment_email_sign_in_account_not_found_page layout to three typed text views: a back
 * button, a subscribe button and an email field. The inflate overloads inflate the layout and pass
 * its LinearLayout root to bind. bind looks up the three views in order and builds the binding
 * only when all of them exist. Otherwise it throws and names the first missing id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentEmailSignInAccountNotFoundPageBinding implements ViewBinding {
    /**
     * Returned by getRoot with its LinearLayout type. bind casts the root to this type, so the
     * layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnBack;

    @NonNull
    public final AppCompatTextView btnSubscribe;

    @NonNull
    public final AppCompatTextView tvEmail;

    /**
     * Private, so every instance passes through bind's lookups first.
     */
    private FragmentEmailSignInAccountNotFoundPageBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnSubscribe,
            @NonNull AppCompatTextView tvEmail) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSubscribe = btnSubscribe;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmailSignInAccountNotFoundPageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmailSignInAccountNotFoundPageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives matching layout params
        // without adding the view. The explicit addView below then requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_email_sign_in_account_not_found_page, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmailSignInAccountNotFoundPageBinding bind(@NonNull View rootView) {
        // The first view that cannot be found breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, after a break, it names the view that
            // was missing.
            id = R.id.btn_back;
            AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_subscribe;
            AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_email;
            AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // Reached only when btn_back, btn_subscribe and tv_email were all found. The
            // LinearLayout cast fails for a root of any other type.
            return new FragmentEmailSignInAccountNotFoundPageBinding((LinearLayout) rootView,
                    btnBack, btnSubscribe, tvEmail);
        }
        // Example: if btn_back and btn_subscribe resolve but tv_email does not, id holds the
        // tv_email id here. The message then ends with that resource name in package:id/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
