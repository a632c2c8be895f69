/*
 * Binds the two views of the sign-in mobility dialog, whose root is a ScrollView. inflate builds
 * R.layout.awl_sign_in_mobility_dialog and hands it to bind, which finds the content TextView and
 * the dismiss Button and throws a NullPointerException naming whichever ID is absent.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

@SuppressWarnings("ALL")
public final class AwlSignInMobilityDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView awlAuthSignInMobilityContentText;

  @NonNull
  public final Button btnDismiss;

  private AwlSignInMobilityDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView awlAuthSignInMobilityContentText, @NonNull Button btnDismiss) {
    this.rootView = rootView;
    this.awlAuthSignInMobilityContentText = awlAuthSignInMobilityContentText;
    this.btnDismiss = btnDismiss;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlSignInMobilityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlSignInMobilityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.awl_sign_in_mobility_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlSignInMobilityDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awlAuth_sign_in_mobility_content_text;
      TextView awlAuthSignInMobilityContentText = ViewBindings.findChildViewById(rootView, id);
      if (awlAuthSignInMobilityContentText == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      return new AwlSignInMobilityDialogBinding((ScrollView) rootView,
          awlAuthSignInMobilityContentText, btnDismiss);
    }
    // id names the failed lookup: the content text ID if that view was absent, otherwise
    // btn_dismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
