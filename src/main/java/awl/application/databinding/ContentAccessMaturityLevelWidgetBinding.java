/*
 * Binds the views of the content_access_maturity_level_widget layout to typed final fields, so
 * callers can use them without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind, or a caller can pass an already inflated root straight to bind.
 * bind looks up twenty-seven required child views in a fixed order and stops at the first one that
 * is absent, naming its resource in a NullPointerException. Only when every lookup succeeds does
 * it call the private constructor, and the resulting object holds nothing but these view
 * references.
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
 * Instances come only from bind, so every field refers to a view found under one and the same
 * root.
 */
public final class ContentAccessMaturityLevelWidgetBinding implements ViewBinding {
    /**
     * This is the object passed to bind, cast to RelativeLayout. getRoot returns it, so it is the
     * view a caller adds to a hierarchy.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The views come in five sets named adult, teen, older kid, younger kid and preschool. Each
     * set has a LinearLayout container, a title and a description TextView, and a RelativeLayout
     * click wrapper, all found below the root rather than being the root.
     */
    @NonNull
    public final LinearLayout adultContentAccessContainer;

    /**
     * A ConstraintLayout found below the root by cl_content_access_root; it is a different view
     * from rootView, which is the RelativeLayout at the top.
     */
    @NonNull
    public final ConstraintLayout clContentAccessRoot;

    @NonNull
    public final TextView contentAccessDescAdult;

    @NonNull
    public final TextView contentAccessDescOlderKid;

    @NonNull
    public final TextView contentAccessDescPreschool;

    @NonNull
    public final TextView contentAccessDescTeen;

    @NonNull
    public final TextView contentAccessDescYoungerKid;

    @NonNull
    public final TextView contentAccessTitleAdult;

    @NonNull
    public final TextView contentAccessTitleOlderKid;

    @NonNull
    public final TextView contentAccessTitlePreschool;

    @NonNull
    public final TextView contentAccessTitleTeen;

    @NonNull
    public final TextView contentAccessTitleYoungerKid;

    /**
     * The five dividers are typed only as View, so any view class in the layout satisfies the
     * lookup. divider1 through divider5 map to the ids divider_1 through divider_5.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    /**
     * A single image for the whole widget, not one per set; bind requires it like every other
     * field.
     */
    @NonNull
    public final ImageView imgContentAccessLevelBar;

    @NonNull
    public final LinearLayout olderKidContentAccessContainer;

    @NonNull
    public final LinearLayout preschoolContentAccessContainer;

    /**
     * The click wrappers are typed RelativeLayout, so the assignment in bind fails with a
     * ClassCastException, not the missing-view exception, if the layout puts these ids on some
     * other view class.
     */
    @NonNull
    public final RelativeLayout rlAdultContentContainerClickWrapper;

    @NonNull
    public final RelativeLayout rlOlderKidContentContainerClickWrapper;

    @NonNull
    public final RelativeLayout rlPreschoolContentContainerClickWrapper;

    @NonNull
    public final RelativeLayout rlTeenContentContainerClickWrapper;

    @NonNull
    public final RelativeLayout rlYoungerKidContentContainerClickWrapper;

    @NonNull
    public final LinearLayout teenContentAccessContainer;

    @NonNull
    public final LinearLayout youngerKidContentAccessContainer;

    private ContentAccessMaturityLevelWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adultContentAccessContainer,
            @NonNull ConstraintLayout clContentAccessRoot, @NonNull TextView contentAccessDescAdult,
            @NonNull TextView contentAccessDescOlderKid,
            @NonNull TextView contentAccessDescPreschool, @NonNull TextView contentAccessDescTeen,
            @NonNull TextView contentAccessDescYoungerKid,
            @NonNull TextView contentAccessTitleAdult,
            @NonNull TextView contentAccessTitleOlderKid,
            @NonNull TextView contentAccessTitlePreschool,
            @NonNull TextView contentAccessTitleTeen,
            @NonNull TextView contentAccessTitleYoungerKid, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
            @NonNull View divider5, @NonNull ImageView imgContentAccessLevelBar,
            @NonNull LinearLayout olderKidContentAccessContainer,
            @NonNull LinearLayout preschoolContentAccessContainer,
            @NonNull RelativeLayout rlAdultContentContainerClickWrapper,
            @NonNull RelativeLayout rlOlderKidContentContainerClickWrapper,
            @NonNull RelativeLayout rlPreschoolContentContainerClickWrapper,
            @NonNull RelativeLayout rlTeenContentContainerClickWrapper,
            @NonNull RelativeLayout rlYoungerKidContentContainerClickWrapper,
            @NonNull LinearLayout teenContentAccessContainer,
            @NonNull LinearLayout youngerKidContentAccessContainer) {
        this.rootView = rootView;
        this.adultContentAccessContainer = adultContentAccessContainer;
        this.clContentAccessRoot = clContentAccessRoot;
        this.contentAccessDescAdult = contentAccessDescAdult;
        this.contentAccessDescOlderKid = contentAccessDescOlderKid;
        this.contentAccessDescPreschool = contentAccessDescPreschool;
        this.contentAccessDescTeen = contentAccessDescTeen;
        this.contentAccessDescYoungerKid = contentAccessDescYoungerKid;
        this.contentAccessTitleAdult = contentAccessTitleAdult;
        this.contentAccessTitleOlderKid = contentAccessTitleOlderKid;
        this.contentAccessTitlePreschool = contentAccessTitlePreschool;
        this.contentAccessTitleTeen = contentAccessTitleTeen;
        this.contentAccessTitleYoungerKid = contentAccessTitleYoungerKid;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.imgContentAccessLevelBar = imgContentAccessLevelBar;
        this.olderKidContentAccessContainer = olderKidContentAccessContainer;
        this.preschoolContentAccessContainer = preschoolContentAccessContainer;
        this.rlAdultContentContainerClickWrapper = rlAdultContentContainerClickWrapper;
        this.rlOlderKidContentContainerClickWrapper = rlOlderKidContentContainerClickWrapper;
        this.rlPreschoolContentContainerClickWrapper = rlPreschoolContentContainerClickWrapper;
        this.rlTeenContentContainerClickWrapper = rlTeenContentContainerClickWrapper;
        this.rlYoungerKidContentContainerClickWrapper = rlYoungerKidContentContainerClickWrapper;
        this.teenContentAccessContainer = teenContentAccessContainer;
        this.youngerKidContentAccessContainer = youngerKidContentAccessContainer;
    }

    /**
     * Returns the RelativeLayout that was passed to bind, not clContentAccessRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's own layout_ attributes have no
     * parent to build LayoutParams from; the caller supplies them when adding the view.
     */
    @NonNull
    public static ContentAccessMaturityLevelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds. The binding is returned
     * whether or not the view was attached.
     */
    @NonNull
    public static ContentAccessMaturityLevelWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build LayoutParams for
        // the root from parent while leaving it detached, so the value returned is the inflated
        // root and not parent.
        View root = inflater.inflate(R.layout.content_access_maturity_level_widget, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; when it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a required view is missing, the exception
        // is thrown with the root already inside parent.
        return bind(root);
    }

    /**
     * Accepts any root whose tree holds all the ids, whether it came from inflate or elsewhere.
     * The root itself must be a RelativeLayout because of the cast before the constructor call.
     */
    @NonNull
    public static ContentAccessMaturityLevelWidgetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each successful lookup falls through to the next one. The statements after the block run
        // only when a break leaves it, because the last statement inside the block returns.
        missingId: {
            // The order of the lookups decides which id is reported when several are missing. For
            // a root that has none of these views, the message names
            // adult_content_access_container, the first id checked.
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

            id = R.id.content_access_desc_older_kid;
            TextView contentAccessDescOlderKid = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessDescOlderKid == null) {
                break missingId;
            }

            id = R.id.content_access_desc_preschool;
            TextView contentAccessDescPreschool = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessDescPreschool == null) {
                break missingId;
            }

            id = R.id.content_access_desc_teen;
            TextView contentAccessDescTeen = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessDescTeen == null) {
                break missingId;
            }

            id = R.id.content_access_desc_younger_kid;
            TextView contentAccessDescYoungerKid = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessDescYoungerKid == null) {
                break missingId;
            }

            id = R.id.content_access_title_adult;
            TextView contentAccessTitleAdult = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessTitleAdult == null) {
                break missingId;
            }

            id = R.id.content_access_title_older_kid;
            TextView contentAccessTitleOlderKid = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessTitleOlderKid == null) {
                break missingId;
            }

            id = R.id.content_access_title_preschool;
            TextView contentAccessTitlePreschool = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessTitlePreschool == null) {
                break missingId;
            }

            id = R.id.content_access_title_teen;
            TextView contentAccessTitleTeen = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessTitleTeen == null) {
                break missingId;
            }

            id = R.id.content_access_title_younger_kid;
            TextView contentAccessTitleYoungerKid = ViewBindings.findChildViewById(rootView, id);
            if (contentAccessTitleYoungerKid == null) {
                break missingId;
            }

            // The dividers are looked up in numeric order, so if divider_2 and divider_4 are both
            // absent, the error reports divider_2.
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

            id = R.id.divider_3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider_4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.divider_5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.img_content_access_level_bar;
            ImageView imgContentAccessLevelBar = ViewBindings.findChildViewById(rootView, id);
            if (imgContentAccessLevelBar == null) {
                break missingId;
            }

            id = R.id.older_kid_content_access_container;
            LinearLayout olderKidContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (olderKidContentAccessContainer == null) {
                break missingId;
            }

            id = R.id.preschool_content_access_container;
            LinearLayout preschoolContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (preschoolContentAccessContainer == null) {
                break missingId;
            }

            id = R.id.rl_adult_content_container_click_wrapper;
            RelativeLayout rlAdultContentContainerClickWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlAdultContentContainerClickWrapper == null) {
                break missingId;
            }

            id = R.id.rl_older_kid_content_container_click_wrapper;
            RelativeLayout rlOlderKidContentContainerClickWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlOlderKidContentContainerClickWrapper == null) {
                break missingId;
            }

            id = R.id.rl_preschool_content_container_click_wrapper;
            RelativeLayout rlPreschoolContentContainerClickWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlPreschoolContentContainerClickWrapper == null) {
                break missingId;
            }

            id = R.id.rl_teen_content_container_click_wrapper;
            RelativeLayout rlTeenContentContainerClickWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlTeenContentContainerClickWrapper == null) {
                break missingId;
            }

            id = R.id.rl_younger_kid_content_container_click_wrapper;
            RelativeLayout rlYoungerKidContentContainerClickWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlYoungerKidContentContainerClickWrapper == null) {
                break missingId;
            }

            id = R.id.teen_content_access_container;
            LinearLayout teenContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (teenContentAccessContainer == null) {
                break missingId;
            }

            id = R.id.younger_kid_content_access_container;
            LinearLayout youngerKidContentAccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (youngerKidContentAccessContainer == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A root of another type that has all
            // its children throws ClassCastException here, while a root missing a child reports
            // the missing id first.
            return new ContentAccessMaturityLevelWidgetBinding((RelativeLayout) rootView,
                    adultContentAccessContainer, clContentAccessRoot, contentAccessDescAdult,
                    contentAccessDescOlderKid, contentAccessDescPreschool, contentAccessDescTeen,
                    contentAccessDescYoungerKid, contentAccessTitleAdult, contentAccessTitleOlderKid,
                    contentAccessTitlePreschool, contentAccessTitleTeen, contentAccessTitleYoungerKid,
                    divider1, divider2, divider3, divider4, divider5, imgContentAccessLevelBar,
                    olderKidContentAccessContainer, preschoolContentAccessContainer,
                    rlAdultContentContainerClickWrapper, rlOlderKidContentContainerClickWrapper,
                    rlPreschoolContentContainerClickWrapper, rlTeenContentContainerClickWrapper,
                    rlYoungerKidContentContainerClickWrapper, teenContentAccessContainer,
                    youngerKidContentAccessContainer);
        }
        // id still holds the value assigned just before the failing lookup. getResourceName turns
        // it into a package:type/entry name, for example one ending in id/content_access_desc_teen
        // when that is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name, so the failure points at
        // exactly one id in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
