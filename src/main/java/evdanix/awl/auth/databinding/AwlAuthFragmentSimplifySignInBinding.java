/*
 * Holds typed references to the views of the simplify sign-in layout, whose root is a ScrollView.
 * inflate creates the layout and hands it to bind. bind looks up each required child by ID, wraps
 * the password rules section in its own binding, and then constructs the instance. If any required
 * view is absent, bind throws a NullPointerException that names the missing resource ID.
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

public final class AwlAuthFragmentSimplifySignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a nested binding for the included password rules layout, so callers reach its children
   * through it rather than through a plain View.
   */
  @NonNull
  public final AwlAuthSetPasswordLayoutBinding passwordRulesLayout;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtSimplify;

  @NonNull
  public final TextView txtSimplifyDesc;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private AwlAuthFragmentSimplifySignInBinding(@NonNull ScrollView rootView,
      @NonNull AwlAuthSetPasswordLayoutBinding passwordRulesLayout,
      @NonNull ScrollView scrollView, @NonNull TextView txtErrorMessage,
      @NonNull TextView txtSimplify, @NonNull TextView txtSimplifyDesc,
      @NonNull Guideline verticalGuidelineLeft, @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.passwordRulesLayout = passwordRulesLayout;
    this.scrollView = scrollView;
    this.txtErrorMessage = txtErrorMessage;
    this.txtSimplify = txtSimplify;
    this.txtSimplifyDesc = txtSimplifyDesc;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentSimplifySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentSimplifySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.awl_auth_fragment_simplify_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentSimplifySignInBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so that after a break it identifies the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below, and only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.password_rules_layout;
      View passwordRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding, which resolves the included layout's own
      // children.
      AwlAuthSetPasswordLayoutBinding binding_passwordRulesLayout = AwlAuthSetPasswordLayoutBinding.bind(passwordRulesLayout);

      // The root must itself be a ScrollView, otherwise this cast throws ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtSimplify;
      TextView txtSimplify = ViewBindings.findChildViewById(rootView, id);
      if (txtSimplify == null) {
        break missingId;
      }

      id = R.id.txtSimplifyDesc;
      TextView txtSimplifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSimplifyDesc == null) {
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

      return new AwlAuthFragmentSimplifySignInBinding((ScrollView) rootView,
          binding_passwordRulesLayout, scrollView, txtErrorMessage, txtSimplify, txtSimplifyDesc,
          verticalGuidelineLeft, verticalGuidelineRight);
    }
    // For example, if txtSimplify is absent, id still holds R.id.txtSimplify and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
