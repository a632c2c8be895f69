/*
 * Binds the signin_code_expired layout, a LinearLayout root with one AppCompatTextView child, so
 * callers get typed references without doing their own lookups. Both inflate overloads end in
 * bind, which requires that child to be present. The root is exposed both through getRoot() and as
 * signInCodeExpiredLayout.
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

public final class SigninCodeExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout signInCodeExpiredLayout;

  @NonNull
  public final AppCompatTextView signInRequestNewCode;

  private SigninCodeExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInCodeExpiredLayout,
      @NonNull AppCompatTextView signInRequestNewCode) {
    this.rootView = rootView;
    this.signInCodeExpiredLayout = signInCodeExpiredLayout;
    this.signInRequestNewCode = signInRequestNewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninCodeExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninCodeExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params and still
    // returns the inflated root.
    View root = inflater.inflate(R.layout.signin_code_expired, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninCodeExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before the
      // child is searched for.
      LinearLayout signInCodeExpiredLayout = (LinearLayout) rootView;

      id = R.id.sign_in_request_new_code;
      // If sign_in_request_new_code is absent this returns null and the break below leads to the
      // exception.
      AppCompatTextView signInRequestNewCode = ViewBindings.findChildViewById(rootView, id);
      if (signInRequestNewCode == null) {
        break missingId;
      }

      return new SigninCodeExpiredBinding((LinearLayout) rootView, signInCodeExpiredLayout,
          signInRequestNewCode);
    }
    // The id set before the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
