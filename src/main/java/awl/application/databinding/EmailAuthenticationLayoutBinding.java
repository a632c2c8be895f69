/*
 * Wraps the email_authentication_layout tree, whose root must be a ScrollView, and exposes its
 * submit button, prompt text and email input field as final references. Inflation always goes
 * through bind, which finds the three children in a fixed order and throws NullPointerException
 * naming the first one missing.
 */
package awl.application.databinding;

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

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;

public final class EmailAuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView typeYourEmailTextView;

  @NonNull
  public final TextInputEditText usernameEditText;

  private EmailAuthenticationLayoutBinding(@NonNull ScrollView rootView, @NonNull Button submit,
      @NonNull TextView typeYourEmailTextView, @NonNull TextInputEditText usernameEditText) {
    this.rootView = rootView;
    this.submit = submit;
    this.typeYourEmailTextView = typeYourEmailTextView;
    this.usernameEditText = usernameEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachment is done by addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.email_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so a tree missing both
    // submit and username_editText is reported as missing submit.
    missingId: {
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.type_your_email_textView;
      TextView typeYourEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeYourEmailTextView == null) {
        break missingId;
      }

      id = R.id.username_editText;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      // The root cast happens only after all three children were found; a root that is not a
      // ScrollView then fails with ClassCastException instead of the missing-view message.
      return new EmailAuthenticationLayoutBinding((ScrollView) rootView, submit,
          typeYourEmailTextView, usernameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
