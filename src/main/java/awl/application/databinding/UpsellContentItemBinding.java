/*
 * Inflates or wraps upsell_content_item, exposing its subscription button, poster image and root
 * row. bind looks up button_layout, then img_upsell_poster, and fails on the first one missing.
 * upsellHeaderRowView is the LinearLayout root itself, so it is the same object that getRoot()
 * returns.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.button.media.GetSubscriptionButton;

public final class UpsellContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GetSubscriptionButton buttonLayout;

  @NonNull
  public final ImageView imgUpsellPoster;

  @NonNull
  public final LinearLayout upsellHeaderRowView;

  private UpsellContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull GetSubscriptionButton buttonLayout, @NonNull ImageView imgUpsellPoster,
      @NonNull LinearLayout upsellHeaderRowView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.imgUpsellPoster = imgUpsellPoster;
    this.upsellHeaderRowView = upsellHeaderRowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.upsell_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellContentItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If button_layout is found but the poster is not, the
    // message names img_upsell_poster.
    missingId: {
      id = R.id.button_layout;
      GetSubscriptionButton buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.img_upsell_poster;
      ImageView imgUpsellPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgUpsellPoster == null) {
        break missingId;
      }

      // This step has no lookup and cannot fail on a missing id. It needs only a LinearLayout
      // root, or ClassCastException is thrown.
      LinearLayout upsellHeaderRowView = (LinearLayout) rootView;

      // The root object is passed twice, as the root and as upsellHeaderRowView.
      return new UpsellContentItemBinding((LinearLayout) rootView, buttonLayout, imgUpsellPoster,
          upsellHeaderRowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
