/*
 * Declares the data binding for the end-of-playback screen. It holds final references to the
 * screen's text actions, picture-in-picture image, guidelines, channel logo container and fragment
 * container, plus a bindable view model. Every inflate and bind overload ends in inflateInternal
 * or the inherited bind with the exo_end_playback_view layout, using the default component unless
 * one is given. The concrete binding those calls return implements setViewModel, and getViewModel
 * reads back the stored field.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.EndPlaybackFragmentViewModel;

public abstract class ExoEndPlaybackViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout channelLogoContainer;

  @NonNull
  public final AppCompatTextView endPlaybackBack;

  @NonNull
  public final AppCompatTextView endPlaybackItemTitle;

  @NonNull
  public final AppCompatTextView endPlaybackNagCancel;

  @NonNull
  public final AppCompatTextView endPlaybackNagContinue;

  @NonNull
  public final AppCompatTextView endPlaybackNagMessageTitle;

  @NonNull
  public final ImageView endPlaybackPip;

  @NonNull
  public final AppCompatTextView endPlaybackReplay;

  @NonNull
  public final AppCompatTextView endPlaybackSeasonEpisode;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FragmentContainerView nextOrSuggestContent;

  /**
   * getViewModel reads this field, and it stays null until a view model is set.
   */
  @Bindable
  protected EndPlaybackFragmentViewModel mViewModel;

  /**
   * Only subclasses can call this constructor, and _localFieldCount is passed to ViewDataBinding
   * unchanged along with the binding component and root.
   */
  protected ExoEndPlaybackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout channelLogoContainer, AppCompatTextView endPlaybackBack,
      AppCompatTextView endPlaybackItemTitle, AppCompatTextView endPlaybackNagCancel,
      AppCompatTextView endPlaybackNagContinue, AppCompatTextView endPlaybackNagMessageTitle,
      ImageView endPlaybackPip, AppCompatTextView endPlaybackReplay,
      AppCompatTextView endPlaybackSeasonEpisode, Guideline guidelineStart, Guideline guidelineTop,
      FragmentContainerView nextOrSuggestContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLogoContainer = channelLogoContainer;
    this.endPlaybackBack = endPlaybackBack;
    this.endPlaybackItemTitle = endPlaybackItemTitle;
    this.endPlaybackNagCancel = endPlaybackNagCancel;
    this.endPlaybackNagContinue = endPlaybackNagContinue;
    this.endPlaybackNagMessageTitle = endPlaybackNagMessageTitle;
    this.endPlaybackPip = endPlaybackPip;
    this.endPlaybackReplay = endPlaybackReplay;
    this.endPlaybackSeasonEpisode = endPlaybackSeasonEpisode;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.nextOrSuggestContent = nextOrSuggestContent;
  }

  /**
   * This is abstract here, so the implementation lives in the concrete subclass that inflate and
   * bind return.
   */
  public abstract void setViewModel(@Nullable EndPlaybackFragmentViewModel viewModel);

  @Nullable
  public EndPlaybackFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExoEndPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoEndPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates exo_end_playback_view into root, attaching it when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<ExoEndPlaybackViewBinding>inflateInternal(inflater, R.layout.exo_end_playback_view, root, attachToRoot, component);
  }

  @NonNull
  public static ExoEndPlaybackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoEndPlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This works like the overload above but with no parent, so the root comes back detached.
    return ViewDataBinding.<ExoEndPlaybackViewBinding>inflateInternal(inflater, R.layout.exo_end_playback_view, null, false, component);
  }

  public static ExoEndPlaybackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExoEndPlaybackViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the layout ID, and the cast assumes the view
    // was inflated from exo_end_playback_view.
    return (ExoEndPlaybackViewBinding)bind(component, view, R.layout.exo_end_playback_view);
  }
}
