/*
 * Binds the live_upcoming_screen_header_row layout, whose root is a LiveUpcomingScreenHeaderLayout
 * with no children exposed here. inflate loads the layout and forwards the root to bind, which
 * only null-checks and casts it, so callers reach the header solely through getRoot.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.screen.live.LiveUpcomingScreenHeaderLayout;

public final class LiveUpcomingScreenHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LiveUpcomingScreenHeaderLayout rootView;

  private LiveUpcomingScreenHeaderRowBinding(@NonNull LiveUpcomingScreenHeaderLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LiveUpcomingScreenHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpcomingScreenHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpcomingScreenHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_upcoming_screen_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpcomingScreenHeaderRowBinding bind(@NonNull View rootView) {
    // With no children to look up and a cast that accepts null, this check is the only thing that
    // stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new LiveUpcomingScreenHeaderRowBinding((LiveUpcomingScreenHeaderLayout) rootView);
  }
}
