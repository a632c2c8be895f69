/*
 * Binds the activity_input_player layout, a RelativeLayout root holding an error text view and an
 * android.media.tv TvView, to typed fields. Both inflate overloads end in bind. bind requires both
 * children, looks them up in order, and throws a NullPointerException naming the first one that is
 * absent. The root has no field of its own apart from rootView and is reached through getRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.media.tv.TvView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class ActivityInputPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView inputPlayErrorMsg;

  @NonNull
  public final TvView inputTvView;

  private ActivityInputPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView inputPlayErrorMsg, @NonNull TvView inputTvView) {
    this.rootView = rootView;
    this.inputPlayErrorMsg = inputPlayErrorMsg;
    this.inputTvView = inputTvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params, so that bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_input_player, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the child that was not found.
    // For example, with the error text present and input_tv_view absent, the message names
    // input_tv_view.
    missingId: {
      id = R.id.input_play_error_msg;
      AppCompatTextView inputPlayErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (inputPlayErrorMsg == null) {
        break missingId;
      }

      id = R.id.input_tv_view;
      TvView inputTvView = ViewBindings.findChildViewById(rootView, id);
      if (inputTvView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout then
      // throws ClassCastException here.
      return new ActivityInputPlayerBinding((RelativeLayout) rootView, inputPlayErrorMsg,
          inputTvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
