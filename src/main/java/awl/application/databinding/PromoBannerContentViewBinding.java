/*
 * Binds the promo banner content layout, a LinearLayout holding an image view and a title text
 * view. Both inflate overloads pass the new root to bind. bind requires both children and throws
 * naming the first one missing, so a returned binding never holds a null view.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class PromoBannerContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView promoBannerImageView;

  @NonNull
  public final TextView textContentRowTitle;

  private PromoBannerContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView promoBannerImageView, @NonNull TextView textContentRowTitle) {
    this.rootView = rootView;
    this.promoBannerImageView = promoBannerImageView;
    this.textContentRowTitle = textContentRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBannerContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoBannerContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the root rather than the parent reaches bind.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.promo_banner_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoBannerContentViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the title. If both are absent, the error names
    // promo_banner_image_view.
    missingId: {
      id = R.id.promo_banner_image_view;
      ImageView promoBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoBannerImageView == null) {
        break missingId;
      }

      id = R.id.text_content_row_title;
      TextView textContentRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContentRowTitle == null) {
        break missingId;
      }

      // The root is cast without a check and throws ClassCastException if it is not a
      // LinearLayout.
      return new PromoBannerContentViewBinding((LinearLayout) rootView, promoBannerImageView,
          textContentRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
