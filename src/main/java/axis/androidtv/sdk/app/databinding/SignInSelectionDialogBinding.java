/*
 * Binds the sign_in_selection_dialog view tree, whose root is a ConstraintLayout, to nine typed
 * child fields covering buttons, texts, a menu layout, a progress bar and a spacer. inflate
 * creates the tree from that layout and passes it to bind. bind looks up each child in field order
 * and builds the binding only when all nine exist. The root has no named field of its own and is
 * reached only through getRoot().
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class SignInSelectionDialogBinding implements ViewBinding {
  /**
   * Held only for getRoot(); callers reach the children through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backBtn;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout signInWithCodeBtn;

  @NonNull
  public final LinearLayout signInWithEmailBtn;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView subCategoryText;

  @NonNull
  public final AppCompatTextView subCategoryTitle;

  @NonNull
  public final AppCompatTextView subscribeBtn;

  private SignInSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backBtn, @NonNull LinearLayout menuLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout signInWithCodeBtn,
      @NonNull LinearLayout signInWithEmailBtn, @NonNull Space space,
      @NonNull AppCompatTextView subCategoryText, @NonNull AppCompatTextView subCategoryTitle,
      @NonNull AppCompatTextView subscribeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.menuLayout = menuLayout;
    this.progressBar = progressBar;
    this.signInWithCodeBtn = signInWithCodeBtn;
    this.signInWithEmailBtn = signInWithEmailBtn;
    this.space = space;
    this.subCategoryText = subCategoryText;
    this.subCategoryTitle = subCategoryTitle;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.sign_in_selection_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSelectionDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name
    // whichever child was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent child: if back_btn exists but
      // menu_layout does not, the break leaves id at menu_layout and the remaining seven children
      // are never checked.
      id = R.id.back_btn;
      AppCompatTextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_in_with_code_btn;
      LinearLayout signInWithCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInWithCodeBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_with_email_btn;
      LinearLayout signInWithEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInWithEmailBtn == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is the androidx.legacy widget, so a plain android.widget.Space carrying this id
      // would fail the typed assignment.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.sub_category_text;
      AppCompatTextView subCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryText == null) {
        break missingId;
      }

      id = R.id.sub_category_title;
      AppCompatTextView subCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      AppCompatTextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // ConstraintLayout but has every child fails here with ClassCastException.
      return new SignInSelectionDialogBinding((ConstraintLayout) rootView, backBtn, menuLayout,
          progressBar, signInWithCodeBtn, signInWithEmailBtn, space, subCategoryText,
          subCategoryTitle, subscribeBtn);
    }
    // getResourceName maps the numeric id back to its resource name for the message; it throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
