/*
 * Holds the data-binding views for the layout_item_ch3 row: a LinearLayout with an image and three
 * text views, driven by a Ch3CellViewModel. The class is abstract, and setViewModel has no body
 * here, so a concrete subclass supplies it. Every inflate and bind overload ends in
 * ViewDataBinding with the layout_item_ch3 resource. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.channel.cell.Ch3CellViewModel;

public abstract class LayoutItemCh3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ch3StandardListItemLayout;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatImageView imgContainer;

  @NonNull
  public final AppCompatTextView startEndTime;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected Ch3CellViewModel mViewModel;

  protected LayoutItemCh3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ch3StandardListItemLayout, AppCompatTextView descView,
      AppCompatImageView imgContainer, AppCompatTextView startEndTime,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ch3StandardListItemLayout = ch3StandardListItemLayout;
    this.descView = descView;
    this.imgContainer = imgContainer;
    this.startEndTime = startEndTime;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable Ch3CellViewModel viewModel);

  @Nullable
  public Ch3CellViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutItemCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_item_ch3 with the given root and attach flag and returns the
    // binding for it. The type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<LayoutItemCh3Binding>inflateInternal(inflater, R.layout.layout_item_ch3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCh3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated view stands alone and the caller must attach it.
    return ViewDataBinding.<LayoutItemCh3Binding>inflateInternal(inflater, R.layout.layout_item_ch3, null, false, component);
  }

  @NonNull
  public static LayoutItemCh3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCh3Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout ID. The cast assumes the
    // view was inflated from layout_item_ch3.
    return (LayoutItemCh3Binding)bind(component, view, R.layout.layout_item_ch3);
  }
}
