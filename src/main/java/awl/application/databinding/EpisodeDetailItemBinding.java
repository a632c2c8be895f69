/*
 * Holds typed references to the episode_detail_item views, flag indicator, summary and title
 * texts, a VideoPlayImageLayout, language info, an OdlActionView and nested LinearLayouts, under a
 * LinearLayout root. Both inflate overloads hand the new tree to bind, which resolves the children
 * by id in a fixed order, reuses the root for layoutEpisodeRootContent, and throws
 * NullPointerException naming the first missing id. All references are final and set once in the
 * private constructor.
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
import awl.application.v4.odl.action.OdlActionView;
import awl.application.widget.playable.detail.EpisodeDurationLanguageInfoLayout;
import awl.application.widget.playable.detail.VideoPlayImageLayout;

public final class EpisodeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout episodeDetailFlagIndicatorLayout;

  @NonNull
  public final TextView episodeDetailTextFlagTitle;

  @NonNull
  public final LinearLayout layoutContentDetail;

  @NonNull
  public final VideoPlayImageLayout layoutContentDetailImage;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout layoutEpisodeRootContent;

  @NonNull
  public final EpisodeDurationLanguageInfoLayout layoutLanguage;

  @NonNull
  public final OdlActionView odlActionView;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is null.
   */
  private EpisodeDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout episodeDetailFlagIndicatorLayout,
      @NonNull TextView episodeDetailTextFlagTitle, @NonNull LinearLayout layoutContentDetail,
      @NonNull VideoPlayImageLayout layoutContentDetailImage,
      @NonNull LinearLayout layoutEpisodeRootContent,
      @NonNull EpisodeDurationLanguageInfoLayout layoutLanguage,
      @NonNull OdlActionView odlActionView, @NonNull TextView textSummary,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.episodeDetailFlagIndicatorLayout = episodeDetailFlagIndicatorLayout;
    this.episodeDetailTextFlagTitle = episodeDetailTextFlagTitle;
    this.layoutContentDetail = layoutContentDetail;
    this.layoutContentDetailImage = layoutContentDetailImage;
    this.layoutEpisodeRootContent = layoutEpisodeRootContent;
    this.layoutLanguage = layoutLanguage;
    this.odlActionView = odlActionView;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; addView below does the attaching and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.episode_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break leaves id at the failed lookup; for example, a tree lacking odl_action_view but
    // holding every view before it reports odl_action_view, and text_summary and text_title are
    // never searched.
    missingId: {
      id = R.id.episode_detail_flag_indicator_layout;
      LinearLayout episodeDetailFlagIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeDetailFlagIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.episode_detail_text_flag_title;
      TextView episodeDetailTextFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeDetailTextFlagTitle == null) {
        break missingId;
      }

      id = R.id.layout_content_detail;
      LinearLayout layoutContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetail == null) {
        break missingId;
      }

      id = R.id.layout_content_detail_image;
      // findChildViewById searches below the root; a match of another class fails on assignment
      // with ClassCastException.
      VideoPlayImageLayout layoutContentDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDetailImage == null) {
        break missingId;
      }

      // The root serves as this view, so id is not updated here and can never name it in the
      // error; a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout layoutEpisodeRootContent = (LinearLayout) rootView;

      id = R.id.layout_language;
      EpisodeDurationLanguageInfoLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.odl_action_view;
      OdlActionView odlActionView = ViewBindings.findChildViewById(rootView, id);
      if (odlActionView == null) {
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

      // The root is passed twice, once as rootView and once as layoutEpisodeRootContent.
      return new EpisodeDetailItemBinding((LinearLayout) rootView,
          episodeDetailFlagIndicatorLayout, episodeDetailTextFlagTitle, layoutContentDetail,
          layoutContentDetailImage, layoutEpisodeRootContent, layoutLanguage, odlActionView,
          textSummary, textTitle);
    }
    // The message carries the full resource name, for example ending in id/text_title when the
    // title is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
