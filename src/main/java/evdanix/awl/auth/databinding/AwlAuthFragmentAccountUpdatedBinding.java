/*
 * Binds the awl_auth_fragment_account_updated screen, with its start-watching button, two text
 * views, an error message and several guidelines, to typed fields. inflate expands the layout and
 * passes the root to bind. bind looks up each child by ID in constructor order; a missing required
 * view ends the lookup and is reported by resource name, while guidelineLeft, guidelineRight and
 * guidelineTop may be absent and are stored as null. Callers must therefore null-check those three
 * but can use the other fields directly.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentAccountUpdatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartWatching;

  /**
   * Null when the inflated layout has no such guideline; unlike the vertical guidelines, its
   * absence is not an error.
   */
  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @Nullable
  public final Guideline guidelineTop;

  @NonNull
  public final TextView txtAccountUpdated;

  @NonNull
  public final TextView txtAccountUpdatedDesc;

  @NonNull
  public final TextView txtErrorMessage;

  /**
   * Required: bind throws if the layout lacks it, so it is non-null in any binding that gets
   * built.
   */
  @NonNull
  public final Guideline verticalGuidelineLeft;

  @NonNull
  public final Guideline verticalGuidelineRight;

  private AwlAuthFragmentAccountUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartWatching, @Nullable Guideline guidelineLeft,
      @Nullable Guideline guidelineRight, @Nullable Guideline guidelineTop,
      @NonNull TextView txtAccountUpdated, @NonNull TextView txtAccountUpdatedDesc,
      @NonNull TextView txtErrorMessage, @NonNull Guideline verticalGuidelineLeft,
      @NonNull Guideline verticalGuidelineRight) {
    this.rootView = rootView;
    this.btnStartWatching = btnStartWatching;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.txtAccountUpdated = txtAccountUpdated;
    this.txtAccountUpdatedDesc = txtAccountUpdatedDesc;
    this.txtErrorMessage = txtErrorMessage;
    this.verticalGuidelineLeft = verticalGuidelineLeft;
    this.verticalGuidelineRight = verticalGuidelineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentAccountUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentAccountUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params; it is attached afterwards, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.awl_auth_fragment_account_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentAccountUpdatedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnStartWatching;
      Button btnStartWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWatching == null) {
        break missingId;
      }

      // These guidelines are optional and may be absent in some layout variants.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);

      // These lookups neither assign id nor break, so a missing guideline leaves id at
      // R.id.btnStartWatching and never reaches the error path.
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guidelineRight);

      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.guidelineTop);

      id = R.id.txtAccountUpdated;
      TextView txtAccountUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountUpdated == null) {
        break missingId;
      }

      id = R.id.txtAccountUpdatedDesc;
      TextView txtAccountUpdatedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountUpdatedDesc == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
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

      // Every required check has passed by here, so only the three optional guidelines can be null
      // in the new binding.
      return new AwlAuthFragmentAccountUpdatedBinding((ConstraintLayout) rootView, btnStartWatching,
          guidelineLeft, guidelineRight, guidelineTop, txtAccountUpdated, txtAccountUpdatedDesc,
          txtErrorMessage, verticalGuidelineLeft, verticalGuidelineRight);
    }
    // For example, with txtErrorMessage absent, id was last set to R.id.txtErrorMessage, and that
    // name is reported even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
