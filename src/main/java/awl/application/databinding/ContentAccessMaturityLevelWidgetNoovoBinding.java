/*
 * Binds the content_access_maturity_level_widget_noovo layout, which has only adult and teen sets,
 * to typed final fields. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up twelve required child views in a fixed order and throws a NullPointerException naming
 * the first absent id; the private constructor runs only after all twelve are found. Its ids and
 * field names match the adult and teen ones in ContentAccessMaturityLevelWidgetBinding, but the
 * two classes share no type beyond ViewBinding.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

/**
 * Instances come only from bind, so every field refers to a view under the same root.
 */
public final class ContentAccessMaturityLevelWidgetNoovoBinding implements ViewBinding {
    /**
     * The RelativeLayout handed to bind and returned by getRoot; it sits above
     * clContentAccessRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The adult set and the teen set each have a LinearLayout container, a title and a description
     * TextView, and a RelativeLayout click wrapper.
     */
    @NonNull
    public final LinearLayout adultContentAccessContainer;

    @NonNull
    public final ConstraintLayout clContentAccessRoot;

    @NonNull
    public final TextView contentAccessDescAdult;

    @NonNull
    public final TextView contentAccessDescTeen;

    @NonNull
    public final TextView contentAccessTitleAdult;

    @NonNull
    public final TextView contentAccessTitleTeen;

    /**
     * Two dividers, typed as plain View and found by divider_1 and divider_2.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final ImageView imgContentAccessLevelBar;

    @NonNull
    public final RelativeLayout rlAdultContentContainerClickWrapper;

    @NonNull
    public final RelativeLayout rlTeenContentContainerClickWrapper;

    @NonNull
    public final LinearLayout teenContentAccessContainer;

    /**
     * Private; bind is its only caller and invokes it only when all twelve lookups are non-null.
     */
    private ContentAccessMaturityLevelWidgetNoovoBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adultContentAccessContainer,
            @NonNull ConstraintLayout clContentAccessRoot, @NonNull TextView contentAccessDescAdult,
            @NonNull TextView contentAccessDescTeen, @NonNull TextView contentAccessTitleAdult,
            @NonNull TextView contentAccessTitleTeen, @NonNull View divider1, @NonNull View divider2,
            @NonNull ImageView imgContentAccessLevelBar,
            @NonNull RelativeLayout rlAdultContentContainerClickWrapper,
            @NonNull RelativeLayout rlTeenContentContainerClickWrapper,
            @NonNull LinearLayout teenContentAccessContainer) {
        this.rootView = rootView;
        this.adultContentAccessContainer = adultContentAccessContainer;
        this.clContentAccessRoot = clContentAccessRoot;
        this.contentAccessDescAdult = contentAccessDescAdult;
        this.contentAccessDescTeen = contentAccessDescTeen;
        this.contentAccessTitleAdult = contentAccessTitleAdult;
        this.contentAccessTitleTeen = contentAccessTitleTeen;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.imgContentAccessLevelBar = imgContentAccessLevelBar;
        this.rlAdultContentContainerClickWrapper = rlAdultContentContainerClickWrapper;
        this.rlTeenContentContainerClickWrapper = rlTeenContentContainerClickWrapper;
        this.teenContentAccessContainer = teenContentAccessContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAccessMaturityLevelWidgetNoovoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a parent until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAccessMaturityLevelWidgetNoovoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching, so the root gets LayoutParams
        // from parent but stays detached until the explicit addView.
        View root = inflater.inflate(R.layout.content_access_maturity_level_widget_noovo, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root whose tree contains the twelve ids, provided the root itself is a
     * RelativeLayout.
     */
    @NonNull
    public static ContentAccessMaturityLevelWidgetNoovoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Checks start with adult_content_access_container. If both it and the teen container
            // are absent, the adult id is the one reported.
            id = R.id.adult_content_access_container;
            LinearLayout adultContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (adultContentAccessContainer == null) {
                break missingId;
            }

            id = R.id.cl_content_access_root;
            ConstraintLayout clContentAccessRoot = ViewBindings.findChildViewById(rootView, id);
            if (clContentAccessRoot == null) {
                break missingId;
            }

            id = R.id.content_access_desc_adult;
            TextView contentAccessDescAdult = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessDescAdult == null) {
                break missingId;
            }

            id = R.id.content_access_desc_teen;
            TextView contentAccessDescTeen = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessDescTeen == null) {
                break missingId;
            }

            id = R.id.content_access_title_adult;
            TextView contentAccessTitleAdult = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessTitleAdult == null) {
                break missingId;
            }

            id = R.id.content_access_title_teen;
            TextView contentAccessTitleTeen = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessTitleTeen == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.img_content_access_level_bar;
            ImageView imgContentAccessLevelBar = ViewBindings.findChildViewById(rootView, id);
            if (imgContentAccessLevelBar == null) {
                break missingId;
            }

            id = R.id.rl_adult_content_container_click_wrapper;
            RelativeLayout rlAdultContentContainerClickWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlAdultContentContainerClickWrapper == null) {
                break missingId;
            }

            // The wrappers are assigned to RelativeLayout variables, so a wrapper id placed on
            // another view class fails here with ClassCastException.
            id = R.id.rl_teen_content_container_click_wrapper;
            RelativeLayout rlTeenContentContainerClickWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlTeenContentContainerClickWrapper == null) {
                break missingId;
            }

            id = R.id.teen_content_access_container;
            LinearLayout teenContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (teenContentAccessContainer == null) {
                break missingId;
            }

            // The cast runs after the lookups, so a root that is not a RelativeLayout but has all
            // its children fails here with ClassCastException.
            return new ContentAccessMaturityLevelWidgetNoovoBinding((RelativeLayout) rootView,
                    adultContentAccessContainer, clContentAccessRoot, contentAccessDescAdult,
                    contentAccessDescTeen, contentAccessTitleAdult, contentAccessTitleTeen, divider1,
                    divider2, imgContentAccessLevelBar, rlAdultContentContainerClickWrapper,
                    rlTeenContentContainerClickWrapper, teenContentAccessContainer);
        }
        // id holds the last value assigned before the break, which is the id of the first absent
        // view. getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
