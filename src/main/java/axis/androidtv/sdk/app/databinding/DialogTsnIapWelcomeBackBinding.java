/*
 * Binds the dialog_tsn_iap_welcome_back layout, a LinearLayout root with two required text views,
 * btn_continue and txt_email. inflate produces the root and forwards it to bind, which resolves
 * both children by id and either returns a fully populated instance or throws.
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

public final class DialogTsnIapWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView txtEmail;

  private DialogTsnIapWelcomeBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnContinue, @NonNull AppCompatTextView txtEmail) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTsnIapWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTsnIapWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tsn_iap_welcome_back, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTsnIapWelcomeBackBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btn_continue then txt_email. If both are missing, only btn_continue is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      return new DialogTsnIapWelcomeBackBinding((LinearLayout) rootView, btnContinue, txtEmail);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
