/*
 * Binds the ad overlay layout to its back, cast, fullscreen and play/pause buttons and the
 * top-left button container. inflate builds the tree from the layout resource and hands its root
 * to bind. bind resolves each child by ID in field order and builds the binding only once all five
 * are found. Otherwise it throws, naming the first ID missing.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The controls shown over an ad: play/pause, fullscreen, cast and back.
 */
public final class ViewJasperPlayerAdOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * This is a MediaRouteButton, not an ImageButton. The element with this ID must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final LinearLayout topLeftButtonsContainer;

  private ViewJasperPlayerAdOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull MediaRouteButton castButton, @NonNull ImageButton fullscreenButton, @NonNull ImageButton playPauseButton, @NonNull LinearLayout topLeftButtonsContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.castButton = castButton;
    this.fullscreenButton = fullscreenButton;
    this.playPauseButton = playPauseButton;
    this.topLeftButtonsContainer = topLeftButtonsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperPlayerAdOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperPlayerAdOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false sizes the root with the parent's layout
    // params. It also returns the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.view_jasper_player_ad_overlay, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperPlayerAdOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the root's children, not the root itself, so an ID placed on
      // the root element would not be found here.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.castButton;
      MediaRouteButton castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.fullscreenButton;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.topLeftButtonsContainer;
      LinearLayout topLeftButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (topLeftButtonsContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ViewJasperPlayerAdOverlayBinding((ConstraintLayout) rootView, backButton, castButton, fullscreenButton, playPauseButton, topLeftButtonsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
