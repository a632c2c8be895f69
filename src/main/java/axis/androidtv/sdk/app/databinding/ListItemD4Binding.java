/*
 * Binds the list_item_d4 layout: badge, image container and layout, lock icon, progress bar,
 * subtitle, title and shadow, with the root RelativeLayout also exposed as standardListItemLayout.
 * Callers either inflate the layout, which passes the new root to bind, or call bind on a view
 * they already have. bind checks the children one by one and throws a NullPointerException that
 * names the first missing id, so a half-built instance is never returned.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ListItemD4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View viewShadow;

  private ListItemD4Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout imgLayout, @NonNull ImageView itemLock,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout standardListItemLayout,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.itemLock = itemLock;
    this.progressBar = progressBar;
    this.standardListItemLayout = standardListItemLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemD4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemD4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is a separate step, so the value
    // passed on to bind is the row root and not the parent.
    View root = inflater.inflate(R.layout.list_item_d4, parent, false);
    // A true flag with a null parent makes addView fail, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemD4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving this block early leaves id equal to the id that
    // could not be found.
    missingId: {
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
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
      // Unlike the AppCompat lock icon in the larger row layout, this one is a plain ImageView. A
      // view of another type under this id causes a ClassCastException at this assignment, not the
      // NullPointerException below.
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      // The progress bar id comes from a separate R class, so the layout has to use that id.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup and no break, because the root itself is this layout.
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

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ListItemD4Binding((RelativeLayout) rootView, badgeView, imgContainer, imgLayout,
          itemLock, progressBar, standardListItemLayout, subtitleView, titleView, viewShadow);
    }
    // For example, a layout without view_shadow leaves id at R.id.view_shadow, and the exception
    // message ends with that resource's package:id/view_shadow name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
