/*
 * Binds the dialog_tsn_manage_subscription_merged layout, a ConstraintLayout root with twelve
 * required children: eight text views, the bduManageLayout and dtcManageLayout containers, the
 * btnBack frame and a progress bar. Either inflate overload produces the root and calls bind,
 * which looks the children up by id in declaration order. Only when all twelve resolve does bind
 * call the private constructor, which stores each view in a final field. The first missing id
 * instead aborts with a NullPointerException that names it. The fields are public and fixed after
 * construction, so callers read and change the views directly but cannot replace them.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DialogTsnManageSubscriptionMergedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bduDesc;

  @NonNull
  public final AppCompatTextView bduHint;

  /**
   * A container rather than a text view: bind requires the view with id bduManageLayout to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout bduManageLayout;

  @NonNull
  public final AppCompatTextView bduStatus;

  /**
   * Typed as FrameLayout, not a text view, so the layout's btnBack view must be a FrameLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView dtcHint;

  @NonNull
  public final LinearLayout dtcManageLayout;

  @NonNull
  public final AppCompatTextView dtcPurchased;

  @NonNull
  public final AppCompatTextView dtcType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  /**
   * The parameter order must match the call at the end of bind. Eight of these parameters share
   * the type AppCompatTextView, so swapping two of them would still compile but store the wrong
   * view in a field.
   */
  private DialogTsnManageSubscriptionMergedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bduDesc, @NonNull AppCompatTextView bduHint,
      @NonNull LinearLayout bduManageLayout, @NonNull AppCompatTextView bduStatus,
      @NonNull FrameLayout btnBack, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView dtcHint, @NonNull LinearLayout dtcManageLayout,
      @NonNull AppCompatTextView dtcPurchased, @NonNull AppCompatTextView dtcType,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtMainTitle) {
    this.rootView = rootView;
    this.bduDesc = bduDesc;
    this.bduHint = bduHint;
    this.bduManageLayout = bduManageLayout;
    this.bduStatus = bduStatus;
    this.btnBack = btnBack;
    this.description = description;
    this.dtcHint = dtcHint;
    this.dtcManageLayout = dtcManageLayout;
    this.dtcPurchased = dtcPurchased;
    this.dtcType = dtcType;
    this.progressBar = progressBar;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTsnManageSubscriptionMergedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTsnManageSubscriptionMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only afterwards, so parent has to be
    // non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tsn_manage_subscription_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTsnManageSubscriptionMergedBinding bind(@NonNull View rootView) {
    int id;
    // With twelve checks in sequence, the reported id is the first missing one in this order. For
    // example, if both dtcHint and progressBar are absent, the block exits at dtcHint and
    // progressBar is never looked up.
    missingId: {
      id = R.id.bduDesc;
      AppCompatTextView bduDesc = ViewBindings.findChildViewById(rootView, id);
      if (bduDesc == null) {
        break missingId;
      }

      id = R.id.bduHint;
      AppCompatTextView bduHint = ViewBindings.findChildViewById(rootView, id);
      if (bduHint == null) {
        break missingId;
      }

      id = R.id.bduManageLayout;
      // The generic lookup's result is cast to the declared variable type here. A view with this
      // id that is not a LinearLayout therefore throws ClassCastException rather than breaking
      // out.
      LinearLayout bduManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bduManageLayout == null) {
        break missingId;
      }

      id = R.id.bduStatus;
      AppCompatTextView bduStatus = ViewBindings.findChildViewById(rootView, id);
      if (bduStatus == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dtcHint;
      AppCompatTextView dtcHint = ViewBindings.findChildViewById(rootView, id);
      if (dtcHint == null) {
        break missingId;
      }

      id = R.id.dtcManageLayout;
      LinearLayout dtcManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dtcManageLayout == null) {
        break missingId;
      }

      id = R.id.dtcPurchased;
      AppCompatTextView dtcPurchased = ViewBindings.findChildViewById(rootView, id);
      if (dtcPurchased == null) {
        break missingId;
      }

      id = R.id.dtcType;
      AppCompatTextView dtcType = ViewBindings.findChildViewById(rootView, id);
      if (dtcType == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // Reached only after all twelve non-null checks pass, and the root cast requires a
      // ConstraintLayout.
      return new DialogTsnManageSubscriptionMergedBinding((ConstraintLayout) rootView, bduDesc,
          bduHint, bduManageLayout, bduStatus, btnBack, description, dtcHint, dtcManageLayout,
          dtcPurchased, dtcType, progressBar, txtMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
