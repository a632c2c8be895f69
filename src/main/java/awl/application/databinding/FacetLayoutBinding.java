/*
 * Declares the data-binding contract for the facet row: two bindable variables, a click listener
 * and the content item it shows. The setters are abstract, and their implementation records the
 * change and schedules a rebind. All inflate and bind overloads resolve through the data-binding
 * library by layout id, using the default binding component unless one is passed explicitly.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import awl.application.R;
import awl.application.filters.adapters.SelectionAdapter;

import bond.raace.model.ContentItem;

public abstract class FacetLayoutBinding extends ViewDataBinding {

  @Bindable
  protected SelectionAdapter.SelectionClickListener mCallback;

  @Bindable
  protected ContentItem mContentItem;

  protected FacetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable SelectionAdapter.SelectionClickListener callback);

  @Nullable
  public SelectionAdapter.SelectionClickListener getCallback() {
    return mCallback;
  }

  public abstract void setContentItem(@Nullable ContentItem contentItem);

  @Nullable
  public ContentItem getContentItem() {
    return mContentItem;
  }

  @NonNull
  public static FacetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the default component, so callers normally never pass
    // one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FacetLayoutBinding>inflateInternal(inflater, R.layout.facet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FacetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacetLayoutBinding>inflateInternal(inflater, R.layout.facet_layout, null, false, component);
  }

  public static FacetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding registered for facet_layout. The cast assumes that binding
    // extends this class.
    return (FacetLayoutBinding)bind(component, view, R.layout.facet_layout);
  }
}
