/*
 * Holds the root View of the horizontal_login_line_include layout and exposes nothing else; every
 * instance is built in bind, whether the view was inflated here or already existed.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class HorizontalLoginLineIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HorizontalLoginLineIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalLoginLineIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its XML layout_
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalLoginLineIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_login_line_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalLoginLineIncludeBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; a View of any type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalLoginLineIncludeBinding(rootView);
  }
}
