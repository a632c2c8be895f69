/*
 * Binds the signin_with_code layout: a ConstraintLayout root, also exposed as signInCodeLayout,
 * and eight AppCompatTextView children. inflate builds the tree from that layout, optionally
 * attaches it to a parent, and calls bind. bind casts the root, then looks up each text view in
 * field order and builds the binding only if every one is present. The first absent child ends the
 * lookups with a NullPointerException naming its id, so the children after it are never checked.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class SigninWithCodeBinding implements ViewBinding {
  /**
   * The same object as signInCodeLayout once bind has run; getRoot() returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout signInCodeLayout;

  @NonNull
  public final AppCompatTextView signInCodeText;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView webUrlAddress;

  @NonNull
  public final AppCompatTextView webUrlAddressFr;

  @NonNull
  public final AppCompatTextView webUrlNavigate;

  @NonNull
  public final AppCompatTextView webUrlOn;

  @NonNull
  public final AppCompatTextView webUrlPropmpt;

  @NonNull
  public final AppCompatTextView webUrlText;

  private SigninWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout signInCodeLayout, @NonNull AppCompatTextView signInCodeText,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView webUrlAddress,
      @NonNull AppCompatTextView webUrlAddressFr, @NonNull AppCompatTextView webUrlNavigate,
      @NonNull AppCompatTextView webUrlOn, @NonNull AppCompatTextView webUrlPropmpt,
      @NonNull AppCompatTextView webUrlText) {
    this.rootView = rootView;
    this.signInCodeLayout = signInCodeLayout;
    this.signInCodeText = signInCodeText;
    this.textView = textView;
    this.webUrlAddress = webUrlAddress;
    this.webUrlAddressFr = webUrlAddressFr;
    this.webUrlNavigate = webUrlNavigate;
    this.webUrlOn = webUrlOn;
    this.webUrlPropmpt = webUrlPropmpt;
    this.webUrlText = webUrlText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params and
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.signin_with_code, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninWithCodeBinding bind(@NonNull View rootView) {
    // Holds the last id assigned before a break; the code after the labeled block reads it to name
    // the missing child.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any child
      // lookup.
      ConstraintLayout signInCodeLayout = (ConstraintLayout) rootView;

      id = R.id.sign_in_code_text;
      AppCompatTextView signInCodeText = ViewBindings.findChildViewById(rootView, id);
      if (signInCodeText == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching: if textView is present but web_url_address is
      // absent, the break leaves id at web_url_address and web_url_address_fr and the later
      // lookups are skipped.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.web_url_navigate;
      AppCompatTextView webUrlNavigate = ViewBindings.findChildViewById(rootView, id);
      if (webUrlNavigate == null) {
        break missingId;
      }

      id = R.id.web_url_on;
      AppCompatTextView webUrlOn = ViewBindings.findChildViewById(rootView, id);
      if (webUrlOn == null) {
        break missingId;
      }

      id = R.id.web_url_propmpt;
      AppCompatTextView webUrlPropmpt = ViewBindings.findChildViewById(rootView, id);
      if (webUrlPropmpt == null) {
        break missingId;
      }

      // This is the eighth and last lookup, and passing it means every child was found.
      id = R.id.web_url_text;
      AppCompatTextView webUrlText = ViewBindings.findChildViewById(rootView, id);
      if (webUrlText == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null, so every public field is set.
      return new SigninWithCodeBinding((ConstraintLayout) rootView, signInCodeLayout,
          signInCodeText, textView, webUrlAddress, webUrlAddressFr, webUrlNavigate, webUrlOn,
          webUrlPropmpt, webUrlText);
    }
    // getResourceName maps the id back to its resource name for the message and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
