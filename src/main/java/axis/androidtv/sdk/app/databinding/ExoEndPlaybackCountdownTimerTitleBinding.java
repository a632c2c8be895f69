/*
 * Binds the countdown timer title layout, whose content is inflated straight into a parent the
 * caller supplies, so the parent itself becomes the binding's root. inflate requires a parent,
 * adds the layout's views to it and passes the parent to bind. bind finds the timer title text
 * view by ID or throws with the missing ID.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ExoEndPlaybackCountdownTimerTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView timerTitle;

  private ExoEndPlaybackCountdownTimerTitleBinding(@NonNull View rootView,
      @NonNull AppCompatTextView timerTitle) {
    this.rootView = rootView;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEndPlaybackCountdownTimerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so no separate addView is needed and
    // bind receives the parent rather than a new view.
    inflater.inflate(R.layout.exo_end_playback_countdown_timer_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoEndPlaybackCountdownTimerTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timer_title;
      AppCompatTextView timerTitle = ViewBindings.findChildViewById(rootView, id);
      if (timerTitle == null) {
        break missingId;
      }

      return new ExoEndPlaybackCountdownTimerTitleBinding(rootView, timerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
