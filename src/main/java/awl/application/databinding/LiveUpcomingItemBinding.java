/*
 * Binds the live_upcoming_item layout: a LinearLayout root holding an AspectRatioImageView, a
 * premiere container, and four text views for premiere flag, start time, summary and title. The
 * inflate overloads load the layout and hand the root to bind. bind looks each child up by id in a
 * fixed order and builds the binding only if all six are found. The public fields are final, so a
 * binding keeps pointing at the views of the one tree it was built from.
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

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class LiveUpcomingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView imgUpcoming;

  @NonNull
  public final LinearLayout layoutPremiere;

  @NonNull
  public final TextView textPremiereFlag;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  private LiveUpcomingItemBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView imgUpcoming, @NonNull LinearLayout layoutPremiere,
      @NonNull TextView textPremiereFlag, @NonNull TextView textStartTime,
      @NonNull TextView textSummary, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgUpcoming = imgUpcoming;
    this.layoutPremiere = layoutPremiere;
    this.textPremiereFlag = textPremiereFlag;
    this.textStartTime = textStartTime;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveUpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_upcoming_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveUpcomingItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order: img_upcoming, layout_premiere, text_premiere_flag,
    // text_start_time, text_summary, text_title. The first one missing is the one reported, even
    // if later ones are missing too.
    missingId: {
      id = R.id.img_upcoming;
      // findChildViewById searches the root's children and everything below them but not the root
      // itself, so a matching view nested at any depth satisfies the lookup.
      AspectRatioImageView imgUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (imgUpcoming == null) {
        break missingId;
      }

      id = R.id.layout_premiere;
      LinearLayout layoutPremiere = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiere == null) {
        break missingId;
      }

      id = R.id.text_premiere_flag;
      TextView textPremiereFlag = ViewBindings.findChildViewById(rootView, id);
      if (textPremiereFlag == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reaching this return means every lookup above succeeded, and the root cast requires the
      // layout's outer element to be a LinearLayout.
      return new LiveUpcomingItemBinding((LinearLayout) rootView, imgUpcoming, layoutPremiere,
          textPremiereFlag, textStartTime, textSummary, textTitle);
    }
    // getResourceName turns the failing id into its full resource name; for example, a missing
    // text_title gives a message ending in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
