/*
 * Binds the views of the register-password layout to typed final fields. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up each child by id, wraps the
 * nested set-password view in its own binding, and builds the instance through the private
 * constructor. The root is itself a ScrollView and also fills the scrollView field. bind either
 * returns a fully filled instance or throws, so callers never get a partly bound object.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentCreateAccountRegisterPasswordBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as ScrollView rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included set-password view, created in bind from the view with id
   * layout_awl_auth_set_password before any other child is checked.
   */
  @NonNull
  public final AwlAuthSetPasswordLayoutBinding layoutAwlAuthSetPassword;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private AwlAuthFragmentCreateAccountRegisterPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AwlAuthSetPasswordLayoutBinding layoutAwlAuthSetPassword,
      @NonNull ScrollView scrollView, @NonNull TextView txtEmail, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtRegister, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.layoutAwlAuthSetPassword = layoutAwlAuthSetPassword;
    this.scrollView = scrollView;
    this.txtEmail = txtEmail;
    this.txtErrorMessage = txtErrorMessage;
    this.txtRegister = txtRegister;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountRegisterPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned unattached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountRegisterPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach, so bind always receives the layout's own root and not the
    // parent. Attaching, when asked for, is done afterwards by hand, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.awl_auth_fragment_create_account_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentCreateAccountRegisterPasswordBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layout_awl_auth_set_password;
      View layoutAwlAuthSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutAwlAuthSetPassword == null) {
        // A break skips the return and jumps to the throw, with id still holding the id just
        // looked up.
        break missingId;
      }
      AwlAuthSetPasswordLayoutBinding binding_layoutAwlAuthSetPassword = AwlAuthSetPasswordLayoutBinding.bind(layoutAwlAuthSetPassword);

      // The root is cast rather than looked up, so a root of any other type fails here with
      // ClassCastException. The same object fills both rootView and scrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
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

      return new AwlAuthFragmentCreateAccountRegisterPasswordBinding((ScrollView) rootView,
          binding_layoutAwlAuthSetPassword, scrollView, txtEmail, txtErrorMessage, txtRegister,
          verticalGuidelineLeft, verticalGuidelineRight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing txtRegister produces a message naming the txtRegister id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
