/*
 * Builds and fills the content-detail overview screen of an Android app: the constructor inflates
 * one layout and caches its child views, and setSimpleMediaDetails copies a SimpleMediaDetails
 * into logos, hero image, resume banner, title and rating labels, metadata or secondary CTA,
 * genres, languages, team credits, weekly badge and an optional download control. setPlay then
 * builds the primary play button and an optional trailer button, and setSecondaryButtonMetaData
 * later completes the trailer button. setCastComponent and setAbstractWindowActivity should be
 * called before the view is attached and before setSimpleMediaDetails, because the cast listener
 * and the download section quietly do nothing without them. setSimpleMediaDetails must come before
 * setPlay, which reads the stored details, and the primary button model built there is what cast
 * progress updates are matched against.
 */
package awl.application.widget.playable.detail;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.addtowatchlist.AddToWatchlistView;
import awl.application.app.base.CastComponent;
import awl.application.app.base.WindowComponent;
import awl.application.chromecast.ChromeCastProgressUpdateListener;
import awl.application.offlinedownload.OfflineVideoFactory;
import awl.application.util.DurationFormatUtil;
import awl.application.util.PicassoUtils;
import awl.application.v4.odl.OdlMetadataDto;
import awl.application.v4.odl.action.OdlActionModel;
import awl.application.v4.odl.action.OdlActionView;
import awl.application.v4.odl.action.OdlActionViewModel;
import awl.application.v4.odl.action.SimpleUserActionRequiredListener;
import awl.application.widget.VideoProgressBarLayout;
import awl.application.widget.button.media.AbstractMediaContentButtonLayout;
import awl.application.widget.button.media.MediaContentCompositeButtonLayout;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.model.details.SimpleMediaDetails;
import bond.raace.model.AdUnit;
import bond.raace.model.LinkType;
import bond.raace.model.MobileAxisContent;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileButtonStyle;
import bond.reco.model.Watchlist;

import ca.zenvazo.cravetv.row.ads.DisplayAdsLayout;

import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.extensions.ExtKt;
import evdanix.awl.ui.component.cta.CTAButtonState;
import evdanix.awl.ui.component.cta.SecondaryCtaState;
import evdanix.awl.ui.core.HeroBrandLogoMapper;
import evdanix.awl.ui.core.NetworkLogoMapper;
import evdanix.awl.ui.widget.AspectRatioImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Pair;

public class ContentDetailOverviewLayout extends Hilt_ContentDetailOverviewLayout implements View.OnClickListener, ChromeCastProgressUpdateListener {

    private final ImageView imgHeroBrandLogo;
    private final ImageView imgNetworkLogo;
    private final AspectRatioImageView imgOverview;
    private final TextView textSeasonEpisodeNumber;
    private final VideoProgressBarLayout progressBarVideoContent;
    private final TextView textTitle;
    private final TextView textYear;
    private final TextView textSeasonsCount;
    private final TextView textMovieDuration;
    private final TextView textAgvotCode;
    private final TextView textQfrCode;
    private final TextView textDescription;
    private final ContentDetailGenreTextView textGenre;
    private final ContentDetailMetaDataInfoLayout layoutMetaData;
    private final LinearLayout layoutTeamInfo;
    private final ContentDetailTeamInfoLayout layoutCreators;
    private final ContentDetailTeamInfoLayout layoutDirectors;
    private final ContentDetailTeamInfoLayout layoutProducers;
    private final ContentDetailTeamInfoLayout layoutWriters;
    private final ContentDetailTeamInfoLayout layoutCasts;
    private final ContentDetailPlaybackLanguageInfoLayout layoutLanguages;
    private final ContentDetailMaturityRatingsInfoLayout layoutMaturityRatings;
    private final TextView btnDetails;
    private final MediaContentCompositeButtonLayout layoutCompositeMediaButtons;
    private final ImageView moreImage;
    private final LinearLayout mainTitleLayout;
    private final DisplayAdsLayout adContainer;
    private final LinearLayout episodeWeeklyLayout;
    private final ContentDetailSecondaryCtaLayout layoutSecondaryCtaLayout;
    private final AddToWatchlistView addToWatchlistView;
    /**
     * Both references are weak so this view does not keep the cast component or the activity
     * alive; every use checks for a missing or cleared reference and then silently skips its work.
     */
    private WeakReference<CastComponent> castComponentWeakRef;
    private WeakReference<AbstractWindowActivity> windowActivityWeakRef;
    /**
     * Set by setSimpleMediaDetails and read later by setPlay, addTrailerButton and
     * initAddToWatchlist, so those calls need it set first.
     */
    private SimpleMediaDetails simpleMediaDetails;
    /**
     * Becomes true when any genre or team section is shown, which makes the details button
     * visible; it is never set back to false, so a second setSimpleMediaDetails keeps the button
     * visible.
     */
    private boolean isDetailBtnEnabled;
    /**
     * Null until setPlay runs; onChromeCastProgressUpdated ignores every update until then and
     * compares cast ids with this model's axis id.
     */
    private AbstractMediaContentButtonLayout.ViewModel viewModelPrimaryButton;
    /**
     * Only created when the details have promo content; otherwise it stays null and
     * setSecondaryButtonMetaData has nothing to fill.
     */
    private AbstractMediaContentButtonLayout.ViewModel viewModelSecondaryButton;
    private final OdlActionView odlActionView;

    @Inject
    public OfflineVideoFactory offlineVideoFactory;

    @Inject
    public BrandConfiguration brandConfiguration;

    @Inject
    public AuthConstraints authConstraints;

    @Inject
    public VideoEntitlementsManager entitlementsManager;

    @Inject
    public AuthManager authManager;

    @Inject
    public OdlActionModel odlActionModel;

    public ContentDetailOverviewLayout(@NonNull Context context) {
        this(context, null);
    }

    public ContentDetailOverviewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentDetailOverviewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching the inflated layout to this view is what lets the findViewById calls below
        // resolve the children.
        LayoutInflater.from(context).inflate(R.layout.content_detail_overview, /*parent*/ this, /*attachToRoot*/true);

        imgHeroBrandLogo = findViewById(R.id.hero_logo);
        imgNetworkLogo = findViewById(R.id.network_logo);
        imgOverview = findViewById(R.id.img_overview);
        textSeasonEpisodeNumber = findViewById(R.id.text_season_episode_number);
        progressBarVideoContent = findViewById(R.id.progress_bar_video_content);
        textTitle= findViewById(R.id.text_title);
        textYear = findViewById(R.id.text_year);
        textSeasonsCount = findViewById(R.id.text_num_seasons);
        textMovieDuration = findViewById(R.id.text_movie_duration);
        textAgvotCode = findViewById(R.id.text_agvot_code);
        textQfrCode = findViewById(R.id.text_qfr_code);
        textDescription = findViewById(R.id.overview_text_summary);
        textGenre = findViewById(R.id.layout_genre);
        layoutMetaData = findViewById(R.id.metadata_layout);
        layoutTeamInfo = findViewById(R.id.layout_team_info);
        layoutCreators = findViewById(R.id.layout_creators);
        layoutDirectors = findViewById(R.id.layout_directors);
        layoutProducers = findViewById(R.id.layout_producers);
        layoutWriters = findViewById(R.id.layout_writers);
        layoutCasts = findViewById(R.id.layout_casts);
        layoutLanguages = findViewById(R.id.layout_languages);
        layoutMaturityRatings = findViewById(R.id.layout_maturity_ratings);
        btnDetails = findViewById(R.id.btn_details);
        addToWatchlistView = findViewById(R.id.img_add_to_watch_list);
        layoutCompositeMediaButtons = findViewById(R.id.layout_composite_promo_button);
        moreImage = findViewById(R.id.more_icon);
        mainTitleLayout = findViewById(R.id.layout_main_banner);
        adContainer = findViewById(R.id.display_ad_container);
        episodeWeeklyLayout = findViewById(R.id.layout_content_episode_weekly);
        layoutSecondaryCtaLayout = findViewById(R.id.layout_secondary_Cta);


        btnDetails.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        odlActionView = findViewById(R.id.download_progress_view);

        // The placeholder may be absent from some layout variants, hence the null check; it is
        // shown only when the brand has ads enabled.
        LinearLayout adPlaceholderLayout = findViewById(R.id.ad_placeholder);
        if (adPlaceholderLayout != null) {
            adPlaceholderLayout.setVisibility(brandConfiguration.getAdsEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    public void setCastComponent(CastComponent castComponent) {
        castComponentWeakRef = new WeakReference<>(castComponent);
    }

    public void setAbstractWindowActivity(@NonNull AbstractWindowActivity abstractWindowActivity) {
        windowActivityWeakRef = new WeakReference<>(abstractWindowActivity);
        // The watchlist button receives the activity directly, not through the weak reference.
        addToWatchlistView.setAbstractWindowActivity(abstractWindowActivity);
    }

    /**
     * Registers for cast progress only when a cast component was set and is still alive, so
     * setCastComponent must come before attach to receive updates; the viewport sizing also runs
     * only on tablets.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (castComponentWeakRef == null) {
            return;
        }

        final CastComponent castComponent = castComponentWeakRef.get();
        if (castComponent == null) {
            return;
        }
        if (castComponent.isTablet()) {
            setViewsByViewPort();
        }
        castComponent.addCastProgressListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Mirrors onAttachedToWindow so the cast component stops calling this view once it leaves
        // the window.
        if (castComponentWeakRef != null) {
            final CastComponent castComponent = castComponentWeakRef.get();
            if (castComponent != null) {
                castComponent.removeCastProgressListener(this);
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Sizes views from the screen size on tablets. The progress bar width is two thirds of the
     * screen width, e.g. 1200 px gives (1200*2)/3 = 800 px, and the same params object is then
     * given to the secondary CTA layout so both share that width.
     */
    private void setViewsByViewPort() {
        LinearLayout overViewInfoLayout = findViewById(R.id.overview_info_layout);
        if (overViewInfoLayout == null) {
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        LinearLayout.LayoutParams progressBarParams = (LinearLayout.LayoutParams) progressBarVideoContent.getLayoutParams();
        progressBarParams.width = (metrics.widthPixels * 2) / 3;

        progressBarVideoContent.setLayoutParams(progressBarParams);
        layoutSecondaryCtaLayout.setLayoutParams(progressBarParams);

        // In portrait only the title is narrowed to the same two-thirds width; the landscape
        // branch repositions the info block instead.
        if (getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            LinearLayout.LayoutParams textTitleParams = (LinearLayout.LayoutParams) textTitle.getLayoutParams();
            textTitleParams.width = (metrics.widthPixels * 2) / 3;
            textTitle.setLayoutParams(textTitleParams);

        } else {
            // The RelativeLayout params and rules below only apply when the info block's parent is
            // a RelativeLayout, so other layouts are left unchanged.
            if (overViewInfoLayout.getParent() != null && overViewInfoLayout.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams overViewInfoLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Pushes the info block down by two thirds of the screen height, e.g. a 900 px
                // tall screen gives a 600 px top margin, with start and end margins from dimension
                // resources.
                overViewInfoLayoutParams
                        .setMargins(getResources().getDimensionPixelSize(R.dimen.content_detail_overview_main_banner_layout_margin_start),
                                (metrics.heightPixels * 2) / 3,
                                getResources().getDimensionPixelSize(R.dimen.content_detail_overview_main_banner_layout_margin_end),
                                0);
                overViewInfoLayout.setLayoutParams(overViewInfoLayoutParams);

                RelativeLayout.LayoutParams episodeWeeklyLayoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The weekly badge sits 100 px below the info block's top, e.g. 600 + 100 = 700
                // px, and is aligned to the parent's end edge.
                episodeWeeklyLayoutParams.setMargins(0, (metrics.heightPixels * 2) / 3 + 100, 0, 0);
                episodeWeeklyLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                episodeWeeklyLayout.setLayoutParams(episodeWeeklyLayoutParams);
            }
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        // The details text button and the more icon share one toggle that shows or hides the team
        // info block.
        int id = v.getId();
        if (id == R.id.btn_details || id == R.id.more_icon) {
            int visibility = layoutTeamInfo.getVisibility();
            layoutTeamInfo.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);

            // Collapsed state: the description is cut to three lines with an ending ellipsis, the
            // button shows the expand text and the icon's state is cleared.
            if (layoutTeamInfo.getVisibility() == View.GONE) {
                textDescription.setMaxLines(3);
                textDescription.setEllipsize(TextUtils.TruncateAt.END);
                btnDetails.setText(getResources().getString(R.string.content_detail_overview_details_expand_text));
                moreImage.setImageState(new int[] {}, false);
            } else {
                // Expanded state: the description has no line limit or ellipsis, the button shows
                // the close text and the icon gets the activated state, which a state-based
                // drawable can use to swap the icon.
                textDescription.setMaxLines(Integer.MAX_VALUE);
                textDescription.setEllipsize(null);
                btnDetails.setText(getResources().getString(R.string.content_detail_overview_details_close_text));
                moreImage.setImageState(new int[] {android.R.attr.state_activated}, false);
            }
        }
    }

    @Override
    public void onChromeCastProgressUpdated(int id, int progress, String label, int progressMs) {
        if (viewModelPrimaryButton == null) {
            return;
        }

        // Progress is applied only when the cast item is this screen's primary content and the
        // resume banner is showing; the position in milliseconds is stored on the button model and
        // the percentage drives the bar.
        if (id == viewModelPrimaryButton.getAxisId() && mainTitleLayout.getVisibility() == View.VISIBLE) {
            viewModelPrimaryButton.setPlaybackPosition(progressMs);
            progressBarVideoContent.setProgress(progress);
        } else {
            // Another content is being cast: refresh the top fragment if something is playing
            Context context = ExtKt.getContextWithoutHilt(getContext());
            final AppData appData = new AppData(context);
            if (appData.getCurrentlyPlayingAxisId() != null) {
                if (castComponentWeakRef == null) {
                    return;
                }
                CastComponent castComponent = castComponentWeakRef.get();
                if (castComponent == null) {
                    return;
                }
                castComponent.getFragmentNavigation()
                        .refreshTopFragment();
            }
        }
    }

    /**
     * Replaces the secondary CTA click listener each time it is called; only SIGN_IN does
     * anything, launching the auth screen from the activity behind the clicked view's context, and
     * other states ignore the click.
     */
    private void secondaryCtaClickHandler(SecondaryCtaState secondaryCtaState) {
        layoutSecondaryCtaLayout.setSecondaryCtaClickListener(view -> {
            switch (secondaryCtaState) {
                case SIGN_IN:
                    AbstractWindowActivity activity = (AbstractWindowActivity) ExtKt.getContextWithoutHilt(view.getContext());
                    activity.launchAwlAuthActivity();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Fills every overview section from the given details. Sections are only ever made visible
     * here, not hidden again, except the resume banner, the season/episode label, the metadata,
     * secondary CTA and weekly badge views, whose visibility is set both ways.
     */
    public void setSimpleMediaDetails(@NonNull SimpleMediaDetails simpleMediaDetails) {
        this.simpleMediaDetails = simpleMediaDetails;
        // Runs after the field assignment because initAddToWatchlist reads the id, rating and
        // title from the stored details.
        initAddToWatchlist();
        // Load brand logo
        if (simpleMediaDetails.getAxisMedia().heroBrandLogoId != null) {
            // An id the mapper does not know gives null, and the logo view then keeps whatever
            // drawable it already had.
            HeroBrandLogoMapper heroBrandLogoMapper = HeroBrandLogoMapper.Companion.ofBrandName(simpleMediaDetails.getAxisMedia().heroBrandLogoId);
            if (heroBrandLogoMapper != null) {
                imgHeroBrandLogo.setImageDrawable(ContextCompat.getDrawable(getContext(), heroBrandLogoMapper.getBrandIcon()));
                imgHeroBrandLogo.setContentDescription(getResources().getString(heroBrandLogoMapper.getContentDescription()));
            }
        }
        // Load network logo
        if (simpleMediaDetails.getAxisMedia().originatingNetworkLogoId != null) {
            NetworkLogoMapper networkLogoMapper = NetworkLogoMapper.Companion.ofBrandName(simpleMediaDetails.getAxisMedia().originatingNetworkLogoId);
            if (networkLogoMapper != null) {
                imgNetworkLogo.setImageDrawable(ContextCompat.getDrawable(getContext(), networkLogoMapper.getBrandIcon()));
                imgNetworkLogo.setContentDescription(getResources().getString(networkLogoMapper.getContentDescription()));
            }
        }
        // The screen width in pixels is passed as the target width for both hero image loads
        // below.
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Badge support with episode name if available else season and episode number
        if (simpleMediaDetails.getLastContentDetails() == null
                || simpleMediaDetails.getBookmarks() == null
                || simpleMediaDetails.getBookmarks().size() == 0) {
            // With no last-content details or no bookmarks there is nothing to resume: the banner
            // is hidden and the media image is loaded through the cache. Otherwise the banner
            // shows and the content image is loaded without the cache.
            mainTitleLayout.setVisibility(View.GONE);
            PicassoUtils.load(simpleMediaDetails.getMediaImageUrl(), metrics.widthPixels, imgOverview);
        } else {
            mainTitleLayout.setVisibility(View.VISIBLE);
            PicassoUtils.loadNoCache(simpleMediaDetails.getContentImageUrl(), metrics.widthPixels, imgOverview);

            // Series show season, episode and episode title through a formatted string; Special
            // and News show only the episode title; every other media type hides the label.
            if (simpleMediaDetails.getMediaType().equalsIgnoreCase("Series")) {
                textSeasonEpisodeNumber.setVisibility(View.VISIBLE);
                textSeasonEpisodeNumber.setText(getResources().getString(R.string.content_detail_overview_season_episode_text,
                        String.valueOf(simpleMediaDetails.getLastContentDetails().getSeason()),
                        String.valueOf(simpleMediaDetails.getLastContentDetails().getEpisode()),
                        simpleMediaDetails.getLastContentDetails().getEpisodeTitle()));
            } else {
                if (simpleMediaDetails.getMediaType().equalsIgnoreCase("Special")
                        || simpleMediaDetails.getMediaType().equalsIgnoreCase("News")) {
                    textSeasonEpisodeNumber.setVisibility(View.VISIBLE);
                    textSeasonEpisodeNumber.setText(simpleMediaDetails.getLastContentDetails().getEpisodeTitle());
                } else {
                    textSeasonEpisodeNumber.setVisibility(View.GONE);
                }
            }

            // A progression of exactly 100 is shown as an empty bar, so a finished item shows 0
            // while e.g. 40 shows 40.
            if (simpleMediaDetails.getProgression() == 100) {
                progressBarVideoContent.setProgress(0);
            } else {
                progressBarVideoContent.setProgress(simpleMediaDetails.getProgression());
            }
        }


        textTitle.setText(simpleMediaDetails.getTitle());

        if (!TextUtils.isEmpty(simpleMediaDetails.getFirstAirYear())) {
            textYear.setText(simpleMediaDetails.getFirstAirYear());
            textYear.setVisibility(View.VISIBLE);
        } else {
            // Without a year only the seasons label is changed: it gets fresh wrap-content params
            // with zero start margin, so it does not keep the gap it would have after the year.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(0);
            textSeasonsCount.setLayoutParams(layoutParams);
        }

        if (simpleMediaDetails.getSeasons() != null && simpleMediaDetails.getSeasons().length > 0) {
            // The seasons array length picks the plural form and is also the formatted number,
            // e.g. 3 seasons passes 3 twice.
            textSeasonsCount.setText(getResources().getQuantityString(
                    R.plurals.season_count,
                    simpleMediaDetails.getSeasons().length,
                    simpleMediaDetails.getSeasons().length));
            textSeasonsCount.setVisibility(View.VISIBLE);
        }

        // Non-series items with last-content details show that content's duration as minutes.
        if (!"Series".equalsIgnoreCase(simpleMediaDetails.getMediaType()) && simpleMediaDetails.getLastContentDetails() != null) {
            // Not a series, so show the duration.
            String movieDuration = DurationFormatUtil.getStringAsMinutes(simpleMediaDetails.getLastContentDetails().getDuration());
            textMovieDuration.setText(movieDuration);
            textMovieDuration.setVisibility(View.VISIBLE);
        }

        // The AGVOT code is shown only on English-enabled brands and the QFR code only on
        // French-enabled ones.
        if (!TextUtils.isEmpty(simpleMediaDetails.getAgvot()) && brandConfiguration.isEnglishEnabled()) {
            textAgvotCode.setText(simpleMediaDetails.getAgvot());
            textAgvotCode.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(simpleMediaDetails.getQfrCode()) && brandConfiguration.isFrenchEnabled()) {
            // The prefix string is upper-cased in the default locale and followed by a colon and a
            // space before the code, so prefix P and code C read "P: C".
            String frenchRatingTitle = getResources().getString(R.string.french_rating_prefix).toUpperCase(Locale.getDefault()) + ": ";
            String frenchRatingCode = frenchRatingTitle + simpleMediaDetails.getQfrCode();
            textQfrCode.setText(frenchRatingCode);
            textQfrCode.setVisibility(View.VISIBLE);
        }

        MobileAxisMedia axisMedia = simpleMediaDetails.getAxisMedia();
        // Under auth constraints the metadata block is always hidden and the secondary CTA gets
        // the metadata, subscription flag and CTA state, with its click handler bound to that
        // state; without axis media the CTA is hidden.
        if (brandConfiguration.isAuthConstraintEnabled()) {
            layoutMetaData.setVisibility(View.GONE);
            if (axisMedia != null) {

                final Pair<SecondaryCtaState, Integer> secondaryCtaDetails = authConstraints.getSecondaryCtaDetails(simpleMediaDetails);
                final Boolean requiresSubscription = entitlementsManager.isSubscriptionRequired(simpleMediaDetails.getResourceCodes(), true);
                layoutSecondaryCtaLayout.setMetadata(axisMedia.metadataUpgrade, requiresSubscription, secondaryCtaDetails);

                secondaryCtaClickHandler(secondaryCtaDetails.getFirst());
            } else {
                layoutSecondaryCtaLayout.setVisibility(View.GONE);
            }
        } else {
            // Without auth constraints the secondary CTA is always hidden and the metadata block
            // shows only when the axis media carries upgrade metadata.
            layoutSecondaryCtaLayout.setVisibility(View.GONE);
            if (axisMedia != null && axisMedia.metadataUpgrade != null) {
                layoutMetaData.setData(axisMedia.metadataUpgrade, authManager.isAuthenticated());
                layoutMetaData.setVisibility(View.VISIBLE);
            } else {
                layoutMetaData.setVisibility(View.GONE);
            }
        }

        textDescription.setText(simpleMediaDetails.getDescription());


        if (simpleMediaDetails.getGenres() != null) {
            List<String> genres = simpleMediaDetails.getGenres();
            if (!genres.isEmpty()) {
                textGenre.setGenre(simpleMediaDetails.getGenres());
                isDetailBtnEnabled = true;
                textGenre.setVisibility(View.VISIBLE);
            }
        }

        // Languages are shown on bilingual brands or when the remote feature flag is on, and only
        // when the details list at least one language.
        if ((brandConfiguration.isBilingual() || AwlApplication.getRemoteDvFeatureEnabled())) {
            if (simpleMediaDetails.getLanguages() != null && !simpleMediaDetails.getLanguages().isEmpty()) {
                layoutLanguages.setOriginalSpokenLanguage(simpleMediaDetails.getOriginalSpokenLanguage());

                List<String> languages = simpleMediaDetails.getLanguages();
                // When the brand is not bilingual the list from getLanguages is cleared, so the
                // layout gets an empty list plus the original spoken language and the language
                // metadata.
                if (!brandConfiguration.isBilingual()) {
                    languages.clear();
                }

                // The language metadata is copied into a new ArrayList when axis content exists
                // and is null otherwise.
                ArrayList languageMeta = simpleMediaDetails.getAxisContent() != null ? new ArrayList<>(Arrays.asList(simpleMediaDetails.getAxisContent().languageMeta)) : null;
                layoutLanguages.setLanguages(simpleMediaDetails.getAxisMedia().axisMainContentsCount, simpleMediaDetails.getMediaType(), languages, languageMeta);
            }
        }




        // Maturity ratings need at least one rating code and at least one of the AGVOT or QFR
        // codes; otherwise the section keeps its current visibility.
        if (!simpleMediaDetails.getRatingCodes().isEmpty()
                && (!TextUtils.isEmpty(simpleMediaDetails.getAgvot()) || !TextUtils.isEmpty(simpleMediaDetails.getQfrCode()))) {

            String[] ratingCodes = simpleMediaDetails.getRatingCodes().toArray(new String[simpleMediaDetails.getRatingCodes().size()]);
            layoutMaturityRatings.setRatings(simpleMediaDetails.getAgvot(), simpleMediaDetails.getQfrCode(), ratingCodes);
            layoutMaturityRatings.setVisibility(View.VISIBLE);
        }

        // Team information
        if (simpleMediaDetails.getCreators() != null) {
            List<String> creators = simpleMediaDetails.getCreators();
            if (!creators.isEmpty()) {
                layoutCreators.setTeamMembers(getResources().getString(R.string.content_detail_overview_details_creators), simpleMediaDetails.getCreators());
                isDetailBtnEnabled = true;
                layoutCreators.setVisibility(View.VISIBLE);
            }
        }

        if (simpleMediaDetails.getDirectors() != null) {
            List<String> directors = simpleMediaDetails.getDirectors();
            if (!directors.isEmpty()) {
                layoutDirectors.setTeamMembers(getResources().getString(R.string.content_detail_overview_details_directors), simpleMediaDetails.getDirectors());
                isDetailBtnEnabled = true;
                layoutDirectors.setVisibility(View.VISIBLE);
            }
        }

        if (simpleMediaDetails.getProducers() != null) {
            List<String> producers = simpleMediaDetails.getProducers();
            if (!producers.isEmpty()) {
                // On tablets the producers heading is split over two lines with a line break, on
                // phones it joins its two strings with a space.
                if (getResources().getBoolean(R.bool.is_tablet)) {
                    layoutProducers.setTeamMembers(getResources().getString(R.string.content_detail_overview_details_producers) + "\n" +
                            getResources().getString(R.string.content_detail_overview_details_executive), simpleMediaDetails.getProducers());
                } else {
                    layoutProducers.setTeamMembers(getResources().getString(R.string.content_detail_overview_details_producers) + " " +
                            getResources().getString(R.string.content_detail_overview_details_executive), simpleMediaDetails.getProducers());
                }
                isDetailBtnEnabled = true;
                layoutProducers.setVisibility(View.VISIBLE);
            }
        }

        if (simpleMediaDetails.getWriters() != null) {
            List<String> writers = simpleMediaDetails.getWriters();
            if (!writers.isEmpty()) {
                layoutWriters.setTeamMembers(getResources().getString(R.string.content_detail_overview_details_writers), simpleMediaDetails.getWriters());
                isDetailBtnEnabled = true;
                layoutWriters.setVisibility(View.VISIBLE);
            }
        }

        if (simpleMediaDetails.getCasts() != null) {
            List<String> casts = simpleMediaDetails.getCasts();
            if (!casts.isEmpty()) {
                layoutCasts.setTeamMembers(getResources().getString(R.string.content_detail_overview_details_cast), simpleMediaDetails.getCasts());
                isDetailBtnEnabled = true;
                layoutCasts.setVisibility(View.VISIBLE);
            }
        }

        // With no genre or team section, the button shows only if the description is truncated.
        // Posting defers the check until the text is laid out, when getLayout returns a layout;
        // e.g. a five-line summary cut at three lines has ellipsis on its last shown line, so the
        // button appears.
        if (isDetailBtnEnabled) {
            btnDetails.setVisibility(View.VISIBLE);
        } else {
            textDescription.post(() -> {
                Layout l = textDescription.getLayout();
                int lines = l.getLineCount();
                if (lines > 0 && l.getEllipsisCount(lines - 1) > 0) {
                    btnDetails.setVisibility(View.VISIBLE);
                } else {
                    btnDetails.setVisibility(View.GONE);
                }
            });
        }
        // The badge block is hidden when the badge title is empty, but a non-empty flag label
        // makes it visible again; e.g. an empty title with a label shows the block with only the
        // label.
        if (simpleMediaDetails.getFlagVisibility() && this.episodeWeeklyLayout != null) {
            final TextView weeklyBadgeTitle = episodeWeeklyLayout.findViewById(R.id.text_flag_title);
            final TextView weeklyBadgeLabel = episodeWeeklyLayout.findViewById(R.id.text_flag_Label);
            if (TextUtils.isEmpty(simpleMediaDetails.getBadgeTitle())) {
                episodeWeeklyLayout.setVisibility(View.GONE);
            } else {
                episodeWeeklyLayout.setVisibility(View.VISIBLE);
                weeklyBadgeTitle.setText(simpleMediaDetails.getBadgeTitle());
            }
            if (TextUtils.isEmpty(simpleMediaDetails.getFlagLabel())) {
                weeklyBadgeLabel.setVisibility(View.GONE);
            } else {
                episodeWeeklyLayout.setVisibility(View.VISIBLE);
                weeklyBadgeLabel.setText(simpleMediaDetails.getFlagLabel());
            }
        }

        MobileAxisContent content = simpleMediaDetails.getAxisContent();

        // The download control needs downloads enabled for the brand, axis content present,
        // download authorization for its resource and rating codes, a download available, a
        // non-series type and no preview mode.
        if (brandConfiguration.isOfflineDownloadEnabled()
                && content != null
                && entitlementsManager.isDownloadAuthorized(content.resourceCodes, content.agvotCode)
                && content.hasDownload()
                && !"Series".equalsIgnoreCase(simpleMediaDetails.getMediaType())
                && !content.previewMode) {
            // The returns below end setSimpleMediaDetails, but since this is its last block they
            // only skip the download control.
            AbstractWindowActivity activity;
            if (windowActivityWeakRef == null) {
                return;
            }
            else {
                activity = windowActivityWeakRef.get();
                if (activity == null) {
                    return;
                }
            }

            CastComponent castComponent;
            if (castComponentWeakRef == null) {
                return;
            } else {
                castComponent = castComponentWeakRef.get();
                if (castComponent == null) {
                    return;
                }
            }

            // The activity must implement both listener interfaces and the top fragment must be a
            // WindowComponent, as the casts require.
            odlActionModel.initialize((OdlActionModel.OnLanguageSelectionListener) activity, (OdlActionModel.OnDownloadErrorListener) activity, new SimpleUserActionRequiredListener(activity, (WindowComponent) castComponent.getFragmentNavigation().getTopFragment()));
            odlActionModel.addMetadata(new OdlMetadataDto(simpleMediaDetails));

            // Ties the model's observers to the activity's lifecycle.
            odlActionModel.setLifecycleOwner(activity);

            OdlActionViewModel odlActionViewModel = new OdlActionViewModel(activity, odlActionModel, activity, simpleMediaDetails.getAxisContent().axisId);
            // The sign-in observer reads the weak activity reference when the event fires, not the
            // activity captured here.
            odlActionViewModel.getOnSignInRequired().observe(activity, unit -> {
                windowActivityWeakRef.get().launchAwlAuthActivity();
            });

            odlActionView.setViewModel(odlActionViewModel, activity);
            odlActionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null ad unit is ignored, leaving the ad container as it was.
     */
    public void setAd(AdUnit adUnit, String providedPlacementName) {
        if (adUnit != null) {
            adContainer.loadAdWith(adUnit, providedPlacementName);
        }
    }

    private void initAddToWatchlist() {
        // The watchlist item is keyed by the details' axis id and carries its rating code and
        // title.
        Watchlist watchlist = new Watchlist(simpleMediaDetails.getAxisId());
        addToWatchlistView.setMediaId(watchlist);
        addToWatchlistView.setAgvot(simpleMediaDetails.getAgvot());
        addToWatchlistView.setMediaTitle(simpleMediaDetails.getTitle());
    }

    public void setPlay() {
        // A previous call left buttons in the composite layout; clearing them first stops a repeat
        // call from adding duplicates.
        if (viewModelPrimaryButton != null) {
            layoutCompositeMediaButtons.removeAllViews(true);
        }

        // The primary model is built from full axis content when available, otherwise from the
        // bare axis id.
        if (simpleMediaDetails.getAxisContent() != null) {
            viewModelPrimaryButton = new AbstractMediaContentButtonLayout.ViewModel(simpleMediaDetails.getAxisContent(), LinkType.INTERNAL, MobileButtonStyle.PRIMARY);
        } else {
            viewModelPrimaryButton = new AbstractMediaContentButtonLayout.ViewModel(simpleMediaDetails.getAxisId(), LinkType.INTERNAL, MobileButtonStyle.PRIMARY);
        }
        // The auth constraints choose both the CTA state and its text resource from the details.
        final Pair<CTAButtonState, Integer> primaryCtaDetails = authConstraints.getPrimaryCtaDetails(simpleMediaDetails);


        final CTAButtonState ctaButtonState = primaryCtaDetails.getFirst();
        final Integer primaryCtaTextId = primaryCtaDetails.getSecond();
        // Without a CTA text there is no primary button, only the trailer one
        if (primaryCtaTextId != null) {
            String buttonText;
            switch (ctaButtonState) {
                // Play states format the text with season and episode numbers; all other states
                // use the text resource unformatted.
                case PLAY:
                case UNAUTHED_PLAY:
                    buttonText = getResources().getString(primaryCtaTextId,
                            simpleMediaDetails.getSeasonNumber(), simpleMediaDetails.getEpisodeNumber());
                    break;
                default:
                    buttonText = getResources().getString(primaryCtaTextId);
                    break;
            }
            viewModelPrimaryButton.setButtonLabel(buttonText);

            viewModelPrimaryButton.setButtonState(ctaButtonState);
            viewModelPrimaryButton.setType("mobile-axis-content");
            layoutCompositeMediaButtons.addViewModel(viewModelPrimaryButton);
        }
        // The trailer button is added after the primary one, so it comes second in the composite
        // layout.
        addTrailerButton();
    }

    private void addTrailerButton() {
        // Only details with promo content get a trailer button; it starts with axis id -1 and
        // receives the content's axis id in setSecondaryButtonMetaData.
        if (simpleMediaDetails.hasPromoContent()) {
            viewModelSecondaryButton = new AbstractMediaContentButtonLayout.ViewModel(-1, LinkType.INTERNAL, MobileButtonStyle.SECONDARY);
            viewModelSecondaryButton.setButtonLabel(getResources().getString(R.string.trailer_preview));
            viewModelSecondaryButton.setButtonStyle(MobileButtonStyle.SECONDARY);
            viewModelSecondaryButton.setButtonState(CTAButtonState.TRAILER);
            layoutCompositeMediaButtons.addViewModel(viewModelSecondaryButton);
        }
    }

    public void setSecondaryButtonMetaData(MobileAxisContent axisContent){
        // Missing content or preview mode removes the trailer model from the composite layout; the
        // field itself is left as it was.
        if ((axisContent == null) || axisContent.previewMode){
            layoutCompositeMediaButtons.removeViewModel(this.viewModelSecondaryButton);
        } else {
            // Copies id, rating, playback options, auth constraints and content type from the
            // content onto the existing trailer model, then asks the composite layout to redraw
            // that button.
            if (viewModelSecondaryButton != null) {
                viewModelSecondaryButton.setAxisId(axisContent.axisId);
                viewModelSecondaryButton.setAgvot(axisContent.agvotCode);
                viewModelSecondaryButton.setButtonLabel(getResources().getString(R.string.trailer_preview));
                viewModelSecondaryButton.setButtonState(CTAButtonState.TRAILER);
                viewModelSecondaryButton.setType("mobile-axis-content");
                viewModelSecondaryButton.setAvailablePlaybackOptions(axisContent.userAvailablePlaybackOptions);
                viewModelSecondaryButton.setAuthConstraints(axisContent.authConstraints);
                viewModelSecondaryButton.setContentType(axisContent.contentType);
            }
            if (layoutCompositeMediaButtons!=null && viewModelSecondaryButton!=null)
                layoutCompositeMediaButtons.updateMediaButton(viewModelSecondaryButton);
        }
    }
}
