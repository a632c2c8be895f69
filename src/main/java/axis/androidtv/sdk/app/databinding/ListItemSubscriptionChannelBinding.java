/*
 * Binds the list_item_subscription_channel layout, a LinearLayout whose single required child is
 * the channel logo image. inflate creates the view and passes it to bind. bind fails with a
 * NullPointerException naming item_channel_logo if that child is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ListItemSubscriptionChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemChannelLogo;

  private ListItemSubscriptionChannelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemChannelLogo) {
    this.rootView = rootView;
    this.itemChannelLogo = itemChannelLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so the returned root is always the inflated LinearLayout,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.list_item_subscription_channel, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionChannelBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means id is R.id.item_channel_logo.
    missingId: {
      id = R.id.item_channel_logo;
      AppCompatImageView itemChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListItemSubscriptionChannelBinding((LinearLayout) rootView, itemChannelLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
