/*
 * Binds the player channel item layout, a RelativeLayout root whose children show a channel's
 * images, lock state, progress and schedule text. inflate builds the layout, optionally adds it to
 * a parent, and hands the root to bind. bind finds each view by id in turn and either returns an
 * instance holding all eight or throws, naming the first id it failed to find. The root and every
 * view reference are fixed at construction, so a binding always refers to the hierarchy it was
 * built from.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

public final class PlayerChannelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final AppCompatImageView imgBranded;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView scheduleDetails;

  @NonNull
  public final AppCompatTextView scheduleTime;

  @NonNull
  public final AppCompatTextView title;

  private PlayerChannelItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull AppCompatImageView imgBranded,
      @NonNull ImageContainer imgContainer, @NonNull ImageView imgLock,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView scheduleDetails,
      @NonNull AppCompatTextView scheduleTime, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgBranded = imgBranded;
    this.imgContainer = imgContainer;
    this.imgLock = imgLock;
    this.progressBar = progressBar;
    this.scheduleDetails = scheduleDetails;
    this.scheduleTime = scheduleTime;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, so the returned root is
    // always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.player_channel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerChannelItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup; a null result exits with id naming the missing view,
    // and only a full pass reaches the constructor.
    missingId: {
      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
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
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // This id comes from an R class in another package rather than this module's R, so the
      // layout must give the bar that package's id for the lookup to succeed.
      id = ca.ctv.ctvgo.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.schedule_details;
      AppCompatTextView scheduleDetails = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDetails == null) {
        break missingId;
      }

      id = R.id.schedule_time;
      AppCompatTextView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a RelativeLayout then
      // throws ClassCastException instead of the missing-view error.
      return new PlayerChannelItemLayoutBinding((RelativeLayout) rootView, containerLayout,
          imgBranded, imgContainer, imgLock, progressBar, scheduleDetails, scheduleTime, title);
    }
    // Builds the message from the resource name of the id that was current when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
