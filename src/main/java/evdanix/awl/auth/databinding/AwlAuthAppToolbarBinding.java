/*
 * Binds the awl_auth_app_toolbar layout, whose root is itself a Toolbar, to typed fields. inflate
 * expands the layout, optionally attaches it, and calls bind, which reuses the root as bondToolbar
 * and finds the image, content frame and title by ID in that order. The first missing one stops
 * the lookup and is reported by resource name.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evdanix.awl.auth.R;

public final class AwlAuthAppToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as the root returned by getRoot, exposed under its own field name.
   */
  @NonNull
  public final Toolbar bondToolbar;

  @NonNull
  public final AppCompatImageView imageToolbar;

  @NonNull
  public final FrameLayout layoutToolbarContent;

  @NonNull
  public final TextView textToolbarTitle;

  private AwlAuthAppToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar bondToolbar,
      @NonNull AppCompatImageView imageToolbar, @NonNull FrameLayout layoutToolbarContent,
      @NonNull TextView textToolbarTitle) {
    this.rootView = rootView;
    this.bondToolbar = bondToolbar;
    this.imageToolbar = imageToolbar;
    this.layoutToolbarContent = layoutToolbarContent;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for layout params; attachment happens solely
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.awl_auth_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthAppToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // No lookup is needed because the root view is the toolbar; the cast throws
      // ClassCastException if the layout's root ever has another type.
      Toolbar bondToolbar = (Toolbar) rootView;

      id = R.id.image_toolbar;
      AppCompatImageView imageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_content;
      FrameLayout layoutToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContent == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      return new AwlAuthAppToolbarBinding((Toolbar) rootView, bondToolbar, imageToolbar, layoutToolbarContent, textToolbarTitle);
    }
    // id still holds the value set just before the failing lookup, for example text_toolbar_title
    // when the image and content frame were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
