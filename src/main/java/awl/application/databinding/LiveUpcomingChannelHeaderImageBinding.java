/*
 * Binds live_upcoming_channel_header_image, a layout whose whole tree is one AppCompatImageView;
 * imgLiveChannelHeader and the root field hold that same view, and no child lookups are made.
 * Every instance is created in bind, whether the view came from inflate or from the caller.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class LiveUpcomingChannelHeaderImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imgLiveChannelHeader;

  private LiveUpcomingChannelHeaderImageBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imgLiveChannelHeader) {
    this.rootView = rootView;
    this.imgLiveChannelHeader = imgLiveChannelHeader;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpcomingChannelHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpcomingChannelHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the image view itself; the optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_upcoming_channel_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpcomingChannelHeaderImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException; only null is caught
    // earlier.
    AppCompatImageView imgLiveChannelHeader = (AppCompatImageView) rootView;

    return new LiveUpcomingChannelHeaderImageBinding((AppCompatImageView) rootView,
        imgLiveChannelHeader);
  }
}
