/*
 * Binds the views of the resend_password_email layout into typed fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by ID in a fixed
 * order, then either builds the binding or throws an exception naming the first ID that was not
 * found.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

/**
 * Auto-generated binding class by viewBinding android feature
 */
public final class ResendPasswordEmailBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot; bind casts the passed root to this type,
   * so a root of another type raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final TextView emailTextField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView notMyEmail;

  @NonNull
  public final Button resendEmail;

  private ResendPasswordEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentHolder, @NonNull TextView emailTextField,
      @NonNull ImageView imageView, @NonNull TextView notMyEmail, @NonNull Button resendEmail) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.emailTextField = emailTextField;
    this.imageView = imageView;
    this.notMyEmail = notMyEmail;
    this.resendEmail = resendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the view is added below only when
    // asked; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.resend_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendPasswordEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // sought, so one error path serves all five views.
    missingId: {
      id = R.id.content_holder;
      LinearLayout contentHolder = rootView.findViewById(id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextView emailTextField = rootView.findViewById(id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.not_my_email;
      TextView notMyEmail = rootView.findViewById(id);
      if (notMyEmail == null) {
        break missingId;
      }

      id = R.id.resend_email;
      Button resendEmail = rootView.findViewById(id);
      if (resendEmail == null) {
        break missingId;
      }

      return new ResendPasswordEmailBinding((LinearLayout) rootView, contentHolder, emailTextField,
          imageView, notMyEmail, resendEmail);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
