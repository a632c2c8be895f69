/*
 * Wraps a row layout whose root is itself a BondHorizontalRecyclerView, so no child lookup is
 * needed. bind checks the root for null, casts it, and stores the same view as both the root and
 * recyclerContentView.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.widget.BondHorizontalRecyclerView;

public final class RowContentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final BondHorizontalRecyclerView rootView;

  /**
   * Same object as rootView; both are set from the one cast in bind.
   */
  @NonNull
  public final BondHorizontalRecyclerView recyclerContentView;

  private RowContentRecyclerViewBinding(@NonNull BondHorizontalRecyclerView rootView,
      @NonNull BondHorizontalRecyclerView recyclerContentView) {
    this.rootView = rootView;
    this.recyclerContentView = recyclerContentView;
  }

  @Override
  @NonNull
  public BondHorizontalRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_content_recycler_view, parent, false);
    // Runs only when attachToParent is true; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentRecyclerViewBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null root fails with the message rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's top element to be a BondHorizontalRecyclerView; any other
    // type throws ClassCastException.
    BondHorizontalRecyclerView recyclerContentView = (BondHorizontalRecyclerView) rootView;

    // The one view fills both constructor parameters.
    return new RowContentRecyclerViewBinding(recyclerContentView, recyclerContentView);
  }
}
