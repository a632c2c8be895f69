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
 * Class used to bind to the XML layout 'password_help_layout.xml'
 * @see R.layout#password_help_layout
 * */

@SuppressWarnings("all") // Suppress all warnings in generated code
public final class PasswordHelpLayoutBinding implements ViewBinding {
  /**
   * The root is separate from contentHolder. Both are LinearLayouts, but the root comes from a
   * cast and contentHolder from an id lookup.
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
  public final Button sendEmail;

  /**
   * Only bind constructs this, after all five lookups returned non-null views.
   */
  private PasswordHelpLayoutBinding(@NonNull LinearLayout rootView,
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
  public static PasswordHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout
   * @param inflater The inflater
   * @param parent The parent view group
   * @param attachToParent Whether to attach to the parent view or not
   * @return An inflated view bind to the view defined via the resource
   */
  @NonNull
  public static PasswordHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The returned view is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.password_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordHelpLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // findViewById also matches the root itself and returns the first match in the tree, so a
    // repeated id binds the earlier view.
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
      // The assignment casts to Button, so a view with this id of another class throws
      // ClassCastException.
      Button sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      return new PasswordHelpLayoutBinding((LinearLayout) rootView, contentHolder, emailTextField,
          imageView, notMyEmail, sendEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
