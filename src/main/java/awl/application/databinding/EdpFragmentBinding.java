/*
 * Holds typed references to the views of the edp_fragment layout, obtained either by inflating
 * that layout or by wrapping an already inflated tree. Both inflate overloads end in bind, which
 * looks up each required child by id and builds the holder, or throws NullPointerException naming
 * the first id it could not find. The root must be a LinearLayout, and it is also exposed as
 * edpContentView, so getRoot and edpContentView return the same object. All references are final
 * and are set once in the private constructor.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.VideoProgressBarLayout;
import awl.application.widget.playable.detail.EpisodeDurationLanguageInfoLayout;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class EdpFragmentBinding implements ViewBinding {
  /**
   * The inflated root; edpContentView refers to this same LinearLayout, not to a separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout edpContentView;

  @NonNull
  public final LinearLayout edpEpisodePopupFlagIndicatorLayout;

  @NonNull
  public final TextView edpEpisodePopupTextFlagTitle;

  @NonNull
  public final TextView edpEpisodeSummary;

  @NonNull
  public final TextView edpEpisodeTitle;

  @NonNull
  public final AspectRatioImageView edpImageContent;

  @NonNull
  public final AppCompatImageView edpImageHolderPlay;

  @NonNull
  public final EpisodeDurationLanguageInfoLayout edpLangLayout;

  @NonNull
  public final FrameLayout edpLayoutPlayImageHolder;

  @NonNull
  public final VideoProgressBarLayout edpProgressVideoWatched;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private EdpFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout edpContentView,
      @NonNull LinearLayout edpEpisodePopupFlagIndicatorLayout,
      @NonNull TextView edpEpisodePopupTextFlagTitle, @NonNull TextView edpEpisodeSummary,
      @NonNull TextView edpEpisodeTitle, @NonNull AspectRatioImageView edpImageContent,
      @NonNull AppCompatImageView edpImageHolderPlay,
      @NonNull EpisodeDurationLanguageInfoLayout edpLangLayout,
      @NonNull FrameLayout edpLayoutPlayImageHolder,
      @NonNull VideoProgressBarLayout edpProgressVideoWatched) {
    this.rootView = rootView;
    this.edpContentView = edpContentView;
    this.edpEpisodePopupFlagIndicatorLayout = edpEpisodePopupFlagIndicatorLayout;
    this.edpEpisodePopupTextFlagTitle = edpEpisodePopupTextFlagTitle;
    this.edpEpisodeSummary = edpEpisodeSummary;
    this.edpEpisodeTitle = edpEpisodeTitle;
    this.edpImageContent = edpImageContent;
    this.edpImageHolderPlay = edpImageHolderPlay;
    this.edpLangLayout = edpLangLayout;
    this.edpLayoutPlayImageHolder = edpLayoutPlayImageHolder;
    this.edpProgressVideoWatched = edpProgressVideoWatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means a non-null parent is used only to build
    // layout params for the root; if attachToParent is true while parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.edp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdpFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On success the return inside the block exits the method; any break falls through to the
    // throw with id still set to the id that failed. For example, if edp_episode_summary is
    // absent, the first two lookups succeed and the message names edp_episode_summary, while the
    // later views are never searched.
    missingId: {
      // The root itself serves as the content view, so no lookup or id is needed; a root that is
      // not a LinearLayout fails here with ClassCastException rather than with the missing-view
      // error.
      LinearLayout edpContentView = (LinearLayout) rootView;
      id = R.id.edp_episode_popup_flag_indicator_layout;
      // findChildViewById searches below the root, and the result is cast to the declared type on
      // assignment, so a view with this id but of another class raises ClassCastException.
      LinearLayout edpEpisodePopupFlagIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (edpEpisodePopupFlagIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.edp_episode_popup_text_flag_title;
      TextView edpEpisodePopupTextFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (edpEpisodePopupTextFlagTitle == null) {
        break missingId;
      }

      id = R.id.edp_episode_summary;
      TextView edpEpisodeSummary = ViewBindings.findChildViewById(rootView, id);
      if (edpEpisodeSummary == null) {
        break missingId;
      }

      id = R.id.edp_episode_title;
      TextView edpEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (edpEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.edp_image_content;
      AspectRatioImageView edpImageContent = ViewBindings.findChildViewById(rootView, id);
      if (edpImageContent == null) {
        break missingId;
      }

      id = R.id.edp_image_holder_play;
      AppCompatImageView edpImageHolderPlay = ViewBindings.findChildViewById(rootView, id);
      if (edpImageHolderPlay == null) {
        break missingId;
      }

      id = R.id.edp_lang_layout;
      EpisodeDurationLanguageInfoLayout edpLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (edpLangLayout == null) {
        break missingId;
      }

      id = R.id.edp_layout_play_image_holder;
      FrameLayout edpLayoutPlayImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (edpLayoutPlayImageHolder == null) {
        break missingId;
      }

      id = R.id.edp_progress_video_watched;
      VideoProgressBarLayout edpProgressVideoWatched = ViewBindings.findChildViewById(rootView, id);
      if (edpProgressVideoWatched == null) {
        break missingId;
      }

      return new EdpFragmentBinding((LinearLayout) rootView, edpContentView,
          edpEpisodePopupFlagIndicatorLayout, edpEpisodePopupTextFlagTitle, edpEpisodeSummary,
          edpEpisodeTitle, edpImageContent, edpImageHolderPlay, edpLangLayout,
          edpLayoutPlayImageHolder, edpProgressVideoWatched);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/edp_episode_title, so the message identifies the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
