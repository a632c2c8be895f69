/*
 * Wraps the grid item layout, whose top view is itself the ImageView, so the binding's root and
 * its one image field are the same object. The inflate overloads inflate the layout and hand that
 * view to bind.
 */
package evdanix.awl.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evdanix.awl.auth.R;

public final class AwlAuthFragmentBduGridItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgBduItem;

  private AwlAuthFragmentBduGridItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgBduItem) {
    this.rootView = rootView;
    this.imgBduItem = imgBduItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AwlAuthFragmentBduGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwlAuthFragmentBduGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.awl_auth_fragment_bdu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwlAuthFragmentBduGridItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null view is rejected here with an
    // explicit exception rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgBduItem = (ImageView) rootView;

    return new AwlAuthFragmentBduGridItemBinding((ImageView) rootView, imgBduItem);
  }
}
