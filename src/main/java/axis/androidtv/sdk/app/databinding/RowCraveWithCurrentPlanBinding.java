/*
 * Binds the row_crave_with_current_plan layout: a LinearLayoutCompat root holding a current-plan
 * text view and a package-selection row found under the main_container id. Rather than keep that
 * row as a plain view, bind hands it to RowCraveIapPackageSelectionBinding.bind and exposes the
 * result as a nested binding. Both inflate overloads end in bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class RowCraveWithCurrentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding whose root is the view found under main_container; its own fields are filled
   * in by the nested bind call.
   */
  @NonNull
  public final RowCraveIapPackageSelectionBinding mainContainer;

  @NonNull
  public final LinearLayoutCompat topContainer;

  @NonNull
  public final AppCompatTextView txtCurrentPlan;

  private RowCraveWithCurrentPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RowCraveIapPackageSelectionBinding mainContainer,
      @NonNull LinearLayoutCompat topContainer, @NonNull AppCompatTextView txtCurrentPlan) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.topContainer = topContainer;
    this.txtCurrentPlan = txtCurrentPlan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCraveWithCurrentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCraveWithCurrentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent's LayoutParams apply;
    // attachToParent then adds the view by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_crave_with_current_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCraveWithCurrentPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_container;
      View mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }
      // The nested row is bound before txt_current_plan is searched. If a view inside the row is
      // missing, the nested bind throws with that row's id, and this method never reaches its own
      // later checks.
      RowCraveIapPackageSelectionBinding binding_mainContainer = RowCraveIapPackageSelectionBinding.bind(mainContainer);

      // topContainer is the root itself, cast rather than looked up, so it is the same object as
      // rootView.
      LinearLayoutCompat topContainer = (LinearLayoutCompat) rootView;

      id = R.id.txt_current_plan;
      AppCompatTextView txtCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPlan == null) {
        break missingId;
      }

      return new RowCraveWithCurrentPlanBinding((LinearLayoutCompat) rootView,
          binding_mainContainer, topContainer, txtCurrentPlan);
    }
    // Reached only by a break; id still holds main_container or txt_current_plan, whichever search
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
