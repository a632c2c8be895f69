/*
 * Binds the awl_auth_error_layout layout, whose single view is a TextView, so the same object
 * serves as both root and txtErrorMessage. Unlike the other bindings here, bind does no ID lookup
 * and has no missing-view failure; it only rejects a null root.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evdanix.awl.auth.R;

public final class AwlAuthErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtErrorMessage;

  private AwlAuthErrorLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView txtErrorMessage) {
    this.rootView = rootView;
    this.txtErrorMessage = txtErrorMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.awl_auth_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthErrorLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would be stored silently in
    // both fields; the explicit check fails early with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtErrorMessage = (TextView) rootView;

    return new AwlAuthErrorLayoutBinding((TextView) rootView, txtErrorMessage);
  }
}
