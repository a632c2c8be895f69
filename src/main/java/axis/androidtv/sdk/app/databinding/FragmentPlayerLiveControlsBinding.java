/*
 * Declares the data-binding class for the live player controls layout. It has typed fields for a
 * channel list, a caption option, a play/pause button, a live time bar, pause-ad containers,
 * channel metadata views and text labels, plus a bindable LivePlayerFragmentViewModel. Inflation
 * and binding go through ViewDataBinding and DataBindingUtil, which create the concrete generated
 * subclass for this layout. setViewModel is abstract and left to that subclass, while getViewModel
 * returns the protected mViewModel field. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.LivePlayerFragmentViewModel;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class FragmentPlayerLiveControlsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelRecyclerView;

  @NonNull
  public final AppCompatCheckedTextView closeCaptionsOptions;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final RelativeLayout exoPlaybackControlLayout;

  @NonNull
  public final DefaultTimeBar exoProgressLive;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RelativeLayout innerPauseAdContainer;

  @NonNull
  public final ImageView itemChannelLogo;

  @NonNull
  public final AppCompatTextView itemSubtitle;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final RelativeLayout panelControlLayout;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final ConstraintLayout pauseAdContainer;

  @NonNull
  public final AppCompatTextView txtLiveNow;

  @NonNull
  public final AppCompatTextView txtSchedule;

  @Bindable
  protected LivePlayerFragmentViewModel mViewModel;

  /**
   * Protected because only the generated subclass constructs it. _localFieldCount is handed to
   * ViewDataBinding, and the view arguments are stored as given, with no lookup or null check
   * here.
   */
  protected FragmentPlayerLiveControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView channelRecyclerView,
      AppCompatCheckedTextView closeCaptionsOptions, ImageButton exoPlayPause,
      RelativeLayout exoPlaybackControlLayout, DefaultTimeBar exoProgressLive, View gradientView,
      RelativeLayout innerPauseAdContainer, ImageView itemChannelLogo,
      AppCompatTextView itemSubtitle, AppCompatTextView itemTitle, LinearLayout metadataLayout,
      RelativeLayout panelControlLayout, LinearLayout panelLayout,
      ConstraintLayout pauseAdContainer, AppCompatTextView txtLiveNow,
      AppCompatTextView txtSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelRecyclerView = channelRecyclerView;
    this.closeCaptionsOptions = closeCaptionsOptions;
    this.exoPlayPause = exoPlayPause;
    this.exoPlaybackControlLayout = exoPlaybackControlLayout;
    this.exoProgressLive = exoProgressLive;
    this.gradientView = gradientView;
    this.innerPauseAdContainer = innerPauseAdContainer;
    this.itemChannelLogo = itemChannelLogo;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.metadataLayout = metadataLayout;
    this.panelControlLayout = panelControlLayout;
    this.panelLayout = panelLayout;
    this.pauseAdContainer = pauseAdContainer;
    this.txtLiveNow = txtLiveNow;
    this.txtSchedule = txtSchedule;
  }

  /**
   * The concrete subclass supplies the body, so callers must use an instance returned by inflate
   * or bind.
   */
  public abstract void setViewModel(@Nullable LivePlayerFragmentViewModel viewModel);

  @Nullable
  public LivePlayerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerLiveControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerLiveControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id, creates the matching binding and handles
    // attachToRoot itself. The view-binding classes in this package instead call addView by hand.
    return ViewDataBinding.<FragmentPlayerLiveControlsBinding>inflateInternal(inflater, R.layout.fragment_player_live_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerLiveControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerLiveControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, using the given component.
    return ViewDataBinding.<FragmentPlayerLiveControlsBinding>inflateInternal(inflater, R.layout.fragment_player_live_controls, null, false, component);
  }

  public static FragmentPlayerLiveControlsBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPlayerLiveControlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the data-binding mapper returning this class's generated subclass for
    // this layout id. The call goes to ViewDataBinding's static bind helper, not back into this
    // method.
    return (FragmentPlayerLiveControlsBinding)bind(component, view, R.layout.fragment_player_live_controls);
  }
}
