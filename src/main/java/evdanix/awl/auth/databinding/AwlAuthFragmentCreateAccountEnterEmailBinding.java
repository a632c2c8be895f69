/*
 * Binds the email entry screen of account creation, whose ScrollView root holds: email and phone
 * number inputs, two CustomTextInputLayout views, a continue button, heading and terms texts,
 * fixed Space views and two vertical guidelines. Both inflate overloads inflate the layout and
 * hand its top view to bind. bind resolves all eighteen child views by id in a fixed order and
 * stops at the first one that is absent, throwing with that view's resource name. As a result, any
 * instance it returns has every field set.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import evdanix.awl.auth.R;
import evdanix.awl.auth.widget.CustomTextInputLayout;

public final class AwlAuthFragmentCreateAccountEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPhoneNumber;

  @NonNull
  public final CustomTextInputLayout emailLayout;

  @NonNull
  public final CustomTextInputLayout phoneNumberLayout;

  /**
   * The Space fields are bound as required views even though they only take up space, so removing
   * any of them from the layout makes bind throw.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space7;

  @NonNull
  public final Space space8;

  @NonNull
  public final TextView tvEnterEmailSubTitle;

  @NonNull
  public final TextView tvTncPrivacy;

  @NonNull
  public final TextView txtEnterYourEmail;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtPhoneNumberHeader;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  /**
   * Only stores views that are already resolved; all lookups and checks happen in bind, the sole
   * caller of this private constructor.
   */
  private AwlAuthFragmentCreateAccountEnterEmailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnContinue, @NonNull TextInputEditText editTextEmail,
      @NonNull TextInputEditText editTextPhoneNumber, @NonNull CustomTextInputLayout emailLayout,
      @NonNull CustomTextInputLayout phoneNumberLayout, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull Space space4, @NonNull Space space7, @NonNull Space space8,
      @NonNull TextView tvEnterEmailSubTitle, @NonNull TextView tvTncPrivacy,
      @NonNull TextView txtEnterYourEmail, @NonNull TextView txtHeader,
      @NonNull TextView txtPhoneNumberHeader, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextEmail = editTextEmail;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.emailLayout = emailLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space7 = space7;
    this.space8 = space8;
    this.tvEnterEmailSubTitle = tvEnterEmailSubTitle;
    this.tvTncPrivacy = tvTncPrivacy;
    this.txtEnterYourEmail = txtEnterYourEmail;
    this.txtHeader = txtHeader;
    this.txtPhoneNumberHeader = txtPhoneNumberHeader;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountEnterEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the returned view as the ScrollView root that bind
   * casts; with true it would return the parent instead. When attachToParent is true, parent must
   * be non-null, because addView is called on it.
   */
  @NonNull
  public static AwlAuthFragmentCreateAccountEnterEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.awl_auth_fragment_create_account_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing view. The order
    // of the checks decides which id is reported. For example, with both space3 and txtHeader
    // missing, the space3 check runs first and breaks, so the message names space3.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      // findChildViewById is generic, so the found view is cast to TextInputEditText at this
      // assignment. A view of another type with this id fails with ClassCastException instead of
      // breaking to the missing-id path.
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      TextInputEditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      // The wrapper views are typed as CustomTextInputLayout, so the view with this id must be
      // that class or a subclass of it, or the assignment throws ClassCastException.
      CustomTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      CustomTextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.space7;
      Space space7 = ViewBindings.findChildViewById(rootView, id);
      if (space7 == null) {
        break missingId;
      }

      id = R.id.space8;
      Space space8 = ViewBindings.findChildViewById(rootView, id);
      if (space8 == null) {
        break missingId;
      }

      id = R.id.tv_enter_email_sub_title;
      TextView tvEnterEmailSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterEmailSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTncPrivacy;
      TextView tvTncPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTncPrivacy == null) {
        break missingId;
      }

      id = R.id.txtEnterYourEmail;
      TextView txtEnterYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterYourEmail == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberHeader;
      TextView txtPhoneNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberHeader == null) {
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

      // The root cast assumes the layout's top view is a ScrollView; any other root type fails
      // here with ClassCastException.
      return new AwlAuthFragmentCreateAccountEnterEmailBinding((ScrollView) rootView, btnContinue,
          editTextEmail, editTextPhoneNumber, emailLayout, phoneNumberLayout, space1, space2, space3,
          space4, space7, space8, tvEnterEmailSubTitle, tvTncPrivacy, txtEnterYourEmail, txtHeader,
          txtPhoneNumberHeader, verticalGuidelineLeft, verticalGuidelineRight);
    }
    // Resources.getResourceName maps the int id back to a package:type/entry string, so the
    // message names the view instead of a bare number; a missing header, for example, gives a name
    // ending in id/txtHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
