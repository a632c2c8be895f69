/*
 * Binds the episode panel layout: the close button and the current season label are found by ID
 * under the root and kept with it as final fields. inflate always goes through bind, so the same
 * checks apply whether the view is inflated here or elsewhere.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The episode panel: the current season label and the close button.
 */
public final class ViewJasperEpisodeOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView currentSeasonLabel;

  private ViewJasperEpisodeOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull TextView currentSeasonLabel) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.currentSeasonLabel = currentSeasonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperEpisodeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperEpisodeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it by hand below, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_jasper_episode_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperEpisodeOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      // The close button is checked first, so if both views are missing the message names the
      // close button.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentSeasonLabel;
      TextView currentSeasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentSeasonLabel == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind is given a view
      // of another type.
      return new ViewJasperEpisodeOverlayBinding((ConstraintLayout) rootView, closeButton, currentSeasonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view fails the whole bind, so callers never see a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
