/*
 * Binds the u_row_list_item layout, a RelativeLayout row with an image area, lock icon, progress
 * bar, badge, title, subtitle, and date and time labels. inflate and bind follow the same pattern
 * as the other bindings: lookups run in a fixed order, and the first absent id aborts with an
 * exception naming it. The root is stored twice, as the private root and as userListItemLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class URowListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  /**
   * CustomImageContainer is the app's own widget. A view with this id but of another type fails
   * with ClassCastException at the typed assignment in bind, not with the missing-id message.
   */
  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final LinearLayout subtitlesLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtTime;

  /**
   * Not a child: bind stores the root itself here, so this field equals getRoot().
   */
  @NonNull
  public final RelativeLayout userListItemLayout;

  private URowListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout imgLayout, @NonNull ImageView itemLock,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView subtitleView,
      @NonNull LinearLayout subtitlesLayout, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtTime,
      @NonNull RelativeLayout userListItemLayout) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.itemLock = itemLock;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.subtitlesLayout = subtitlesLayout;
    this.titleView = titleView;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.userListItemLayout = userListItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static URowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent-derived layout params until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static URowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; false leaves the row detached until the addView
    // below.
    View root = inflater.inflate(R.layout.u_row_list_item, parent, false);
    // Attaching needs a non-null parent; a true flag with null fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static URowListItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Ten children are checked in this order and the first miss wins. For example, if item_lock
    // and title_view are both absent, badge_view, img_container and img_layout pass, item_lock
    // breaks, and the message names item_lock.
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
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      // This id, like those for txt_date and txt_time, comes from a different package's R class
      // than the rest; the search still runs under the same root, so the view must carry exactly
      // that id value.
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

      id = R.id.subtitles_layout;
      LinearLayout subtitlesLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Here the root is cast only after all ten lookups have passed, so a root that is not a
      // RelativeLayout is reported only after every child was found.
      RelativeLayout userListItemLayout = (RelativeLayout) rootView;

      // The root is passed twice, as the private root and as userListItemLayout, so both refer to
      // one view.
      return new URowListItemBinding((RelativeLayout) rootView, badgeView, imgContainer, imgLayout,
          itemLock, progressBar, subtitleView, subtitlesLayout, titleView, txtDate, txtTime,
          userListItemLayout);
    }
    // getResourceName turns the id left by the break into its full resource name; this works even
    // for the ids taken from the other R class, since they are resolved through the same
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
