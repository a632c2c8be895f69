/*
 * Binds a dialog with a ConstraintLayout root, two text views named btnExit and btnRetry, a
 * Guideline, a ProgressBar and one more text view. inflate produces the tree and bind collects the
 * five children, throwing if any is absent. Ids come from two R classes: btn_exit, btn_retry and
 * progress_bar are read from a fully qualified R in another package, and the rest from the R
 * imported here.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DialogRefreshTokenNetDownErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnExit;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subCategoryText;

  /**
   * Reached only from bind after all five lookups succeed, so no argument is null.
   */
  private DialogRefreshTokenNetDownErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnExit, @NonNull AppCompatTextView btnRetry,
      @NonNull Guideline guideline, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView subCategoryText) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRetry = btnRetry;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.subCategoryText = subCategoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefreshTokenNetDownErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root through addView when asked; parent must be
   * non-null in that case.
   */
  @NonNull
  public static DialogRefreshTokenNetDownErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_refresh_token_net_down_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup reads its int from whichever R class it names. On failure, getResourceName
   * resolves that int through rootView's Resources to build the message.
   */
  @NonNull
  public static DialogRefreshTokenNetDownErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Uses the fully qualified R class rather than the imported one; the same holds for
      // btn_retry and progress_bar below.
      id = ca.ctv.ctvgo.R.id.btn_exit;
      AppCompatTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.btn_retry;
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sub_category_text;
      AppCompatTextView subCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryText == null) {
        break missingId;
      }

      return new DialogRefreshTokenNetDownErrorBinding((ConstraintLayout) rootView, btnExit,
          btnRetry, guideline, progressBar, subCategoryText);
    }
    // Example: with btn_retry missing, btn_exit is found and the block breaks at the second
    // lookup, so the message names btn_retry. guideline, progress_bar and sub_category_text are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
