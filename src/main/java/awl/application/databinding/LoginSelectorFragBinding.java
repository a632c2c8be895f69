/*
 * Binds the login selector layout's views to typed fields so callers avoid repeated lookups.
 * Inflation builds the view tree from the layout resource and passes it to bind, which finds each
 * required view by ID and throws if one is absent. Only the title may be absent, and the root must
 * be a RelativeLayout.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

/**
 * Provides access to information about the login_selector_frag layout views
 */
public final class LoginSelectorFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bduLoginButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button dtcLoginButton;

  @NonNull
  public final TextView loginSubFooter;

  /**
   * May be null, because bind accepts a layout without this view.
   */
  @Nullable
  public final TextView loginTitle;

  private LoginSelectorFragBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bduLoginButton, @NonNull LinearLayout buttonContainer,
      @NonNull Button dtcLoginButton, @NonNull TextView loginSubFooter,
      @Nullable TextView loginTitle) {
    this.rootView = rootView;
    this.bduLoginButton = bduLoginButton;
    this.buttonContainer = buttonContainer;
    this.dtcLoginButton = dtcLoginButton;
    this.loginSubFooter = loginSubFooter;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectorFragBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_selector_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectorFragBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this labeled block with id still holding the ID
    // that failed, so the message after the block can name it.
    missingId: {
      id = R.id.bdu_login_button;
      Button bduLoginButton = rootView.findViewById(id);
      if (bduLoginButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dtc_login_button;
      Button dtcLoginButton = rootView.findViewById(id);
      if (dtcLoginButton == null) {
        break missingId;
      }

      id = R.id.login_sub_footer;
      TextView loginSubFooter = rootView.findViewById(id);
      if (loginSubFooter == null) {
        break missingId;
      }

      // The title is optional in this layout
      id = R.id.login_title;
      // Not null-checked, so a missing title leaves the field null instead of failing.
      TextView loginTitle = rootView.findViewById(id);

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LoginSelectorFragBinding((RelativeLayout) rootView, bduLoginButton, buttonContainer,
          dtcLoginButton, loginSubFooter, loginTitle);
    }
    // Reached only by a break; for example, if the dtc_login_button lookup failed, the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
