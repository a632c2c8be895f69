/*
 * Binds a button-style layout whose LinearLayout root also serves as buttonLayout, and which holds
 * a play image and a text view. inflate inflates the layout and hands the root to bind. bind takes
 * buttonLayout from the root itself, then finds the image and the text, and either returns the
 * binding or throws naming the first missing ID.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class PrimaryStyleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same LinearLayout instance as rootView, since the root itself is the button
     * layout.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final AppCompatImageView imagePlay;

    @NonNull
    public final TextView textPrimary;

    private PrimaryStyleLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
                                      @NonNull AppCompatImageView imagePlay, @NonNull TextView textPrimary) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.imagePlay = imagePlay;
        this.textPrimary = textPrimary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrimaryStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimaryStyleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false yields the LinearLayout root, which bind uses both as
        // rootView and as buttonLayout. addView then needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.primary_style_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrimaryStyleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast rather than searched for, because it is the button layout itself. A
            // non-LinearLayout root throws a ClassCastException before any lookup, and id is not
            // yet assigned at that point.
            LinearLayout buttonLayout = (LinearLayout) rootView;

            id = R.id.image_play;
            AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            // Reached only when image_play was found. A missing text_primary is therefore reported
            // only after the image lookup has succeeded.
            id = R.id.text_primary;
            TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
            if (textPrimary == null) {
                break missingId;
            }

            return new PrimaryStyleLayoutBinding((LinearLayout) rootView, buttonLayout, imagePlay, textPrimary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
