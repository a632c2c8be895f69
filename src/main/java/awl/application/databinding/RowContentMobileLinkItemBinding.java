/*
 * Wraps the mobile link item row, whose root is itself a MobileLinkItemLayout and which has no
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
import awl.application.collections.MobileLinkItemLayout;

public final class RowContentMobileLinkItemBinding implements ViewBinding {
  @NonNull
  private final MobileLinkItemLayout rootView;

  private RowContentMobileLinkItemBinding(@NonNull MobileLinkItemLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MobileLinkItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentMobileLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentMobileLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params; the attach, when requested, follows separately.
    View root = inflater.inflate(R.layout.row_content_mobile_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentMobileLinkItemBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null root fails here with the message
    // rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a MobileLinkItemLayout.
    return new RowContentMobileLinkItemBinding((MobileLinkItemLayout) rootView);
  }
}
