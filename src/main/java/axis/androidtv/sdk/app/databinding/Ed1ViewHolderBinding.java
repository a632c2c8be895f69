/*
 * Binds the ed1_view_holder layout. inflate creates the tree, bind finds its children by id and
 * stores them in final public fields, and getRoot returns the top-level CustomLinerLayout. Six
 * children are looked up in a fixed order, and the first one that is absent ends the process with
 * a NullPointerException that names its resource. The root view is stored twice, as rootView and
 * as rowEntryContainer, so both fields refer to one object and a change made through either is
 * visible through the other.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

/**
 * Helper class for inflating and accessing views for ed1_view_holder
 *
 * Usage:
 * Ed1ViewHolderBinding binding = Ed1ViewHolderBinding.inflate(inflater,viewGroup,false);
 * setContentView(binding.getRoot());
 *
 * Or
 *
 * public class CustomView extends LinearLayout {
 *     private Ed1ViewHolderBinding binding;
 *     public CustomView(Context context) {
 *         super(context);
 *         binding = Ed1ViewHolderBinding.inflate(LayoutInflater.from(context), this, false);
 *     }
 * }
 *
 */

public final class Ed1ViewHolderBinding implements ViewBinding {
    /**
     * Its runtime type is enforced by the cast in bind, so a root of any other class throws a
     * ClassCastException there.
     */
    @NonNull
    private final axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rootView;

    @NonNull
    public final android.widget.RelativeLayout ed1FocusIndicator;

    @NonNull
    public final android.widget.ImageView imgHero;

    /**
     * The same object as rootView, not a separate child; bind assigns it by casting the root.
     */
    @NonNull
    public final axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer;

    @NonNull
    public final android.widget.LinearLayout rowLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCaption;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtListCustomTagLine;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtListTitle;

    /**
     * Private, so every instance passes through the null checks in bind. The argument order must
     * match the constructor call at the end of bind.
     */
    private Ed1ViewHolderBinding(
            @NonNull axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rootView,
            @NonNull android.widget.RelativeLayout ed1FocusIndicator,
            @NonNull android.widget.ImageView imgHero,
            @NonNull axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer,
            @NonNull android.widget.LinearLayout rowLayout,
            @NonNull androidx.appcompat.widget.AppCompatTextView txtCaption,
            @NonNull androidx.appcompat.widget.AppCompatTextView txtListCustomTagLine,
            @NonNull androidx.appcompat.widget.AppCompatTextView txtListTitle) {
        this.rootView = rootView;
        this.ed1FocusIndicator = ed1FocusIndicator;
        this.imgHero = imgHero;
        this.rowEntryContainer = rowEntryContainer;
        this.rowLayout = rowLayout;
        this.txtCaption = txtCaption;
        this.txtListCustomTagLine = txtListCustomTagLine;
        this.txtListTitle = txtListTitle;
    }

    @Override
    @NonNull
    public axis.androidtv.sdk.app.ui.widget.CustomLinerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Ed1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent: nothing is attached, and no parent supplies
        // LayoutParams for the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Ed1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root. Attaching is done by hand
        // below when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.ed1_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Ed1ViewHolderBinding bind(@NonNull View rootView) {
        // Written before every lookup, so a break leaves the id of the first missing child here.
        int id;
        missingId:  {
            id = R.id.ed1_focus_indicator;
            // findChildViewById looks only below rootView and finds nothing when rootView is not a
            // ViewGroup, so a leaf view passed as root would fail on this first id.
            android.widget.RelativeLayout ed1FocusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ed1FocusIndicator == null) {
                break missingId;
            }

            id = R.id.img_hero;
            android.widget.ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
            if (imgHero == null) {
                break missingId;
            }

            // findChildViewById skips rootView itself, so the root is cast directly instead of
            // being searched for. No null check is needed because rootView is already required to
            // be non-null.
            axis.androidtv.sdk.app.ui.widget.CustomLinerLayout rowEntryContainer = (axis.androidtv.sdk.app.ui.widget.CustomLinerLayout) rootView;

            id = R.id.row_layout;
            android.widget.LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = R.id.txt_caption;
            androidx.appcompat.widget.AppCompatTextView txtCaption = ViewBindings.findChildViewById(rootView, id);
            if (txtCaption == null) {
                break missingId;
            }

            id = R.id.txt_list_custom_tag_line;
            androidx.appcompat.widget.AppCompatTextView txtListCustomTagLine = ViewBindings.findChildViewById(rootView, id);
            if (txtListCustomTagLine == null) {
                break missingId;
            }

            id = R.id.txt_list_title;
            androidx.appcompat.widget.AppCompatTextView txtListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtListTitle == null) {
                break missingId;
            }

            return new Ed1ViewHolderBinding((axis.androidtv.sdk.app.ui.widget.CustomLinerLayout) rootView, ed1FocusIndicator,
                    imgHero, rowEntryContainer, rowLayout, txtCaption, txtListCustomTagLine, txtListTitle);
        }
        // Reached only through a break. For example, if img_hero is missing after
        // ed1_focus_indicator was found, id is R.id.img_hero and the message ends with that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
