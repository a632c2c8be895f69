/*
 * Inflates the sign-in button layout straight into a caller's parent and binds to that parent
 * instead of to a separate root. Here getRoot returns the parent, and bind finds sign_in_btn among
 * its children. Because inflation attaches immediately, this class has no parent-free inflate
 * overload.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageButton;

public final class LayoutSignInBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomImageButton signInBtn;

  private LayoutSignInBtnBinding(@NonNull View rootView, @NonNull CustomImageButton signInBtn) {
    this.rootView = rootView;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with a message naming the argument before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. bind must run after it, or the
    // button would not yet be among parent's children.
    inflater.inflate(R.layout.layout_sign_in_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSignInBtnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.sign_in_btn;
      CustomImageButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      return new LayoutSignInBtnBinding(rootView, signInBtn);
    }
    // Reached only when sign_in_btn is not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
