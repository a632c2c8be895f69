/*
 * Declares the data-binding holder for the library screen: a back-to-top text, two nested bindings
 * for included empty and unsigned layouts, a scrolling content area, a root FrameLayout, a
 * progress FrameLayout and a CustomCollectionRecycleView. The subclass fills these fields through
 * the protected constructor. The static inflate and bind methods resolve a concrete instance
 * through the ViewDataBinding machinery for the layout_my_library resource, using the default
 * DataBindingComponent unless one is passed.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomCollectionRecycleView;

public abstract class LayoutMyLibraryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backToTop;

  /**
   * Binding object for an included layout, not a plain View; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final LayoutMyLibraryEmptyBinding includeMyLibraryEmpty;

  @NonNull
  public final LayoutMyLibraryUnsignedBinding includeMyLibraryUnsigned;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final FrameLayout layoutMyLibrary;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final CustomCollectionRecycleView rvList;

  /**
   * _localFieldCount is how many observable fields the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected LayoutMyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backToTop, LayoutMyLibraryEmptyBinding includeMyLibraryEmpty,
      LayoutMyLibraryUnsignedBinding includeMyLibraryUnsigned, NestedScrollView layoutContent,
      FrameLayout layoutMyLibrary, FrameLayout progressBar, CustomCollectionRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTop = backToTop;
    this.includeMyLibraryEmpty = includeMyLibraryEmpty;
    this.includeMyLibraryUnsigned = includeMyLibraryUnsigned;
    this.layoutContent = layoutContent;
    this.layoutMyLibrary = layoutMyLibrary;
    this.progressBar = progressBar;
    this.rvList = rvList;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_my_library under root and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<LayoutMyLibraryBinding>inflateInternal(inflater, R.layout.layout_my_library, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<LayoutMyLibraryBinding>inflateInternal(inflater, R.layout.layout_my_library, null, false, component);
  }

  @NonNull
  public static LayoutMyLibraryBinding bind(@NonNull View view) {
    // Binds an existing view tree that must come from layout_my_library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the implementation registered for this layout id, so the result
    // is the concrete subclass cast back to this type.
    return (LayoutMyLibraryBinding)bind(component, view, R.layout.layout_my_library);
  }
}
