/*
 * Wraps the upsell row header layout, whose root is an UpsellHeaderRowLayout; inflate hands the
 * inflated view to bind, which checks it for null and casts it. The root is published twice,
 * privately through getRoot and as the public upsellHeaderRowView field, and both refer to the
 * same object.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.row.upsell.UpsellHeaderRowLayout;

public final class UpsellRowHeaderBinding implements ViewBinding {
  @NonNull
  private final UpsellHeaderRowLayout rootView;

  @NonNull
  public final UpsellHeaderRowLayout upsellHeaderRowView;

  private UpsellRowHeaderBinding(@NonNull UpsellHeaderRowLayout rootView,
      @NonNull UpsellHeaderRowLayout upsellHeaderRowView) {
    this.rootView = rootView;
    this.upsellHeaderRowView = upsellHeaderRowView;
  }

  @NonNull
  @Override
  public UpsellHeaderRowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upsell_row_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellRowHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException before any holder exists.
    UpsellHeaderRowLayout upsellHeaderRowView = (UpsellHeaderRowLayout) rootView;

    return new UpsellRowHeaderBinding((UpsellHeaderRowLayout) rootView, upsellHeaderRowView);
  }
}
