/*
 * Wraps an inflated row-header layout and gives typed access to its LinearLayout root, a nested
 * text layout, a lock icon, and title and summary text views. Both inflate overloads end in bind,
 * and bind can also be called directly on a root view that already exists. bind looks up each
 * child by ID in a fixed order. It either builds the holder or throws, naming the first ID it
 * could not find. The view fields are final and never change after construction.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class RowHeaderUpsellWithTitleAndSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerTextLayout;

  @NonNull
  public final ImageView iconLockSeason;

  @NonNull
  public final TextView upsellContentRowSummary;

  @NonNull
  public final TextView upsellContentRowTitle;

  private RowHeaderUpsellWithTitleAndSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerTextLayout, @NonNull ImageView iconLockSeason,
      @NonNull TextView upsellContentRowSummary, @NonNull TextView upsellContentRowTitle) {
    this.rootView = rootView;
    this.headerTextLayout = headerTextLayout;
    this.iconLockSeason = iconLockSeason;
    this.upsellContentRowSummary = upsellContentRowSummary;
    this.upsellContentRowTitle = upsellContentRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderUpsellWithTitleAndSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderUpsellWithTitleAndSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params. Attaching happens separately below and only when asked for. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.row_header_upsell_with_title_and_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderUpsellWithTitleAndSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the ID tried last, so the exception names the first missing view. For example, if both the
    // icon and the summary are missing, the message names icon_lock_season.
    missingId: {
      id = R.id.header_text_layout;
      LinearLayout headerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTextLayout == null) {
        break missingId;
      }

      id = R.id.icon_lock_season;
      ImageView iconLockSeason = ViewBindings.findChildViewById(rootView, id);
      if (iconLockSeason == null) {
        break missingId;
      }

      id = R.id.upsell_content_row_summary;
      TextView upsellContentRowSummary = ViewBindings.findChildViewById(rootView, id);
      if (upsellContentRowSummary == null) {
        break missingId;
      }

      id = R.id.upsell_content_row_title;
      TextView upsellContentRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (upsellContentRowTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, not the missing-view error.
      return new RowHeaderUpsellWithTitleAndSummaryBinding((LinearLayout) rootView,
          headerTextLayout, iconLockSeason, upsellContentRowSummary, upsellContentRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
