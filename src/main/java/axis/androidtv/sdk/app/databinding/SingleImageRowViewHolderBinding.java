/*
 * Binds a row layout whose root is a CustomRelativeLayout holding one ImageContainer. inflate
 * inflates the layout and passes its root to bind. bind requires img_container to be present and
 * reuses the root itself as singleImageRowLayout, so rootView and singleImageRowLayout are the
 * same object.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class SingleImageRowViewHolderBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final CustomRelativeLayout singleImageRowLayout;

  private SingleImageRowViewHolderBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ImageContainer imgContainer, @NonNull CustomRelativeLayout singleImageRowLayout) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.singleImageRowLayout = singleImageRowLayout;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageRowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageRowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_image_row_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageRowViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If img_container is not found, control breaks out of this block to the throw, and id still
    // names the view that failed.
    missingId: {
      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CustomRelativeLayout.
      CustomRelativeLayout singleImageRowLayout = (CustomRelativeLayout) rootView;

      return new SingleImageRowViewHolderBinding((CustomRelativeLayout) rootView, imgContainer,
          singleImageRowLayout);
    }
    // The exception message ends with the full resource name of the absent view, such as the
    // "package:id/img_container" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
