/*
 * Wraps the password authentication screen's inflated view tree in an object that exposes its root
 * ScrollView and seven child views as final fields. Either inflate overload builds the tree from
 * the layout resource and hands it to bind. bind looks up each child by ID and calls the private
 * constructor only after every lookup succeeds, so every field of a returned instance is non-null.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Class used to bind to the XML layout 'password_authentication_layout.xml'
 * @see R.layout#password_authentication_layout
 * */

@SuppressWarnings("all") // Suppress all warnings in generated code
public final class PasswordAuthenticationLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextView emailTextField;

  @NonNull
  public final TextView helpWithPassword;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView notMyEmail;

  @NonNull
  public final TextView tpyePasswordLabel;

  private PasswordAuthenticationLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentHolder, @NonNull TextInputEditText edtPassword,
      @NonNull TextView emailTextField, @NonNull TextView helpWithPassword, @NonNull Button login,
      @NonNull TextView notMyEmail, @NonNull TextView tpyePasswordLabel) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.edtPassword = edtPassword;
    this.emailTextField = emailTextField;
    this.helpWithPassword = helpWithPassword;
    this.login = login;
    this.notMyEmail = notMyEmail;
    this.tpyePasswordLabel = tpyePasswordLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, and the caller must place it in
    // a hierarchy.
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
  public static PasswordAuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply the root's layout params while
    // attachment is deferred. If attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.password_authentication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws instead of returning a partial binding when the layout lacks any expected ID.
    return bind(root);
  }

  @NonNull
  public static PasswordAuthenticationLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next, and the block ends in a return. The code
    // after it therefore runs only after a break, with id still holding the missing view's ID.
    missingId: {
      id = R.id.content_holder;
      LinearLayout contentHolder = rootView.findViewById(id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextView emailTextField = rootView.findViewById(id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.help_with_password;
      TextView helpWithPassword = rootView.findViewById(id);
      if (helpWithPassword == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.not_my_email;
      TextView notMyEmail = rootView.findViewById(id);
      if (notMyEmail == null) {
        break missingId;
      }

      id = R.id.tpye_password_label;
      TextView tpyePasswordLabel = rootView.findViewById(id);
      if (tpyePasswordLabel == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ScrollView root; any other view type
      // throws a ClassCastException here.
      return new PasswordAuthenticationLayoutBinding((ScrollView) rootView, contentHolder,
          edtPassword, emailTextField, helpWithPassword, login, notMyEmail, tpyePasswordLabel);
    }
    // For example, if edt_password is absent, id still equals R.id.edt_password, and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
