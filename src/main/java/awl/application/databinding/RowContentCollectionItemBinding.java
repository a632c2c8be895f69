/*
 * Wraps the collection item row, whose root is itself a CollectionsItemLayout and which has no
 * child views bound by ID. bind only checks the root for null and casts it, so it can fail only
 * with a NullPointerException named rootView or a ClassCastException for a root of another type.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.collections.CollectionsItemLayout;

public final class RowContentCollectionItemBinding implements ViewBinding {
  @NonNull
  private final CollectionsItemLayout rootView;

  private RowContentCollectionItemBinding(@NonNull CollectionsItemLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CollectionsItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params; the attach, when requested, follows separately.
    View root = inflater.inflate(R.layout.row_content_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentCollectionItemBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null root fails here with the message
    // rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a CollectionsItemLayout.
    return new RowContentCollectionItemBinding((CollectionsItemLayout) rootView);
  }
}
