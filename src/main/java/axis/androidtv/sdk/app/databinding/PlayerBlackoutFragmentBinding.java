/*
 * Wraps the player blackout layout, whose root is a FrameLayout with no child views referenced, so
 * the binding only exposes that root. Both inflate overloads end in bind, which checks for null
 * and casts the view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class PlayerBlackoutFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PlayerBlackoutFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBlackoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBlackoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it while leaving attachment
    // off; the view is added below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.player_blackout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBlackoutFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new PlayerBlackoutFragmentBinding((FrameLayout) rootView);
  }
}
