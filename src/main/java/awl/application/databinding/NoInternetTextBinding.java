/*
 * Wraps the no_internet_text layout, whose root is itself a TextView with no child views to look
 * up. bind therefore only checks for null and casts, and both inflate overloads end there.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class NoInternetTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NoInternetTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind receives the TextView root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetTextBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message "rootView" instead of
    // letting the cast pass a null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a TextView.
    return new NoInternetTextBinding((TextView) rootView);
  }
}
