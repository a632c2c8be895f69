/*
 * Binds the episodic item row: the root LinearLayout, which also serves as the item container,
 * plus seven descendants found by id. These cover the title, season/episode number, flag
 * indicator, length text and the continue-watching play image. Both inflate overloads end in bind,
 * so a layout missing any required view fails the same way whether it was just inflated or already
 * existed.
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
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.playable.detail.VideoPlayImageLayout;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null once a binding exists.
 */
public final class EpisodicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailsContainerContinueWatching;

  @NonNull
  public final LinearLayout episodeFlagIndicatorLayout;

  @NonNull
  public final TextView episodeTextFlagTitle;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView textSeasonEpisodeNumber;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView trailersAndExtrasLength;

  @NonNull
  public final VideoPlayImageLayout videoPlayImageContinueWatching;

  private EpisodicItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailsContainerContinueWatching,
      @NonNull LinearLayout episodeFlagIndicatorLayout, @NonNull TextView episodeTextFlagTitle,
      @NonNull LinearLayout itemContainer, @NonNull TextView textSeasonEpisodeNumber,
      @NonNull TextView textTitle, @NonNull TextView trailersAndExtrasLength,
      @NonNull VideoPlayImageLayout videoPlayImageContinueWatching) {
    this.rootView = rootView;
    this.detailsContainerContinueWatching = detailsContainerContinueWatching;
    this.episodeFlagIndicatorLayout = episodeFlagIndicatorLayout;
    this.episodeTextFlagTitle = episodeTextFlagTitle;
    this.itemContainer = itemContainer;
    this.textSeasonEpisodeNumber = textSeasonEpisodeNumber;
    this.textTitle = textTitle;
    this.trailersAndExtrasLength = trailersAndExtrasLength;
    this.videoPlayImageContinueWatching = videoPlayImageContinueWatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item itself rather than the parent, while the
    // parent still supplies layout params. The add is done explicitly below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.episodic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodicItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the first
    // missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. Lookups run in
    // a fixed order and stop at the first miss. For example, if both text_title and
    // trailers_and_extras_length were absent, only text_title would be reported.
    missingId: {
      id = R.id.details_container_continue_watching;
      LinearLayout detailsContainerContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerContinueWatching == null) {
        break missingId;
      }

      id = R.id.episode_flag_indicator_layout;
      LinearLayout episodeFlagIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeFlagIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.episode_text_flag_title;
      TextView episodeTextFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTextFlagTitle == null) {
        break missingId;
      }

      // The item container is the root itself. findChildViewById searches the root's children, so
      // the root is reused by cast and needs no null check.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.text_season_episode_number;
      TextView textSeasonEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSeasonEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.trailers_and_extras_length;
      TextView trailersAndExtrasLength = ViewBindings.findChildViewById(rootView, id);
      if (trailersAndExtrasLength == null) {
        break missingId;
      }

      id = R.id.video_play_image_continue_watching;
      VideoPlayImageLayout videoPlayImageContinueWatching = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImageContinueWatching == null) {
        break missingId;
      }

      return new EpisodicItemBinding((LinearLayout) rootView, detailsContainerContinueWatching,
          episodeFlagIndicatorLayout, episodeTextFlagTitle, itemContainer, textSeasonEpisodeNumber,
          textTitle, trailersAndExtrasLength, videoPlayImageContinueWatching);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
