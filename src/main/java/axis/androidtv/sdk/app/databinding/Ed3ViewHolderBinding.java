/*
 * Binds the ed3_view_holder layout, a RelativeLayout root with a focus holder label, a title, and
 * a CustomMarkdownView inside a ScrollView. inflate builds the tree and passes it to bind. bind
 * looks up four children by id in order, uses the root itself as rowEntryContainer, and builds the
 * instance. The first child that cannot be found ends binding with a NullPointerException that
 * names its resource.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Helper class for inflating and accessing views for ed3_view_holder
 *
 * Usage:
 * Ed3ViewHolderBinding binding = Ed3ViewHolderBinding.inflate(inflater,viewGroup,false);
 * setContentView(binding.getRoot());
 *
 * Or
 *
 * public class CustomView extends LinearLayout {
 *     private Ed3ViewHolderBinding binding;
 *     public CustomView(Context context) {
 *         super(context);
 *         binding = Ed3ViewHolderBinding.inflate(LayoutInflater.from(context), this, false);
 *     }
 * }
 *
 */

public final class Ed3ViewHolderBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the layout root must be a RelativeLayout or a
     * ClassCastException is thrown.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView focusHolder;

    /**
     * The same object as rootView; bind assigns it from the root instead of searching for it.
     */
    @NonNull
    public final RelativeLayout rowEntryContainer;

    @NonNull
    public final ScrollView scrollviewExpandedDescription;

    @NonNull
    public final AppCompatTextView txtListTitle;

    @NonNull
    public final axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView;

    /**
     * Private, so every instance comes from bind after its lookups have passed the null checks.
     */
    private Ed3ViewHolderBinding(@NonNull RelativeLayout rootView,
                                 @NonNull AppCompatTextView focusHolder,
                                 @NonNull RelativeLayout rowEntryContainer,
                                 @NonNull ScrollView scrollviewExpandedDescription,
                                 @NonNull AppCompatTextView txtListTitle,
                                 @NonNull axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView) {
        this.rootView = rootView;
        this.focusHolder = focusHolder;
        this.rowEntryContainer = rowEntryContainer;
        this.scrollviewExpandedDescription = scrollviewExpandedDescription;
        this.txtListTitle = txtListTitle;
        this.txtMarkdownView = txtMarkdownView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Ed3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Ed3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so that the layout root is returned. When attachToParent is true,
        // parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.ed3_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Ed3ViewHolderBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves the failing child's id here for the
        // message.
        int id;
        missingId:  {
            id = R.id.focus_holder;
            // findChildViewById searches only the descendants of rootView.
            AppCompatTextView focusHolder = ViewBindings.findChildViewById(rootView, id);
            if (focusHolder == null) {
                break missingId;
            }

            // A descendant search never matches the root, so the root is cast directly. No null
            // check is needed because rootView is required to be non-null.
            RelativeLayout rowEntryContainer = (RelativeLayout) rootView;

            id = R.id.scrollview_expanded_description;
            ScrollView scrollviewExpandedDescription = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewExpandedDescription == null) {
                break missingId;
            }

            id = R.id.txt_list_title;
            AppCompatTextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtListTitle == null) {
                break missingId;
            }

            id = R.id.txt_markdown_view;
            axis.androidtv.sdk.app.ui.widget.CustomMarkdownView txtMarkdownView = ViewBindings.findChildViewById(rootView, id);
            if (txtMarkdownView == null) {
                break missingId;
            }

            return new Ed3ViewHolderBinding((RelativeLayout) rootView, focusHolder, rowEntryContainer,
                    scrollviewExpandedDescription, txtListTitle, txtMarkdownView);
        }
        // For example, if txt_list_title is missing, the focus holder and scroll view lookups
        // pass, id becomes R.id.txt_list_title, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
