/*
 * Wraps an inflated continue_watching_item layout, holding typed references to its root
 * LinearLayout and four child views. The inflate overloads create the view and pass it to bind, or
 * callers can pass an existing view to bind directly. bind looks up each child by ID in a fixed
 * order and builds the binding only when all four are found.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.widget.playable.detail.VideoPlayImageLayout;

public final class ContinueWatchingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainerContinueWatching;

  @NonNull
  public final TextView textSeasonEpisodeNumber;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final VideoPlayImageLayout videoPlayImageContinueWatching;

  private ContinueWatchingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainerContinueWatching,
      @NonNull TextView textSeasonEpisodeNumber, @NonNull TextView textTitle,
      @NonNull VideoPlayImageLayout videoPlayImageContinueWatching) {
    this.rootView = rootView;
    this.detailsContainerContinueWatching = detailsContainerContinueWatching;
    this.textSeasonEpisodeNumber = textSeasonEpisodeNumber;
    this.textTitle = textTitle;
    this.videoPlayImageContinueWatching = videoPlayImageContinueWatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueWatchingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueWatchingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because inflate called with attach true returns the
    // parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.continue_watching_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueWatchingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found;
    // if text_title is absent, id equals R.id.text_title when control reaches the error path.
    missingId: {
      id = R.id.details_container_continue_watching;
      LinearLayout detailsContainerContinueWatching = rootView.findViewById(id);
      if (detailsContainerContinueWatching == null) {
        break missingId;
      }

      id = R.id.text_season_episode_number;
      TextView textSeasonEpisodeNumber = rootView.findViewById(id);
      if (textSeasonEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.video_play_image_continue_watching;
      VideoPlayImageLayout videoPlayImageContinueWatching = rootView.findViewById(id);
      if (videoPlayImageContinueWatching == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ContinueWatchingItemBinding((LinearLayout) rootView,
          detailsContainerContinueWatching, textSeasonEpisodeNumber, textTitle,
          videoPlayImageContinueWatching);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
