/*
 * Declares the data-binding class for the category fragment layout, holding seven view references
 * that a subclass fills from the bound tree. Unlike the plain view bindings, it extends
 * ViewDataBinding: the inflate and bind overloads hand the layout id and a binding component to
 * the data binding runtime, which creates the concrete instance. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Each of them forwards to a deprecated
 * component-taking version.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final FrameLayout frameLayoutMyLibrary;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CategoryRecyclerView rvList;

  /**
   * _root is the bound tree's root view. _localFieldCount tells ViewDataBinding how many
   * observable fields to track for this binding.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView focusBaitBottom, AppCompatTextView focusBaitTop,
      FrameLayout frameLayoutMyLibrary, FrameLayout layoutPlaceholder, ProgressBar pbPageLoad,
      RelativeLayout rootLayout, CategoryRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitTop = focusBaitTop;
    this.frameLayoutMyLibrary = frameLayoutMyLibrary;
    this.layoutPlaceholder = layoutPlaceholder;
    this.pbPageLoad = pbPageLoad;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call; it is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_category, attaching it to root only if
    // attachToRoot is true, and binds the result for that layout id.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id. The cast fails if the view
    // maps to another binding class.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
