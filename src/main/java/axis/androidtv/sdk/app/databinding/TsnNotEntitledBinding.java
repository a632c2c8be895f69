/*
 * Binds the views of the tsn_not_entitled layout to typed final fields, either by inflating that
 * layout or by wrapping a root that was already inflated. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. It then either builds the binding or
 * throws an exception naming the first id it could not find. The root must be a ConstraintLayout,
 * and it is stored twice: as the private root returned by getRoot and as the public mainContainer
 * field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class TsnNotEntitledBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as mainContainer, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnManageSubscription;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Not looked up among the children: bind assigns the root itself here, so this field always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView txtNotEntitled;

  @NonNull
  public final AppCompatTextView txtNotEntitledSubtitle;

  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final Guideline verticalGuideLine2;

  private TsnNotEntitledBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnManageSubscription,
      @NonNull AppCompatImageView logo, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatTextView txtNotEntitled, @NonNull AppCompatTextView txtNotEntitledSubtitle,
      @NonNull Guideline verticalGuideLine, @NonNull Guideline verticalGuideLine2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnManageSubscription = btnManageSubscription;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.txtNotEntitled = txtNotEntitled;
    this.txtNotEntitledSubtitle = txtNotEntitledSubtitle;
    this.verticalGuideLine = verticalGuideLine;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnNotEntitledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no parent to produce layout
    // params until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsnNotEntitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // the view detached, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.tsn_not_entitled, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so a caller
    // asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsnNotEntitledBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    // Each step sets id before searching, so a break leaves id holding the one that failed. For
    // example, if btn_back is found but btn_manage_subscription is not, the error names
    // btn_manage_subscription even when later views are also absent.
    missingId:
    {
      id = R.id.btn_back;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_manage_subscription;
      AppCompatTextView btnManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubscription == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The root serves as mainContainer instead of being searched for among its children; a root
      // that is not a ConstraintLayout throws ClassCastException here, once the first three
      // lookups have passed.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.txt_not_entitled;
      AppCompatTextView txtNotEntitled = ViewBindings.findChildViewById(rootView, id);
      if (txtNotEntitled == null) {
        break missingId;
      }

      id = R.id.txt_not_entitled_subtitle;
      AppCompatTextView txtNotEntitledSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotEntitledSubtitle == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line;
      Guideline verticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_2;
      Guideline verticalGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine2 == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded, so every public field of the new
      // binding is non-null.
      return new TsnNotEntitledBinding((ConstraintLayout) rootView, btnBack,
          btnManageSubscription, logo, mainContainer, txtNotEntitled, txtNotEntitledSubtitle,
          verticalGuideLine, verticalGuideLine2);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
