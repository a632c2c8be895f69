/*
 * Wraps the root of the h3_carousel_item layout and keeps typed references to its eighteen
 * required child views. These include schedule views (duration, empty-schedule image, no-schedule
 * text, live-now label), a progress bar, a subscribe button, a translucent view and an image
 * container. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every child and builds the binding through the private constructor, or throws
 * NullPointerException for the first id it cannot find. Because construction only happens after
 * every check passes, each public field is non-null and never reassigned.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageButton;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class H3CarouselItemBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot. Its RelativeLayout type relies on the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The divider is held as a text view, so code that sets its text or style can do so without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatTextView focusBaitBottom;

  @NonNull
  public final AppCompatTextView focusBaitLeft;

  @NonNull
  public final AppCompatTextView focusBaitRight;

  @NonNull
  public final AppCompatTextView focusBaitTop;

  @NonNull
  public final CustomImageContainer h3ImgContainer;

  @NonNull
  public final RelativeLayout h3ImgContainerLayout;

  @NonNull
  public final AppCompatTextView h3ScheduleDuration;

  @NonNull
  public final ImageView imgBranded;

  @NonNull
  public final ImageView imgEmptySchedule;

  @NonNull
  public final AppCompatTextView liveNow;

  @NonNull
  public final LinearLayout metaDataContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as CustomImageButton, so bind requires the view with the subscribe_layout id to be that
   * class or a subclass for the assignment to hold at runtime.
   */
  @NonNull
  public final CustomImageButton subscribeLayout;

  @NonNull
  public final View translucentView;

  @NonNull
  public final AppCompatTextView txtAssetDescription;

  @NonNull
  public final AppCompatTextView txtAssetTitle;

  @NonNull
  public final AppCompatTextView txtNoSchedule;

  /**
   * Private. bind is the only caller, and it passes only references that were checked for null.
   */
  private H3CarouselItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView divider,
      @NonNull AppCompatTextView focusBaitBottom, @NonNull AppCompatTextView focusBaitLeft,
      @NonNull AppCompatTextView focusBaitRight, @NonNull AppCompatTextView focusBaitTop,
      @NonNull CustomImageContainer h3ImgContainer, @NonNull RelativeLayout h3ImgContainerLayout,
      @NonNull AppCompatTextView h3ScheduleDuration, @NonNull ImageView imgBranded,
      @NonNull ImageView imgEmptySchedule, @NonNull AppCompatTextView liveNow,
      @NonNull LinearLayout metaDataContent, @NonNull ProgressBar progressBar,
      @NonNull CustomImageButton subscribeLayout, @NonNull View translucentView,
      @NonNull AppCompatTextView txtAssetDescription, @NonNull AppCompatTextView txtAssetTitle,
      @NonNull AppCompatTextView txtNoSchedule) {
    this.rootView = rootView;
    this.divider = divider;
    this.focusBaitBottom = focusBaitBottom;
    this.focusBaitLeft = focusBaitLeft;
    this.focusBaitRight = focusBaitRight;
    this.focusBaitTop = focusBaitTop;
    this.h3ImgContainer = h3ImgContainer;
    this.h3ImgContainerLayout = h3ImgContainerLayout;
    this.h3ScheduleDuration = h3ScheduleDuration;
    this.imgBranded = imgBranded;
    this.imgEmptySchedule = imgEmptySchedule;
    this.liveNow = liveNow;
    this.metaDataContent = metaDataContent;
    this.progressBar = progressBar;
    this.subscribeLayout = subscribeLayout;
    this.translucentView = translucentView;
    this.txtAssetDescription = txtAssetDescription;
    this.txtAssetTitle = txtAssetTitle;
    this.txtNoSchedule = txtNoSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H3CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach, which leaves the root without
    // parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H3CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false.
    // Attaching happens in the next step, and only when asked. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.h3_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views take the same checked path as views passed to bind from elsewhere.
    return bind(root);
  }

  /**
   * Works on any root that contains all eighteen ids, not only one returned by inflate.
   */
  @NonNull
  public static H3CarouselItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // On a miss, break exits this block with id still holding the id that was tried, and control
    // goes to the throw below. Lookups follow the order written, so only the first missing view is
    // reported. For example, if both live_now and txt_no_schedule are absent, the message names
    // live_now.
    missingId: {
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.focus_bait_bottom;
      AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitBottom == null) {
        break missingId;
      }

      // These two ids come from a different R class than the rest of the lookups, but each is
      // still an int id resolved the same way.
      id = ca.ctv.ctvgo.R.id.focus_bait_left;
      AppCompatTextView focusBaitLeft = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitLeft == null) {
        break missingId;
      }

      id = ca.ctv.ctvgo.R.id.focus_bait_right;
      AppCompatTextView focusBaitRight = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitRight == null) {
        break missingId;
      }

      id = R.id.focus_bait_top;
      AppCompatTextView focusBaitTop = ViewBindings.findChildViewById(rootView, id);
      if (focusBaitTop == null) {
        break missingId;
      }

      id = R.id.h3_img_container;
      CustomImageContainer h3ImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (h3ImgContainer == null) {
        break missingId;
      }

      id = R.id.h3_img_container_layout;
      RelativeLayout h3ImgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (h3ImgContainerLayout == null) {
        break missingId;
      }

      id = R.id.h3_schedule_duration;
      AppCompatTextView h3ScheduleDuration = ViewBindings.findChildViewById(rootView, id);
      if (h3ScheduleDuration == null) {
        break missingId;
      }

      id = R.id.img_branded;
      ImageView imgBranded = ViewBindings.findChildViewById(rootView, id);
      if (imgBranded == null) {
        break missingId;
      }

      id = R.id.img_empty_schedule;
      ImageView imgEmptySchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptySchedule == null) {
        break missingId;
      }

      id = R.id.live_now;
      AppCompatTextView liveNow = ViewBindings.findChildViewById(rootView, id);
      if (liveNow == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      LinearLayout metaDataContent = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContent == null) {
        break missingId;
      }

      // This id is written as progressBar, unlike the underscore style of the others, and the
      // lookup uses it as it stands.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      CustomImageButton subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.translucent_view;
      View translucentView = ViewBindings.findChildViewById(rootView, id);
      if (translucentView == null) {
        break missingId;
      }

      id = R.id.txt_asset_description;
      AppCompatTextView txtAssetDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetDescription == null) {
        break missingId;
      }

      id = R.id.txt_asset_title;
      AppCompatTextView txtAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_schedule;
      AppCompatTextView txtNoSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSchedule == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new H3CarouselItemBinding((RelativeLayout) rootView, divider, focusBaitBottom,
          focusBaitLeft, focusBaitRight, focusBaitTop, h3ImgContainer, h3ImgContainerLayout,
          h3ScheduleDuration, imgBranded, imgEmptySchedule, liveNow, metaDataContent, progressBar,
          subscribeLayout, translucentView, txtAssetDescription, txtAssetTitle, txtNoSchedule);
    }
    // Turns the int id into its package:type/name resource name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
