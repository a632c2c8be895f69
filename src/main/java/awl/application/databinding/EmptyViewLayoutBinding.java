/*
 * Wraps the empty_view_layout tree, whose only referenced view is the root LinearLayout itself, so
 * bind does no child lookups and getRoot and viewAllLayout return the same object.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewAllLayout;

  private EmptyViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewAllLayout) {
    this.rootView = rootView;
    this.viewAllLayout = viewAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView; without it,
    // casting null would succeed and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout viewAllLayout = (LinearLayout) rootView;

    return new EmptyViewLayoutBinding((LinearLayout) rootView, viewAllLayout);
  }
}
