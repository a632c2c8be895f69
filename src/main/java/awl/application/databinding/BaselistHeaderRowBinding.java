/*
 * Binds the baselist_header_row layout, whose root view is itself a
 * TitleAndItemCountHeaderRowLayout and which has no child lookups. Both inflate overloads inflate
 * the layout unattached, attach it only on request, and hand the root to bind. bind casts that
 * root, and the binding exposes it both through getRoot() and through baselistHeaderRowView.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.row.baselist.TitleAndItemCountHeaderRowLayout;

public final class BaselistHeaderRowBinding implements ViewBinding {
  @NonNull
  private final TitleAndItemCountHeaderRowLayout rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the only bound view.
   */
  @NonNull
  public final TitleAndItemCountHeaderRowLayout baselistHeaderRowView;

  private BaselistHeaderRowBinding(@NonNull TitleAndItemCountHeaderRowLayout rootView,
      @NonNull TitleAndItemCountHeaderRowLayout baselistHeaderRowView) {
    this.rootView = rootView;
    this.baselistHeaderRowView = baselistHeaderRowView;
  }

  @Override
  @NonNull
  public TitleAndItemCountHeaderRowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselistHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselistHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the header root; with true it would return the parent,
    // and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.baselist_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselistHeaderRowBinding bind(@NonNull View rootView) {
    // This is the only explicit check in bind, since no IDs are looked up; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TitleAndItemCountHeaderRowLayout.
    TitleAndItemCountHeaderRowLayout baselistHeaderRowView =
        (TitleAndItemCountHeaderRowLayout) rootView;

    return new BaselistHeaderRowBinding((TitleAndItemCountHeaderRowLayout) rootView,
        baselistHeaderRowView);
  }
}
