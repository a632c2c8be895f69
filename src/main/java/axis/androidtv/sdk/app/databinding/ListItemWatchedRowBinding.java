/*
 * Binds the list_item_watched_row layout: badge, play image button, image container and its
 * layout, progress bar and title, with the root RelativeLayout also exposed as
 * listItemWatchedLayout. inflate builds the row, optionally adds it to a parent, and passes the
 * row to bind. bind resolves each child in order and throws a NullPointerException naming the
 * first id it cannot find, so callers only ever get an instance in which every child is present.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ListItemWatchedRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final AppCompatImageButton ibWhPlay;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  /**
   * The same object as rootView; bind sets it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout listItemWatchedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleView;

  private ListItemWatchedRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull AppCompatImageButton ibWhPlay,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout imgLayout,
      @NonNull RelativeLayout listItemWatchedLayout, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ibWhPlay = ibWhPlay;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.listItemWatchedLayout = listItemWatchedLayout;
    this.progressBar = progressBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWatchedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWatchedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and bind gets the row
    // rather than the parent.
    View root = inflater.inflate(R.layout.list_item_watched_row, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWatchedRowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so a break carries the missing id to the message
    // below.
    missingId: {
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ib_wh_play;
      // If the view under ib_wh_play is not an AppCompatImageButton, this assignment throws
      // ClassCastException, not the NullPointerException below.
      AppCompatImageButton ibWhPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibWhPlay == null) {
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

      // No lookup or break here; this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout listItemWatchedLayout = (RelativeLayout) rootView;

      // This progress bar id comes from another R class than the rest, so the layout must use that
      // same id.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ListItemWatchedRowBinding((RelativeLayout) rootView, badgeView, ibWhPlay,
          imgContainer, imgLayout, listItemWatchedLayout, progressBar, titleView);
    }
    // For example, a layout without title_view reaches here with id set to R.id.title_view, and
    // the message ends with that id's package:id/title_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
