/*
 * Binds the video play image layout: a LinearLayout root holding an AspectRatioImageView, an
 * AppCompatImageView, a FrameLayout and a VideoProgressBarLayout. inflate builds the layout and
 * bind finds the four children by ID in field order, returning a holder only when all are present
 * and otherwise throwing a NullPointerException that names the first absent ID.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.VideoProgressBarLayout;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class VideoPlayImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView imageContent;

  @NonNull
  public final AppCompatImageView imageHolderPlay;

  @NonNull
  public final FrameLayout layoutPlayImageHolder;

  @NonNull
  public final VideoProgressBarLayout progressVideoWatched;

  private VideoPlayImageBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView imageContent, @NonNull AppCompatImageView imageHolderPlay,
      @NonNull FrameLayout layoutPlayImageHolder,
      @NonNull VideoProgressBarLayout progressVideoWatched) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.imageHolderPlay = imageHolderPlay;
    this.layoutPlayImageHolder = layoutPlayImageHolder;
    this.progressVideoWatched = progressVideoWatched;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot stays false so the inflater returns the
    // layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.video_play_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.image_content;
      // The generic lookup casts on assignment, so a view under this ID of another class throws
      // ClassCastException rather than counting as missing.
      AspectRatioImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_holder_play;
      AppCompatImageView imageHolderPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderPlay == null) {
        break missingId;
      }

      id = R.id.layout_play_image_holder;
      FrameLayout layoutPlayImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayImageHolder == null) {
        break missingId;
      }

      id = R.id.progress_video_watched;
      VideoProgressBarLayout progressVideoWatched = ViewBindings.findChildViewById(rootView, id);
      if (progressVideoWatched == null) {
        break missingId;
      }

      return new VideoPlayImageBinding((LinearLayout) rootView, imageContent, imageHolderPlay,
          layoutPlayImageHolder, progressVideoWatched);
    }
    // id still holds the failing ID: with image_content and image_holder_play found but
    // layout_play_image_holder absent, the message names layout_play_image_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
