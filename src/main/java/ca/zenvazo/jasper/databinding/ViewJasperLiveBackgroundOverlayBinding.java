/*
 * Binds the live background layout, whose one child, the background image, must sit under the root
 * ConstraintLayout. inflate creates the root, optionally adds it to the parent, and hands it to
 * bind. bind looks up the image by ID and fails with its resource name if the image is absent.
 */
package ca.zenvazo.jasper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.zenvazo.jasper.R;

/**
 * The background image shown behind live content.
 */
public final class ViewJasperLiveBackgroundOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveBackgroundImage;

  private ViewJasperLiveBackgroundOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView liveBackgroundImage) {
    this.rootView = rootView;
    this.liveBackgroundImage = liveBackgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJasperLiveBackgroundOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJasperLiveBackgroundOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind casts;
    // attaching is done just after, when asked.
    View root = inflater.inflate(R.layout.view_jasper_live_background_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJasperLiveBackgroundOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id holding its ID, so the exception names it.
    int id;
    missingId: {
      id = R.id.liveBackgroundImage;
      // A view of a type other than ImageView under this ID throws ClassCastException on
      // assignment.
      ImageView liveBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (liveBackgroundImage == null) {
        break missingId;
      }

      return new ViewJasperLiveBackgroundOverlayBinding((ConstraintLayout) rootView, liveBackgroundImage);
    }
    // Reached only when the image lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
