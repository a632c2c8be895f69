/*
 * Holds typed references to the two buttons and two text views of the alert_dialog_fragment
 * layout, under a LinearLayout root. The inflate overloads create the view tree and pass it to
 * bind. bind checks the four children in a fixed order and either returns a binding whose four
 * child fields are all non-null or throws.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class AlertDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegativeAlertDialog;

  @NonNull
  public final Button btnPositiveAlertDialog;

  @NonNull
  public final TextView textErrorDialogMessage;

  @NonNull
  public final TextView textErrorDialogTitle;

  private AlertDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNegativeAlertDialog, @NonNull Button btnPositiveAlertDialog,
      @NonNull TextView textErrorDialogMessage, @NonNull TextView textErrorDialogTitle) {
    this.rootView = rootView;
    this.btnNegativeAlertDialog = btnNegativeAlertDialog;
    this.btnPositiveAlertDialog = btnPositiveAlertDialog;
    this.textErrorDialogMessage = textErrorDialogMessage;
    this.textErrorDialogTitle = textErrorDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent layout parameters from the
    // inflater and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID whose
    // lookup failed.
    int id;
    // Breaking out of this block skips the return and falls through to the exception; the binding
    // is constructed only when every check passes.
    missingId: {
      id = R.id.btn_negative_alert_dialog;
      Button btnNegativeAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeAlertDialog == null) {
        break missingId;
      }

      id = R.id.btn_positive_alert_dialog;
      Button btnPositiveAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveAlertDialog == null) {
        break missingId;
      }

      id = R.id.text_error_dialog_message;
      TextView textErrorDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDialogMessage == null) {
        break missingId;
      }

      id = R.id.text_error_dialog_title;
      TextView textErrorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDialogTitle == null) {
        break missingId;
      }

      return new AlertDialogFragmentBinding((LinearLayout) rootView, btnNegativeAlertDialog,
          btnPositiveAlertDialog, textErrorDialogMessage, textErrorDialogTitle);
    }
    // getResourceName turns the numeric ID into its full resource name. This gives a readable
    // message, such as one ending in text_error_dialog_title when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
