/*
 * Binds the live-indicator overlay layout, a ConstraintLayout root holding one required button;
 * the inflate variants create the view tree and bind finds the button or throws.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

public final class ViewJasperPlayerOverlayLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton liveIndicatorButton;

  private ViewJasperPlayerOverlayLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton liveIndicatorButton) {
    this.rootView = rootView;
    this.liveIndicatorButton = liveIndicatorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ViewJasperPlayerOverlayLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperPlayerOverlayLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params; attaching,
    // when requested, happens through addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_jasper_player_overlay_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperPlayerOverlayLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveIndicatorButton;
      AppCompatButton liveIndicatorButton = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicatorButton == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; passing a root of any other type to bind
      // throws ClassCastException here.
      return new ViewJasperPlayerOverlayLiveBinding((ConstraintLayout) rootView,
          liveIndicatorButton);
    }
    // The same failure path as the other bindings; liveIndicatorButton is the only ID checked, so
    // it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
