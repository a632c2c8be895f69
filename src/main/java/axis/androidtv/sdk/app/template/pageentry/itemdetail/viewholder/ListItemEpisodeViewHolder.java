/*
 * Shows one episode row in a TV item-detail season list and starts playback when the row is
 * clicked. The constructor stores its collaborators, injects dependencies, subscribes to profile
 * updates and binds views and listeners; after that, bindLayout fills the title, image, watch
 * progress, lock icon, languages and badge from an EpisodeUiModel. A click looks up the episode in
 * the season view model by layout position and hands it to PlayActionsHelper. PlayActionsHelper
 * gets callbacks for maturity checks, sign-in, playback and the not-entitled error. Playback may
 * pass through a language dialog chain before the player page opens.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Watched;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.player.util.StringUtilKt;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.BaseEpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;
import axis.androidtv.sdk.app.utils.SignInUtils;
import axis.androidtv.sdk.app.utils.TvUtilsKt;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;

import io.reactivex.disposables.CompositeDisposable;

import java.text.MessageFormat;

import javax.inject.Inject;

public class ListItemEpisodeViewHolder extends BaseApptvViewHolder {

    @BindView(R.id.img_container)
    ImageContainer imageContainer;
    @BindView(R.id.txt_episode_title)
    TextView txtEpisodeTitle;
    /**
     * Looked up as an optional view, so it stays null when the row layout has no language field;
     * bindLayout checks for this before writing text.
     */
    @BindView(R.id.txt_episode_languages)
    @Nullable
    TextView txtEpisodeLanguage;
    @BindView(R.id.gradient_view)
    View gradientView;
    @BindView(R.id.pb_watch_progress)
    ProgressBar pbWatchProgress;
    @BindView(R.id.item_lock)
    ImageView itemLock;
    @BindView(R.id.badge_view)
    TextView txtAssetBadge;

    @Inject
    protected ConfigModel configModel;
    @Inject
    protected PlayActionsHelper playActionsHelper;
    @Inject
    PlaybackDialogChainHelper playbackDialogChainHelper;

    /**
     * Null until bindLayout runs; getWatched and onClick both check for null, so an unbound row
     * shows no progress and ignores clicks.
     */
    protected EpisodeUiModel episodeUiModel;

    protected PageEntryProperties properties;

    /**
     * Receives the adapter layout position each time the row gains focus; may be null, in which
     * case focus only changes the background.
     */
    protected Action1<Integer> onEpisodeFocusListener;
    protected String pagePath;

    /**
     * Owned by whoever creates the holder; this class only adds its profile subscription, so
     * disposing it is the owner's job.
     */
    protected CompositeDisposable disposable;
    protected SeasonItemViewModel seasonItemViewModel;

    public ListItemEpisodeViewHolder(View itemView, PageEntryProperties properties,
                                     Action1<Integer> onEpisodeFocusListener,
                                     String pagePath, CompositeDisposable disposable, SeasonItemViewModel seasonItemViewModel) {
        super(itemView);

        this.properties = properties;
        this.onEpisodeFocusListener = onEpisodeFocusListener;
        this.pagePath = pagePath;
        this.disposable = disposable;
        this.seasonItemViewModel = seasonItemViewModel;

        // Fields are assigned before the calls below, because listenToProfileActionUpdates reads
        // disposable and seasonItemViewModel.
        MainApplication.getMainComponent().inject(this);

        listenToProfileActionUpdates();

        // Must run before bindLayout, which writes to the views that ButterKnife binds here.
        setupLayout();
    }

    @SuppressLint("StringFormatMatches")
    public void bindLayout(EpisodeUiModel episodeUiModel) {
        this.episodeUiModel = episodeUiModel;

        // Runs after the model is stored, because getWatched reads episodeUiModel to find the
        // watched record.
        updateProgressBar();
        loadImage();

        // The pattern joins prefix, episode number and title with no separators between them.
        final String contentDescription = MessageFormat.format("{0}{1}{2}",
                getString(R.string.txt_episode_prefix),
                episodeUiModel.getEpisodeNumber(),
                episodeUiModel.getTitle());

        imageContainer.setContentDescription(contentDescription);

        final ItemSummary itemSummary = episodeUiModel.getItemSummary();

        bindTitle(itemSummary);
        itemView.setTag(episodeUiModel.getItemId());
        itemLock.setVisibility(isNeedToShowLockIcon(episodeUiModel) ? View.VISIBLE : View.GONE);
        // The title's end edge is aligned with the metadata container; the params are set again so
        // the layout change takes effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)txtEpisodeTitle.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_END, R.id.d3_meta_data_container);
        txtEpisodeTitle.setLayoutParams(params);

        if (txtEpisodeLanguage != null) {
            txtEpisodeLanguage.setText(episodeUiModel.getShortLanguages(getContext(),
                    itemSummary.getAvailablePlaybackLanguages()));
            AccessibilityKt.setAccessibilityTextDelegate(this.txtEpisodeLanguage,
                    String.join(",", episodeUiModel.getLanguagesLabels(getContext(),
                            itemSummary.getAvailablePlaybackLanguages())));
        }

        // On Noovo the language field is hidden and the badge is shown; other brands show the
        // short languages, and the field is hidden when the text is empty.
        if (ConfigUtil.isNoovo()) {
            ViewExtension.gone(txtEpisodeLanguage);
            setupBadge();
        } else {
            ViewExtension.setTextWithVisibility(txtEpisodeLanguage, episodeUiModel
                    .getShortLanguages(getContext(), itemSummary.getAvailablePlaybackLanguages()));
        }
    }

    private boolean isNeedToShowLockIcon(@NonNull EpisodeUiModel episodeUiModel) {
        // Crave never shows the lock; other brands ask the model whether the episode is locked,
        // given the viewer's authorization.
        return !ConfigUtil.isCrave() && episodeUiModel.isLocked(seasonItemViewModel.isAuthorized());
    }

    private void bindTitle(final ItemSummary episode) {
        // The TSN metadata variant ignores the season media type that the default variant takes.
        if (ConfigUtil.isTsn()) {
            txtEpisodeTitle.setText(ItemSummaryUtil.getEpisodeMetadataTsn(episode, getContext(),
                    TvUtilsKt.getEpisodeTitle(episode)));
        } else {
            txtEpisodeTitle.setText(ItemSummaryUtil.getEpisodeMetadata(episode, getContext(),
                    TvUtilsKt.getEpisodeTitle(episode), episodeUiModel.getSeasonMediaType()));
        }
    }

    private void setupBadge() {
        // If there is no model or summary, the badge view is hidden; otherwise the capitalized
        // badge text goes through the visibility helper.
        Optional.ofNullable(episodeUiModel)
                .map(BaseEpisodeUiModel::getItemSummary)
                .map(summary -> StringUtilKt.capitalizeWords(summary.getBadge()))
                .executeIfPresent(badge -> ViewExtension.setTextWithVisibility(txtAssetBadge, badge))
                .executeIfAbsent(() -> ViewExtension.gone(txtAssetBadge));
    }

    protected void listenToProfileActionUpdates() {
        // Each profile action is routed to populateProfileAction, and only WATCHED refreshes the
        // progress bar, so the row updates without a rebind.
        disposable.add(seasonItemViewModel.getProfileModel()
                .getUpdateAction().subscribe(this::populateProfileAction));
    }

    protected void setupLayout() {
        ButterKnife.bind(this, itemView);
        itemView.setTag(R.string.tag_default_scroll, 350);
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        txtEpisodeTitle.setVisibility(View.VISIBLE);
        // On focus the metadata container gets the selected card drawable, and on blur a
        // transparent background; select skips the change when that view is missing or is not a
        // RelativeLayout.
        itemView.setOnFocusChangeListener((view, hasFocus) -> {
            final View itemLayoutView = view;
            Optional.ofNullable(itemLayoutView)
                .map(itemView -> itemView.findViewById(R.id.d3_meta_data_container))
                .select(RelativeLayout.class)
                .executeIfPresent(containerLayout -> containerLayout.setBackground(
                        ResourcesCompat.getDrawable(itemLayoutView.getContext().getResources(),
                                hasFocus ? R.drawable.image_card_view_selected : R.color.transparent, null)));

            if (hasFocus && onEpisodeFocusListener != null) {
                onEpisodeFocusListener.call(getLayoutPosition());
            }
        });
        initClickListener();
    }

    protected void initClickListener() {
        // Protected so that subclasses can swap in their own click handling.
        itemView.setOnClickListener(onClick -> onClick());
    }

    protected void updateProgressBar() {
        // Hidden when there is no record, or when the position is at or below zero and the episode
        // is not fully watched. With a duration of 1200 and a position of 300, max is 1200 and
        // progress is 300; when fully watched, progress is 1200. INVISIBLE keeps the bar's space
        // in the layout.
        if (getWatched() == null || (getWatched().getPosition() <= 0 && !getWatched().getIsFullyWatched())) {
            pbWatchProgress.setVisibility(View.INVISIBLE);
        } else {
            pbWatchProgress.setVisibility(View.VISIBLE);
            pbWatchProgress.setMax(episodeUiModel.getDuration());
            pbWatchProgress.setProgress((getWatched().getIsFullyWatched() ?
                    episodeUiModel.getDuration() : getWatched().getPosition()));
        }
    }

    @Nullable
    protected Watched getWatched() {
        // Watched state is looked up by the episode's custom id, not by its item id.
        return episodeUiModel == null ? null : seasonItemViewModel
                .getWatchedForItem(episodeUiModel.getCustomId());
    }

    private void populateProfileAction(final ProfileModel.Action action) {
        if (action == ProfileModel.Action.WATCHED) {
            updateProgressBar();
        }
    }

    private void onClick() {
        if (episodeUiModel == null) {
            return;
        }

        // The played summary comes from the view model's episode list at this row's layout
        // position, not from episodeUiModel, so that list must follow the adapter's order.
        Optional.ofNullable(seasonItemViewModel)
                .map(SeasonItemViewModel::getEpisodes)
                .map(summaries -> summaries.get(getLayoutPosition()))
                .executeIfPresent(itemSummary -> playActionsHelper.handlePlayAction(
                        state -> seasonItemViewModel.checkMaturity(itemSummary),
                        itemSummary,
                        state -> SignInUtils.startSignIn(getActivity(), AuthLocation.PLAYER,
                                ItemSummaryUtil.isTsnPlus(itemSummary)),
                        unlocked -> showPlaybackDialogChain(itemSummary),
                        nonEntitled -> DialogManager.getInstance().showDialog(DialogType.SOMETHING_WENT_WRONG_CODE)));
    }

    private void showPlaybackDialogChain(final ItemSummary itemSummary) {
        // The language dialog chain is shown only for Crave, when several playback languages exist
        // and the progress bar is hidden. In that case the chosen code goes to the player; in
        // every other case playback starts directly.
        if (ConfigUtil.isCrave() && ItemSummaryUtil.areMultiplePlaybackLanguagesAvailable(itemSummary)
                && pbWatchProgress.getVisibility() != View.VISIBLE) {
            playbackDialogChainHelper.showPlaybackDialogChain(languageCode -> playItem(itemSummary, languageCode));
        } else {
            playItem(itemSummary);
        }
    }


    private void playItem(final ItemSummary itemSummary) {
        // The profile's playback language is passed only when several languages are available;
        // otherwise the player gets null.
        playItem(itemSummary, ItemSummaryUtil.areMultiplePlaybackLanguagesAvailable(itemSummary)
                ? seasonItemViewModel.getProfilePlaybackLanguageCode() : null
        );
    }

    private void playItem(final ItemSummary itemSummary, final String languageCode) {
        OpenPageUtils.openPlayerPage(getActivity(), itemSummary, languageCode);
    }

    private void loadImage() {
        // Aspect sizing is requested before loading, so the container is sized for the image type
        // and width before the image arrives.
        imageContainer.requestAspectSizing(episodeUiModel.getImageType(), episodeUiModel.getItemWidth());
        imageContainer.loadImage(episodeUiModel.getImages(), episodeUiModel.getImageType(), episodeUiModel.getItemWidth());
    }

}
