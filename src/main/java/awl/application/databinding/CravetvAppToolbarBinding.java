/*
 * Binds the app toolbar layout, whose root is a Toolbar, to typed fields for its image, content
 * frame and title text. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and hand it to bind. bind looks up the three children in a fixed order and
 * throws, naming the first one it cannot find. The root is cast to Toolbar before any lookup, so a
 * root of another type fails with ClassCastException rather than the missing-view exception.
 */
package awl.application.databinding;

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

import awl.application.R;

public final class CravetvAppToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot return the same Toolbar.
   */
  @NonNull
  public final Toolbar bondToolbar;

  @NonNull
  public final AppCompatImageView imageToolbar;

  @NonNull
  public final FrameLayout layoutToolbarContent;

  @NonNull
  public final TextView textToolbarTitle;

  private CravetvAppToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar bondToolbar,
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
  public static CravetvAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CravetvAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cravetv_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CravetvAppToolbarBinding bind(@NonNull View rootView) {
    // The root view is itself the toolbar.
    Toolbar bondToolbar = (Toolbar) rootView;

    // The id being looked up is kept so the exception can name the missing view.
    int id;
    // A missing child breaks to the throw with id still set to that child's id. For example, a
    // missing title leaves id at R.id.text_toolbar_title, after the image and content frame have
    // already been found.
    missingId: {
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

      return new CravetvAppToolbarBinding((Toolbar) rootView, bondToolbar, imageToolbar,
          layoutToolbarContent, textToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
