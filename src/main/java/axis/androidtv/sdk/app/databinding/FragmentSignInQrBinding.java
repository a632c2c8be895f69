/*
 * Binds the QR sign-in layout, whose RelativeLayout root holds three included sub-layouts plus a
 * progress bar. bind finds each container by id and wraps the included ones in their own binding
 * types, so callers reach views inside them through codeExpiredLayout, codeLayout and
 * successLayout. Inflation always ends in bind, and the first absent id stops the lookups with an
 * exception naming it.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class FragmentSignInQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding over the included layout found under codeExpiredLayout; its own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final SigninCodeExpiredBinding codeExpiredLayout;

  @NonNull
  public final SigninWithQrcodeBinding codeLayout;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final SigninSuccessfulBinding successLayout;

  private FragmentSignInQrBinding(@NonNull RelativeLayout rootView,
      @NonNull SigninCodeExpiredBinding codeExpiredLayout,
      @NonNull SigninWithQrcodeBinding codeLayout, @NonNull ProgressBar pbLoad,
      @NonNull SigninSuccessfulBinding successLayout) {
    this.rootView = rootView;
    this.codeExpiredLayout = codeExpiredLayout;
    this.codeLayout = codeLayout;
    this.pbLoad = pbLoad;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned here because attachToRoot is false; attachment
    // happens below only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.codeExpiredLayout;
      // Fetched as a plain View and handed to the nested binding's bind, which is called right
      // away, before the later ids are checked.
      View codeExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeExpiredLayout == null) {
        break missingId;
      }
      SigninCodeExpiredBinding binding_codeExpiredLayout = SigninCodeExpiredBinding.bind(codeExpiredLayout);

      id = R.id.codeLayout;
      View codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }
      SigninWithQrcodeBinding binding_codeLayout = SigninWithQrcodeBinding.bind(codeLayout);

      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.successLayout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      SigninSuccessfulBinding binding_successLayout = SigninSuccessfulBinding.bind(successLayout);

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentSignInQrBinding((RelativeLayout) rootView, binding_codeExpiredLayout,
          binding_codeLayout, pbLoad, binding_successLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
