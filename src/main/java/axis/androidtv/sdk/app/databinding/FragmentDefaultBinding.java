/*
 * Binds the fragment_default layout, whose LinearLayout root must contain a fragment_title text
 * view, and exposes that text view as a typed field.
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

public final class FragmentDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView fragmentTitle;

    /**
     * Only reached from bind once the title view has been found.
     */
    private FragmentDefaultBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView fragmentTitle) {
        this.rootView = rootView;
        this.fragmentTitle = fragmentTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. Attachment is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDefaultBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check replaces the labelled block, and the
        // error message format is the same.
        int id = R.id.fragment_title;
        AppCompatTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
        if (fragmentTitle == null) {
            // The exception message ends with the full resource name in package:id/entry form, for
            // example ending in id/fragment_title.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new FragmentDefaultBinding((LinearLayout) rootView, fragmentTitle);
    }
}
