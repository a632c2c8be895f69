/*
 * Wraps the filter screen layout, whose root is a ConstraintLayout, and holds typed references to
 * its filter bar, progress indicator and content frame. Callers either inflate the layout through
 * an inflate overload or pass an already inflated view to bind. Both routes end in bind, which
 * looks up each child by id. If a child cannot be found, bind throws a NullPointerException that
 * names the first missing id.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.filters.views.FilterView;
import awl.application.widget.CircularProgressBar;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterView filterBar;

  @NonNull
  public final CircularProgressBar filterInProgress;

  @NonNull
  public final FrameLayout filterRecyclerContentView;

  private FilterLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FilterView filterBar,
      @NonNull CircularProgressBar filterInProgress,
      @NonNull FrameLayout filterRecyclerContentView) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.filterInProgress = filterInProgress;
    this.filterRecyclerContentView = filterRecyclerContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that this method does the attaching itself; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.filter_bar;
      FilterView filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_in_progress;
      CircularProgressBar filterInProgress = ViewBindings.findChildViewById(rootView, id);
      if (filterInProgress == null) {
        break missingId;
      }

      id = R.id.filter_recycler_content_view;
      FrameLayout filterRecyclerContentView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerContentView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FilterLayoutBinding((ConstraintLayout) rootView, filterBar, filterInProgress,
          filterRecyclerContentView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
