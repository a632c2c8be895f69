/*
 * Holds typed references to the views of the d2_list_row_item layout: a GridLayout root, a linear
 * layout, a gradient view, a play button, a watch-progress bar and three text views. Both inflate
 * overloads create the layout and pass the root to bind. Callers that already have an inflated
 * view can call bind directly. bind looks up each required child by id once and throws on the
 * first one that is absent. The private constructor stores the results in final fields, so reading
 * a view later needs no further lookup.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

public final class D2ListRowItemBinding implements ViewBinding {
  /**
   * Holds the same object as rootView, because bind casts the one root view and passes it for both
   * parameters.
   */
  @NonNull
  public final GridLayout d2ListRowItem;

  @NonNull
  public final LinearLayout d2ListRowItemLinearlayout;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageButton ibEpisodePlay;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final AppCompatTextView txtDurationLeft;

  @NonNull
  public final AppCompatTextView txtEpisodeDescription;

  @NonNull
  public final AppCompatTextView txtEpisodeTitle;

  /**
   * Backs getRoot, which the ViewBinding interface requires; callers add this view to the screen.
   */
  @NonNull
  private final GridLayout rootView;

  private D2ListRowItemBinding(@NonNull GridLayout rootView, @NonNull GridLayout d2ListRowItem,
      @NonNull LinearLayout d2ListRowItemLinearlayout, @NonNull View gradientView,
      @NonNull AppCompatImageButton ibEpisodePlay, @NonNull ProgressBar pbWatchProgress,
      @NonNull AppCompatTextView txtDurationLeft, @NonNull AppCompatTextView txtEpisodeDescription,
      @NonNull AppCompatTextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.d2ListRowItem = d2ListRowItem;
    this.d2ListRowItemLinearlayout = d2ListRowItemLinearlayout;
    this.gradientView = gradientView;
    this.ibEpisodePlay = ibEpisodePlay;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: with a null parent, the root gets no layout params from a parent
    // and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. The root is attached explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.d2_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ListRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a GridLayout fails here with a ClassCastException, before any child is
      // looked up.
      GridLayout d2ListRowItem = (GridLayout) rootView;

      // The lookups run in a fixed order, so if both gradient_view and ib_episode_play are absent,
      // the error names gradient_view.
      id = R.id.d2_list_row_item_linearlayout;
      LinearLayout d2ListRowItemLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (d2ListRowItemLinearlayout == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.ib_episode_play;
      AppCompatImageButton ibEpisodePlay = ViewBindings.findChildViewById(rootView, id);
      if (ibEpisodePlay == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration_left;
      AppCompatTextView txtDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationLeft == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      AppCompatTextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      AppCompatTextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, so every field of the binding is
      // non-null.
      return new D2ListRowItemBinding((GridLayout) rootView, d2ListRowItem,
          d2ListRowItemLinearlayout, gradientView, ibEpisodePlay, pbWatchProgress, txtDurationLeft,
          txtEpisodeDescription, txtEpisodeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
