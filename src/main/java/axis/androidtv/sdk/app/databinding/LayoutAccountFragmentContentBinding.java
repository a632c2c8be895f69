/*
 * Binds the account-screen content that has a sign-out action, exposing the action row and the
 * help, sign-out, support and version text views. inflate adds the layout into the given parent
 * and then runs bind on that parent, so the parent becomes the binding's root. bind on its own
 * works on any view tree that already holds these views.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.navigation.FocusHandleLinearLayout;

public final class LayoutAccountFragmentContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FocusHandleLinearLayout accountActionsLayout;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView signOutText;

  @NonNull
  public final AppCompatTextView supportText;

  @NonNull
  public final AppCompatTextView versionText;

  private LayoutAccountFragmentContentBinding(@NonNull View rootView,
      @NonNull FocusHandleLinearLayout accountActionsLayout, @NonNull AppCompatTextView helpText,
      @NonNull AppCompatTextView signOutText, @NonNull AppCompatTextView supportText,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.accountActionsLayout = accountActionsLayout;
    this.helpText = helpText;
    this.signOutText = signOutText;
    this.supportText = supportText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, with a message naming the argument, before the inflater
    // is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than a returned view.
    inflater.inflate(R.layout.layout_account_fragment_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each records its ID before searching. The first one that
    // comes back null breaks out with that ID, so only the earliest missing view is reported: if
    // both help_text and version_text are absent, the message names help_text.
    missingId: {
      id = R.id.account_actions_layout;
      FocusHandleLinearLayout accountActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountActionsLayout == null) {
        break missingId;
      }

      id = R.id.help_text;
      AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.sign_out_text;
      AppCompatTextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.support_text;
      AppCompatTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.version_text;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new LayoutAccountFragmentContentBinding(rootView, accountActionsLayout, helpText,
          signOutText, supportText, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
