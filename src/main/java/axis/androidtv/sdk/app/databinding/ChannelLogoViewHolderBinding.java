/*
 * Wraps an inflated channel_logo_view_holder layout, a RelativeLayout root with one required
 * ImageView. bind throws NullPointerException naming that id when the view is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ChannelLogoViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView channelLogo;

  /**
   * The constructor is private, so bind is the only way to create an instance.
   */
  private ChannelLogoViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView channelLogo) {
    this.rootView = rootView;
    this.channelLogo = channelLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelLogoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelLogoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.channel_logo_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelLogoViewHolderBinding bind(@NonNull View rootView) {
    // With a single view, bind throws straight from the null check instead of using a labelled
    // block.
    int id = R.id.channelLogo;
    ImageView channelLogo = ViewBindings.findChildViewById(rootView, id);
    if (channelLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the logo is found. A root that is not a RelativeLayout throws
    // ClassCastException here.
    return new ChannelLogoViewHolderBinding((RelativeLayout) rootView, channelLogo);
  }
}
