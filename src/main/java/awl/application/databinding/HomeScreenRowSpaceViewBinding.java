/*
 * Wraps the home_screen_row_space_view layout, which is one Space and nothing else. bind does no
 * id lookups and sets both the root and spaceView to that same Space.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class HomeScreenRowSpaceViewBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space spaceView;

  private HomeScreenRowSpaceViewBinding(@NonNull Space rootView, @NonNull Space spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenRowSpaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. Callers
    // needing the Space's XML size should pass the parent through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenRowSpaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_screen_row_space_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenRowSpaceViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView. A view that is not a
    // Space fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Space spaceView = (Space) rootView;

    return new HomeScreenRowSpaceViewBinding((Space) rootView, spaceView);
  }
}
