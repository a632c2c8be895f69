/*
 * Binds live_on_air_item: a LinearLayout root and seventeen child views (image views, nested
 * layouts and text views) that bind locates by ID and stores in final public fields. inflate
 * creates the tree and passes it to bind, so both entry points share one sequence of lookups. A
 * binding is returned only after every child is found. Otherwise bind throws NullPointerException
 * naming the first missing ID, and no partial binding is made.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class LiveOnAirItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageHolderPlay;

  @NonNull
  public final AppCompatImageView imgChannel;

  @NonNull
  public final AspectRatioImageView imgOnAir;

  @NonNull
  public final FrameLayout layoutLiveImageContent;

  @NonNull
  public final LinearLayout layoutPremiere;

  @NonNull
  public final LinearLayout layoutUpNext;

  /**
   * Obtained by an ID lookup in bind rather than by casting the root, so a missing
   * on_air_item_container ID makes bind throw.
   */
  @NonNull
  public final LinearLayout onAirItemContainer;

  @NonNull
  public final LinearLayout onAirItemDescriptionGroup;

  /**
   * Its ID is camel-case, unlike the snake_case IDs of the other children; renaming it in the
   * layout means changing R.id.subscriptionLayout in bind too.
   */
  @NonNull
  public final RelativeLayout subscriptionLayout;

  @NonNull
  public final TextView textCc;

  @NonNull
  public final TextView textPremiereFlag;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textStartToEndTime;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUpNextTitle;

  @NonNull
  public final TextView txtSubscriptionRequired;

  /**
   * Only bind calls this constructor; it stores the references as given, without checks, relying
   * on bind having found every one.
   */
  private LiveOnAirItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageHolderPlay, @NonNull AppCompatImageView imgChannel,
      @NonNull AspectRatioImageView imgOnAir, @NonNull FrameLayout layoutLiveImageContent,
      @NonNull LinearLayout layoutPremiere, @NonNull LinearLayout layoutUpNext,
      @NonNull LinearLayout onAirItemContainer, @NonNull LinearLayout onAirItemDescriptionGroup,
      @NonNull RelativeLayout subscriptionLayout, @NonNull TextView textCc,
      @NonNull TextView textPremiereFlag, @NonNull TextView textRating,
      @NonNull TextView textStartToEndTime, @NonNull TextView textSummary,
      @NonNull TextView textTitle, @NonNull TextView textUpNextTitle,
      @NonNull TextView txtSubscriptionRequired) {
    this.rootView = rootView;
    this.imageHolderPlay = imageHolderPlay;
    this.imgChannel = imgChannel;
    this.imgOnAir = imgOnAir;
    this.layoutLiveImageContent = layoutLiveImageContent;
    this.layoutPremiere = layoutPremiere;
    this.layoutUpNext = layoutUpNext;
    this.onAirItemContainer = onAirItemContainer;
    this.onAirItemDescriptionGroup = onAirItemDescriptionGroup;
    this.subscriptionLayout = subscriptionLayout;
    this.textCc = textCc;
    this.textPremiereFlag = textPremiereFlag;
    this.textRating = textRating;
    this.textStartToEndTime = textStartToEndTime;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.textUpNextTitle = textUpNextTitle;
    this.txtSubscriptionRequired = txtSubscriptionRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOnAirItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no XML layout_ params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOnAirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this item's root; when attachToParent is
    // true, the following addView attaches it, which throws if parent is null.
    View root = inflater.inflate(R.layout.live_on_air_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats the full set of lookups and builds a new binding; nothing is cached between
   * calls.
   */
  @NonNull
  public static LiveOnAirItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups follow the order of the fields, so the reported ID is the first missing one in
      // that order; for example, with both text_cc and text_title absent, the message names
      // text_cc.
      id = R.id.image_holder_play;
      AppCompatImageView imageHolderPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderPlay == null) {
        break missingId;
      }

      id = R.id.img_channel;
      AppCompatImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.img_on_air;
      // The assignment casts to AspectRatioImageView; a view of another class under img_on_air
      // throws ClassCastException rather than taking the missing-view path.
      AspectRatioImageView imgOnAir = ViewBindings.findChildViewById(rootView, id);
      if (imgOnAir == null) {
        break missingId;
      }

      id = R.id.layout_live_image_content;
      FrameLayout layoutLiveImageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveImageContent == null) {
        break missingId;
      }

      id = R.id.layout_premiere;
      LinearLayout layoutPremiere = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiere == null) {
        break missingId;
      }

      id = R.id.layout_up_next;
      LinearLayout layoutUpNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpNext == null) {
        break missingId;
      }

      id = R.id.on_air_item_container;
      LinearLayout onAirItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (onAirItemContainer == null) {
        break missingId;
      }

      id = R.id.on_air_item_description_group;
      LinearLayout onAirItemDescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (onAirItemDescriptionGroup == null) {
        break missingId;
      }

      id = R.id.subscriptionLayout;
      RelativeLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.text_cc;
      TextView textCc = ViewBindings.findChildViewById(rootView, id);
      if (textCc == null) {
        break missingId;
      }

      id = R.id.text_premiere_flag;
      TextView textPremiereFlag = ViewBindings.findChildViewById(rootView, id);
      if (textPremiereFlag == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_start_to_end_time;
      TextView textStartToEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartToEndTime == null) {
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

      id = R.id.text_up_next_title;
      TextView textUpNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpNextTitle == null) {
        break missingId;
      }

      id = R.id.txt_subscription_required;
      TextView txtSubscriptionRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionRequired == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout. The argument order must match the
      // constructor's parameter order exactly, since many parameters share a type and a swap would
      // still compile.
      return new LiveOnAirItemBinding((LinearLayout) rootView, imageHolderPlay, imgChannel, imgOnAir,
          layoutLiveImageContent, layoutPremiere, layoutUpNext, onAirItemContainer,
          onAirItemDescriptionGroup, subscriptionLayout, textCc, textPremiereFlag, textRating,
          textStartToEndTime, textSummary, textTitle, textUpNextTitle, txtSubscriptionRequired);
    }
    // id still holds the ID whose lookup failed, because each check breaks out right after id is
    // set; getResourceName maps it to a readable name, for example one ending in text_rating when
    // only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
