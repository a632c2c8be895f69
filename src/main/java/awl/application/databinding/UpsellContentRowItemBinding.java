/*
 * Wraps the upsell content row layout, whose root view is itself an UpsellItemLayout, so binding
 * needs no child lookups, only a null check and a cast. Both inflate overloads end in bind, which
 * returns a holder exposing that root through getRoot.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.row.upsell.UpsellItemLayout;

public final class UpsellContentRowItemBinding implements ViewBinding {
  @NonNull
  private final UpsellItemLayout rootView;

  private UpsellContentRowItemBinding(@NonNull UpsellItemLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public UpsellItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellContentRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellContentRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.upsell_content_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellContentRowItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpsellContentRowItemBinding((UpsellItemLayout) rootView);
  }
}
