/*
 * Wraps the inflated baselist_content_item layout, whose root is a ConstraintLayout, and exposes
 * four required children. They are a poster image of the AspectRatioImageView type, a small image
 * view, a LinearLayout and a title TextView. Both inflate overloads inflate the layout unattached,
 * attach it only on request, and then call bind. bind looks the four views up in declaration order
 * and builds the binding only when all four are found. The first ID that is missing is named in a
 * NullPointerException.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class BaselistContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioImageView imgPoster;

  @NonNull
  public final AppCompatImageView ivFlagTitleRedDot;

  @NonNull
  public final LinearLayout layoutWeeklyUpdatedEpisodeIndicator;

  @NonNull
  public final TextView textFlagTitle;

  private BaselistContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioImageView imgPoster, @NonNull AppCompatImageView ivFlagTitleRedDot,
      @NonNull LinearLayout layoutWeeklyUpdatedEpisodeIndicator,
      @NonNull TextView textFlagTitle) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.ivFlagTitleRedDot = ivFlagTitleRedDot;
    this.layoutWeeklyUpdatedEpisodeIndicator = layoutWeeklyUpdatedEpisodeIndicator;
    this.textFlagTitle = textFlagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaselistContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item is not attached and its root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaselistContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; an attach the caller asks for is
    // done by addView so bind never sees the parent.
    View root = inflater.inflate(R.layout.baselist_content_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaselistContentItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the error path can report it.
    int id;
    missingId: {
      id = R.id.img_poster;
      // findChildViewById returns null when no view under the root has this ID. If the found view
      // is not an AspectRatioImageView, the assignment throws ClassCastException instead.
      AspectRatioImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_flag_title_red_dot;
      AppCompatImageView ivFlagTitleRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagTitleRedDot == null) {
        break missingId;
      }

      id = R.id.layout_weekly_updated_episode_indicator;
      LinearLayout layoutWeeklyUpdatedEpisodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeeklyUpdatedEpisodeIndicator == null) {
        break missingId;
      }

      id = R.id.text_flag_title;
      TextView textFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFlagTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups have passed.
      return new BaselistContentItemBinding((ConstraintLayout) rootView, imgPoster,
          ivFlagTitleRedDot, layoutWeeklyUpdatedEpisodeIndicator, textFlagTitle);
    }
    // Reached only through a break. The message names the first of the four IDs, in lookup order,
    // that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
