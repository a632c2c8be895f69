/*
 * Holds typed references to the views of the d2_thumbnail_list_row_item layout: a RelativeLayout
 * root, a gradient view, a play button, an ImageContainer inside a FrameLayout, a watch-progress
 * bar and three text views. inflate creates the layout and hands its root to bind. bind resolves
 * every required child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Otherwise it builds the binding through the private constructor, whose final
 * fields then serve all later access without new lookups.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class D2ThumbnailListRowItemBinding implements ViewBinding {
  /**
   * The same object as rootView; bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final RelativeLayout d2ThumbnailItemLayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  /**
   * An ImageContainer from the shared client UI package, bound by the img_container id.
   */
  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final AppCompatTextView txtDurationLeft;

  @NonNull
  public final AppCompatTextView txtEpisodeDescription;

  @NonNull
  public final AppCompatTextView txtEpisodeTitle;

  @NonNull
  private final RelativeLayout rootView;

  private D2ThumbnailListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout d2ThumbnailItemLayout, @NonNull View gradientView,
      @NonNull AppCompatImageButton ibEpisodePlay, @NonNull ImageContainer imgContainer,
      @NonNull FrameLayout imgContainerLayout, @NonNull ProgressBar pbWatchProgress,
      @NonNull AppCompatTextView txtDurationLeft, @NonNull AppCompatTextView txtEpisodeDescription,
      @NonNull AppCompatTextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d2ThumbnailItemLayout = d2ThumbnailItemLayout;
    this.gradientView = gradientView;
    this.ibEpisodePlay = ibEpisodePlay;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root whose layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent, when given, still shapes the
    // root's layout params. The explicit addView below attaches it, so a null parent together with
    // attachToParent set to true cannot work.
    View root = inflater.inflate(R.layout.d2_thumbnail_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If the root is not a RelativeLayout, this cast throws a ClassCastException before any
      // child lookup runs.
      RelativeLayout d2ThumbnailItemLayout = (RelativeLayout) rootView;

      // Only the first missing id is reported. For example, with gradient_view and img_container
      // both absent, the message names gradient_view and the later lookups never run.
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = ViewBindings.findChildViewById(rootView, id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      // img_container and img_container_layout are each required and resolved separately from the
      // root, so removing either from the layout makes bind throw.
      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_container_layout;
      FrameLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerLayout == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration_left;
      AppCompatTextView txtDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationLeft == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      AppCompatTextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      AppCompatTextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every public field is non-null.
      return new D2ThumbnailListRowItemBinding((RelativeLayout) rootView, d2ThumbnailItemLayout,
          gradientView, ibEpisodePlay, imgContainer, imgContainerLayout, pbWatchProgress,
          txtDurationLeft, txtEpisodeDescription, txtEpisodeTitle);
    }
    // Converts the id of the failed lookup into its package:type/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
