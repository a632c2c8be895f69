package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;

/**
 * Data-binding variant: unlike the ViewBinding classes here, it extends ViewDataBinding and is
 * abstract. Instances come from the inflate and bind methods below, which go through the data
 * binding library.
 */
public abstract class TabBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tabBtn;

  @NonNull
  public final View tabBtnUnderline;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. tabBtn and tabBtnUnderline are set
   * after super returns and are never reassigned.
   */
  protected TabBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tabBtn, View tabBtnUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBtn = tabBtn;
    this.tabBtnUnderline = tabBtnUnderline;
  }

  @NonNull
  public static TabBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument pass whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid directly exposing the generated DataBindingComponent class.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root ViewGroup of the inflated View.
   * @param attachToRoot True to attach the inflated View to the root object.
   * @param component The DataBindingComponent to bind to the View.
   * @return The inflated View.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static TabBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal here, unlike the ViewBinding classes, which inflate
    // detached and call addView themselves.
    return ViewDataBinding.<TabBtnLayoutBinding>inflateInternal(inflater, R.layout.tab_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid directly exposing the generated DataBindingComponent class.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent to bind to the View.
   * @return The inflated View.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static TabBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabBtnLayoutBinding>inflateInternal(inflater, R.layout.tab_btn_layout, null, false, component);
  }

  public static TabBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid directly exposing the generated DataBindingComponent class.
   * @param view The view elements are inflated from.
   * @param component The DataBindingComponent to use.
   * @return The ViewDataBinding associated with the inflated View.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static TabBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tab_btn_layout, since the binding is resolved by
    // that layout id.
    return (TabBtnLayoutBinding)bind(component, view, R.layout.tab_btn_layout);
  }
}
