/*
 * Declares the data-binding contract for the quality selector row: five typed view references plus
 * a bindable VideoQualityDetail. setData supplies the data and getData reads it back. Every
 * inflate and bind factory resolves to the data-binding runtime with
 * R.layout.quality_selector_layout, and the runtime returns the concrete subclass that implements
 * setData and fills the views. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import awl.application.R;

import evdanix.awl.core.models.VideoQualityDetail;

public abstract class QualitySelectorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckmark;

  @NonNull
  public final TextView qualityDescription;

  @NonNull
  public final TextView qualityName;

  @NonNull
  public final ConstraintLayout qualitySelectorLayout;

  @NonNull
  public final View settingDivider;

  /**
   * Current row data. It is null until setData is called; here it is only read through getData,
   * while the subclass stores it and refreshes the views from it.
   */
  @Bindable
  protected VideoQualityDetail mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its listener slots for
   * observable fields from it.
   */
  protected QualitySelectorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckmark, TextView qualityDescription, TextView qualityName,
      ConstraintLayout qualitySelectorLayout, View settingDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckmark = imgCheckmark;
    this.qualityDescription = qualityDescription;
    this.qualityName = qualityName;
    this.qualitySelectorLayout = qualitySelectorLayout;
    this.settingDivider = settingDivider;
  }

  /**
   * The subclass implementation stores the value and schedules a rebind; it does not update the
   * views immediately.
   */
  public abstract void setData(@Nullable VideoQualityDetail data);

  @Nullable
  public VideoQualityDetail getData() {
    return mData;
  }

  @NonNull
  public static QualitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout ID.
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<QualitySelectorLayoutBinding>inflateInternal(inflater, R.layout.quality_selector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QualitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualitySelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attach, so the root has no layout
    // params from a container.
    return ViewDataBinding.<QualitySelectorLayoutBinding>inflateInternal(inflater, R.layout.quality_selector_layout, null, false, component);
  }

  public static QualitySelectorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualitySelectorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view by layout ID. The cast relies on
    // the view having come from quality_selector_layout.
    return (QualitySelectorLayoutBinding)bind(component, view, R.layout.quality_selector_layout);
  }
}
