/*
 * Binds branded_background_image_layout. inflate builds the view tree and hands its root to bind,
 * which looks up two required children, a gradient View and an ImageContainer, and keeps them with
 * the RelativeLayout root. If a child is missing, bind throws a NullPointerException naming that
 * child's resource, so no binding ever exists with a null field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class BrandedBackgroundImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gradientViewBrandedBackground;

  @NonNull
  public final ImageContainer imgBrandedBackground;

  /**
   * Same object as the root: bind casts rootView itself for this field rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout imgBrandedBackgroundLayout;

  private BrandedBackgroundImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View gradientViewBrandedBackground, @NonNull ImageContainer imgBrandedBackground,
      @NonNull RelativeLayout imgBrandedBackgroundLayout) {
    this.rootView = rootView;
    this.gradientViewBrandedBackground = gradientViewBrandedBackground;
    this.imgBrandedBackground = imgBrandedBackground;
    this.imgBrandedBackgroundLayout = imgBrandedBackgroundLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandedBackgroundImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params from it, but the inflater never
   * attaches the view. Attaching is done by hand below, and attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static BrandedBackgroundImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branded_background_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandedBackgroundImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view, which skips
    // construction. For example, if img_branded_background is absent, the exception names it even
    // though the gradient view was found.
    missingId: {
      id = R.id.gradient_view_branded_background;
      View gradientViewBrandedBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientViewBrandedBackground == null) {
        break missingId;
      }

      id = R.id.img_branded_background;
      ImageContainer imgBrandedBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandedBackground == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes these casts throw ClassCastException, but only
      // after both children have been found.
      RelativeLayout imgBrandedBackgroundLayout = (RelativeLayout) rootView;

      return new BrandedBackgroundImageLayoutBinding((RelativeLayout) rootView,
          gradientViewBrandedBackground, imgBrandedBackground, imgBrandedBackgroundLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
