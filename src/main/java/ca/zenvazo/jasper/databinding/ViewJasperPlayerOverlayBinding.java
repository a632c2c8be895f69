/*
 * Holds typed references to the views of the player overlay layout and offers two ways to obtain
 * them: the inflate overloads create the layout from R.layout.view_jasper_player_overlay, and the
 * bind overloads attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take it as Object, so
 * every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass finds
 * the views in the hierarchy and supplies them through the protected constructor, which stores
 * each one in a final field that is never reassigned.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import ca.zenvazo.jasper.R;

public abstract class ViewJasperPlayerOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MediaRouteButton castButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton closedCaptionsButton;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ConstraintLayout customBrandZone;

  @NonNull
  public final ImageButton describedVideoButton;

  @NonNull
  public final ImageButton displayModeButton;

  @NonNull
  public final LinearLayout displayOptionsContainer;

  @NonNull
  public final ImageButton episodesButton;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageButton languageButton;

  /**
   * Not a plain view but the binding of an included layout, so the live indicator's own views are
   * reached through this object.
   */
  @NonNull
  public final ViewJasperPlayerOverlayLiveBinding liveIndicator;

  @NonNull
  public final ImageButton multiplexButton;

  @NonNull
  public final ImageButton pipButton;

  @NonNull
  public final ImageButton playPauseButton;

  /**
   * Also the binding of an included layout rather than a single view.
   */
  @NonNull
  public final ViewJasperPlayerOverlaySeekbarBinding seek;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton skipBackwardButton;

  @NonNull
  public final ImageButton skipForwardButton;

  @NonNull
  public final LinearLayout topLeftButtonsContainer;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references instead of drawing
   * content of its own.
   */
  @NonNull
  public final Flow topRightButtonsFlowContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the subclass passes 0. The view parameters come in alphabetical order of
   * field name, not in layout order, so the subclass must match them by position.
   */
  protected ViewJasperPlayerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, MediaRouteButton castButton, ImageButton closeButton,
      ImageButton closedCaptionsButton, TextView contentTitle, ConstraintLayout customBrandZone,
      ImageButton describedVideoButton, ImageButton displayModeButton,
      LinearLayout displayOptionsContainer, ImageButton episodesButton,
      ImageButton fullscreenButton, ImageButton infoButton, ImageButton languageButton,
      ViewJasperPlayerOverlayLiveBinding liveIndicator, ImageButton multiplexButton,
      ImageButton pipButton, ImageButton playPauseButton, ViewJasperPlayerOverlaySeekbarBinding seek,
      ImageButton settingsButton, ImageButton skipBackwardButton, ImageButton skipForwardButton,
      LinearLayout topLeftButtonsContainer, Flow topRightButtonsFlowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.castButton = castButton;
    this.closeButton = closeButton;
    this.closedCaptionsButton = closedCaptionsButton;
    this.contentTitle = contentTitle;
    this.customBrandZone = customBrandZone;
    this.describedVideoButton = describedVideoButton;
    this.displayModeButton = displayModeButton;
    this.displayOptionsContainer = displayOptionsContainer;
    this.episodesButton = episodesButton;
    this.fullscreenButton = fullscreenButton;
    this.infoButton = infoButton;
    this.languageButton = languageButton;
    this.liveIndicator = liveIndicator;
    this.multiplexButton = multiplexButton;
    this.pipButton = pipButton;
    this.playPauseButton = playPauseButton;
    this.seek = seek;
    this.settingsButton = settingsButton;
    this.skipBackwardButton = skipBackwardButton;
    this.skipForwardButton = skipForwardButton;
    this.topLeftButtonsContainer = topLeftButtonsContainer;
    this.topRightButtonsFlowContainer = topRightButtonsFlowContainer;
  }

  @NonNull
  public static ViewJasperPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component; when attachToParent is false, a non-null parent
    // only supplies the root's LayoutParams.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jasper_player_overlay, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ViewJasperPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the returned binding type, and the resource id ties this
    // call to the overlay layout, so renaming the layout means updating it here.
    return ViewDataBinding.<ViewJasperPlayerOverlayBinding>inflateInternal(inflater, R.layout.view_jasper_player_overlay, parent, attachToParent, component);
  }

  @NonNull
  public static ViewJasperPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_ attributes, and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jasper_player_overlay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewJasperPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<ViewJasperPlayerOverlayBinding>inflateInternal(inflater, R.layout.view_jasper_player_overlay, null, false, component);
  }

  /**
   * For a view already inflated from the overlay layout; uses the default component.
   */
  public static ViewJasperPlayerOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewJasperPlayerOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.view_jasper_player_overlay.
    return (ViewJasperPlayerOverlayBinding)bind(component, view, R.layout.view_jasper_player_overlay);
  }
}
