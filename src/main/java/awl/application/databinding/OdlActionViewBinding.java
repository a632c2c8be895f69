/*
 * Gives typed access to the odl_action_view layout: a RelativeLayout root holding a main image, a
 * small image, a progress bar and an indeterminate progress bar. The inflate overloads create the
 * layout and pass its root to bind. bind looks up the four children by ID, in a fixed order, and
 * throws a NullPointerException naming the first that is absent, so a returned binding has every
 * view set.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class OdlActionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two separate ProgressBar fields are held next to this image: one for the progress bar and one
   * for the indeterminate progress bar. Each has its own ID and must be present.
   */
  @NonNull
  public final ImageView odlActionViewMainImage;

  @NonNull
  public final ProgressBar odlActionViewProgressBar;

  @NonNull
  public final ProgressBar odlActionViewProgressBarIndeterminate;

  @NonNull
  public final ImageView odlActionViewSmallImage;

  private OdlActionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView odlActionViewMainImage, @NonNull ProgressBar odlActionViewProgressBar,
      @NonNull ProgressBar odlActionViewProgressBarIndeterminate,
      @NonNull ImageView odlActionViewSmallImage) {
    this.rootView = rootView;
    this.odlActionViewMainImage = odlActionViewMainImage;
    this.odlActionViewProgressBar = odlActionViewProgressBar;
    this.odlActionViewProgressBarIndeterminate = odlActionViewProgressBarIndeterminate;
    this.odlActionViewSmallImage = odlActionViewSmallImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdlActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdlActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so bind gets the layout root rather than the
    // parent. When attachToParent is true, parent receives it through addView and must not be
    // null.
    View root = inflater.inflate(R.layout.odl_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdlActionViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is main image, progress bar, indeterminate progress bar, then small image.
    // If only the small image is missing, the first three lookups pass, id ends as
    // R.id.odlActionView_smallImage, and that name appears in the message.
    missingId: {
      id = R.id.odlActionView_mainImage;
      ImageView odlActionViewMainImage = ViewBindings.findChildViewById(rootView, id);
      if (odlActionViewMainImage == null) {
        break missingId;
      }

      id = R.id.odlActionView_progressBar;
      ProgressBar odlActionViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (odlActionViewProgressBar == null) {
        break missingId;
      }

      // The indeterminate bar has its own ID. Finding the other progress bar does not satisfy this
      // check.
      id = R.id.odlActionView_progressBar_indeterminate;
      ProgressBar odlActionViewProgressBarIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (odlActionViewProgressBarIndeterminate == null) {
        break missingId;
      }

      id = R.id.odlActionView_smallImage;
      ImageView odlActionViewSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (odlActionViewSmallImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new OdlActionViewBinding((RelativeLayout) rootView, odlActionViewMainImage,
          odlActionViewProgressBar, odlActionViewProgressBarIndeterminate, odlActionViewSmallImage);
    }
    // This is reached only by a break, with id set to the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
