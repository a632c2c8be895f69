/*
 * Binds the filter bar, a ConstraintLayout root holding several views. These are a top bar, a
 * filter info area, a filter-and-sort label, a filter icon, counts of filters and of results, and
 * a facets RecyclerView with a RelativeLayout container. bind resolves all eight views by id in a
 * fixed order within one labeled block. The first failed lookup ends the block and raises a
 * NullPointerException naming that id. inflate always routes through bind, so a freshly inflated
 * bar gets the same checks as an existing view.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.filters.views.FacetsRecyclerView;

/**
 * Every public field is final and non-null once constructed, and construction happens only inside
 * bind after all lookups pass.
 */
public final class FilterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FacetsRecyclerView facetsRecyclerview;

  @NonNull
  public final RelativeLayout facetsRecyclerviewContainer;

  @NonNull
  public final TextView filterAndSort;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout filterInfo;

  @NonNull
  public final LinearLayout filterTopBar;

  @NonNull
  public final TextView numberOfFilters;

  @NonNull
  public final TextView numberOfResults;

  private FilterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FacetsRecyclerView facetsRecyclerview,
      @NonNull RelativeLayout facetsRecyclerviewContainer, @NonNull TextView filterAndSort,
      @NonNull ImageView filterIcon, @NonNull LinearLayout filterInfo,
      @NonNull LinearLayout filterTopBar, @NonNull TextView numberOfFilters,
      @NonNull TextView numberOfResults) {
    this.rootView = rootView;
    this.facetsRecyclerview = facetsRecyclerview;
    this.facetsRecyclerviewContainer = facetsRecyclerviewContainer;
    this.filterAndSort = filterAndSort;
    this.filterIcon = filterIcon;
    this.filterInfo = filterInfo;
    this.filterTopBar = filterTopBar;
    this.numberOfFilters = numberOfFilters;
    this.numberOfResults = numberOfResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the bar itself. Passing the parent still lets the
    // inflater build parent-specific layout params.
    View root = inflater.inflate(R.layout.filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBarBinding bind(@NonNull View rootView) {
    // This is updated before each lookup, so it always names the view whose lookup may break out
    // of the block.
    int id;
    missingId: {
      id = R.id.facets_recyclerview;
      // The facets list and its container are looked up separately by id, so the layout must
      // contain both.
      FacetsRecyclerView facetsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (facetsRecyclerview == null) {
        break missingId;
      }

      id = R.id.facets_recyclerview_container;
      RelativeLayout facetsRecyclerviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (facetsRecyclerviewContainer == null) {
        break missingId;
      }

      id = R.id.filter_and_sort;
      TextView filterAndSort = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSort == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_info;
      LinearLayout filterInfo = ViewBindings.findChildViewById(rootView, id);
      if (filterInfo == null) {
        break missingId;
      }

      id = R.id.filter_top_bar;
      LinearLayout filterTopBar = ViewBindings.findChildViewById(rootView, id);
      if (filterTopBar == null) {
        break missingId;
      }

      id = R.id.number_of_filters;
      TextView numberOfFilters = ViewBindings.findChildViewById(rootView, id);
      if (numberOfFilters == null) {
        break missingId;
      }

      id = R.id.number_of_results;
      TextView numberOfResults = ViewBindings.findChildViewById(rootView, id);
      if (numberOfResults == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new FilterBarBinding((ConstraintLayout) rootView, facetsRecyclerview,
          facetsRecyclerviewContainer, filterAndSort, filterIcon, filterInfo, filterTopBar,
          numberOfFilters, numberOfResults);
    }
    // The resource name carries package, type and entry, so the message ends in a readable form
    // such as id/number_of_results rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
