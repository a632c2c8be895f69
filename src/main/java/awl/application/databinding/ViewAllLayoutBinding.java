/*
 * Binds the view-all layout, a LinearLayout root with two TextView children. bind looks up
 * text_item_count then text_view_all and throws a NullPointerException naming the first missing
 * one; the root itself fills the third field, so it needs no lookup.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ViewAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemCount;

  @NonNull
  public final TextView textViewAll;

  /**
   * Same object as rootView; bind assigns the root to both, so this public field gives callers the
   * root with its LinearLayout type.
   */
  @NonNull
  public final LinearLayout viewAllLayout;

  private ViewAllLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textItemCount,
      @NonNull TextView textViewAll, @NonNull LinearLayout viewAllLayout) {
    this.rootView = rootView;
    this.textItemCount = textItemCount;
    this.textViewAll = textViewAll;
    this.viewAllLayout = viewAllLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToRoot stays false so bind receives the layout
    // root, and attaching is done next on request.
    View root = inflater.inflate(R.layout.view_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.text_item_count;
      TextView textItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textItemCount == null) {
        break missingId;
      }

      id = R.id.text_view_all;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // The root cannot be missing, so it is cast rather than looked up; this runs after both
      // child lookups, so a non-LinearLayout root throws ClassCastException only once both
      // TextViews were found.
      LinearLayout viewAllLayout = (LinearLayout) rootView;

      return new ViewAllLayoutBinding((LinearLayout) rootView, textItemCount, textViewAll,
          viewAllLayout);
    }
    // With lookups in order, a layout lacking only text_view_all reports that ID, since
    // text_item_count was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
