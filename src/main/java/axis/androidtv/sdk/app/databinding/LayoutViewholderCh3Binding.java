/*
 * Declares the data-binding class for the ch3 list view-holder layout. It exposes that layout's
 * views as final fields, which are filled by a subclass constructor. The static inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those then call ViewDataBinding's inflateInternal or bind with this
 * layout's resource id, so every entry point resolves the same layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.android.sdk.uicomponents.mdk.recyclerview.MdkRecyclerViewTv;
import axis.androidtv.sdk.app.R;

/**
 * Abstract because the view fields are supplied by a concrete subclass, which also implements the
 * binding lifecycle.
 */
public abstract class LayoutViewholderCh3Binding extends ViewDataBinding {
  @NonNull
  public final View focusBaitLeft;

  @NonNull
  public final View focusBaitRight;

  @NonNull
  public final AppCompatImageView imgChannelLogo;

  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final MdkRecyclerViewTv listViewHorizontal;

  @NonNull
  public final AppCompatTextView txtListCustomTagLine;

  @NonNull
  public final AppCompatTextView txtListTitle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected LayoutViewholderCh3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View focusBaitLeft, View focusBaitRight, AppCompatImageView imgChannelLogo,
      LinearLayout listEntryContainer, MdkRecyclerViewTv listViewHorizontal,
      AppCompatTextView txtListCustomTagLine, AppCompatTextView txtListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.imgChannelLogo = imgChannelLogo;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @NonNull
  public static LayoutViewholderCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutViewholderCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_viewholder_ch3 under root and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<LayoutViewholderCh3Binding>inflateInternal(inflater, R.layout.layout_viewholder_ch3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewholderCh3Binding inflate(@NonNull LayoutInflater inflater) {
    // Parent-free inflation, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutViewholderCh3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the views are created detached with no parent layout params.
    return ViewDataBinding.<LayoutViewholderCh3Binding>inflateInternal(inflater, R.layout.layout_viewholder_ch3, null, false, component);
  }

  @NonNull
  public static LayoutViewholderCh3Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static LayoutViewholderCh3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from layout_viewholder_ch3, since the layout id
    // tells ViewDataBinding which binding to create.
    return (LayoutViewholderCh3Binding)bind(component, view, R.layout.layout_viewholder_ch3);
  }
}
