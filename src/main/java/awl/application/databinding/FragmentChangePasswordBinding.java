/*
 * Holds typed references to the views of the change-password layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds all
 * fourteen child views by id in a fixed order, and only then builds the binding through the
 * private constructor. A binding therefore exists only when every required view was found, and
 * getRoot returns the root that bind was given.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The root layout is not looked up by id; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final ScrollView containerScrollview;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView createNewPasswordLabel;

  /**
   * One of four ImageView indicators bound from the layout; like the other public fields it is
   * assigned once and is non-null once bind succeeds.
   */
  @NonNull
  public final ImageView lengthRuleSuccessIndicator;

  @NonNull
  public final ImageView numberRuleSuccessIndicator;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final LinearLayout rulesContainerView;

  @NonNull
  public final ImageView specialCharacterRuleSuccessIndicator;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView upperCaseRuleSuccessIndicator;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordEditText, @NonNull TextView confirmPasswordLabel,
      @NonNull TextInputLayout confirmPasswordTextInputLayout, @NonNull ScrollView containerScrollview,
      @NonNull Button continueButton, @NonNull TextView createNewPasswordLabel,
      @NonNull ImageView lengthRuleSuccessIndicator, @NonNull ImageView numberRuleSuccessIndicator,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull LinearLayout rulesContainerView,
      @NonNull ImageView specialCharacterRuleSuccessIndicator, @NonNull LinearLayout titleLayout,
      @NonNull ImageView upperCaseRuleSuccessIndicator) {
    this.rootView = rootView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.containerScrollview = containerScrollview;
    this.continueButton = continueButton;
    this.createNewPasswordLabel = createNewPasswordLabel;
    this.lengthRuleSuccessIndicator = lengthRuleSuccessIndicator;
    this.numberRuleSuccessIndicator = numberRuleSuccessIndicator;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.rulesContainerView = rulesContainerView;
    this.specialCharacterRuleSuccessIndicator = specialCharacterRuleSuccessIndicator;
    this.titleLayout = titleLayout;
    this.upperCaseRuleSuccessIndicator = upperCaseRuleSuccessIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view is attached nowhere.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Parent is still
    // passed so the root's layout parameters are built from it, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView,
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup. Each null result breaks out with
    // id still holding the identifier that was missing, and the code after the block reports it.
    // Reaching the end of the block means all fourteen views exist.
    missingId: {
      id = R.id.confirm_password_editText;
      // findChildViewById searches the children of rootView, so a matching id set on rootView
      // itself would not be found.
      TextInputEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_label;
      TextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view. If both this label and the scroll view are absent,
      // only confirm_password_label is reported because it is checked first.
      if (confirmPasswordLabel == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_layout;
      TextInputLayout confirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.container_scrollview;
      ScrollView containerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollview == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.create_new_password_label;
      TextView createNewPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (createNewPasswordLabel == null) {
        break missingId;
      }

      id = R.id.length_rule_success_indicator;
      ImageView lengthRuleSuccessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lengthRuleSuccessIndicator == null) {
        break missingId;
      }

      id = R.id.number_rule_success_indicator;
      ImageView numberRuleSuccessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (numberRuleSuccessIndicator == null) {
        break missingId;
      }

      id = R.id.password_editText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_input_layout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.rules_container_view;
      LinearLayout rulesContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainerView == null) {
        break missingId;
      }

      id = R.id.special_character_rule_success_indicator;
      ImageView specialCharacterRuleSuccessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (specialCharacterRuleSuccessIndicator == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.upper_case_rule_success_indicator;
      ImageView upperCaseRuleSuccessIndicator = ViewBindings.findChildViewById(rootView, id);
      if (upperCaseRuleSuccessIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, confirmPasswordEditText,
          confirmPasswordLabel, confirmPasswordTextInputLayout, containerScrollview,
          continueButton, createNewPasswordLabel, lengthRuleSuccessIndicator,
          numberRuleSuccessIndicator, passwordEditText, passwordInputLayout, rulesContainerView,
          specialCharacterRuleSuccessIndicator, titleLayout, upperCaseRuleSuccessIndicator);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
