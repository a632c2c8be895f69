/*
 * Binds the account content shown to a signed-out user, inflated directly into a caller-supplied
 * parent rather than under its own root. inflate adds the views to parent and then runs bind on
 * parent, so the binding's root is that parent and all seven views are found beneath it. bind
 * stops at the first view it cannot find and throws with that view's resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class CraveIapLayoutAccountFragmentContentAnonymousBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever container the content was inflated
   * into or bound from.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView btnSignIn;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView supportText;

  @NonNull
  public final AppCompatTextView txtHello;

  @NonNull
  public final AppCompatTextView versionText;

  private CraveIapLayoutAccountFragmentContentAnonymousBinding(@NonNull View rootView,
      @NonNull AppCompatTextView btnSignIn, @NonNull AppCompatTextView btnSubscribe,
      @NonNull Guideline guideLine, @NonNull AppCompatTextView helpText,
      @NonNull AppCompatTextView supportText, @NonNull AppCompatTextView txtHello,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSubscribe = btnSubscribe;
    this.guideLine = guideLine;
    this.helpText = helpText;
    this.supportText = supportText;
    this.txtHello = txtHello;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the views need a container to be added to. A null
   * parent is rejected before anything is inflated.
   */
  @NonNull
  public static CraveIapLayoutAccountFragmentContentAnonymousBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its return value is not
    // needed and bind searches parent itself.
    inflater.inflate(R.layout.crave_iap_layout_account_fragment_content_anonymous, parent);
    // If parent already holds another view with one of these IDs, the lookup matches whichever
    // comes first in parent's child order.
    return bind(parent);
  }

  @NonNull
  public static CraveIapLayoutAccountFragmentContentAnonymousBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btn_sign_in to version_text; the first one that returns null decides which
    // ID the error names.
    missingId: {
      id = R.id.btn_sign_in;
      AppCompatTextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.help_text;
      AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.support_text;
      AppCompatTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      AppCompatTextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.version_text;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // No cast is made, so any View can be the root. A root that is not a ViewGroup has no
      // children, so binding fails at btn_sign_in.
      return new CraveIapLayoutAccountFragmentContentAnonymousBinding(rootView, btnSignIn,
          btnSubscribe, guideLine, helpText, supportText, txtHello, versionText);
    }
    // Example: with every view present except txt_hello, id holds R.id.txt_hello here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
