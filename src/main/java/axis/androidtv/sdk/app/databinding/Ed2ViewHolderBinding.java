/*
 * Binds the ed2_view_holder layout, a LinearLayout root that holds a title, a tag line, a
 * synopsis-more label, a bottom line image and a markdown view inside its own RelativeLayout.
 * inflate creates the tree and passes it to bind. bind resolves seven children by id in order,
 * reuses the root itself as rowEntryContainer, and hands everything to the private constructor.
 * markdownView and markdownViewLayout are each found by their own id from the root, not from one
 * another. The first child that cannot be found ends binding with a NullPointerException that
 * names its resource.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Helper class for inflating and accessing views for ed2_view_holder
 *
 * Usage:
 * Ed2ViewHolderBinding binding = Ed2ViewHolderBinding.inflate(inflater,viewGroup,false);
 * setContentView(binding.getRoot());
 *
 * Or
 *
 * public class CustomView extends LinearLayout {
 *     private Ed2ViewHolderBinding binding;
 *     public CustomView(Context context) {
 *         super(context);
 *         binding = Ed2ViewHolderBinding.inflate(LayoutInflater.from(context), this, false);
 *     }
 * }
 *
 */

public final class Ed2ViewHolderBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind requires the layout's top-level element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ed2BottomLine;

    @NonNull
    public final axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView;

    @NonNull
    public final RelativeLayout markdownViewLayout;

    /**
     * The same object as rootView, because bind assigns it from the root rather than looking it
     * up.
     */
    @NonNull
    public final LinearLayout rowEntryContainer;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final AppCompatTextView synopsisMore;

    @NonNull
    public final AppCompatTextView txtListCustomTagLine;

    @NonNull
    public final AppCompatTextView txtListTitle;

    /**
     * Private, so instances are built only by bind once every lookup has succeeded. The argument
     * order matches the call at the end of bind.
     */
    private Ed2ViewHolderBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView ed2BottomLine,
                                 @NonNull axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView,
                                 @NonNull RelativeLayout markdownViewLayout,
                                 @NonNull LinearLayout rowEntryContainer,
                                 @NonNull LinearLayout rowLayout,
                                 @NonNull AppCompatTextView synopsisMore,
                                 @NonNull AppCompatTextView txtListCustomTagLine,
                                 @NonNull AppCompatTextView txtListTitle) {
        this.rootView = rootView;
        this.ed2BottomLine = ed2BottomLine;
        this.markdownView = markdownView;
        this.markdownViewLayout = markdownViewLayout;
        this.rowEntryContainer = rowEntryContainer;
        this.rowLayout = rowLayout;
        this.synopsisMore = synopsisMore;
        this.txtListCustomTagLine = txtListCustomTagLine;
        this.txtListTitle = txtListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Ed2ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given LayoutParams derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Ed2ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflated unattached so that the layout root is returned. The manual addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ed2_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Ed2ViewHolderBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the child whose search failed.
        int id;
        // Any break lands after this labeled block, at the throw. A complete set of children
        // returns from inside the block.
        missingId:  {
            id = R.id.ed2_bottom_line;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            ImageView ed2BottomLine = ViewBindings.findChildViewById(rootView, id);
            if (ed2BottomLine == null) {
                break missingId;
            }

            id = R.id.markdown_view;
            axis.androidtv.sdk.app.ui.widget.CustomMarkdownView markdownView = ViewBindings.findChildViewById(rootView, id);
            if (markdownView == null) {
                break missingId;
            }

            id = R.id.markdown_view_layout;
            RelativeLayout markdownViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (markdownViewLayout == null) {
                break missingId;
            }

            // The root cannot be found by a descendant search, so it is cast directly. Both this
            // field and rootView then point at one view.
            LinearLayout rowEntryContainer = (LinearLayout) rootView;

            id = R.id.row_layout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.synopsis_more;
            AppCompatTextView synopsisMore = ViewBindings.findChildViewById(rootView, id);
            if (synopsisMore == null) {
                break missingId;
            }

            id = R.id.txt_list_custom_tag_line;
            AppCompatTextView txtListCustomTagLine = ViewBindings.findChildViewById(rootView, id);
            if (txtListCustomTagLine == null) {
                break missingId;
            }

            id = R.id.txt_list_title;
            AppCompatTextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtListTitle == null) {
                break missingId;
            }

            return new Ed2ViewHolderBinding((LinearLayout) rootView, ed2BottomLine, markdownView,
                    markdownViewLayout, rowEntryContainer, rowLayout, synopsisMore, txtListCustomTagLine,
                    txtListTitle);
        }
        // For example, if synopsis_more is absent after the first four lookups succeed, id is
        // R.id.synopsis_more and getResourceName supplies the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
