/*
 * Gives typed access to the child views of the content_detail_overview layout, so callers can use
 * them without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and hands the results to the private
 * constructor. A missing required child makes bind throw a NullPointerException that names it. The
 * four views marked @Nullable may be absent and are then left null. All fields are final, so a
 * binding never changes after bind returns it.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;
import awl.application.widget.VideoProgressBarLayout;
import awl.application.widget.playable.detail.ContentDetailGenreTextView;
import awl.application.widget.playable.detail.ContentDetailMaturityRatingsInfoLayout;
import awl.application.widget.playable.detail.ContentDetailMetaDataInfoLayout;
import awl.application.widget.playable.detail.ContentDetailPlaybackLanguageInfoLayout;
import awl.application.widget.playable.detail.ContentDetailSecondaryCtaLayout;
import awl.application.widget.playable.detail.ContentDetailTeamInfoLayout;

import evdanix.awl.ui.widget.AspectRatioImageView;

public final class ContentDetailOverviewBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than cast to a layout type, so bind accepts whatever root view the
   * layout inflates to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ImageView heroLogo;

  @NonNull
  public final AppCompatImageView imgBrandLogo;

  @NonNull
  public final AspectRatioImageView imgOverview;

  @NonNull
  public final ContentDetailTeamInfoLayout layoutCasts;

  /**
   * Wraps an included layout in its own binding. It is null when bind finds no view with this id,
   * and bind does not fail in that case.
   */
  @Nullable
  public final PlayTrailerWatchlistBtnsIncludeBinding layoutCompositePromoButton;

  @NonNull
  public final LinearLayout layoutContentEpisodeWeekly;

  @NonNull
  public final ContentDetailTeamInfoLayout layoutCreators;

  @NonNull
  public final ContentDetailTeamInfoLayout layoutDirectors;

  @NonNull
  public final ContentDetailGenreTextView layoutGenre;

  @NonNull
  public final ContentDetailPlaybackLanguageInfoLayout layoutLanguages;

  @NonNull
  public final LinearLayout layoutMainBanner;

  @NonNull
  public final ContentDetailMaturityRatingsInfoLayout layoutMaturityRatings;

  @NonNull
  public final ContentDetailTeamInfoLayout layoutProducers;

  @NonNull
  public final ContentDetailSecondaryCtaLayout layoutSecondaryCta;

  @NonNull
  public final LinearLayout layoutTeamInfo;

  @NonNull
  public final ContentDetailTeamInfoLayout layoutWriters;

  @NonNull
  public final ContentDetailMetaDataInfoLayout metadataLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView networkLogo;

  /**
   * Optional. bind stores null here instead of throwing when the layout has no view with this id.
   */
  @Nullable
  public final LinearLayout overviewInfoLayout;

  @NonNull
  public final TextView overviewTextSummary;

  @NonNull
  public final VideoProgressBarLayout progressBarVideoContent;

  /**
   * Optional like overviewInfoLayout. Check it for null before changing its visibility or content.
   */
  @Nullable
  public final LinearLayout showMetadataLayout;

  /**
   * Optional. It stays null when the inflated layout has no view with this id.
   */
  @Nullable
  public final Space space;

  @NonNull
  public final TextView textAgvotCode;

  @NonNull
  public final TextView textFlagLabel;

  @NonNull
  public final TextView textFlagTitle;

  @NonNull
  public final TextView textMovieDuration;

  @NonNull
  public final TextView textNumSeasons;

  @NonNull
  public final TextView textQfrCode;

  @NonNull
  public final TextView textSeasonEpisodeNumber;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textYear;

  /**
   * Private, so bind is the only way to build an instance. Every argument is stored unchanged in
   * the field of the same name.
   */
  private ContentDetailOverviewBinding(@NonNull View rootView, @NonNull TextView btnDetails,
      @NonNull ImageView heroLogo, @NonNull AppCompatImageView imgBrandLogo,
      @NonNull AspectRatioImageView imgOverview, @NonNull ContentDetailTeamInfoLayout layoutCasts,
      @Nullable PlayTrailerWatchlistBtnsIncludeBinding layoutCompositePromoButton,
      @NonNull LinearLayout layoutContentEpisodeWeekly,
      @NonNull ContentDetailTeamInfoLayout layoutCreators,
      @NonNull ContentDetailTeamInfoLayout layoutDirectors,
      @NonNull ContentDetailGenreTextView layoutGenre,
      @NonNull ContentDetailPlaybackLanguageInfoLayout layoutLanguages,
      @NonNull LinearLayout layoutMainBanner,
      @NonNull ContentDetailMaturityRatingsInfoLayout layoutMaturityRatings,
      @NonNull ContentDetailTeamInfoLayout layoutProducers,
      @NonNull ContentDetailSecondaryCtaLayout layoutSecondaryCta,
      @NonNull LinearLayout layoutTeamInfo, @NonNull ContentDetailTeamInfoLayout layoutWriters,
      @NonNull ContentDetailMetaDataInfoLayout metadataLayout, @NonNull ImageView moreIcon,
      @NonNull ImageView networkLogo, @Nullable LinearLayout overviewInfoLayout,
      @NonNull TextView overviewTextSummary,
      @NonNull VideoProgressBarLayout progressBarVideoContent,
      @Nullable LinearLayout showMetadataLayout, @Nullable Space space,
      @NonNull TextView textAgvotCode, @NonNull TextView textFlagLabel,
      @NonNull TextView textFlagTitle, @NonNull TextView textMovieDuration,
      @NonNull TextView textNumSeasons, @NonNull TextView textQfrCode,
      @NonNull TextView textSeasonEpisodeNumber, @NonNull TextView textTitle,
      @NonNull TextView textYear) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.heroLogo = heroLogo;
    this.imgBrandLogo = imgBrandLogo;
    this.imgOverview = imgOverview;
    this.layoutCasts = layoutCasts;
    this.layoutCompositePromoButton = layoutCompositePromoButton;
    this.layoutContentEpisodeWeekly = layoutContentEpisodeWeekly;
    this.layoutCreators = layoutCreators;
    this.layoutDirectors = layoutDirectors;
    this.layoutGenre = layoutGenre;
    this.layoutLanguages = layoutLanguages;
    this.layoutMainBanner = layoutMainBanner;
    this.layoutMaturityRatings = layoutMaturityRatings;
    this.layoutProducers = layoutProducers;
    this.layoutSecondaryCta = layoutSecondaryCta;
    this.layoutTeamInfo = layoutTeamInfo;
    this.layoutWriters = layoutWriters;
    this.metadataLayout = metadataLayout;
    this.moreIcon = moreIcon;
    this.networkLogo = networkLogo;
    this.overviewInfoLayout = overviewInfoLayout;
    this.overviewTextSummary = overviewTextSummary;
    this.progressBarVideoContent = progressBarVideoContent;
    this.showMetadataLayout = showMetadataLayout;
    this.space = space;
    this.textAgvotCode = textAgvotCode;
    this.textFlagLabel = textFlagLabel;
    this.textFlagTitle = textFlagTitle;
    this.textMovieDuration = textMovieDuration;
    this.textNumSeasons = textNumSeasons;
    this.textQfrCode = textQfrCode;
    this.textSeasonEpisodeNumber = textSeasonEpisodeNumber;
    this.textTitle = textTitle;
    this.textYear = textYear;
  }

  /**
   * Returns the view given to bind, which is the top of the inflated tree when the binding came
   * from inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and returns a binding for a root that is not yet attached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ContentDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params suited to that parent. attachToParent
   * then decides whether the root is also added to it.
   */
  @NonNull
  public static ContentDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching happens in the next
    // step instead. The root view is therefore always what gets bound, and never the parent.
    View root = inflater.inflate(R.layout.content_detail_overview, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs the lookups in field order and returns a fully built binding. It never returns null.
   * Instead it throws as soon as one required view is missing, so no partial binding escapes.
   */
  @NonNull
  public static ContentDetailOverviewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing required view.
    int id;
    // id is reassigned before every lookup, so at a break it holds exactly the id just checked. If
    // both btn_details and text_year were missing, only btn_details would be reported, because it
    // is checked first.
    missingId: {
      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.hero_logo;
      ImageView heroLogo = ViewBindings.findChildViewById(rootView, id);
      if (heroLogo == null) {
        break missingId;
      }

      id = R.id.img_brand_logo;
      AppCompatImageView imgBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandLogo == null) {
        break missingId;
      }

      id = R.id.img_overview;
      AspectRatioImageView imgOverview = ViewBindings.findChildViewById(rootView, id);
      if (imgOverview == null) {
        break missingId;
      }

      id = R.id.layout_casts;
      ContentDetailTeamInfoLayout layoutCasts = ViewBindings.findChildViewById(rootView, id);
      if (layoutCasts == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout. It is turned into a
      // nested binding only when present.
      id = R.id.layout_composite_promo_button;
      View layoutCompositePromoButton = ViewBindings.findChildViewById(rootView, id);
      PlayTrailerWatchlistBtnsIncludeBinding layoutCompositePromoButtonBinding = null;
      // With no match, layoutCompositePromoButtonBinding keeps its initial null and the
      // constructor receives null for it.
      if (layoutCompositePromoButton != null) {
        layoutCompositePromoButtonBinding = PlayTrailerWatchlistBtnsIncludeBinding.bind(layoutCompositePromoButton);
      }

      id = R.id.layout_content_episode_weekly;
      LinearLayout layoutContentEpisodeWeekly = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentEpisodeWeekly == null) {
        break missingId;
      }

      id = R.id.layout_creators;
      ContentDetailTeamInfoLayout layoutCreators = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreators == null) {
        break missingId;
      }

      id = R.id.layout_directors;
      ContentDetailTeamInfoLayout layoutDirectors = ViewBindings.findChildViewById(rootView, id);
      if (layoutDirectors == null) {
        break missingId;
      }

      id = R.id.layout_genre;
      ContentDetailGenreTextView layoutGenre = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenre == null) {
        break missingId;
      }

      id = R.id.layout_languages;
      ContentDetailPlaybackLanguageInfoLayout layoutLanguages = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguages == null) {
        break missingId;
      }

      id = R.id.layout_main_banner;
      LinearLayout layoutMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainBanner == null) {
        break missingId;
      }

      id = R.id.layout_maturity_ratings;
      ContentDetailMaturityRatingsInfoLayout layoutMaturityRatings = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaturityRatings == null) {
        break missingId;
      }

      id = R.id.layout_producers;
      ContentDetailTeamInfoLayout layoutProducers = ViewBindings.findChildViewById(rootView, id);
      if (layoutProducers == null) {
        break missingId;
      }

      id = R.id.layout_secondary_Cta;
      ContentDetailSecondaryCtaLayout layoutSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryCta == null) {
        break missingId;
      }

      id = R.id.layout_team_info;
      LinearLayout layoutTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamInfo == null) {
        break missingId;
      }

      id = R.id.layout_writers;
      ContentDetailTeamInfoLayout layoutWriters = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriters == null) {
        break missingId;
      }

      id = R.id.metadata_layout;
      ContentDetailMetaDataInfoLayout metadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (metadataLayout == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.network_logo;
      ImageView networkLogo = ViewBindings.findChildViewById(rootView, id);
      if (networkLogo == null) {
        break missingId;
      }

      // No null check follows, so a missing view gives a null field rather than an exception.
      id = R.id.overview_info_layout;
      LinearLayout overviewInfoLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.overview_text_summary;
      TextView overviewTextSummary = ViewBindings.findChildViewById(rootView, id);
      if (overviewTextSummary == null) {
        break missingId;
      }

      id = R.id.progress_bar_video_content;
      VideoProgressBarLayout progressBarVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoContent == null) {
        break missingId;
      }

      // Optional, so a null result is accepted without a break.
      id = R.id.show_metadata_layout;
      LinearLayout showMetadataLayout = ViewBindings.findChildViewById(rootView, id);

      // Optional like the two lookups above. Its id assignment is overwritten by the next lookup
      // before any break could report it.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);

      id = R.id.text_agvot_code;
      TextView textAgvotCode = ViewBindings.findChildViewById(rootView, id);
      if (textAgvotCode == null) {
        break missingId;
      }

      id = R.id.text_flag_Label;
      TextView textFlagLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFlagLabel == null) {
        break missingId;
      }

      id = R.id.text_flag_title;
      TextView textFlagTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFlagTitle == null) {
        break missingId;
      }

      id = R.id.text_movie_duration;
      TextView textMovieDuration = ViewBindings.findChildViewById(rootView, id);
      if (textMovieDuration == null) {
        break missingId;
      }

      id = R.id.text_num_seasons;
      TextView textNumSeasons = ViewBindings.findChildViewById(rootView, id);
      if (textNumSeasons == null) {
        break missingId;
      }

      id = R.id.text_qfr_code;
      TextView textQfrCode = ViewBindings.findChildViewById(rootView, id);
      if (textQfrCode == null) {
        break missingId;
      }

      id = R.id.text_season_episode_number;
      TextView textSeasonEpisodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSeasonEpisodeNumber == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The four optional arguments may still
      // be null here.
      return new ContentDetailOverviewBinding(rootView, btnDetails, heroLogo, imgBrandLogo,
          imgOverview, layoutCasts, layoutCompositePromoButtonBinding, layoutContentEpisodeWeekly,
          layoutCreators, layoutDirectors, layoutGenre, layoutLanguages, layoutMainBanner,
          layoutMaturityRatings, layoutProducers, layoutSecondaryCta, layoutTeamInfo, layoutWriters,
          metadataLayout, moreIcon, networkLogo, overviewInfoLayout, overviewTextSummary,
          progressBarVideoContent, showMetadataLayout, space, textAgvotCode, textFlagLabel,
          textFlagTitle, textMovieDuration, textNumSeasons, textQfrCode, textSeasonEpisodeNumber,
          textTitle, textYear);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view with a NullPointerException. The message is the fixed prefix
    // followed by the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
