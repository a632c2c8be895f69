/*
 * Declares the data-binding holder for environment_selector_layout, with the name text, the
 * ConstraintLayout root and a divider view, plus a bindable EnvironmentDetail that a concrete
 * subclass renders. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id; the shorter ones supply DataBindingUtil's default component.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import awl.application.R;
import awl.application.profile.menu.EnvironmentDetail;

public abstract class EnvironmentSelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView environmentName;

  @NonNull
  public final ConstraintLayout environmentSelectorLayout;

  @NonNull
  public final View settingDivider;

  /**
   * Last value passed to setData; null until then, and getData returns it as is.
   */
  @Bindable
  protected EnvironmentDetail mData;

  protected EnvironmentSelectorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView environmentName, ConstraintLayout environmentSelectorLayout,
      View settingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environmentName = environmentName;
    this.environmentSelectorLayout = environmentSelectorLayout;
    this.settingDivider = settingDivider;
  }

  /**
   * The implementation stores the value in mData, marks it dirty and schedules a rebind, so views
   * change only after the pending bindings run.
   */
  public abstract void setData(@Nullable EnvironmentDetail data);

  @Nullable
  public EnvironmentDetail getData() {
    return mData;
  }

  @NonNull
  public static EnvironmentSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnvironmentSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnvironmentSelectorLayoutBinding>inflateInternal(inflater, R.layout.environment_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EnvironmentSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnvironmentSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnvironmentSelectorLayoutBinding>inflateInternal(inflater, R.layout.environment_selector_layout, null, false, component);
  }

  @NonNull
  public static EnvironmentSelectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnvironmentSelectorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so this cast relies on the view having been inflated
    // from environment_selector_layout.
    return (EnvironmentSelectorLayoutBinding)bind(component, view, R.layout.environment_selector_layout);
  }
}
