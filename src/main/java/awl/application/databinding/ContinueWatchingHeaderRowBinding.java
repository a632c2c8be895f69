/*
 * Wraps a continue_watching_header_row layout whose root is itself a
 * TitleAndItemCountHeaderRowLayout. There are no child lookups, so bind can fail only on a null
 * root or a root of the wrong type.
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

public final class ContinueWatchingHeaderRowBinding implements ViewBinding {
  @NonNull
  private final TitleAndItemCountHeaderRowLayout rootView;

  /**
   * The same object as rootView; the layout has no child views to bind, so headerView exposes the
   * root under a public name.
   */
  @NonNull
  public final TitleAndItemCountHeaderRowLayout headerView;

  private ContinueWatchingHeaderRowBinding(@NonNull TitleAndItemCountHeaderRowLayout rootView,
      @NonNull TitleAndItemCountHeaderRowLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public TitleAndItemCountHeaderRowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueWatchingHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinueWatchingHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; it is attached to only by the addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.continue_watching_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinueWatchingHeaderRowBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite the @NonNull annotation, so a null root fails with the
    // message rootView instead of somewhere later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here. There is no missing-view message,
    // because nothing is looked up by id.
    TitleAndItemCountHeaderRowLayout headerView = (TitleAndItemCountHeaderRowLayout) rootView;

    return new ContinueWatchingHeaderRowBinding((TitleAndItemCountHeaderRowLayout) rootView,
        headerView);
  }
}
