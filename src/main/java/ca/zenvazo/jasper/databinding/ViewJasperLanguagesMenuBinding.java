/*
 * Abstract data binding for the languages menu layout, holding eleven view references and two
 * bindable variables: a language overlay view model and a lifecycle owner wrapper. A subclass
 * implements the two setters, which must store into the protected fields that the getters return.
 * Inflation and binding go through ViewDataBinding helpers keyed on the languages menu layout. The
 * overloads without a component use DataBindingUtil's default one.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.zenvazo.jasper.R;
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel;

import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper;

public abstract class ViewJasperLanguagesMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioOptions;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final RecyclerView ccOptions;

  @NonNull
  public final TextView ccTitle;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout languageOverlayPanelView;

  @NonNull
  public final ConstraintLayout languagesOverlayRootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Null until setViewModel runs; the subclass reads it each time bindings execute.
   */
  @Bindable
  protected JasperLanguageOverlayViewModel mViewModel;

  /**
   * Handed to every binder together with the view model's parts, and null until set.
   */
  @Bindable
  protected LifecycleOwnerWrapper mLifecycleOwnerWrapper;

  /**
   * The subclass in this package passes 0 for _localFieldCount and supplies every view from its
   * mapped bindings array.
   */
  protected ViewJasperLanguagesMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView audioOptions, TextView audioTitle,
      RecyclerView ccOptions, TextView ccTitle, ImageButton closeButton,
      ConstraintLayout languageOverlayPanelView, ConstraintLayout languagesOverlayRootView,
      View separator, TextView title, ConstraintLayout titleContainer, ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioOptions = audioOptions;
    this.audioTitle = audioTitle;
    this.ccOptions = ccOptions;
    this.ccTitle = ccTitle;
    this.closeButton = closeButton;
    this.languageOverlayPanelView = languageOverlayPanelView;
    this.languagesOverlayRootView = languagesOverlayRootView;
    this.separator = separator;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleIcon = titleIcon;
  }

  /**
   * Implementations must write mViewModel and mark the binding dirty so the new value reaches the
   * views on the next pass.
   */
  public abstract void setViewModel(@Nullable JasperLanguageOverlayViewModel viewModel);

  @Nullable
  public JasperLanguageOverlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, applied to mLifecycleOwnerWrapper.
   */
  public abstract void setLifecycleOwnerWrapper(
      @Nullable LifecycleOwnerWrapper lifecycleOwnerWrapper);

  @Nullable
  public LifecycleOwnerWrapper getLifecycleOwnerWrapper() {
    return mLifecycleOwnerWrapper;
  }

  @NonNull
  public static ViewJasperLanguagesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperLanguagesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the languages menu layout into root as attachToRoot directs and returns the binding
    // typed as this class.
    return ViewDataBinding.<ViewJasperLanguagesMenuBinding>inflateInternal(inflater, R.layout.view_jasper_languages_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJasperLanguagesMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewJasperLanguagesMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewJasperLanguagesMenuBinding>inflateInternal(inflater, R.layout.view_jasper_languages_menu, null, false, component);
  }

  @NonNull
  public static ViewJasperLanguagesMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJasperLanguagesMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type. view should be the root inflated from
    // the languages menu layout.
    return (ViewJasperLanguagesMenuBinding)bind(component, view, R.layout.view_jasper_languages_menu);
  }
}
