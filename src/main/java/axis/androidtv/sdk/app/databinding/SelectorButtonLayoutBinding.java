/*
 * Declares the data-binding type for selector_button_layout, with five view fields: the root
 * FrameLayout and four LinearLayouts named for the default, selected and focused combinations. Its
 * static inflate and bind methods never call the constructor directly; they go through
 * ViewDataBinding, which builds the instance for that layout. Each overload without a component
 * argument forwards DataBindingUtil's default component to its deprecated counterpart, so the
 * deprecated overloads are where inflation and binding actually happen.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;

public abstract class SelectorButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selectorButtonLayout;

  @NonNull
  public final LinearLayout viewDefault;

  @NonNull
  public final LinearLayout viewDefaultFocused;

  @NonNull
  public final LinearLayout viewSelected;

  @NonNull
  public final LinearLayout viewSelectedFocused;

  /**
   * Subclasses supply the binding component, root view and local field count, which pass straight
   * to ViewDataBinding; the five view references are stored as given.
   */
  protected SelectorButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout selectorButtonLayout, LinearLayout viewDefault,
      LinearLayout viewDefaultFocused, LinearLayout viewSelected,
      LinearLayout viewSelectedFocused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorButtonLayout = selectorButtonLayout;
    this.viewDefault = viewDefault;
    this.viewDefaultFocused = viewDefaultFocused;
    this.viewSelected = viewSelected;
    this.viewSelectedFocused = viewSelectedFocused;
  }

  @NonNull
  public static SelectorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component currently set as default in DataBindingUtil, so the deprecated
    // overload below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to create for
    // it; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<SelectorButtonLayoutBinding>inflateInternal(inflater, R.layout.selector_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the deprecated overload that accepts a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectorButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the inflated tree is returned detached, with no parent
    // layout params applied.
    return ViewDataBinding.<SelectorButtonLayoutBinding>inflateInternal(inflater, R.layout.selector_button_layout, null, false, component);
  }

  @NonNull
  public static SelectorButtonLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelectorButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds over the existing view, and the
    // returned ViewDataBinding is cast to this type.
    return (SelectorButtonLayoutBinding)bind(component, view, R.layout.selector_button_layout);
  }
}
