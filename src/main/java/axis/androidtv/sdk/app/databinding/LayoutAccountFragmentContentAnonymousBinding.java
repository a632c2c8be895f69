/*
 * Wraps the account-screen views for a user who is not signed in. It gives typed, non-null
 * references to the action row, the help, sign-in, subscribe, support and version text views, and
 * two spacers. Both entry points end in bind, which looks up every required child by ID and throws
 * if any is absent. inflate puts the layout into the caller's parent and binds that parent, so
 * getRoot returns the container the caller supplied, not a newly created view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.navigation.FocusHandleLinearLayout;

public final class LayoutAccountFragmentContentAnonymousBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FocusHandleLinearLayout accountActionsLayout;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final Space signInBtnSpace;

  @NonNull
  public final AppCompatTextView signInText;

  @NonNull
  public final Space subscribeBtnSpace;

  @NonNull
  public final AppCompatTextView subscribeText;

  @NonNull
  public final AppCompatTextView supportText;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * Reached only from bind, which has already found every argument in the tree, so every field can
   * be declared non-null.
   */
  private LayoutAccountFragmentContentAnonymousBinding(@NonNull View rootView,
      @NonNull FocusHandleLinearLayout accountActionsLayout, @NonNull AppCompatTextView helpText,
      @NonNull Space signInBtnSpace, @NonNull AppCompatTextView signInText,
      @NonNull Space subscribeBtnSpace, @NonNull AppCompatTextView subscribeText,
      @NonNull AppCompatTextView supportText, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.accountActionsLayout = accountActionsLayout;
    this.helpText = helpText;
    this.signInBtnSpace = signInBtnSpace;
    this.signInText = signInText;
    this.subscribeBtnSpace = subscribeBtnSpace;
    this.subscribeText = subscribeText;
    this.supportText = supportText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated views to parent and then binds against parent, so the returned binding's
   * root is parent itself.
   */
  @NonNull
  public static LayoutAccountFragmentContentAnonymousBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly so that a null parent fails with a message naming the argument before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_account_fragment_content_anonymous, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAccountFragmentContentAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this block with id still holding that ID. For example, if sign_in_text is absent, the search
    // stops there and the exception below names sign_in_text rather than any view looked up later.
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

      id = R.id.sign_in_btn_space;
      Space signInBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (signInBtnSpace == null) {
        break missingId;
      }

      id = R.id.sign_in_text;
      AppCompatTextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.subscribe_btn_space;
      Space subscribeBtnSpace = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtnSpace == null) {
        break missingId;
      }

      id = R.id.subscribe_text;
      AppCompatTextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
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

      return new LayoutAccountFragmentContentAnonymousBinding(rootView, accountActionsLayout,
          helpText, signInBtnSpace, signInText, subscribeBtnSpace, subscribeText, supportText,
          versionText);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
