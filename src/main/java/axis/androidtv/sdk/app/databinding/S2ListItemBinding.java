/*
 * Binds the s2_list_item layout: a RelativeLayout root with six text views, two image views, a
 * CustomImageContainer, two further RelativeLayouts and a plain shadow View. bind searches twelve
 * child ids in a fixed order, takes the root itself as standardListItemLayout, and throws on the
 * first id that is absent. Both inflate overloads end in bind, so every binding comes back with
 * all fields set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

public final class S2ListItemBinding implements ViewBinding {
  /**
   * The same object as standardListItemLayout; both come from the root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView badgeView;

  @NonNull
  public final AppCompatImageView imgChannelLogo;

  @NonNull
  public final CustomImageContainer imgContainer;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final RelativeLayout layoutMetadata;

  @NonNull
  public final RelativeLayout standardListItemLayout;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView tvSubtitleClassification;

  @NonNull
  public final AppCompatTextView tvSubtitleEpisodeCount;

  @NonNull
  public final AppCompatTextView tvSubtitleYear;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private S2ListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView badgeView, @NonNull AppCompatImageView imgChannelLogo,
      @NonNull CustomImageContainer imgContainer, @NonNull RelativeLayout imgLayout,
      @NonNull ImageView itemLock, @NonNull RelativeLayout layoutMetadata,
      @NonNull RelativeLayout standardListItemLayout, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvSubtitleClassification,
      @NonNull AppCompatTextView tvSubtitleEpisodeCount, @NonNull AppCompatTextView tvSubtitleYear,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.imgChannelLogo = imgChannelLogo;
    this.imgContainer = imgContainer;
    this.imgLayout = imgLayout;
    this.itemLock = itemLock;
    this.layoutMetadata = layoutMetadata;
    this.standardListItemLayout = standardListItemLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.tvSubtitleClassification = tvSubtitleClassification;
    this.tvSubtitleEpisodeCount = tvSubtitleEpisodeCount;
    this.tvSubtitleYear = tvSubtitleYear;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static S2ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent LayoutParams; the caller must attach it before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static S2ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so LayoutParams fit the parent; attaching, if
    // asked for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.s2_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static S2ListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported when several are absent. For example,
    // if badge_view and title_view are both missing, the message names badge_view, because it is
    // searched first.
    missingId: {
      id = R.id.badge_view;
      AppCompatTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.img_channel_logo;
      AppCompatImageView imgChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelLogo == null) {
        break missingId;
      }

      id = R.id.img_container;
      // The lookup's generic return type is taken from this declaration. A view with this id that
      // is not a CustomImageContainer fails with ClassCastException on assignment, not with the
      // missing-view error.
      CustomImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.item_lock;
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.layout_metadata;
      RelativeLayout layoutMetadata = ViewBindings.findChildViewById(rootView, id);
      if (layoutMetadata == null) {
        break missingId;
      }

      // Unlike the twelve children, this field is the root cast to RelativeLayout. It sits between
      // lookups, so a wrong root type is caught only after the first six ids pass.
      RelativeLayout standardListItemLayout = (RelativeLayout) rootView;

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_classification;
      AppCompatTextView tvSubtitleClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleClassification == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_episode_count;
      AppCompatTextView tvSubtitleEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleEpisodeCount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_year;
      AppCompatTextView tvSubtitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleYear == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new S2ListItemBinding((RelativeLayout) rootView, badgeView, imgChannelLogo,
          imgContainer, imgLayout, itemLock, layoutMetadata, standardListItemLayout, subtitleView,
          titleView, tvSubtitleClassification, tvSubtitleEpisodeCount, tvSubtitleYear, viewShadow);
    }
    // Only reached by a break; getResourceName turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
