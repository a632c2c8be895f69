/*
 * Base binding for the VOD player controls layout: it holds six view references and a @Bindable
 * VODPlayerFragmentViewModel. Subclasses pass the found views and their observer count to the
 * constructor and implement setViewModel. The static inflate and bind methods create or attach the
 * layout through ViewDataBinding, using DataBindingUtil's default component unless one is given,
 * and cast the result to this type. One view field, layoutMainPlayerControls, is itself a binding
 * for a nested layout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel;

public abstract class FragmentPlayerVodControlsBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setViewModel can store it; getViewModel returns it as is, null until
   * set.
   */
  @Bindable
  protected VODPlayerFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the views
   * arrive already found, and only their references are kept.
   */
  protected FragmentPlayerVodControlsBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , RelativeLayout exoPlaybackControlLayout, View gradientView, RelativeLayout innerPauseAdContainer
        , AppCompatTextView itemTitleForTsnOnly, LayoutMainPlayerControlsBinding layoutMainPlayerControls
        , ConstraintLayout pauseAdContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                    this.exoPlaybackControlLayout = exoPlaybackControlLayout;
                    this.gradientView = gradientView;
                    this.innerPauseAdContainer = innerPauseAdContainer;
                    this.itemTitleForTsnOnly = itemTitleForTsnOnly;
                    this.layoutMainPlayerControls = layoutMainPlayerControls;
                    this.pauseAdContainer = pauseAdContainer;
   }

    /**
     * Left to the subclass; nothing in this class writes mViewModel.
     */
    public abstract void setViewModel(@Nullable axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel viewModel);
    @Nullable
    public axis.androidtv.sdk.app.player.viewmodel.VODPlayerFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public final android.widget.RelativeLayout exoPlaybackControlLayout;
    @NonNull
    public final android.view.View gradientView;
    @NonNull
    public final android.widget.RelativeLayout innerPauseAdContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemTitleForTsnOnly;
    /**
     * A binding for a nested layout, reached through this field rather than by a separate id
     * lookup.
     */
    @NonNull
    public final axis.androidtv.sdk.app.databinding.LayoutMainPlayerControlsBinding layoutMainPlayerControls;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pauseAdContainer;
  @NonNull
  public static FragmentPlayerVodControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the component held by DataBindingUtil as its default.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPlayerVodControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The deprecated overloads take an explicit component object in place of the default one.
      return ViewDataBinding.<FragmentPlayerVodControlsBinding>inflateInternal(inflater, R.layout.fragment_player_vod_controls, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentPlayerVodControlsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPlayerVodControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes a null parent with no attach, so the caller adds the returned root to a container
      // itself.
      return ViewDataBinding.<FragmentPlayerVodControlsBinding>inflateInternal(inflater, R.layout.fragment_player_vod_controls, null, false, component);
  }
  public static FragmentPlayerVodControlsBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPlayerVodControlsBinding bind(@NonNull View view, @Nullable Object component) {
      // The base bind resolves a binding for this view and layout id; the cast expects the view to
      // come from fragment_player_vod_controls.
      return (FragmentPlayerVodControlsBinding)bind(component, view, R.layout.fragment_player_vod_controls);
  }
}
