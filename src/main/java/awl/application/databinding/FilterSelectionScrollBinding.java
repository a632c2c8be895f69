/*
 * Declares the binding for the scroll section of the filter selection screen. It holds a
 * NestedScrollView, a facet SelectionListView, a sorting SelectionListView and a bindable
 * presenter that supplies the items for both lists. The class is abstract, with setPresenter left
 * to FilterSelectionScrollBindingImpl. It is reached either on its own through the static inflate
 * and bind methods, or as the included binding held by FilterSelectionActivityLayoutBinding. The
 * overloads that take a component are deprecated, and the others pass DataBindingUtil's default
 * component.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import awl.application.R;
import awl.application.filters.presenter.FilterSelectionPresenter;
import awl.application.filters.views.SelectionListView;

public abstract class FilterSelectionScrollBinding extends ViewDataBinding {
  @NonNull
  public final SelectionListView facetSelectionListView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Presenter whose facet and sorting item lists feed the two lists; while it is null, both lists
   * are handed null data.
   */
  @Bindable
  protected FilterSelectionPresenter mPresenter;

  @NonNull
  public final SelectionListView sortingSelectionListView;

  /**
   * Callers pass 1 as the local field count, the single slot the presenter registers in.
   */
  protected FilterSelectionScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionListView facetSelectionListView, NestedScrollView nestedScrollView,
      SelectionListView sortingSelectionListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facetSelectionListView = facetSelectionListView;
    this.nestedScrollView = nestedScrollView;
    this.sortingSelectionListView = sortingSelectionListView;
  }

  /**
   * Implementations record the presenter and schedule a rebind; the lists change on the next
   * binding pass, not inside this call.
   */
  public abstract void setPresenter(@Nullable FilterSelectionPresenter presenter);

  @Nullable
  public FilterSelectionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FilterSelectionScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<FilterSelectionScrollBinding>inflateInternal(inflater, R.layout.filter_selection_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSelectionScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FilterSelectionScrollBinding>inflateInternal(inflater, R.layout.filter_selection_scroll, null, false, component);
  }

  @NonNull
  public static FilterSelectionScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterSelectionScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (FilterSelectionScrollBinding)bind(component, view, R.layout.filter_selection_scroll);
  }
}
