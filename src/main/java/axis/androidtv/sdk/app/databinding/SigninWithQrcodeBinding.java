/*
 * Binds the QR-code sign-in layout and hands callers typed references to its views: text labels, a
 * language button, the QR image, URL labels and their containers. Both inflate methods inflate the
 * layout and pass its root to bind, and callers can also call bind directly on a root that is
 * already inflated. bind looks up each child by id, and the private constructor only stores the
 * results in final fields, so every built instance holds a non-null reference for each field.
 * getRoot returns the top ConstraintLayout that bind received.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class SigninWithQrcodeBinding implements ViewBinding {
  /**
   * Refers to the same object as signInCodeLayout, because bind passes the cast root view for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView langBtn;

  @NonNull
  public final ImageView qrCodeView;

  /**
   * Not found by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout signInCodeLayout;

  @NonNull
  public final AppCompatTextView signInCodeText;

  @NonNull
  public final AppCompatTextView txtOr;

  @NonNull
  public final AppCompatTextView txtSignInBody1;

  @NonNull
  public final AppCompatTextView txtSignInBody2;

  @NonNull
  public final AppCompatTextView txtSignInBody4;

  @NonNull
  public final AppCompatTextView txtSignInBody5;

  @NonNull
  public final AppCompatTextView txtSignInTitle;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView webUrlAddress;

  @NonNull
  public final AppCompatTextView webUrlAddressFr;

  @NonNull
  public final AppCompatTextView webUrlAddressPrefix;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it as null.
   */
  private SigninWithQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull Guideline guideline,
      @NonNull AppCompatTextView langBtn, @NonNull ImageView qrCodeView,
      @NonNull ConstraintLayout signInCodeLayout, @NonNull AppCompatTextView signInCodeText,
      @NonNull AppCompatTextView txtOr, @NonNull AppCompatTextView txtSignInBody1,
      @NonNull AppCompatTextView txtSignInBody2, @NonNull AppCompatTextView txtSignInBody4,
      @NonNull AppCompatTextView txtSignInBody5, @NonNull AppCompatTextView txtSignInTitle,
      @NonNull View view, @NonNull AppCompatTextView webUrlAddress,
      @NonNull AppCompatTextView webUrlAddressFr,
      @NonNull AppCompatTextView webUrlAddressPrefix) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.guideline = guideline;
    this.langBtn = langBtn;
    this.qrCodeView = qrCodeView;
    this.signInCodeLayout = signInCodeLayout;
    this.signInCodeText = signInCodeText;
    this.txtOr = txtOr;
    this.txtSignInBody1 = txtSignInBody1;
    this.txtSignInBody2 = txtSignInBody2;
    this.txtSignInBody4 = txtSignInBody4;
    this.txtSignInBody5 = txtSignInBody5;
    this.txtSignInTitle = txtSignInTitle;
    this.view = view;
    this.webUrlAddress = webUrlAddress;
    this.webUrlAddressFr = webUrlAddressFr;
    this.webUrlAddressPrefix = webUrlAddressPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninWithQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root is left detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninWithQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching, when asked for, happens in the next step instead.
    View root = inflater.inflate(R.layout.signin_with_qrcode, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any of the ids that bind requires.
    return bind(root);
  }

  @NonNull
  public static SigninWithQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the return and
    // falls through to the throw below; id still holds the id that failed at that point.
    missingId: {
      // The lookups run in a fixed order, so when several views are absent, only the first one in
      // this order is reported.
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lang_btn;
      AppCompatTextView langBtn = ViewBindings.findChildViewById(rootView, id);
      if (langBtn == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      ImageView qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout; by then the four
      // lookups above have already succeeded.
      ConstraintLayout signInCodeLayout = (ConstraintLayout) rootView;

      id = R.id.sign_in_code_text;
      AppCompatTextView signInCodeText = ViewBindings.findChildViewById(rootView, id);
      if (signInCodeText == null) {
        break missingId;
      }

      id = R.id.txt_or;
      AppCompatTextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_sign_in_body_1;
      AppCompatTextView txtSignInBody1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInBody1 == null) {
        break missingId;
      }

      id = R.id.txt_sign_in_body_2;
      AppCompatTextView txtSignInBody2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInBody2 == null) {
        break missingId;
      }

      id = R.id.txt_sign_in_body_4;
      AppCompatTextView txtSignInBody4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInBody4 == null) {
        break missingId;
      }

      id = R.id.txt_sign_in_body_5;
      AppCompatTextView txtSignInBody5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInBody5 == null) {
        break missingId;
      }

      id = R.id.txt_sign_in_title;
      AppCompatTextView txtSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.web_url_address;
      AppCompatTextView webUrlAddress = ViewBindings.findChildViewById(rootView, id);
      if (webUrlAddress == null) {
        break missingId;
      }

      id = R.id.web_url_address_fr;
      AppCompatTextView webUrlAddressFr = ViewBindings.findChildViewById(rootView, id);
      if (webUrlAddressFr == null) {
        break missingId;
      }

      id = R.id.web_url_address_prefix;
      AppCompatTextView webUrlAddressPrefix = ViewBindings.findChildViewById(rootView, id);
      if (webUrlAddressPrefix == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; this is the same object as
      // signInCodeLayout.
      return new SigninWithQrcodeBinding((ConstraintLayout) rootView, bottomContainer, guideline,
          langBtn, qrCodeView, signInCodeLayout, signInCodeText, txtOr, txtSignInBody1,
          txtSignInBody2, txtSignInBody4, txtSignInBody5, txtSignInTitle, view, webUrlAddress,
          webUrlAddressFr, webUrlAddressPrefix);
    }
    // For example, if qr_code_view is absent, the break leaves id at R.id.qr_code_view, and
    // getResourceName returns its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here with one exception that names the first
    // absent view, not with a null value found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
