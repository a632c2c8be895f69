/*
 * Wraps the next-episode thumbnail layout, whose root is a RelativeLayout, and gives callers typed
 * references to its nine required child views. Either inflate overload builds the view tree and
 * then passes it to bind. bind looks up each child by id in a fixed order and fails on the first
 * one that is absent. The instance holds only these references and keeps no other state.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CountDownProgressbar;

public final class ExoThumbnailNextEpisodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownProgressbar countDownView;

  @NonNull
  public final AppCompatTextView endPlaybackItemTitle;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final AppCompatTextView nextEpisodeCircleText;

  @NonNull
  public final FrameLayout nextEpisodePlay;

  @NonNull
  public final RelativeLayout nextEpisodePreviewLayout;

  @NonNull
  public final AppCompatTextView nextEpisodeSeasonEpisode;

  @NonNull
  public final AppCompatTextView nextEpisodeTitle;

  /**
   * Private, so every instance comes out of bind, which ensures each argument is non-null and was
   * found beneath rootView.
   */
  private ExoThumbnailNextEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownProgressbar countDownView,
      @NonNull AppCompatTextView endPlaybackItemTitle, @NonNull ImageContainer imgContainer,
      @NonNull ImageView itemLock, @NonNull AppCompatTextView nextEpisodeCircleText,
      @NonNull FrameLayout nextEpisodePlay, @NonNull RelativeLayout nextEpisodePreviewLayout,
      @NonNull AppCompatTextView nextEpisodeSeasonEpisode,
      @NonNull AppCompatTextView nextEpisodeTitle) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.endPlaybackItemTitle = endPlaybackItemTitle;
    this.imgContainer = imgContainer;
    this.itemLock = itemLock;
    this.nextEpisodeCircleText = nextEpisodeCircleText;
    this.nextEpisodePlay = nextEpisodePlay;
    this.nextEpisodePreviewLayout = nextEpisodePreviewLayout;
    this.nextEpisodeSeasonEpisode = nextEpisodeSeasonEpisode;
    this.nextEpisodeTitle = nextEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent layout params,
   * and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ExoThumbnailNextEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoThumbnailNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // while the inflater still returns the new root rather than the parent. Attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.exo_thumbnail_next_episode, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return ExoThumbnailNextEpisodeBinding.bind(root);
  }

  @NonNull
  public static ExoThumbnailNextEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so on break, id names exactly the view
    // that was not found. For example, if count_down_view exists but end_playback_item_title does
    // not, id holds R.id.end_playback_item_title and no later id is tried.
    missingId: {
      id = R.id.count_down_view;
      // findChildViewById searches the views beneath rootView, not rootView itself. It returns
      // null when no descendant has the id or when rootView is not a ViewGroup.
      CountDownProgressbar countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.end_playback_item_title;
      AppCompatTextView endPlaybackItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (endPlaybackItemTitle == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.item_lock;
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.next_episode_circle_text;
      AppCompatTextView nextEpisodeCircleText = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeCircleText == null) {
        break missingId;
      }

      id = R.id.next_episode_play;
      FrameLayout nextEpisodePlay = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodePlay == null) {
        break missingId;
      }

      id = R.id.next_episode_preview_layout;
      RelativeLayout nextEpisodePreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodePreviewLayout == null) {
        break missingId;
      }

      id = R.id.next_episode_season_episode;
      AppCompatTextView nextEpisodeSeasonEpisode = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeSeasonEpisode == null) {
        break missingId;
      }

      id = R.id.next_episode_title;
      AppCompatTextView nextEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextEpisodeTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ExoThumbnailNextEpisodeBinding((RelativeLayout) rootView, countDownView,
          endPlaybackItemTitle, imgContainer, itemLock, nextEpisodeCircleText, nextEpisodePlay,
          nextEpisodePreviewLayout, nextEpisodeSeasonEpisode, nextEpisodeTitle);
    }
    // Reached only through a break, so id is always assigned here. getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
