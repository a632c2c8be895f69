/*
 * Binds the ed2_expanded_text layout and exposes a ScrollView and a CustomMarkdownView held under
 * a RelativeLayout root. Both inflate overloads create the tree and end in bind. bind looks up the
 * two children in order and fails with a NullPointerException that names the first one it cannot
 * find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Helper class for inflating and accessing views for ed2_expanded_text
 *
 * Usage:
 * Ed2ExpandedTextBinding binding = Ed2ExpandedTextBinding.inflate(inflater,viewGroup,false);
 * setContentView(binding.getRoot());
 *
 * Or
 *
 * public class CustomView extends LinearLayout {
 *     private Ed2ExpandedTextBinding binding;
 *     public CustomView(Context context) {
 *         super(context);
 *         binding = Ed2ExpandedTextBinding.inflate(LayoutInflater.from(context), this, false);
 *     }
 * }
 *
 */

public final class Ed2ExpandedTextBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top-level element must be of that
     * type or a ClassCastException is thrown.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScrollView scrollviewExpandedDescription;

    @NonNull
    public final axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView;

    private Ed2ExpandedTextBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ScrollView scrollviewExpandedDescription,
                                   @NonNull axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView) {
        this.rootView = rootView;
        this.scrollviewExpandedDescription = scrollviewExpandedDescription;
        this.txtMarkdownView = txtMarkdownView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Ed2ExpandedTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and no parent LayoutParams are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Ed2ExpandedTextBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout root. Passing true for
        // attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.ed2_expanded_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Ed2ExpandedTextBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and goes to the throw, with id still set to the
        // child that was not found.
        missingId:  {
            id = R.id.scrollview_expanded_description;
            // Only descendants are searched; rootView itself is never matched.
            ScrollView scrollviewExpandedDescription = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewExpandedDescription == null) {
                break missingId;
            }

            id = R.id.txt_markdown_view;
            axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView = ViewBindings.findChildViewById(rootView, id);
            if (txtMarkdownView == null) {
                break missingId;
            }

            return new Ed2ExpandedTextBinding((RelativeLayout) rootView, scrollviewExpandedDescription,
                    txtMarkdownView);
        }
        // For example, if the scroll view is found but txt_markdown_view is missing, id stays at
        // R.id.txt_markdown_view and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
