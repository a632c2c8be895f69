/*
 * Binds the playback layout, a ConstraintLayout root holding one required ProgressBar, to typed
 * fields. The inflate overloads build the view tree and hand its root to bind, which looks up the
 * progress bar and throws if it is absent.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class ActivityVidiPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar vidiProgressBar;

  private ActivityVidiPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar vidiProgressBar) {
    this.rootView = rootView;
    this.vidiProgressBar = vidiProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVidiPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVidiPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not the parent, so bind always receives
    // the ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_vidi_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVidiPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id
    // still holding the looked-up resource.
    missingId: {
      id = R.id.vidi_progress_bar;
      ProgressBar vidiProgressBar = rootView.findViewById(id);
      if (vidiProgressBar == null) {
        break missingId;
      }

      // A root view that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityVidiPlaybackBinding((ConstraintLayout) rootView, vidiProgressBar);
    }
    // Converts the integer id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
