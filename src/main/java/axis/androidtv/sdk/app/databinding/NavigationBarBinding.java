/*
 * Declares the data-binding contract for the navigation bar: fields for the profile, sign-in and
 * search buttons, the logo, the header container and the tab row, plus the bindable
 * NavBarViewModel that drives them. The class is abstract; setViewModel and the binding work live
 * in a subclass such as NavigationBarBindingImpl. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the navigation_bar layout id. The overloads that
 * take no component pass DataBindingUtil's default component.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.home.navigation.FocusHandleLinearLayout;
import axis.androidtv.sdk.app.home.navigation.GlobalHeaderLayout;
import axis.androidtv.sdk.app.home.viewmodel.NavBarViewModel;

public abstract class NavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView icProfileBtn;

  @NonNull
  public final AppCompatImageView icProfileImgTsn;

  @NonNull
  public final ImageButton icSearchBtn;

  @NonNull
  public final AppCompatTextView icSignBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final GlobalHeaderLayout navigationBar;

  @NonNull
  public final FocusHandleLinearLayout tabLayout;

  /**
   * Written by the subclass's setViewModel and read through getViewModel, which returns null until
   * a view model is set.
   */
  @Bindable
  protected NavBarViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * are the views already mapped out of the inflated layout.
   */
  protected NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView icProfileBtn, AppCompatImageView icProfileImgTsn, ImageButton icSearchBtn,
      AppCompatTextView icSignBtn, ImageView logo, GlobalHeaderLayout navigationBar,
      FocusHandleLinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icProfileBtn = icProfileBtn;
    this.icProfileImgTsn = icProfileImgTsn;
    this.icSearchBtn = icSearchBtn;
    this.icSignBtn = icSignBtn;
    this.logo = logo;
    this.navigationBar = navigationBar;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable NavBarViewModel viewModel);

  @Nullable
  public NavBarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so with attachToRoot true the new view is added to
    // the given parent.
    return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, R.layout.navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationBarBinding>inflateInternal(inflater, R.layout.navigation_bar, null, false, component);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from navigation_bar, using the given component.
    return (NavigationBarBinding)bind(component, view, R.layout.navigation_bar);
  }
}
