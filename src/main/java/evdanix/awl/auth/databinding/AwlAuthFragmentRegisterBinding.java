/*
 * Binds the register layout to typed fields on a ConstraintLayout root. inflate creates the tree
 * and hands its root to bind, which looks up each child by id and passes them to the private
 * constructor. scrollView here is a child found by id, not the root. Five views are optional and
 * may be null, including txtErrorMessage, so code that shows errors through this binding has to
 * null-check it. The other five child views always exist on a returned instance.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Guideline horizontalGuideline10;

  @Nullable
  public final Guideline horizontalGuideline70;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtEmail;

  /**
   * Nullable: bind accepts a layout without this id and stores null instead of throwing.
   */
  @Nullable
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtRegister;

  @Nullable
  public final Guideline verticalGuideline20;

  @Nullable
  public final Guideline verticalGuideline80;

  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private AwlAuthFragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline horizontalGuideline10, @Nullable Guideline horizontalGuideline70,
      @NonNull ScrollView scrollView, @NonNull TextView txtEmail, @Nullable TextView txtErrorMessage,
      @NonNull TextView txtRegister, @Nullable Guideline verticalGuideline20,
      @Nullable Guideline verticalGuideline80, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.horizontalGuideline10 = horizontalGuideline10;
    this.horizontalGuideline70 = horizontalGuideline70;
    this.scrollView = scrollView;
    this.txtEmail = txtEmail;
    this.txtErrorMessage = txtErrorMessage;
    this.txtRegister = txtRegister;
    this.verticalGuideline20 = verticalGuideline20;
    this.verticalGuideline80 = verticalGuideline80;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the layout root. A true flag
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.awl_auth_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentRegisterBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    // The horizontal guidelines, txtErrorMessage and the 20/80 guidelines are optional.
    int id;
    missingId: {
      // The resource ids horizontalGuideline_10 and horizontalGuideline_70 fill fields named
      // without the underscore. These lookups leave id untouched, so they never appear in the
      // missing-view message.
      Guideline horizontalGuideline10 = ViewBindings.findChildViewById(rootView, R.id.horizontalGuideline_10);

      Guideline horizontalGuideline70 = ViewBindings.findChildViewById(rootView, R.id.horizontalGuideline_70);

      id = R.id.scrollView;
      // Found as a child view. The root is a ConstraintLayout, so scrollView and getRoot always
      // return different objects.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, R.id.txtErrorMessage);

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      // Optional like the horizontal guidelines. A missing one is stored as null and binding
      // continues to verticalGuidelineLeft.
      Guideline verticalGuideline20 = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline20);

      Guideline verticalGuideline80 = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline80);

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

      // Reached only when all five required children exist. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AwlAuthFragmentRegisterBinding((ConstraintLayout) rootView, horizontalGuideline10,
          horizontalGuideline70, scrollView, txtEmail, txtErrorMessage, txtRegister,
          verticalGuideline20, verticalGuideline80, verticalGuidelineLeft, verticalGuidelineRight);
    }
    // Example: with scrollView absent, the first break leaves id as R.id.scrollView, so the
    // message names scrollView even if txtEmail is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
