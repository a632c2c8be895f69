/*
 * Inflates or wraps the sign_in_required_button layout and exposes its LinearLayout root, the
 * sign-in TextView and the lock AppCompatImageView. Both inflate overloads end in bind, which
 * looks up the two children by id in order and fails on the first one that is absent.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class SignInRequiredButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final AppCompatImageView imageLock;

  private SignInRequiredButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSignIn,
      @NonNull AppCompatImageView imageLock) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.imageLock = imageLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInRequiredButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInRequiredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added by addView
    // afterwards only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.sign_in_required_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInRequiredButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last. If btn_sign_in is found but image_lock is not, the error
    // names image_lock.
    missingId: {
      id = R.id.btn_sign_in;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.image_lock;
      AppCompatImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new SignInRequiredButtonBinding((LinearLayout) rootView, btnSignIn, imageLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
