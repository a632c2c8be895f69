/*
 * Binds the subscribe-page layout, whose root is a LinearLayout holding one required OK button.
 * inflate creates the tree from fragment_email_sign_in_subscribe_page, and bind turns it into this
 * object.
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

public final class FragmentEmailSignInSubscribePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  private FragmentEmailSignInSubscribePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSignInSubscribePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSignInSubscribePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_email_sign_in_subscribe_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSignInSubscribePageBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: the null check throws directly,
    // naming btn_ok.
    int id = R.id.btn_ok;
    AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
    if (btnOk == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout here, unlike the FrameLayout roots of the check-password and
    // email pages.
    return new FragmentEmailSignInSubscribePageBinding((LinearLayout) rootView, btnOk);
  }
}
