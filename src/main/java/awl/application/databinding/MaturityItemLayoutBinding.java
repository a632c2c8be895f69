/*
 * Binds the maturity_item_layout layout, whose root is itself a MaturityItemLayout. bind
 * null-checks and casts the root, then stores that one view as both rootView and maturityItemView,
 * so getRoot and the public field return the same object.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.widget.MaturityItemLayout;

public final class MaturityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaturityItemLayout rootView;

  @NonNull
  public final MaturityItemLayout maturityItemView;

  private MaturityItemLayoutBinding(@NonNull MaturityItemLayout rootView,
      @NonNull MaturityItemLayout maturityItemView) {
    this.rootView = rootView;
    this.maturityItemView = maturityItemView;
  }

  @Override
  @NonNull
  public MaturityItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaturityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaturityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maturity_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaturityItemLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because the later casts would accept null and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, and a root of another class throws ClassCastException here.
    MaturityItemLayout maturityItemView = (MaturityItemLayout) rootView;

    return new MaturityItemLayoutBinding((MaturityItemLayout) rootView, maturityItemView);
  }
}
