/*
 * Declares the typed view handles and bindable variables for the watch-next overlay layout, plus
 * static entry points that inflate or attach that layout. Each inflate or bind call goes through
 * ViewDataBinding with R.layout.view_jasper_tv_watch_next_overlay, and the binding it returns is
 * cast to this type. A concrete subclass fills every final view field through the protected
 * constructor and implements the two abstract setters. The getters here return whatever those
 * setters stored.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.common.ui.JasperTvImageButtonWithBorder;
import ca.zenvazo.jasper.viewmodels.player.watchnext.JasperWatchNextOverlayViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperTvWatchNextOverlayBinding extends ViewDataBinding {
  /**
   * The back and play controls use the app's bordered image button type, so the layout must
   * declare that class for these views or the casts in the subclass constructor fail.
   */
  @NonNull
  public final JasperTvImageButtonWithBorder backButton;

  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final JasperTvImageButtonWithBorder playButton;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tooltipBack;

  @NonNull
  public final TextView tooltipPlay;

  @NonNull
  public final TextView watchNextAgvot;

  /**
   * The separator views, the gradient, the text container and watchNextDvIcon are held here, but
   * the watch-next implementation binds nothing to them.
   */
  @NonNull
  public final TextView watchNextAgvotSeparator;

  @NonNull
  public final TextView watchNextCast;

  @NonNull
  public final TextView watchNextCastTitle;

  @NonNull
  public final TextView watchNextContentName;

  @NonNull
  public final TextView watchNextDescription;

  @NonNull
  public final TextView watchNextDuration;

  @NonNull
  public final TextView watchNextDurationSeparator;

  @NonNull
  public final ImageView watchNextDvIcon;

  @NonNull
  public final TextView watchNextGenres;

  @NonNull
  public final TextView watchNextQfr;

  @NonNull
  public final TextView watchNextQfrSeparator;

  @NonNull
  public final TextView watchNextYear;

  @NonNull
  public final TextView watchNextYearSeparator;

  /**
   * The implementation passes this wrapper as the lifecycle argument to every binder call. It is
   * protected so the subclass setter can assign it.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  /**
   * The source of every child label, button and image view model read during a binding pass. It is
   * null until setViewModel is called.
   */
  @Bindable
  protected JasperWatchNextOverlayViewModel mViewModel;

  protected ViewJasperTvWatchNextOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JasperTvImageButtonWithBorder backButton, View backgroundGradient,
      ImageView backgroundImage, JasperTvImageButtonWithBorder playButton,
      LinearLayout textContainer, TextView tooltipBack, TextView tooltipPlay,
      TextView watchNextAgvot, TextView watchNextAgvotSeparator, TextView watchNextCast,
      TextView watchNextCastTitle, TextView watchNextContentName, TextView watchNextDescription,
      TextView watchNextDuration, TextView watchNextDurationSeparator, ImageView watchNextDvIcon,
      TextView watchNextGenres, TextView watchNextQfr, TextView watchNextQfrSeparator,
      TextView watchNextYear, TextView watchNextYearSeparator) {
    // Gives the base class the number of observable local fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final, so every view must arrive here. The implementation supplies each
    // one from its bindings array.
    this.backButton = backButton;
    this.backgroundGradient = backgroundGradient;
    this.backgroundImage = backgroundImage;
    this.playButton = playButton;
    this.textContainer = textContainer;
    this.tooltipBack = tooltipBack;
    this.tooltipPlay = tooltipPlay;
    this.watchNextAgvot = watchNextAgvot;
    this.watchNextAgvotSeparator = watchNextAgvotSeparator;
    this.watchNextCast = watchNextCast;
    this.watchNextCastTitle = watchNextCastTitle;
    this.watchNextContentName = watchNextContentName;
    this.watchNextDescription = watchNextDescription;
    this.watchNextDuration = watchNextDuration;
    this.watchNextDurationSeparator = watchNextDurationSeparator;
    this.watchNextDvIcon = watchNextDvIcon;
    this.watchNextGenres = watchNextGenres;
    this.watchNextQfr = watchNextQfr;
    this.watchNextQfrSeparator = watchNextQfrSeparator;
    this.watchNextYear = watchNextYear;
    this.watchNextYearSeparator = watchNextYearSeparator;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable JasperWatchNextOverlayViewModel viewModel);

  @Nullable
  public JasperWatchNextOverlayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewJasperTvWatchNextOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperTvWatchNextOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for its root view.
    return ViewDataBinding.<ViewJasperTvWatchNextOverlayBinding>inflateInternal(inflater, R.layout.view_jasper_tv_watch_next_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJasperTvWatchNextOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperTvWatchNextOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJasperTvWatchNextOverlayBinding>inflateInternal(inflater, R.layout.view_jasper_tv_watch_next_overlay, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewJasperTvWatchNextOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJasperTvWatchNextOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view, using the supplied component.
    return (ViewJasperTvWatchNextOverlayBinding)bind(component, view, R.layout.view_jasper_tv_watch_next_overlay);
  }
}
