/*
 * Binds the sign-in screen's layout by inflating R.layout.awl_auth_fragment_sign_in, or by taking
 * a root view the caller already inflated, and resolving its descendant views into public final
 * fields. Both inflate overloads end in bind. bind searches the tree once per id in a fixed order
 * and throws a NullPointerException naming the first required view it cannot find. guidelineLeft,
 * guidelineRight and guidelineTop are the only fields that may stay null. An instance holds no
 * state beyond these view references, and getRoot hands back the ScrollView that callers place in
 * their hierarchy.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import evdanix.awl.auth.R;
import evdanix.awl.auth.widget.CustomTextInputLayout;

public final class AwlAuthFragmentSignInBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the view it is given to
   * ScrollView, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView awlAuthCreateAccountLink;

  @NonNull
  public final TextView awlAuthNewUserText;

  @NonNull
  public final Button awlAuthSignInChooseProvider;

  @NonNull
  public final Button awlAuthSignInContinue;

  @NonNull
  public final TextView awlAuthSignInContinueSignInWithProviderText;

  @NonNull
  public final TextView awlAuthSignInForgotPassword;

  @NonNull
  public final TextInputEditText awlAuthSignInPasswordEditText;

  @NonNull
  public final TextView awlAuthSignInSignInThroughCraveText;

  @NonNull
  public final TextInputEditText awlAuthSignInUsernameEditText;

  @NonNull
  public final TextView awlMobilityProviderAccessTitle;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Looked up without a presence check, so this is null whenever no descendant of the root carries
   * this id; callers must null-check before using it.
   */
  @Nullable
  public final Guideline guidelineLeft;

  /**
   * Same rule as guidelineLeft: null when the id is absent under the root.
   */
  @Nullable
  public final Guideline guidelineRight;

  /**
   * Same rule as guidelineLeft: null when the id is absent under the root.
   */
  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtOR;

  @NonNull
  public final CustomTextInputLayout usernameLayout;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  @NonNull
  public final View viewLine;

  private AwlAuthFragmentSignInBinding(@NonNull ScrollView rootView,
      @NonNull TextView awlAuthCreateAccountLink, @NonNull TextView awlAuthNewUserText,
      @NonNull Button awlAuthSignInChooseProvider, @NonNull Button awlAuthSignInContinue,
      @NonNull TextView awlAuthSignInContinueSignInWithProviderText,
      @NonNull TextView awlAuthSignInForgotPassword,
      @NonNull TextInputEditText awlAuthSignInPasswordEditText,
      @NonNull TextView awlAuthSignInSignInThroughCraveText,
      @NonNull TextInputEditText awlAuthSignInUsernameEditText,
      @NonNull TextView awlMobilityProviderAccessTitle, @NonNull FrameLayout frameLayout,
      @Nullable Guideline guidelineLeft, @Nullable Guideline guidelineRight,
      @Nullable Guideline guidelineTop, @NonNull CustomTextInputLayout passwordLayout,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtOR,
      @NonNull CustomTextInputLayout usernameLayout, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.awlAuthCreateAccountLink = awlAuthCreateAccountLink;
    this.awlAuthNewUserText = awlAuthNewUserText;
    this.awlAuthSignInChooseProvider = awlAuthSignInChooseProvider;
    this.awlAuthSignInContinue = awlAuthSignInContinue;
    this.awlAuthSignInContinueSignInWithProviderText = awlAuthSignInContinueSignInWithProviderText;
    this.awlAuthSignInForgotPassword = awlAuthSignInForgotPassword;
    this.awlAuthSignInPasswordEditText = awlAuthSignInPasswordEditText;
    this.awlAuthSignInSignInThroughCraveText = awlAuthSignInSignInThroughCraveText;
    this.awlAuthSignInUsernameEditText = awlAuthSignInUsernameEditText;
    this.awlMobilityProviderAccessTitle = awlMobilityProviderAccessTitle;
    this.frameLayout = frameLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.passwordLayout = passwordLayout;
    this.txtErrorMessage = txtErrorMessage;
    this.txtOR = txtOR;
    this.usernameLayout = usernameLayout;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ScrollView on every call, typed narrower than the ViewBinding interface's
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_* attributes are not turned
   * into layout params until a parent later adds it.
   */
  @NonNull
  public static AwlAuthFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and null, parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static AwlAuthFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so the inflater returns the layout's own
    // root rather than the parent; the parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.awl_auth_fragment_sign_in, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view, which bind needs as the tree
      // to search.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ScrollView; each lookup is a separate
   * search of the whole subtree below rootView, and the views are resolved in the order shown.
   */
  @NonNull
  public static AwlAuthFragmentSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Order decides the error: if both txtOR and viewLine are absent, the exception names txtOR,
      // because its check runs first and leaves the block.
      id = R.id.awlAuth_create_account_link;
      TextView awlAuthCreateAccountLink = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthCreateAccountLink == null) {
        break missingId;
      }

      id = R.id.awlAuth_new_user_text;
      TextView awlAuthNewUserText = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthNewUserText == null) {
        break missingId;
      }

      id = R.id.awlAuthSignIn_chooseProvider;
      Button awlAuthSignInChooseProvider = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInChooseProvider == null) {
        break missingId;
      }

      id = R.id.awlAuthSignIn_continue;
      Button awlAuthSignInContinue = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInContinue == null) {
        break missingId;
      }

      id = R.id.awlAuthSignIn_continue_signInWithProviderText;
      TextView awlAuthSignInContinueSignInWithProviderText = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInContinueSignInWithProviderText == null) {
        break missingId;
      }

      id = R.id.awlAuthSignIn_forgotPassword;
      TextView awlAuthSignInForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInForgotPassword == null) {
        break missingId;
      }

      id = R.id.awlAuthSignIn_passwordEditText;
      TextInputEditText awlAuthSignInPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInPasswordEditText == null) {
        break missingId;
      }

      id = R.id.awlAuth_SignIn_SignInThroughCraveText;
      TextView awlAuthSignInSignInThroughCraveText = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInSignInThroughCraveText == null) {
        break missingId;
      }

      id = R.id.awlAuthSignIn_usernameEditText;
      TextInputEditText awlAuthSignInUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInUsernameEditText == null) {
        break missingId;
      }

      id = R.id.awlMobilityProviderAccessTitle;
      TextView awlMobilityProviderAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (awlMobilityProviderAccessTitle == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // None of the three guideline lookups can leave the block; a missing one just leaves its
      // local null, and that null is stored in the field.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);

      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guidelineRight);

      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);

      id = R.id.passwordLayout;
      CustomTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtOR;
      TextView txtOR = ViewBindings.findChildViewById(rootView, id);
      if (txtOR == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      CustomTextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineLeft;
      Guideline verticalGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.verticalGuidelineRight;
      Guideline verticalGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineRight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every required view was found, so a missing view is
      // reported before a wrong root type is.
      return new AwlAuthFragmentSignInBinding((ScrollView) rootView, awlAuthCreateAccountLink,
          awlAuthNewUserText, awlAuthSignInChooseProvider, awlAuthSignInContinue,
          awlAuthSignInContinueSignInWithProviderText, awlAuthSignInForgotPassword,
          awlAuthSignInPasswordEditText, awlAuthSignInSignInThroughCraveText,
          awlAuthSignInUsernameEditText, awlMobilityProviderAccessTitle, frameLayout, guidelineLeft,
          guidelineRight, guidelineTop, passwordLayout, txtErrorMessage, txtOR, usernameLayout,
          verticalGuidelineLeft, verticalGuidelineRight, viewLine);
    }
    // id holds the resource id whose lookup failed, and getResourceName turns it into a readable
    // name of the form package:id/txtOR for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
