/*
 * Declares the typed binding for the skip banner layout. It holds the layout's image, label and
 * root views, plus two bindable inputs: the lifecycle wrapper and the skip view model. A concrete
 * subclass supplies the setters. The static inflate and bind helpers ask the data-binding runtime
 * for the binding of R.layout.view_jasper_cast_skip_banner and cast the result to this type.
 */
package ca.zenvazo.jasper.databinding;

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

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.cast.skip.JasperCastSkipViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperCastSkipBannerBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * views of the layout inflated for this binding.
   */
  @NonNull
  public final ImageView bannerSkipViewImage;

  @NonNull
  public final TextView bannerSkipViewLabel;

  @NonNull
  public final ConstraintLayout castSkipBannerRoot;

  /**
   * The getters return these fields as last stored; only the subclass setters write them.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  @Bindable
  protected JasperCastSkipViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * skip banner implementation passes 0.
   */
  protected ViewJasperCastSkipBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerSkipViewImage, TextView bannerSkipViewLabel,
      ConstraintLayout castSkipBannerRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSkipViewImage = bannerSkipViewImage;
    this.bannerSkipViewLabel = bannerSkipViewLabel;
    this.castSkipBannerRoot = castSkipBannerRoot;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind rather than updating
   * views right away.
   */
  public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  public abstract void setViewModel(@Nullable JasperCastSkipViewModel viewModel);

  @Nullable
  public JasperCastSkipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewJasperCastSkipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data-binding component from DataBindingUtil, as do the other overloads
    // without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperCastSkipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewJasperCastSkipBannerBinding>inflateInternal(inflater, R.layout.view_jasper_cast_skip_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJasperCastSkipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperCastSkipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ViewJasperCastSkipBannerBinding>inflateInternal(inflater, R.layout.view_jasper_cast_skip_banner, null, false, component);
  }

  public static ViewJasperCastSkipBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJasperCastSkipBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the skip banner layout.
    return (ViewJasperCastSkipBannerBinding)bind(component, view, R.layout.view_jasper_cast_skip_banner);
  }
}
