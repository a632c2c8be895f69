/*
 * Wraps a layout whose FrameLayout root is the only view exposed. No child views are looked up, so
 * bind just checks for null and casts the root.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class SearchMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SearchMenuItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only when attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.search_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMenuItemBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException. A non-FrameLayout root fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchMenuItemBinding((FrameLayout) rootView);
  }
}
