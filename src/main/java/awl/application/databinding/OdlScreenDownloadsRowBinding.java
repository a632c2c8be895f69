/*
 * Gives typed access to the odl_screen_downloads_row layout: a ConstraintLayout root holding two
 * Guidelines, an OdlActionView, a VideoPlayImageLayout and four TextViews for episode, stats,
 * status and title. Both inflate overloads produce the root and pass it to bind. bind resolves all
 * eight children by ID in a fixed order and throws a NullPointerException naming the first one
 * missing. A binding is built only when every lookup succeeds, so none of its fields is null.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.v4.odl.action.OdlActionView;
import awl.application.widget.playable.detail.VideoPlayImageLayout;

public final class OdlScreenDownloadsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so the two guidelines are found by ID like any other child. Both
   * are required, even though they only position the other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * This field holds the row's OdlActionView, the custom view class that the rest of the program
   * defines.
   */
  @NonNull
  public final OdlActionView odlScreenDownloadsRowAction;

  @NonNull
  public final TextView odlScreenDownloadsRowEpisode;

  /**
   * The row image is a VideoPlayImageLayout rather than a plain ImageView, so callers reach image
   * behavior through that class.
   */
  @NonNull
  public final VideoPlayImageLayout odlScreenDownloadsRowImage;

  @NonNull
  public final TextView odlScreenDownloadsRowStats;

  @NonNull
  public final TextView odlScreenDownloadsRowStatus;

  @NonNull
  public final TextView odlScreenDownloadsRowTitle;

  private OdlScreenDownloadsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull OdlActionView odlScreenDownloadsRowAction,
      @NonNull TextView odlScreenDownloadsRowEpisode,
      @NonNull VideoPlayImageLayout odlScreenDownloadsRowImage,
      @NonNull TextView odlScreenDownloadsRowStats,
      @NonNull TextView odlScreenDownloadsRowStatus, @NonNull TextView odlScreenDownloadsRowTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.odlScreenDownloadsRowAction = odlScreenDownloadsRowAction;
    this.odlScreenDownloadsRowEpisode = odlScreenDownloadsRowEpisode;
    this.odlScreenDownloadsRowImage = odlScreenDownloadsRowImage;
    this.odlScreenDownloadsRowStats = odlScreenDownloadsRowStats;
    this.odlScreenDownloadsRowStatus = odlScreenDownloadsRowStatus;
    this.odlScreenDownloadsRowTitle = odlScreenDownloadsRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdlScreenDownloadsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdlScreenDownloadsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value passed to bind is the row's ConstraintLayout root.
    // With attachToParent true, the root is added to parent by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.odl_screen_downloads_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdlScreenDownloadsRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared: guideline2, guideline3, action, episode,
    // image, stats, status, title. Each step sets id first, so a break carries the failing ID to
    // the error path.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.odlScreenDownloadsRow_action;
      OdlActionView odlScreenDownloadsRowAction = ViewBindings.findChildViewById(rootView, id);
      if (odlScreenDownloadsRowAction == null) {
        break missingId;
      }

      // The four TextView lookups are separate checks. For example, if episode, image and stats
      // are found but status is not, id is R.id.odlScreenDownloadsRow_status when the break
      // happens.
      id = R.id.odlScreenDownloadsRow_episode;
      TextView odlScreenDownloadsRowEpisode = ViewBindings.findChildViewById(rootView, id);
      if (odlScreenDownloadsRowEpisode == null) {
        break missingId;
      }

      // findChildViewById searches every descendant of the root, so this view can be nested at any
      // depth inside the row.
      id = R.id.odlScreenDownloadsRow_image;
      VideoPlayImageLayout odlScreenDownloadsRowImage = ViewBindings.findChildViewById(rootView, id);
      if (odlScreenDownloadsRowImage == null) {
        break missingId;
      }

      id = R.id.odlScreenDownloadsRow_stats;
      TextView odlScreenDownloadsRowStats = ViewBindings.findChildViewById(rootView, id);
      if (odlScreenDownloadsRowStats == null) {
        break missingId;
      }

      id = R.id.odlScreenDownloadsRow_status;
      TextView odlScreenDownloadsRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (odlScreenDownloadsRowStatus == null) {
        break missingId;
      }

      id = R.id.odlScreenDownloadsRow_title;
      TextView odlScreenDownloadsRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (odlScreenDownloadsRowTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise. The constructor receives the eight children in declaration order.
      return new OdlScreenDownloadsRowBinding((ConstraintLayout) rootView, guideline2, guideline3,
          odlScreenDownloadsRowAction, odlScreenDownloadsRowEpisode, odlScreenDownloadsRowImage,
          odlScreenDownloadsRowStats, odlScreenDownloadsRowStatus, odlScreenDownloadsRowTitle);
    }
    // The missing ID is turned into its resource name so the exception shows which view the layout
    // lacks, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
