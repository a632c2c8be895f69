/*
 * Holds typed references to every child of the list_item layout that a list row uses: badge,
 * divider, duration, image container and its layout, lock icon, league title, progress bar, space,
 * subtitle, title, tsn brand image and shadow. The inflate methods build the view tree and pass
 * its root to bind, or bind is called directly on an existing root. bind looks up each child by id
 * and fails with a NullPointerException naming the first id it cannot find. Once built, an
 * instance never changes, and getRoot returns the RelativeLayout that was inflated or passed in.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ListItemBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received; standardListItemLayout points to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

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
  public final Space space;

  /**
   * Filled with the root view cast to RelativeLayout, not with a child found by id.
   */
  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView tsnBrandImage;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView badgeView,
      @NonNull AppCompatImageView divider, @NonNull AppCompatTextView durationView,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout imgLayout,
      @NonNull AppCompatImageView itemLock, @NonNull AppCompatTextView leagueTitleView,
      @NonNull ProgressBar progressBar, @NonNull Space space,
      @NonNull RelativeLayout standardListItemLayout, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView tsnBrandImage,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.divider = divider;
    this.durationView = durationView;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.itemLock = itemLock;
    this.leagueTitleView = leagueTitleView;
    this.progressBar = progressBar;
    this.space = space;
    this.standardListItemLayout = standardListItemLayout;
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
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML produce no layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params. Attaching happens
    // by hand below, so bind always gets the inflated row itself; the inflater would return the
    // parent instead if it attached the view.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first child that is missing. The root must be a
   * RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break out of this labelled block therefore
    // leaves id holding the id of the child that was not found, for the message below.
    missingId: {
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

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

      // This id comes from a different R class than the other ids. The layout's progress bar must
      // carry this exact id, or the lookup returns null.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root takes this role directly, so there is no lookup and no failure path. id keeps the
      // space id, but no break follows before id is set again.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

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

      return new ListItemBinding((RelativeLayout) rootView, badgeView, divider, durationView,
          imgContainer, imgLayout, itemLock, leagueTitleView, progressBar, space,
          standardListItemLayout, subtitleView, titleView, tsnBrandImage, viewShadow);
    }
    // Reached only through a break. For example, if the layout has no divider, id is R.id.divider,
    // getResourceName returns a name ending in :id/divider, and that name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
