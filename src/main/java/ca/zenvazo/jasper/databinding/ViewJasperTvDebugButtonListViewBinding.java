/*
 * Holds the button and text views of the TV debug button list item layout, plus two bindable
 * inputs: a LifecycleOwnerWrapper and a JasperDebugButtonViewModel. The setters are abstract so
 * the implementation can mark its dirty bits and rebind, while the getters just return the stored
 * values. The inflate and bind overloads add the default component and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_jasper_tv_debug_button_list_view.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugButtonViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperTvDebugButtonListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton debugItemButton;

  @NonNull
  public final TextView debugItemText;

  /**
   * Changed through the subclass setter, which also flags a rebind; writing the field directly
   * would not update the views.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  /**
   * While this is null, the bound button and label receive null models.
   */
  @Bindable
  protected JasperDebugButtonViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout.
   */
  protected ViewJasperTvDebugButtonListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton debugItemButton, TextView debugItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugItemButton = debugItemButton;
    this.debugItemText = debugItemText;
  }

  /**
   * Implementations must schedule a rebind, because views change only in executeBindings.
   */
  public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  public abstract void setViewModel(@Nullable JasperDebugButtonViewModel viewModel);

  /**
   * May return a value that has not reached the views yet if a rebind is still pending.
   */
  @Nullable
  public JasperDebugButtonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewJasperTvDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jasper_tv_debug_button_list_view, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ViewJasperTvDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewJasperTvDebugButtonListViewBinding>inflateInternal(inflater, R.layout.view_jasper_tv_debug_button_list_view, parent, attachToParent, component);
  }

  @NonNull
  public static ViewJasperTvDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jasper_tv_debug_button_list_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewJasperTvDebugButtonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJasperTvDebugButtonListViewBinding>inflateInternal(inflater, R.layout.view_jasper_tv_debug_button_list_view, null, false, component);
  }

  public static ViewJasperTvDebugButtonListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewJasperTvDebugButtonListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the debug button list layout.
    return (ViewJasperTvDebugButtonListViewBinding)bind(component, view, R.layout.view_jasper_tv_debug_button_list_view);
  }
}
