/*
 * Binds the awl_auth_custom_dialog layout, a ConstraintLayout holding a title, a message and two
 * buttons, to typed fields. inflate builds the view tree and passes its root to bind, which checks
 * msgTxt, noBtn, okBtn and titleTxt in that order and stops at the first that is absent. A binding
 * is built only when all four exist, so callers can use each field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView titleTxt;

  private AwlAuthCustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgTxt,
      @NonNull Button noBtn, @NonNull Button okBtn, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.msgTxt = msgTxt;
    this.noBtn = noBtn;
    this.okBtn = okBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards gives it parent's layout
    // params either way; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.awl_auth_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthCustomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.msgTxt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root cast holds only while the layout's top element is a ConstraintLayout.
      return new AwlAuthCustomDialogBinding((ConstraintLayout) rootView, msgTxt, noBtn, okBtn,
          titleTxt);
    }
    // getResourceName turns the failing ID into its full resource name, such as one ending in
    // id/okBtn when msgTxt and noBtn were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
