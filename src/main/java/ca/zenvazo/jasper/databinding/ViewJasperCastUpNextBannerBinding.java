/*
 * Declares the typed binding for the up-next banner layout. It holds three labels, two image
 * buttons and the root layout, plus two bindable inputs: the lifecycle wrapper and the up-next
 * view model. A concrete subclass supplies the setters. The static inflate and bind helpers ask
 * the data-binding runtime for the binding of R.layout.view_jasper_cast_up_next_banner and cast
 * the result to this type.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.cast.upnext.JasperCastUpNextViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperCastUpNextBannerBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor to the views of the layout inflated
   * for this binding.
   */
  @NonNull
  public final TextView bannerContentLabel;

  @NonNull
  public final TextView bannerEpisodeLabel;

  @NonNull
  public final TextView bannerTitleLabel;

  @NonNull
  public final ConstraintLayout castUpNextBannerRoot;

  @NonNull
  public final ImageButton playNextContentButton;

  @NonNull
  public final ImageButton stopNextContentButton;

  /**
   * The getters return these fields as last stored; only the subclass setters write them.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  @Bindable
  protected JasperCastUpNextViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * up-next implementation passes 0.
   */
  protected ViewJasperCastUpNextBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerContentLabel, TextView bannerEpisodeLabel,
      TextView bannerTitleLabel, ConstraintLayout castUpNextBannerRoot,
      ImageButton playNextContentButton, ImageButton stopNextContentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContentLabel = bannerContentLabel;
    this.bannerEpisodeLabel = bannerEpisodeLabel;
    this.bannerTitleLabel = bannerTitleLabel;
    this.castUpNextBannerRoot = castUpNextBannerRoot;
    this.playNextContentButton = playNextContentButton;
    this.stopNextContentButton = stopNextContentButton;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; views update only
   * when bindings execute.
   */
  public abstract void setLifecycleOwnerWrapper(@Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  public abstract void setViewModel(@Nullable JasperCastUpNextViewModel viewModel);

  @Nullable
  public JasperCastUpNextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewJasperCastUpNextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data-binding component from DataBindingUtil, as do the other overloads
    // without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperCastUpNextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewJasperCastUpNextBannerBinding>inflateInternal(inflater, R.layout.view_jasper_cast_up_next_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJasperCastUpNextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperCastUpNextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ViewJasperCastUpNextBannerBinding>inflateInternal(inflater, R.layout.view_jasper_cast_up_next_banner, null, false, component);
  }

  /**
   * For a view that already exists; no new inflation happens.
   */
  public static ViewJasperCastUpNextBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJasperCastUpNextBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the up-next banner layout.
    return (ViewJasperCastUpNextBannerBinding)bind(component, view, R.layout.view_jasper_cast_up_next_banner);
  }
}
