/*
 * Binds the unauthorized_email_layout view tree. inflate creates it from the layout resource, and
 * bind resolves five descendants into public final fields: a LinearLayout content holder, two
 * TextViews, an ImageView and a Button. getRoot returns the top LinearLayout so the tree can be
 * placed on a screen. Construction is all-or-nothing: one missing id throws before any binding
 * object exists.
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

public final class UnauthorizedEmailLayoutBinding implements ViewBinding {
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
  public final Button sendEmail;

  private UnauthorizedEmailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentHolder, @NonNull TextView emailTextField,
      @NonNull ImageView imageView, @NonNull TextView notMyEmail, @NonNull Button sendEmail) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.emailTextField = emailTextField;
    this.imageView = imageView;
    this.notMyEmail = notMyEmail;
    this.sendEmail = sendEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnauthorizedEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnauthorizedEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching happens separately so
    // bind always receives the inflated root, and a true flag with a null parent fails.
    View root = inflater.inflate(R.layout.unauthorized_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnauthorizedEmailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: content holder, email field, image, not-my-email text, send
    // button. The first null breaks out with id set to that view, and the later lookups are
    // skipped.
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

      id = R.id.send_email;
      Button sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type throws
      // ClassCastException.
      return new UnauthorizedEmailLayoutBinding((LinearLayout) rootView, contentHolder,
          emailTextField, imageView, notMyEmail, sendEmail);
    }
    // The failing id is converted to its resource name, making the message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
