/*
 * Wraps the live_upcoming_channel_header_row layout, whose root is itself a
 * LiveUpcomingChannelHeaderRowLayout, in a binding object. Either inflate overload loads the
 * layout and passes the root to bind. bind casts the root and stores it both as rootView and as
 * headerLiveUpcoming, so getRoot and the public field return the same view.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.row.live.upcoming.LiveUpcomingChannelHeaderRowLayout;

public final class LiveUpcomingChannelHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LiveUpcomingChannelHeaderRowLayout rootView;

  @NonNull
  public final LiveUpcomingChannelHeaderRowLayout headerLiveUpcoming;

  private LiveUpcomingChannelHeaderRowBinding(
      @NonNull LiveUpcomingChannelHeaderRowLayout rootView,
      @NonNull LiveUpcomingChannelHeaderRowLayout headerLiveUpcoming) {
    this.rootView = rootView;
    this.headerLiveUpcoming = headerLiveUpcoming;
  }

  @Override
  @NonNull
  public LiveUpcomingChannelHeaderRowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpcomingChannelHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpcomingChannelHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. The one
    // addView below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_upcoming_channel_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpcomingChannelHeaderRowBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields; it fails instead with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, and a root of any other view type throws ClassCastException here.
    LiveUpcomingChannelHeaderRowLayout headerLiveUpcoming = (LiveUpcomingChannelHeaderRowLayout) rootView;

    return new LiveUpcomingChannelHeaderRowBinding((LiveUpcomingChannelHeaderRowLayout) rootView, headerLiveUpcoming);
  }
}
