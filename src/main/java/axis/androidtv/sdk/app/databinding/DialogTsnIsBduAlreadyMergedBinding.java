/*
 * Binds the dialog_tsn_is_bdu_already_merged layout, a ConstraintLayout root holding four required
 * text views: btn_cancel, btn_continue, description and txt_main_title. The two inflate overloads
 * create the root and pass it to bind, and bind may also wrap a root inflated elsewhere. Lookups
 * run in that order, and the first id not found ends binding with a NullPointerException that
 * carries its resource name, so no instance is ever built with a missing view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class DialogTsnIsBduAlreadyMergedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView txtMainTitle;

  /**
   * Private, so instances come only from bind after all four views have been found.
   */
  private DialogTsnIsBduAlreadyMergedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnContinue,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView txtMainTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.description = description;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTsnIsBduAlreadyMergedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTsnIsBduAlreadyMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Instead the root is added to parent below,
    // after layout params from parent have been applied.
    View root = inflater.inflate(R.layout.dialog_tsn_is_bdu_already_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTsnIsBduAlreadyMergedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      AppCompatTextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. The children are matched only
      // by id and type, not by position.
      return new DialogTsnIsBduAlreadyMergedBinding((ConstraintLayout) rootView, btnCancel,
          btnContinue, description, txtMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
