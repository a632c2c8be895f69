/*
 * Wraps an inflated row-header layout with a ConstraintLayout root, a show-all icon, and three
 * text views: a title, an item count and a subtitle. Both inflate overloads inflate the layout
 * detached and optionally add it to the parent, then hand the root to bind. bind finds each child
 * by ID in field order. It returns a holder only when all four are present; otherwise it throws
 * with the resource name of the first missing one.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class RowHeaderWithTitleAndItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView showAllIcon;

  @NonNull
  public final TextView textContentRowTitle;

  @NonNull
  public final TextView textContentRowTitleItemCount;

  @NonNull
  public final TextView tvContentRowSubTitle;

  private RowHeaderWithTitleAndItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView showAllIcon, @NonNull TextView textContentRowTitle,
      @NonNull TextView textContentRowTitleItemCount, @NonNull TextView tvContentRowSubTitle) {
    this.rootView = rootView;
    this.showAllIcon = showAllIcon;
    this.textContentRowTitle = textContentRowTitle;
    this.textContentRowTitleItemCount = textContentRowTitleItemCount;
    this.tvContentRowSubTitle = tvContentRowSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderWithTitleAndItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderWithTitleAndItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater does not add the view. The explicit
    // addView below does that, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.row_header_with_title_and_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderWithTitleAndItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break, id names the view that
    // was missing. If show_all_icon is present but text_content_row_title is not, the message
    // names text_content_row_title. The later IDs are never tried.
    missingId: {
      id = R.id.show_all_icon;
      ImageView showAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (showAllIcon == null) {
        break missingId;
      }

      id = R.id.text_content_row_title;
      TextView textContentRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textContentRowTitle == null) {
        break missingId;
      }

      id = R.id.text_content_row_title_item_count;
      TextView textContentRowTitleItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textContentRowTitleItemCount == null) {
        break missingId;
      }

      id = R.id.tv_content_row_sub_title;
      TextView tvContentRowSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRowSubTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other top element fails here with
      // ClassCastException rather than the missing-view message.
      return new RowHeaderWithTitleAndItemsBinding((ConstraintLayout) rootView, showAllIcon,
          textContentRowTitle, textContentRowTitleItemCount, tvContentRowSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
