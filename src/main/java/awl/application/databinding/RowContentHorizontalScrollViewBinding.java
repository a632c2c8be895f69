/*
 * Binds a horizontally scrolling row: a HorizontalScrollView root and the LinearLayout container
 * inside it. bind uses the root itself as the scroll view and looks up only the container by ID.
 * If the container is missing, bind throws a NullPointerException that names the container's ID.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class RowContentHorizontalScrollViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout horizontalScrollViewContainer;

  private RowContentHorizontalScrollViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout horizontalScrollViewContainer) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewContainer = horizontalScrollViewContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the attach, if requested, is
    // done below.
    View root = inflater.inflate(R.layout.row_content_horizontal_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentHorizontalScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll view is the root itself, obtained by cast because ID lookup searches only
      // children. A root of another type throws ClassCastException here, before any lookup.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      // The only lookup, so the error path can only ever name horizontal_scroll_view_container.
      id = R.id.horizontal_scroll_view_container;
      LinearLayout horizontalScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewContainer == null) {
        break missingId;
      }

      // The root is passed both as the root and as horizontalScrollView.
      return new RowContentHorizontalScrollViewBinding((HorizontalScrollView) rootView,
          horizontalScrollView, horizontalScrollViewContainer);
    }
    // Reached only when the container is missing; the message ends in
    // id/horizontal_scroll_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
