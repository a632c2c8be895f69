/*
 * Binds a shared account content block of ten views: an actions LinearLayout, two Space views,
 * several text views for account actions, help, support and version, and a plain View. It can be
 * inflated straight into a parent, after which bind runs on that parent. It can also be bound to
 * an existing container, such as the one CraveLayoutAccountFragmentContentAuthorizedBinding finds
 * by ID. Every view is required, and the first missing one aborts binding with its resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class CraveLayoutAccountFragmentContentBinding implements ViewBinding {
  /**
   * The root is the container that was searched, not a view inflated for this binding alone.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout accountActionsLayout;

  /**
   * This field is typed only as View, so any view type carrying this ID matches without a narrower
   * cast.
   */
  @NonNull
  public final View focusBaitRight2;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final Space manageAccountSpace;

  @NonNull
  public final AppCompatTextView manageAccountText;

  @NonNull
  public final Space signOutSpace;

  @NonNull
  public final AppCompatTextView signOutText;

  @NonNull
  public final AppCompatTextView subscribeToTsnpText;

  @NonNull
  public final AppCompatTextView supportText;

  @NonNull
  public final AppCompatTextView versionText;

  /**
   * The constructor is private; bind is the only way to get an instance, and only after all ten
   * lookups succeed.
   */
  private CraveLayoutAccountFragmentContentBinding(@NonNull View rootView,
      @NonNull LinearLayout accountActionsLayout, @NonNull View focusBaitRight2,
      @NonNull AppCompatTextView helpText, @NonNull Space manageAccountSpace,
      @NonNull AppCompatTextView manageAccountText, @NonNull Space signOutSpace,
      @NonNull AppCompatTextView signOutText, @NonNull AppCompatTextView subscribeToTsnpText,
      @NonNull AppCompatTextView supportText, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.accountActionsLayout = accountActionsLayout;
    this.focusBaitRight2 = focusBaitRight2;
    this.helpText = helpText;
    this.manageAccountSpace = manageAccountSpace;
    this.manageAccountText = manageAccountText;
    this.signOutSpace = signOutSpace;
    this.signOutText = signOutText;
    this.subscribeToTsnpText = subscribeToTsnpText;
    this.supportText = supportText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CraveLayoutAccountFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because inflating this content needs a container to
    // attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the content to parent. bind
    // then searches parent for the views.
    inflater.inflate(R.layout.crave_layout_account_fragment_content, parent);
    return bind(parent);
  }

  @NonNull
  public static CraveLayoutAccountFragmentContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, from account_actions_layout to version_text, and the first
    // null ends the block.
    missingId: {
      id = R.id.account_actions_layout;
      // The generic lookup casts on assignment. A view with this ID but a different type throws
      // ClassCastException instead of being reported as missing.
      LinearLayout accountActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountActionsLayout == null) {
        break missingId;
      }

      id = R.id.focus_bait_right2;
      View focusBaitRight2 = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitRight2 == null) {
        break missingId;
      }

      id = R.id.help_text;
      AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.manage_account_space;
      Space manageAccountSpace = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountSpace == null) {
        break missingId;
      }

      id = R.id.manage_account_text;
      AppCompatTextView manageAccountText = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountText == null) {
        break missingId;
      }

      id = R.id.sign_out_space;
      Space signOutSpace = ViewBindings.findChildViewById(rootView, id);
      if (signOutSpace == null) {
        break missingId;
      }

      id = R.id.sign_out_text;
      AppCompatTextView signOutText = ViewBindings.findChildViewById(rootView, id);
      if (signOutText == null) {
        break missingId;
      }

      id = R.id.subscribe_to_tsnp_text;
      AppCompatTextView subscribeToTsnpText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToTsnpText == null) {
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

      // The root is passed uncast, so whatever container was searched is what getRoot later
      // returns.
      return new CraveLayoutAccountFragmentContentBinding(rootView, accountActionsLayout,
          focusBaitRight2, helpText, manageAccountSpace, manageAccountText, signOutSpace,
          signOutText, subscribeToTsnpText, supportText, versionText);
    }
    // Example: a container holding only account_actions_layout and focus_bait_right2 fails at
    // help_text, and help_text is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
