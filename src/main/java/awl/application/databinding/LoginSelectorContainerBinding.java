/*
 * Gives typed access to the login selector container layout: a toolbar layout, a FrameLayout, a
 * top background and a top label. Inflating creates the layout and hands its root to bind. bind
 * finds the four children in order and fails with the resource name of the first missing id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.toolbar.BondToolbarLayout;

public final class LoginSelectorContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to this field's type, so a view with this id of another class would
   * cause a ClassCastException in bind.
   */
  @NonNull
  public final BondToolbarLayout craveTvToolbarLayout;

  @NonNull
  public final FrameLayout loginSelectorFragmentContainer;

  @NonNull
  public final LinearLayout topBackground;

  @NonNull
  public final TextView topLabel;

  private LoginSelectorContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BondToolbarLayout craveTvToolbarLayout,
      @NonNull FrameLayout loginSelectorFragmentContainer, @NonNull LinearLayout topBackground,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.craveTvToolbarLayout = craveTvToolbarLayout;
    this.loginSelectorFragmentContainer = loginSelectorFragmentContainer;
    this.topBackground = topBackground;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSelectorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSelectorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When parent is given, it only shapes the root's layout
    // parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.login_selector_container, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSelectorContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup must succeed before the constructor runs. A null result jumps past the return
    // and leaves id set to that view's identifier for the error below.
    missingId: {
      id = R.id.crave_tv_toolbar_layout;
      BondToolbarLayout craveTvToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (craveTvToolbarLayout == null) {
        break missingId;
      }

      id = R.id.login_selector_fragment_container;
      FrameLayout loginSelectorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginSelectorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.top_background;
      LinearLayout topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      return new LoginSelectorContainerBinding((LinearLayout) rootView, craveTvToolbarLayout,
          loginSelectorFragmentContainer, topBackground, topLabel);
    }
    // If top_background and top_label were both missing, id would hold top_background because it
    // is checked first, and only that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
