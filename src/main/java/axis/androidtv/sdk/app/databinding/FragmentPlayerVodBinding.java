/*
 * Holds direct references to the views of the VOD player layout, found once by id so callers avoid
 * repeated lookups. The inflate overloads build the layout and hand its root to bind, which looks
 * up eight required children in turn and fails at the first one it cannot find, naming it in the
 * exception. Nothing here observes data or updates views; the class only stores references.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentPlayerVodBinding implements ViewBinding {

  /**
   * This is the inflated root; bind casts it to RelativeLayout, so the layout's root element has
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout endPlaybackFragment;

  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitLeft;

  @NonNull
  public final AppCompatTextView focusBaitRight;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final Button skipIntro;

  @NonNull
  public final StyledPlayerView videoView;

  private FragmentPlayerVodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout endPlaybackFragment, @NonNull AppCompatTextView focusBaitBottom,
      @NonNull AppCompatTextView focusBaitLeft, @NonNull AppCompatTextView focusBaitRight,
      @NonNull AppCompatTextView focusBaitTop, @NonNull ProgressBar pbPageLoad,
      @NonNull Button skipIntro, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.endPlaybackFragment = endPlaybackFragment;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.focusBaitTop = focusBaitTop;
    this.pbPageLoad = pbPageLoad;
    this.skipIntro = skipIntro;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so parent must be non-null when
    // attachToParent is true; with false a null parent is accepted.
    View root = inflater.inflate(R.layout.fragment_player_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerVodBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.end_playback_fragment;
      LinearLayout endPlaybackFragment = ViewBindings.findChildViewById(rootView, id);
      if (endPlaybackFragment == null) {
        break missingId;
      }

      id = R.id.focus_bait_bottom;
      AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitBottom == null) {
        break missingId;
      }

      // These two ids come from a different R class than the others; each is still just an int id,
      // so the lookup behaves the same.
      id = ca.ctv.ctvgo.R.id.focus_bait_left;
      AppCompatTextView focusBaitLeft = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitLeft == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.focus_bait_right;
      AppCompatTextView focusBaitRight = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitRight == null) {
        break missingId;
      }

      id = R.id.focus_bait_top;
      AppCompatTextView focusBaitTop = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitTop == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.skip_intro;
      Button skipIntro = ViewBindings.findChildViewById(rootView, id);
      if (skipIntro == null) {
        break missingId;
      }

      id = R.id.video_view;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eight lookups find their view.
      return new FragmentPlayerVodBinding((RelativeLayout) rootView, endPlaybackFragment,
          focusBaitBottom, focusBaitLeft, focusBaitRight, focusBaitTop, pbPageLoad, skipIntro,
          videoView);
    }
    // Turns the failed id back into its resource name for the message; for example, a layout
    // without skip_intro fails at that step after the six earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
