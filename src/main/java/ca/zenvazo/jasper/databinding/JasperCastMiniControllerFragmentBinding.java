/*
 * Declares the typed view fields and the two variables of the cast mini controller layout, leaving
 * the setters to a concrete subclass that stores each value, marks it dirty and schedules a
 * rebind. Both inflate methods go through ViewDataBinding.inflateInternal with the layout
 * resource, which creates that subclass for the inflated views. A caller inflates first, then sets
 * the lifecycle owner wrapper and the view model. The getters only return what the last setter
 * stored, so both are null until set.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.common.ui.overlay.JasperCastMiniControllerProgressBar;
import ca.zenvazo.jasper.viewmodels.cast.mini.JasperCastMiniMediaControlsViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

/**
 * Base type for the cast mini controller layout: its bound views and the two bindable variables.
 */
public abstract class JasperCastMiniControllerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout castMiniControllerContainer;

  @NonNull
  public final ImageView castMiniControllerContentImage;

  @NonNull
  public final ImageView castMiniControllerContentImageBackground;

  @NonNull
  public final ImageButton castMiniControllerPlayPauseButton;

  @NonNull
  public final JasperCastMiniControllerProgressBar castMiniControllerProgressBar;

  @NonNull
  public final LinearLayout castMiniControllerRoot;

  @NonNull
  public final TextView castMiniControllerSubtitle;

  @NonNull
  public final TextView castMiniControllerTitle;

  /**
   * Written by the subclass setter and read during each binding pass; null until set.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  /**
   * The view model whose sub-models feed every view; when it is null, each view is bound with a
   * null model.
   */
  @Bindable
  protected JasperCastMiniMediaControlsViewModel mViewModel;

  /**
   * Views arrive already found and stay fixed for the life of the binding; _localFieldCount is how
   * many observable fields the base class tracks.
   */
  protected JasperCastMiniControllerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout castMiniControllerContainer,
      ImageView castMiniControllerContentImage, ImageView castMiniControllerContentImageBackground,
      ImageButton castMiniControllerPlayPauseButton,
      JasperCastMiniControllerProgressBar castMiniControllerProgressBar,
      LinearLayout castMiniControllerRoot, TextView castMiniControllerSubtitle,
      TextView castMiniControllerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castMiniControllerContainer = castMiniControllerContainer;
    this.castMiniControllerContentImage = castMiniControllerContentImage;
    this.castMiniControllerContentImageBackground = castMiniControllerContentImageBackground;
    this.castMiniControllerPlayPauseButton = castMiniControllerPlayPauseButton;
    this.castMiniControllerProgressBar = castMiniControllerProgressBar;
    this.castMiniControllerRoot = castMiniControllerRoot;
    this.castMiniControllerSubtitle = castMiniControllerSubtitle;
    this.castMiniControllerTitle = castMiniControllerTitle;
  }

  /**
   * Does not refresh the views at once; the new value takes effect on the next binding pass.
   */
  public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  public abstract void setViewModel(@Nullable JasperCastMiniMediaControlsViewModel viewModel);

  @Nullable
  public JasperCastMiniMediaControlsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static JasperCastMiniControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JasperCastMiniControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; either way the returned binding
    // wraps the layout's own views.
    return ViewDataBinding.<JasperCastMiniControllerFragmentBinding>inflateInternal(inflater, R.layout.jasper_cast_mini_controller_fragment, root, attachToRoot, component);
  }
}
