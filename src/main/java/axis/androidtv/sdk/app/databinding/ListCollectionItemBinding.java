/*
 * Binds the list_collection_item layout, a RelativeLayout row holding an image area with badge,
 * lock icon, brand image and shadow, plus title, subtitle and league text, a duration label, a
 * divider and a progress bar. Both inflate methods inflate the layout detached and then call bind,
 * which resolves each required child by id in a fixed order and passes them to the private
 * constructor. The root itself doubles as csRowItemLayout. A missing child aborts binding with an
 * exception naming that id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * Holds thirteen public view references plus the root, all found before construction, so none is
 * null once bind returns.
 */
public final class ListCollectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout csRowItemLayout;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatTextView durationView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final AppCompatImageView itemLock;

  @NonNull
  public final AppCompatTextView leagueTitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView tsnBrandImage;

  @NonNull
  public final View viewShadow;

  private ListCollectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull RelativeLayout csRowItemLayout,
      @NonNull AppCompatImageView divider, @NonNull AppCompatTextView durationView,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout imgLayout,
      @NonNull AppCompatImageView itemLock, @NonNull AppCompatTextView leagueTitleView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView tsnBrandImage,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.csRowItemLayout = csRowItemLayout;
    this.divider = divider;
    this.durationView = durationView;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.itemLock = itemLock;
    this.leagueTitleView = leagueTitleView;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.tsnBrandImage = tsnBrandImage;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the inflated root, not the parent, comes back;
    // parent is still passed so the root's layout params match it.
    View root = inflater.inflate(R.layout.list_collection_item, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCollectionItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Twelve ids are checked in order; a null result breaks to the error path below with id still
    // set to the one that failed.
    missingId: {
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout csRowItemLayout = (RelativeLayout) rootView;

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.duration_view;
      AppCompatTextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.item_lock;
      AppCompatImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.league_title_view;
      AppCompatTextView leagueTitleView = ViewBindings.findChildViewById(rootView, id);
      if (leagueTitleView == null) {
        break missingId;
      }

      // This id comes from a separate R class, unlike the other lookups here, so the layout's
      // progress bar must carry the id defined there to be found.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tsn_brand_image;
      AppCompatImageView tsnBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (tsnBrandImage == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and csRowItemLayout hold the
      // same object.
      return new ListCollectionItemBinding((RelativeLayout) rootView, badgeView, csRowItemLayout,
          divider, durationView, imgContainer, imgLayout, itemLock, leagueTitleView, progressBar,
          subtitleView, titleView, tsnBrandImage, viewShadow);
    }
    // Example: if only view_shadow were absent, the eleven earlier lookups succeed and the message
    // ends with the resource name of view_shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
