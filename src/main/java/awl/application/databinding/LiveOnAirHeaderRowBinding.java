/*
 * Binds live_on_air_header_row, whose root is a custom LiveOnAirHeaderRowLayout; no children are
 * looked up, and both the root field and layoutLiveOnAirHeaderRow refer to that one object.
 * inflate builds the tree and hands it to bind, which creates every instance.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.row.live.onair.LiveOnAirHeaderRowLayout;

public final class LiveOnAirHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LiveOnAirHeaderRowLayout rootView;

  @NonNull
  public final LiveOnAirHeaderRowLayout layoutLiveOnAirHeaderRow;

  private LiveOnAirHeaderRowBinding(@NonNull LiveOnAirHeaderRowLayout rootView,
      @NonNull LiveOnAirHeaderRowLayout layoutLiveOnAirHeaderRow) {
    this.rootView = rootView;
    this.layoutLiveOnAirHeaderRow = layoutLiveOnAirHeaderRow;
  }

  @Override
  @NonNull
  public LiveOnAirHeaderRowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOnAirHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOnAirHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_on_air_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOnAirHeaderRowBinding bind(@NonNull View rootView) {
    // Only a null root fails here, with NullPointerException; a non-null root of another type
    // fails at the cast that follows, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as the root, so getRoot() and this field are interchangeable.
    LiveOnAirHeaderRowLayout layoutLiveOnAirHeaderRow = (LiveOnAirHeaderRowLayout) rootView;

    return new LiveOnAirHeaderRowBinding((LiveOnAirHeaderRowLayout) rootView,
        layoutLiveOnAirHeaderRow);
  }
}
