/*
 * Binds home_tab_item_layout, a LinearLayout root holding an AppCompatImageView and a TextView.
 * The icon and text are found by the platform ids android.R.id.icon and android.R.id.text1 rather
 * than ids from the app's R class, and the tab field is the root itself. bind fails on whichever
 * of the two lookups comes up empty first and reports that id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class HomeTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView text1;

  private HomeTabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout tab, @NonNull TextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.tab = tab;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this is a platform id, a failure here is reported through getResourceName with the
      // framework name, android:id/icon.
      id = android.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is reused as tab without a lookup, and id keeps icon's value. Only the icon and
      // text1 steps can therefore be reported missing.
      LinearLayout tab = (LinearLayout) rootView;

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // tab and the first argument are the same LinearLayout. The cast needs the layout's root to
      // be of that type.
      return new HomeTabItemLayoutBinding((LinearLayout) rootView, icon, tab, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
