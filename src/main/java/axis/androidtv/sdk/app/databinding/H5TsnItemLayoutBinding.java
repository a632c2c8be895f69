/*
 * Binds the h5_tsn_item_layout view tree to typed fields: title, schedule and bonus text, divider,
 * branded and lock images, an ImageContainer, a ProgressBar and a ConstraintLayout, all under a
 * RelativeLayout root. Either inflate overload builds the tree and then calls bind, which can also
 * be used directly on a view that is already inflated. bind checks ten child ids in order and
 * fails on the first one that is absent. standardListItemLayout needs no lookup because it is the
 * root itself. A built instance has every field set and holds no mutable state.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * The private constructor is reached only from bind, after every lookup has succeeded.
 */
public final class H5TsnItemLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView imgBranded;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView scheduleDetails;

  @NonNull
  public final TextView scheduleTime;

  /**
   * This is the same object as rootView, not a separate child; bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final TextView title;

  private H5TsnItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView bonusTitle,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView divider,
      @NonNull AppCompatImageView imgBranded, @NonNull ImageContainer imgContainer,
      @NonNull AppCompatImageView imgLock, @NonNull ProgressBar progressBar,
      @NonNull TextView scheduleDetails, @NonNull TextView scheduleTime,
      @NonNull RelativeLayout standardListItemLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.bonusTitle = bonusTitle;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.imgBranded = imgBranded;
    this.imgContainer = imgContainer;
    this.imgLock = imgLock;
    this.progressBar = progressBar;
    this.scheduleDetails = scheduleDetails;
    this.scheduleTime = scheduleTime;
    this.standardListItemLayout = standardListItemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static H5TsnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5TsnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; the
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.h5_tsn_item_layout, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5TsnItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Each failed check jumps past the return to the error code below, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.bonus_title;
      // The generic lookup has no type check of its own; assigning to TextView is what casts the
      // view, so a mismatched view class throws ClassCastException here.
      TextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_branded;
      AppCompatImageView imgBranded = ViewBindings.findChildViewById(rootView, id);
      if (imgBranded == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.schedule_details;
      TextView scheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetails == null) {
        break missingId;
      }

      id = R.id.schedule_time;
      TextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      // The root is used directly rather than found by id, so this step never breaks out. The cast
      // happens here, before the title lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if title is present.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new H5TsnItemLayoutBinding((RelativeLayout) rootView, bonusTitle, containerLayout,
          divider, imgBranded, imgContainer, imgLock, progressBar, scheduleDetails, scheduleTime,
          standardListItemLayout, title);
    }
    // Example: with progress_bar missing, the six lookups before it succeed, id still holds the
    // progress bar id when the break fires, and the thrown message gives its resource name.
    // schedule_details, schedule_time and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
