/*
 * Abstract data binding for the info overlay layout, holding final references to eleven views and
 * two bindable variables: a view model and a lifecycle owner wrapper. Subclasses supply the
 * setters that store those variables and schedule a rebind. The getters here only return what was
 * last stored. Every inflate and bind overload ends in a ViewDataBinding helper keyed on the info
 * overlay layout, and the overloads without a component fall back to DataBindingUtil's default
 * one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperInfoOverlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView agvotCode;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView contentDuration;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView firstAirDate;

  @NonNull
  public final View infoOverlayPanelBackground;

  @NonNull
  public final ConstraintLayout infoOverlayPanelView;

  @NonNull
  public final ConstraintLayout infoOverlayRootView;

  @NonNull
  public final TextView infoOverlayTitle;

  @NonNull
  public final TextView qfrCode;

  /**
   * Written only through setViewModel in a subclass. It is null until the first call and is read
   * each time bindings execute.
   */
  @Bindable
  protected JasperInfoOverlayViewModel mViewModel;

  /**
   * Passed to every view binder along with the view model; it is also null until set.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * package passes 0.
   */
  protected ViewJasperInfoOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agvotCode, ImageButton closeButton, TextView contentDescription,
      TextView contentDuration, TextView contentTitle, TextView firstAirDate,
      View infoOverlayPanelBackground, ConstraintLayout infoOverlayPanelView,
      ConstraintLayout infoOverlayRootView, TextView infoOverlayTitle, TextView qfrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agvotCode = agvotCode;
    this.closeButton = closeButton;
    this.contentDescription = contentDescription;
    this.contentDuration = contentDuration;
    this.contentTitle = contentTitle;
    this.firstAirDate = firstAirDate;
    this.infoOverlayPanelBackground = infoOverlayPanelBackground;
    this.infoOverlayPanelView = infoOverlayPanelView;
    this.infoOverlayRootView = infoOverlayRootView;
    this.infoOverlayTitle = infoOverlayTitle;
    this.qfrCode = qfrCode;
  }

  /**
   * Implementations must store the value in mViewModel and mark the binding dirty, since
   * getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable JasperInfoOverlayViewModel viewModel);

  @Nullable
  public JasperInfoOverlayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLifecycleOwnerWrapper(
      @Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  @NonNull
  public static ViewJasperInfoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperInfoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the info overlay layout into root as attachToRoot directs and
    // returns the binding typed as this class.
    return ViewDataBinding.<ViewJasperInfoOverlayBinding>inflateInternal(inflater, R.layout.view_jasper_info_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJasperInfoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperInfoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attachment, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ViewJasperInfoOverlayBinding>inflateInternal(inflater, R.layout.view_jasper_info_overlay, null, false, component);
  }

  @NonNull
  public static ViewJasperInfoOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJasperInfoOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the given layout ID, and it is cast here.
    // view should be the root of an info overlay layout.
    return (ViewJasperInfoOverlayBinding)bind(component, view, R.layout.view_jasper_info_overlay);
  }
}
