/*
 * Binds the suggestion item layout, a RelativeLayout root with a play image button and a custom
 * image container. inflate either leaves the new root detached or adds it to the parent, then
 * passes it to bind. bind resolves both children by ID and returns the binding, or throws with the
 * first missing ID.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ExoEndPlaybackSuggestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  @NonNull
  public final CustomImageContainer imgContainer;

  private ExoEndPlaybackSuggestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton ibEpisodePlay,
      @NonNull CustomImageContainer imgContainer) {
    this.rootView = rootView;
    this.ibEpisodePlay = ibEpisodePlay;
    this.imgContainer = imgContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEndPlaybackSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoEndPlaybackSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_end_playback_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoEndPlaybackSuggestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = ViewBindings.findChildViewById(rootView, id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails with a
      // ClassCastException even after both children were found.
      return new ExoEndPlaybackSuggestItemBinding((RelativeLayout) rootView, ibEpisodePlay,
          imgContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
