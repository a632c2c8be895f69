/*
 * Binds the collections header row, whose root is itself a CollectionsHeaderRowLayout and has no
 * child views to look up. inflate builds it from R.layout.collections_header_row, and bind only
 * checks and casts the root, then stores it twice.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.row.collections.CollectionsHeaderRowLayout;

public final class CollectionsHeaderRowBinding implements ViewBinding {
  @NonNull
  private final CollectionsHeaderRowLayout rootView;

  /**
   * This field refers to the same object as rootView.
   */
  @NonNull
  public final CollectionsHeaderRowLayout collectionsHeaderRowMainLayout;

  private CollectionsHeaderRowBinding(@NonNull CollectionsHeaderRowLayout rootView,
      @NonNull CollectionsHeaderRowLayout collectionsHeaderRowMainLayout) {
    this.rootView = rootView;
    this.collectionsHeaderRowMainLayout = collectionsHeaderRowMainLayout;
  }

  @Override
  @NonNull
  public CollectionsHeaderRowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collections_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsHeaderRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard. Casting null succeeds in Java, so
    // without the check a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is of another type.
    CollectionsHeaderRowLayout collectionsHeaderRowMainLayout = (CollectionsHeaderRowLayout) rootView;

    return new CollectionsHeaderRowBinding((CollectionsHeaderRowLayout) rootView, collectionsHeaderRowMainLayout);
  }
}
