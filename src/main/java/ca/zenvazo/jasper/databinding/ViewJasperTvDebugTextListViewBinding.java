/*
 * Holds the single text view of the TV debug text list item layout, along with two bindable
 * inputs: a LifecycleOwnerWrapper and a JasperDebugInfoTextViewModel. The setters are abstract, so
 * the implementing class stores the value and decides how it reaches the view; the getters return
 * the stored field. The inflate and bind overloads add the default component and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_jasper_tv_debug_text_list_view.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoTextViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperTvDebugTextListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * Protected so the implementing class can write it from its setter; it is null until a value is
   * set.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  /**
   * Null until set; getViewModel returns it as stored.
   */
  @Bindable
  protected JasperDebugInfoTextViewModel mViewModel;

  protected ViewJasperTvDebugTextListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  /**
   * Abstract, so the implementation decides how the change reaches itemText.
   */
  public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  public abstract void setViewModel(@Nullable JasperDebugInfoTextViewModel viewModel);

  @Nullable
  public JasperDebugInfoTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewJasperTvDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jasper_tv_debug_text_list_view, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ViewJasperTvDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewJasperTvDebugTextListViewBinding>inflateInternal(inflater, R.layout.view_jasper_tv_debug_text_list_view, parent, attachToParent, component);
  }

  @NonNull
  public static ViewJasperTvDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToParent false; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_jasper_tv_debug_text_list_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewJasperTvDebugTextListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewJasperTvDebugTextListViewBinding>inflateInternal(inflater, R.layout.view_jasper_tv_debug_text_list_view, null, false, component);
  }

  public static ViewJasperTvDebugTextListViewBinding bind(@NonNull View view) {
    // For a view already inflated from the debug text list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewJasperTvDebugTextListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is of this type.
    return (ViewJasperTvDebugTextListViewBinding)bind(component, view, R.layout.view_jasper_tv_debug_text_list_view);
  }
}
