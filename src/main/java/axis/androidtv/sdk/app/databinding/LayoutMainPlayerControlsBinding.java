/*
 * Declares the typed view fields and the view model slot for a player controls layout that uses
 * data binding with a VODPlayerFragmentViewModel. Subclasses receive the looked-up views through
 * the protected constructor and implement setViewModel. All static inflate and bind methods route
 * into ViewDataBinding with the layout_main_player_controls layout, and the overloads not marked
 * deprecated supply DataBindingUtil's default component.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class LayoutMainPlayerControlsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView closeCaptionsOptions;

  @NonNull
  public final AppCompatImageButton dvButtonOff;

  @NonNull
  public final AppCompatImageButton dvButtonOn;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * exoProgress is an ExoPlayer UI DefaultTimeBar rather than a plain Android widget.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final AppCompatTextView itemSubtitle;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final View mainActionPanelBackgroundView;

  @NonNull
  public final ConstraintLayout mainPlayerLayout;

  @NonNull
  public final AppCompatImageView playerChannelLogo;

  @NonNull
  public final RelativeLayout playerChannelLogoLayout;

  @NonNull
  public final ConstraintLayout playerMetadataLayout;

  /**
   * Held here but set by subclasses; getViewModel returns it, and it is null until a model is
   * stored.
   */
  @Bindable
  protected VODPlayerFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its slots for observed fields from it;
   * each view argument is stored as passed.
   */
  protected LayoutMainPlayerControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckedTextView closeCaptionsOptions,
      AppCompatImageButton dvButtonOff, AppCompatImageButton dvButtonOn,
      AppCompatTextView exoDuration, ImageButton exoFfwd, ImageButton exoPause, ImageButton exoPlay,
      AppCompatTextView exoPosition, DefaultTimeBar exoProgress, ImageButton exoRew,
      AppCompatTextView itemSubtitle, AppCompatTextView itemTitle,
      View mainActionPanelBackgroundView, ConstraintLayout mainPlayerLayout,
      AppCompatImageView playerChannelLogo, RelativeLayout playerChannelLogoLayout,
      ConstraintLayout playerMetadataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCaptionsOptions = closeCaptionsOptions;
    this.dvButtonOff = dvButtonOff;
    this.dvButtonOn = dvButtonOn;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.mainActionPanelBackgroundView = mainActionPanelBackgroundView;
    this.mainPlayerLayout = mainPlayerLayout;
    this.playerChannelLogo = playerChannelLogo;
    this.playerChannelLogoLayout = playerChannelLogoLayout;
    this.playerMetadataLayout = playerMetadataLayout;
  }

  /**
   * Subclasses implement this; getViewModel returns only what they store in mViewModel.
   */
  public abstract void setViewModel(@Nullable VODPlayerFragmentViewModel viewModel);

  @Nullable
  public VODPlayerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMainPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_main_player_controls under root, attaching it when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<LayoutMainPlayerControlsBinding>inflateInternal(inflater, R.layout.layout_main_player_controls, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component step for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutMainPlayerControlsBinding>inflateInternal(inflater, R.layout.layout_main_player_controls, null, false, component);
  }

  @NonNull
  public static LayoutMainPlayerControlsBinding bind(@NonNull View view) {
    // bind also forwards the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainPlayerControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of layout_main_player_controls; the cast assumes the view came from
    // that layout.
    return (LayoutMainPlayerControlsBinding)bind(component, view, R.layout.layout_main_player_controls);
  }
}
