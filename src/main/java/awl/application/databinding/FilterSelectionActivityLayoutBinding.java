/*
 * Declares the data-binding view of the filter selection screen: apply, cancel and clear buttons,
 * a guideline, the nested binding of the included scroll section, and a bindable presenter. The
 * class is abstract, so setPresenter is left to a subclass such as
 * FilterSelectionActivityLayoutBindingImpl below. The static inflate and bind methods go through
 * ViewDataBinding with this layout resource, and that path chooses the concrete binding. The plain
 * overloads pass DataBindingUtil's default component, while the deprecated overloads take the
 * component explicitly.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import awl.application.R;
import awl.application.filters.presenter.FilterSelectionPresenter;

public abstract class FilterSelectionActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button applyFilterButton;

  @NonNull
  public final TextView filterCancelButton;

  @NonNull
  public final TextView filterClearButton;

  @NonNull
  public final Guideline filterGuideline;

  /**
   * Holds the presenter last set; it is read through getPresenter and written only by the
   * subclass's setPresenter.
   */
  @Bindable
  protected FilterSelectionPresenter mPresenter;

  /**
   * Binding of the included scroll layout; the subclass forwards the presenter and the lifecycle
   * owner to it.
   */
  @NonNull
  public final FilterSelectionScrollBinding selectionScroll;

  /**
   * _localFieldCount tells the base class how many observable slots this binding can register
   * change listeners on.
   */
  protected FilterSelectionActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyFilterButton, TextView filterCancelButton,
      TextView filterClearButton, Guideline filterGuideline,
      FilterSelectionScrollBinding selectionScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilterButton = applyFilterButton;
    this.filterCancelButton = filterCancelButton;
    this.filterClearButton = filterClearButton;
    this.filterGuideline = filterGuideline;
    this.selectionScroll = selectionScroll;
  }

  /**
   * Implementations store the presenter, mark it dirty and schedule a rebind, so views update on
   * the next binding pass rather than inside this call.
   */
  public abstract void setPresenter(@Nullable FilterSelectionPresenter presenter);

  @Nullable
  public FilterSelectionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FilterSelectionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the deprecated overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSelectionActivityLayoutBinding>inflateInternal(inflater, R.layout.filter_selection_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSelectionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<FilterSelectionActivityLayoutBinding>inflateInternal(inflater, R.layout.filter_selection_activity_layout, null, false, component);
  }

  @NonNull
  public static FilterSelectionActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (FilterSelectionActivityLayoutBinding)bind(component, view, R.layout.filter_selection_activity_layout);
  }
}
