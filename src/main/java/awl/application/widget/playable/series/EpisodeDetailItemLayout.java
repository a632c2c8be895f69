/*
 * Shows one episode as a list row: the title, summary, duration and language info, a badge, a
 * thumbnail with watched progress, and a play or lock icon. updateUIData stores the episode and
 * then calls update, which fills the views from the episode and the ViewModel; setViewModel can
 * swap the ViewModel and redraws in the same way. A tap on the thumbnail logs analytics and either
 * plays the stream or, for a downloaded episode, opens a bottom sheet that chooses between
 * streaming and the offline player. On phones, a tap on the text area opens EdpActivity with a
 * shared-element transition.
 */
package awl.application.widget.playable.series;

import evdanix.awl.analytics.Tag;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.AbstractCastActivity;
import awl.application.AbstractWindowActivity;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.network.error.AlertDialogMessage;
import awl.application.offlinedownload.OfflineVideoFactory;
import awl.application.row.AbstractMediaContentViewModel;
import awl.application.util.PicassoUtils;
import awl.application.util.URIBuilderUtil;
import awl.application.v4.ShowPageMigrationAssistant;
import awl.application.v4.edp.EdpActivity;
import awl.application.v4.edp.EpisodeDTO;
import awl.application.v4.odl.action.OdlActionView;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.playable.detail.EpisodeDurationLanguageInfoLayout;
import awl.application.widget.playable.detail.VideoPlayImageLayout;

import zenvazo.util.AspectRatio;

import bond.core.auth.VideoEntitlementsManager;
import bond.precious.model.content.SimpleEpisodeItem;
import bond.raace.model.MobileAxisContent;

import ca.zenvazo.lib.bond.offline.OfflineDownloadState;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.AnalyticsScreenData;
import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.extensions.ExtKt;
import evdanix.awl.player.jasper.JasperPlayerOfflineActivity;
import evdanix.awl.ui.widget.bottomsheet.legacy.CustomBottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * A row view with a fixed layout, its fields injected, that acts as its own click listener,
 * analytics screen source and bottom-sheet listener.
 */
@AndroidEntryPoint
public class EpisodeDetailItemLayout extends Hilt_EpisodeDetailItemLayout implements View.OnClickListener, AnalyticsScreenData, CustomBottomSheetDialog.BottomSheetClickListener {

    @Inject
    public VideoEntitlementsManager videoEntitlementsManager;

    @Inject
    public BrandConfiguration brandConfiguration;

    @Inject
    public OfflineVideoFactory offlineVideoFactory;

    @Inject
    public AuthConstraints authConstraints;

    /**
     * Bound from the inflated layout in the constructor and not used elsewhere in this class.
     */
    public OdlActionView odlActionView;

    private final LinearLayout llContentDetail;
    private final VideoPlayImageLayout vpilDetailImage;
    private final TextView tvTitle;
    private final EpisodeDurationLanguageInfoLayout languageInfoLayout;
    private final TextView tvSummary;
    private final LinearLayout llIndicator;
    private final TextView tvFlagTitle;
    /**
     * Null until the first updateUIData; update returns at once while it is null.
     */
    private SimpleEpisodeItem episode;
    private String mediaTitle;

    /**
     * Built only on the first updateUIData, so later binds keep the current ViewModel unless
     * setViewModel replaces it; progress and the lock state are read from it rather than from the
     * episode.
     */
    private ViewModel viewModel;
    private int episodeNumber;
    private int layoutPosition;

    /**
     * Inflates episode_detail_item into this view and makes the row fill the RecyclerView's width,
     * with a height that wraps its content.
     */
    public EpisodeDetailItemLayout(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.episode_detail_item, this, true);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        llContentDetail = findViewById(R.id.layout_content_detail);
        vpilDetailImage = findViewById(R.id.layout_content_detail_image);
        tvTitle = findViewById(R.id.text_title);
        languageInfoLayout = findViewById(R.id.layout_language);
        tvSummary = findViewById(R.id.text_summary);
        odlActionView = findViewById(R.id.odl_action_view);

        if (llContentDetail != null) {
            llContentDetail.setOnClickListener(this);
        }

        vpilDetailImage.setOnClickListener(this);

        llIndicator = findViewById(R.id.episode_detail_flag_indicator_layout);
        tvFlagTitle = findViewById(R.id.episode_detail_text_flag_title);
    }

    /**
     * Binds a row: it stores the episode, its displayed number and its adapter position, and takes
     * mediaTitle from the episode, which getAnalyticsScreenName then uses.
     */
    public void updateUIData(int layoutPosition, int episodeNumber, SimpleEpisodeItem simpleEpisodeItem) {
        this.episode = simpleEpisodeItem;
        this.episodeNumber = episodeNumber;
        this.layoutPosition = layoutPosition;

        this.mediaTitle = episode.getEpisode().title;
        if (viewModel == null) {
            viewModel = new ViewModel(episode.getEpisode(), episode.getPlaybackPosition(), simpleEpisodeItem.getProgress());
            viewModel.setIsLockedContent(authConstraints.isContentLocked(episode.getAvailablePlaybackOptions(), episode.getResourceCodes(), episode.getAuthConstraints()));
        }
        update();
    }

    public ViewModel getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(final ViewModel newViewModel) {
        viewModel = newViewModel;
        update();
    }

    /**
     * Fills the views in a fixed order: accessibility and language info, title, summary, icon,
     * badge, content description, and then the image and progress, which are set even when
     * getEpisode returns null.
     */
    private void update() {
        if (null == episode) return;

        MobileAxisContent content = episode.getEpisode();
        if (content != null) {

            // In preview mode the thumbnail is hidden from accessibility and the duration and
            // language row is removed.
            if (episode.getPreviewMode()) {
                vpilDetailImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                languageInfoLayout.setVisibility(GONE);
            } else {
                vpilDetailImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                languageInfoLayout.setVisibility(VISIBLE);
                languageInfoLayout.updateTextDuration(content.duration);

                // Bilingual brands pass the language metadata unchanged; with only the remote
                // feature on, each entry is rebuilt so that it keeps just its playbackIndicators.
                if (brandConfiguration.isBilingual() || AwlApplication.getRemoteDvFeatureEnabled()) {
                    List<MobileAxisContent.LanguageMeta> availableLanguages = new ArrayList<>(Arrays.asList(content.languageMeta));

                    if (!brandConfiguration.isBilingual()) {
                        availableLanguages.clear();
                        for (MobileAxisContent.LanguageMeta language : content.languageMeta) {
                            availableLanguages.add(new MobileAxisContent.LanguageMeta("", language.playbackIndicators));
                        }
                    }

                    languageInfoLayout.updateLanguageInfo(availableLanguages, brandConfiguration.isBilingual());
                }
            }

            // A positive number gets a prefix: episode 3 titled Pilot shows "3. Pilot", while 0
            // shows "Pilot".
            StringBuilder title = new StringBuilder();
            if (episodeNumber > 0) {
                title.append(episodeNumber).append(". ");
            }
            title.append(content.title);
            tvTitle.setText(title.toString());
            tvSummary.setText(content.summary);

            // The spoken description joins the icon label, badge, number and title with spaces,
            // such as the locked label, then New, 3, Pilot.
            StringBuilder contentDesc = new StringBuilder();
            // Reset first, because a recycled row that last showed a preview would otherwise keep
            // the icon hidden.
            vpilDetailImage.getImagePlay().setVisibility(VISIBLE);
            if (content.previewMode) {
                vpilDetailImage.getImagePlay().setVisibility(GONE);
            } else if (viewModel.isLockedContent && brandConfiguration.isAuthConstraintEnabled()) {
                vpilDetailImage.getImagePlay().setImageResource(R.drawable.ic_lock_button_grey);
                contentDesc.append(getResources().getString(evdanix.awl.ui.R.string.content_desc_locked)).append(" ");
            } else {
                vpilDetailImage.getImagePlay().setImageResource(R.drawable.ic_play_button_grey);
                contentDesc.append(getResources().getString(evdanix.awl.ui.R.string.content_desc_play)).append(" ");
            }

            if (TextUtils.isEmpty(content.badgeTitle)) {
                llIndicator.setVisibility(GONE);
            } else {
                tvFlagTitle.setText(content.badgeTitle);
                llIndicator.setVisibility(VISIBLE);
            }

            if (!TextUtils.isEmpty(content.badgeTitle)) {
                contentDesc.append(content.badgeTitle).append(" ");
            }

            if (episodeNumber > 0) {
                contentDesc.append(episodeNumber).append(" ");
            }

            contentDesc.append(content.title);
            llContentDetail.setContentDescription(contentDesc.toString());
        }

        // The image spans the screen width less two edp_margins; at 1080 px with a 48 px margin
        // the width is 1080 - 96 = 984.
        int imageWidth = (int) (getResources().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.edp_margins) * 2);

        PicassoUtils.load(episode.getPrimaryImageUrl(AspectRatio.AR_16_9), imageWidth, vpilDetailImage.getImageView());
        vpilDetailImage.setVideoWatchedProgress(viewModel.getProgress());
    }

    /**
     * Preview episodes ignore taps. A thumbnail tap follows the play path, and a text tap opens
     * the detail screen on phones only.
     */
    @Override
    public void onClick(View v) {
        MobileAxisContent content = episode.getEpisode();

        if (content.previewMode) {
            return;
        }

        Context context = ExtKt.getContextWithoutHilt(getContext());
        if (context == null) {
            return;
        }

        if ((vpilDetailImage == v)) {

            logAnalytics(content.episodeNumber, content.seasonNumber, content.title);

            // The download choice appears only for unlocked episodes on brands with offline
            // download whose video is in the DOWNLOADED state; otherwise streaming starts at once.
            if (!authConstraints.isContentLocked(episode.getAvailablePlaybackOptions(), episode.getResourceCodes(), episode.getAuthConstraints()) && brandConfiguration.isOfflineDownloadEnabled()) {
                OfflineVideo offlineVideo = offlineVideoFactory.createOfflineVideo(content.axisId);
                if (null != offlineVideo && offlineVideo.getState() == OfflineDownloadState.DOWNLOADED) {
                    // The sheet reports back through onPositiveActionClick and
                    // onNegativeActionClick below, so the return skips playVideo here.
                    CustomBottomSheetDialog bottomSheetDialog = new CustomBottomSheetDialog(this);
                    bottomSheetDialog.openDialog((AbstractWindowActivity) context, getResources().getString(R.string.txt_play_stream), getResources().getString(R.string.txt_watch_from_download), content.title, evdanix.awl.ui.R.color.deprecated_palette_FF00C1F3);
                    return;
                }
            }

            playVideo();
        } else if (!getResources().getBoolean(R.bool.is_tablet)) {
            // ignore clicks on tablets
            if (llContentDetail == v || vpilDetailImage == v) {
                // The row position and the episode go to EdpActivity under extra_episode.
                EpisodeDTO episodeDTO = new EpisodeDTO(layoutPosition, episode);
                Fragment fragment = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag(ShowPageMigrationAssistant.INSTANCE.getShowPageClass().getName());

                // These transition names pair the thumbnail and play icon with matching views in
                // the opened screen.
                Pair<View, String> pairImage = Pair.create(((View) vpilDetailImage.getImageView()), "contentImage");
                Pair<View, String> pairPlay = Pair.create(((View) vpilDetailImage.getImagePlay()), "playIcon");

                // Turned off so that repeated taps during the transition cannot start a second
                // screen; it stays off until setLayoutClickable(true) is called.
                setLayoutClickable(false);

                ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity(), pairImage, pairPlay);
                Intent intent = new Intent(fragment.getActivity(), EdpActivity.class);
                intent.putExtra("extra_episode", episodeDTO);
                // Starting from the show-page fragment sends the request-code 8 result to that
                // fragment.
                fragment.startActivityForResult(intent, 8, activityOptions.toBundle());
            }
        }
    }

    /**
     * Streams the episode through ContentValidateAndNavigate, passing the ViewModel's id, playback
     * options, constraints and resource codes, with the episode's agvotCode; contentType is null
     * when there is no internal content.
     */
    public void playVideo() {
        String contentType = (null != viewModel.getInternalContent()) ? viewModel.getInternalContent().getScreenContentType() : null;

        Context context = ExtKt.getContextWithoutHilt(getContext());
        if (context == null) {
            return;
        }
        new ContentValidateAndNavigate((Activity) context).checkAndPlayContent(viewModel.getAxisId(), viewModel.getAvailablePlaybackOptions(), viewModel.getAuthConstraints(), viewModel.getResourceCodes(), episode.getEpisode().agvotCode, viewModel.getOriginalPlaybackLanguage(), contentType);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only tablets get the fixed image holder size; on phones the layout's own params stay as
        // they are.
        if (getResources().getBoolean(R.bool.is_tablet)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpilDetailImage.getLayoutParams();

            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.episode_detail_item_video_play_image_holder_width);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.episode_detail_item_video_play_image_holder_height);

            vpilDetailImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * The application context serves only as a guard, so no event is pushed when it is gone.
     * onClick passes the episode's title as showTitle.
     */
    public void logAnalytics(int episodeNumber, int seasonNumber, String showTitle) {
        Context context = AwlApplication.applicationContext.get();

        if (context == null) {
            return;
        }
        new AnalyticsHelper.Builder(Tag.AnalyticsValues.EPISODE_LISTVIEW).addScreenName(getAnalyticsScreenName()).addScreenType(Tag.AnalyticsValues.Companion.from(getAnalyticsScreenType())).addShowSeason(String.valueOf(seasonNumber)).addShowName(showTitle).addShowEpisode(String.valueOf(episodeNumber)).build().pushEvent();
    }

    @Override
    public String getAnalyticsScreenName() {
        // Built from the brand's screen tag plus "show" and mediaTitle, which is null before the
        // first bind.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), Arrays.asList("show", mediaTitle));
    }

    @NonNull
    @Override
    public String getAnalyticsScreenType() {
        return "show";
    }

    @Override
    public void onDismiss() {
        // do nothing
    }

    /**
     * The sheet's positive action streams the episode, the same as an ordinary tap.
     */
    @Override
    public void onPositiveActionClick() {
        playVideo();
    }

    /**
     * The sheet's negative action plays the download. Each missing context, fragment or activity
     * ends the call silently, and the host must be an AbstractCastActivity.
     */
    @Override
    public void onNegativeActionClick() {
        Context context = ExtKt.getContextWithoutHilt(getContext());
        if (context == null) {
            return;
        }
        AbstractCastActivity activity = (AbstractCastActivity) context;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ShowPageMigrationAssistant.INSTANCE.getShowPageClass().getName());
        if (null == fragment) {
            return;
        }
        Activity fragmentActivity = fragment.getActivity();
        if (null == fragmentActivity) {
            return;
        }

        // Only viewers who are mature enough for the episode's agvotCode reach the offline player;
        // everyone else gets an alert that includes the code.
        if (videoEntitlementsManager.isMatureEnough(episode.getEpisode().agvotCode)) {
            Context fragmentContext = fragment.getContext();
            if (fragmentContext == null) {
                return;
            }
            fragmentContext = ExtKt.getContextWithoutHilt(fragmentContext);
            Intent playerIntent = new Intent(fragmentContext, JasperPlayerOfflineActivity.class);
            // The offline URI is keyed by brand name and axisId; request code 4 sends the result
            // to the fragment's activity.
            playerIntent.setData(URIBuilderUtil.VideoURIBuilder.buildOfflineURI(brandConfiguration.getBrandName(), String.valueOf(episode.getEpisode().axisId)));
            fragmentActivity.startActivityForResult(playerIntent, 4);
        } else {
            activity.showErrorDialog(new AlertDialogMessage(fragmentActivity, getResources().getString(R.string.alert_dialog_agvot_title), getResources().getString(R.string.alert_dialog_agvot_play_message, episode.getEpisode().agvotCode), R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
        }
    }

    /**
     * Acts as a tap on the thumbnail, so it runs the same analytics, bottom-sheet and play steps.
     */
    public void playContent() {
        vpilDetailImage.performClick();
    }

    public void setLayoutClickable(Boolean value) {
        llContentDetail.setClickable(value);
    }

    /**
     * Adds watched progress and a lock flag to the base media model. Only progress is written to a
     * Parcel, so isLockedContent reads false after restoring.
     */
    public static class ViewModel extends AbstractMediaContentViewModel {
        public static final Parcelable.Creator<ViewModel> CREATOR = new Parcelable.Creator<ViewModel>() {
            @Override
            public ViewModel createFromParcel(Parcel in) {
                return new ViewModel(in);
            }

            @Override
            public ViewModel[] newArray(int size) {
                return new ViewModel[size];
            }
        };

        private int progress;
        private boolean isLockedContent;

        /**
         * playbackPosition belongs to the base class and holds the resume point, while progress
         * feeds the thumbnail's watched bar.
         */
        public ViewModel(MobileAxisContent episode, int resumePos, int progress) {
            super(episode);
            this.playbackPosition = resumePos;
            this.progress = progress;
        }

        /**
         * The base fields are read first and progress last, which mirrors the write order in
         * writeToParcel; changing either order breaks restoring.
         */
        public ViewModel(Parcel in) {
            super(in);
            this.progress = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.progress);
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setIsLockedContent(boolean isLockedContent) {
            this.isLockedContent = isLockedContent;
        }
    }
}
