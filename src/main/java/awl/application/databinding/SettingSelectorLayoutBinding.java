/*
 * Declares the data-binding holder for the setting selector layout. It exposes the language text
 * view, a divider view and the ConstraintLayout root, and it keeps a bindable
 * LanguageSettingsDetail. The class is abstract: setData is left to a subclass, while getData just
 * returns the stored value. The static inflate and bind methods without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding.inflateInternal and bind, keyed by the setting_selector_layout resource.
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
import awl.application.profile.menu.LanguageSettingsDetail;

public abstract class SettingSelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView language;

  @NonNull
  public final View settingDivider;

  @NonNull
  public final ConstraintLayout settingSelectorLayout;

  /**
   * Holds the bound data. It is written by the subclass's setData and stays null until set, so
   * getData can return null.
   */
  @Bindable
  protected LanguageSettingsDetail mData;

  protected SettingSelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView language, View settingDivider, ConstraintLayout settingSelectorLayout) {
    // _localFieldCount is passed straight to ViewDataBinding. It tells the base class how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.language = language;
    this.settingDivider = settingDivider;
    this.settingSelectorLayout = settingSelectorLayout;
  }

  public abstract void setData(@Nullable LanguageSettingsDetail data);

  @Nullable
  public LanguageSettingsDetail getData() {
    return mData;
  }

  @NonNull
  public static SettingSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the default binding component. The deprecated four-argument overload
    // below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachToRoot is passed to the inflater here.
    // inflateInternal returns whichever binding object is registered for setting_selector_layout.
    return ViewDataBinding.<SettingSelectorLayoutBinding>inflateInternal(inflater, R.layout.setting_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The variant without a parent inflates with no parent and does not attach, through the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingSelectorLayoutBinding>inflateInternal(inflater, R.layout.setting_selector_layout, null, false, component);
  }

  @NonNull
  public static SettingSelectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingSelectorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID. The cast assumes that binding
    // is a SettingSelectorLayoutBinding.
    return (SettingSelectorLayoutBinding)bind(component, view, R.layout.setting_selector_layout);
  }
}
