/*
 * Wraps the live player layout in a binding with typed fields for its RelativeLayout root, a
 * page-load progress bar and an ExoPlayer StyledPlayerView. The inflate overloads create the
 * layout and delegate to bind, which finds the two children by id and throws, naming the first one
 * that is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentPlayerLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final StyledPlayerView videoView;

  private FragmentPlayerLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbPageLoad, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.pbPageLoad = pbPageLoad;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so bind always receives
    // the inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_player_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // pb_page_load is checked before video_view, so if both are missing the message names
    // pb_page_load.
    missingId: {
      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentPlayerLiveBinding((RelativeLayout) rootView, pbPageLoad, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
