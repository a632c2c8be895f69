/*
 * Binds a dialog with a ConstraintLayout root holding a text view named btnNext, three Guideline
 * helpers, two logo image views, a ProgressBar, two Space views and three text views for a title,
 * subtitle and text. inflate builds the tree, and bind finds all twelve children in alphabetical
 * order of id name. The binding is constructed only when none is missing, and every child is kept
 * in a public final field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DialogSubscriptionsHaveBeenMergedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  /**
   * guidelineStart, guidelineMid and guidelineEnd are ConstraintLayout guides that position other
   * children; bind treats them as required like any visible view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * The two logo image views are separate required children, so bind fails if either is absent,
   * even when the other exists.
   */
  @NonNull
  public final AppCompatImageView logoTsn;

  @NonNull
  public final AppCompatImageView logoTsnPlus;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Space is a view from androidx.legacy that takes layout room without drawing; both Space
   * children are still required by bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceLogo;

  @NonNull
  public final AppCompatTextView txtSubscriptionsMergedPageSubtitle;

  @NonNull
  public final AppCompatTextView txtSubscriptionsMergedPageText;

  @NonNull
  public final AppCompatTextView txtSubscriptionsMergedPageTitle;

  /**
   * Private and called only from bind, after all twelve lookups have returned non-null views.
   */
  private DialogSubscriptionsHaveBeenMergedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMid, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView logoTsn, @NonNull AppCompatImageView logoTsnPlus,
      @NonNull ProgressBar progressBar, @NonNull Space space, @NonNull Space spaceLogo,
      @NonNull AppCompatTextView txtSubscriptionsMergedPageSubtitle,
      @NonNull AppCompatTextView txtSubscriptionsMergedPageText,
      @NonNull AppCompatTextView txtSubscriptionsMergedPageTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.logoTsn = logoTsn;
    this.logoTsnPlus = logoTsnPlus;
    this.progressBar = progressBar;
    this.space = space;
    this.spaceLogo = spaceLogo;
    this.txtSubscriptionsMergedPageSubtitle = txtSubscriptionsMergedPageSubtitle;
    this.txtSubscriptionsMergedPageText = txtSubscriptionsMergedPageText;
    this.txtSubscriptionsMergedPageTitle = txtSubscriptionsMergedPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and its own layout params are not
   * applied against a parent.
   */
  @NonNull
  public static DialogSubscriptionsHaveBeenMergedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionsHaveBeenMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does it instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_subscriptions_have_been_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. It throws ClassCastException when a
   * found view's type differs from its field's type, or when the root is not a ConstraintLayout.
   */
  @NonNull
  public static DialogSubscriptionsHaveBeenMergedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_mid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.logo_tsn;
      AppCompatImageView logoTsn = ViewBindings.findChildViewById(rootView, id);
      if (logoTsn == null) {
        break missingId;
      }

      id = R.id.logo_tsn_plus;
      AppCompatImageView logoTsnPlus = ViewBindings.findChildViewById(rootView, id);
      if (logoTsnPlus == null) {
        break missingId;
      }

      // This id is read from the fully qualified R class, while every other id in this method
      // comes from the imported R.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_logo;
      Space spaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (spaceLogo == null) {
        break missingId;
      }

      id = R.id.txt_subscriptions_merged_page_subtitle;
      AppCompatTextView txtSubscriptionsMergedPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionsMergedPageSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subscriptions_merged_page_text;
      AppCompatTextView txtSubscriptionsMergedPageText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionsMergedPageText == null) {
        break missingId;
      }

      id = R.id.txt_subscriptions_merged_page_title;
      AppCompatTextView txtSubscriptionsMergedPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionsMergedPageTitle == null) {
        break missingId;
      }

      // All twelve views exist at this point; the cast of rootView is the last check that can
      // fail.
      return new DialogSubscriptionsHaveBeenMergedBinding((ConstraintLayout) rootView, btnNext,
          guidelineEnd, guidelineMid, guidelineStart, logoTsn, logoTsnPlus, progressBar, space,
          spaceLogo, txtSubscriptionsMergedPageSubtitle, txtSubscriptionsMergedPageText,
          txtSubscriptionsMergedPageTitle);
    }
    // Example: a layout lacking only space_logo passes eight lookups and breaks at the ninth. It
    // skips the three text views and reports space_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
