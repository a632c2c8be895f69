/*
 * Binds the signin_successful layout, a LinearLayout root with one AppCompatTextView child.
 * inflate builds the tree and hands it to bind. bind requires sign_in_start_watching and then
 * exposes the root both as signInSuccessLayout and through getRoot().
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class SigninSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView signInStartWatching;

  @NonNull
  public final LinearLayout signInSuccessLayout;

  private SigninSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView signInStartWatching,
      @NonNull LinearLayout signInSuccessLayout) {
    this.rootView = rootView;
    this.signInStartWatching = signInStartWatching;
    this.signInSuccessLayout = signInSuccessLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params and keeps the
    // returned view as the inflated root.
    View root = inflater.inflate(R.layout.signin_successful, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the child is looked up before the root is cast, so a missing sign_in_start_watching
      // is reported even when the root is not a LinearLayout.
      id = R.id.sign_in_start_watching;
      AppCompatTextView signInStartWatching = ViewBindings.findChildViewById(rootView, id);
      if (signInStartWatching == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; a root of another type then throws
      // ClassCastException here.
      LinearLayout signInSuccessLayout = (LinearLayout) rootView;

      return new SigninSuccessfulBinding((LinearLayout) rootView, signInStartWatching,
          signInSuccessLayout);
    }
    // Only the one lookup can break out, so this message always names sign_in_start_watching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
