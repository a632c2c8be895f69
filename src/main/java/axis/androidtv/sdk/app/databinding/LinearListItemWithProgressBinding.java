/*
 * Gives typed, non-null handles to the views of the linear_list_item_with_progress layout: a row
 * with an image container, logo, gradient, two guidelines, title, episode description, duration,
 * short code, a schedule icon and a watch-progress bar. Callers either inflate the layout through
 * one of the inflate methods or pass an already inflated view to bind. Both paths end in bind,
 * which looks up every required child by id and hands them to the private constructor. If any
 * child is absent, bind throws instead of returning a partial binding.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

/**
 * Instances are created only through bind, so each field is set once to a view that was actually
 * found; callers read the public final fields directly instead of calling findViewById themselves.
 */
public final class LinearListItemWithProgressBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; it is the same object as linearListItem.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot refer to the
   * same view.
   */
  @NonNull
  public final LinearLayoutCompat linearListItem;

  @NonNull
  public final LinearLayoutCompat metadataContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final ImageView playSchedule;

  @NonNull
  public final ConstraintLayout txtChannelLogoContainer;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtEpisodeDescription;

  @NonNull
  public final ConstraintLayout txtLogoContainer;

  @NonNull
  public final AppCompatTextView txtShortCode;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final Guideline verticalGuideline;

  private LinearListItemWithProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View gradientView, @NonNull Guideline horizontalGuideline,
      @NonNull CustomImageContainer imgContainer, @NonNull ImageView imgLogo,
      @NonNull LinearLayoutCompat linearListItem, @NonNull LinearLayoutCompat metadataContainer,
      @NonNull ProgressBar pbWatchProgress, @NonNull ImageView playSchedule,
      @NonNull ConstraintLayout txtChannelLogoContainer, @NonNull AppCompatTextView txtDuration,
      @NonNull AppCompatTextView txtEpisodeDescription,
      @NonNull ConstraintLayout txtLogoContainer, @NonNull AppCompatTextView txtShortCode,
      @NonNull AppCompatTextView txtTitle, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.horizontalGuideline = horizontalGuideline;
    this.imgContainer = imgContainer;
    this.imgLogo = imgLogo;
    this.linearListItem = linearListItem;
    this.metadataContainer = metadataContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.playSchedule = playSchedule;
    this.txtChannelLogoContainer = txtChannelLogoContainer;
    this.txtDuration = txtDuration;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtLogoContainer = txtLogoContainer;
    this.txtShortCode = txtShortCode;
    this.txtTitle = txtTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from; use
   * the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static LinearListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than the parent, and
    // attaching is done by hand below; passing parent still lets the inflater create layout params
    // for the root that suit the parent's type.
    View root = inflater.inflate(R.layout.linear_list_item_with_progress, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearListItemWithProgressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the exception below reports.
    int id;
    // Each of the fourteen lookups breaks out of this block on null; only when all are found does
    // the return inside run, and the first missing id in this order is the one reported.
    missingId: {
      id = R.id.gradient_view;
      // The view type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException at the assignment rather than yielding null.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.img_container;
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, not the
      // missing-view exception.
      LinearLayoutCompat linearListItem = (LinearLayoutCompat) rootView;

      id = R.id.metadataContainer;
      LinearLayoutCompat metadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (metadataContainer == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.play_schedule;
      ImageView playSchedule = ViewBindings.findChildViewById(rootView, id);
      if (playSchedule == null) {
        break missingId;
      }

      id = R.id.txt_channel_logo_container;
      ConstraintLayout txtChannelLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelLogoContainer == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      AppCompatTextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_logo_container;
      ConstraintLayout txtLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoContainer == null) {
        break missingId;
      }

      id = R.id.txt_short_code;
      AppCompatTextView txtShortCode = ViewBindings.findChildViewById(rootView, id);
      if (txtShortCode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the first two constructor arguments are
      // the same object.
      return new LinearListItemWithProgressBinding((LinearLayoutCompat) rootView, gradientView,
          horizontalGuideline, imgContainer, imgLogo, linearListItem, metadataContainer,
          pbWatchProgress, playSchedule, txtChannelLogoContainer, txtDuration,
          txtEpisodeDescription, txtLogoContainer, txtShortCode, txtTitle, verticalGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking txt_duration passes the eight lookups before it, breaks on the
    // ninth, and the message ends with the resource name of txt_duration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
