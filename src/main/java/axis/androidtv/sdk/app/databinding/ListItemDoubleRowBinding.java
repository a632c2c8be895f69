/*
 * Binds the list_item_double_row layout, which is smaller: a badge, an image container, the layout
 * that holds it, and a title, all inside a RelativeLayout root. inflate creates the row without
 * attaching it unless asked, then passes it to bind. bind resolves the four children in order and
 * throws a NullPointerException naming the first absent id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class ListItemDoubleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final AppCompatTextView titleView;

  private ListItemDoubleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull CustomImageContainer imgContainer,
      @NonNull RelativeLayout imgLayout, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDoubleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it directly after
   * inflation.
   */
  @NonNull
  public static ListItemDoubleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so root is the row itself and can
    // go straight to bind.
    View root = inflater.inflate(R.layout.list_item_double_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDoubleRowBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being looked up, so a break out of here carries the
    // failing id to the error path.
    missingId: {
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of any other type throws ClassCastException
      // here, after all four lookups have already succeeded.
      return new ListItemDoubleRowBinding((RelativeLayout) rootView, badgeView, imgContainer,
          imgLayout, titleView);
    }
    // If title_view were missing, id would be R.id.title_view, and its resource name would follow
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
