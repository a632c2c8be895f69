/*
 * Binds a hero app bar layout: a RelativeLayout root that holds two gradient views, a hero image
 * container and a wallpaper background layout. Inflation goes through bind, which finds the four
 * children by id and throws a NullPointerException naming the first absent one, so the fields are
 * always filled.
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

public final class DhAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under bg_left_gradient passes the lookup, and the same
   * holds for gradientView.
   */
  @NonNull
  public final View bgLeftGradient;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RelativeLayout heroLayout;

  /**
   * The found view must be an ImageContainer or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageContainer ivHeroDetail;

  @NonNull
  public final RelativeLayout wallpaperBgLayout;

  private DhAppbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bgLeftGradient,
      @NonNull View gradientView, @NonNull RelativeLayout heroLayout,
      @NonNull ImageContainer ivHeroDetail, @NonNull RelativeLayout wallpaperBgLayout) {
    this.rootView = rootView;
    this.bgLeftGradient = bgLeftGradient;
    this.gradientView = gradientView;
    this.heroLayout = heroLayout;
    this.ivHeroDetail = ivHeroDetail;
    this.wallpaperBgLayout = wallpaperBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. addView then
    // attaches by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dh_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhAppbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_left_gradient;
      View bgLeftGradient = ViewBindings.findChildViewById(rootView, id);
      if (bgLeftGradient == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The root doubles as heroLayout. This cast runs after the two gradient lookups, so a
      // missing gradient view is reported before a root that is not a RelativeLayout fails.
      RelativeLayout heroLayout = (RelativeLayout) rootView;

      id = R.id.iv_hero_detail;
      ImageContainer ivHeroDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroDetail == null) {
        break missingId;
      }

      id = R.id.wallpaper_bg_layout;
      RelativeLayout wallpaperBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBgLayout == null) {
        break missingId;
      }

      return new DhAppbarLayoutBinding((RelativeLayout) rootView, bgLeftGradient, gradientView,
          heroLayout, ivHeroDetail, wallpaperBgLayout);
    }
    // For example, with wallpaper_bg_layout absent, id still holds R.id.wallpaper_bg_layout and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
