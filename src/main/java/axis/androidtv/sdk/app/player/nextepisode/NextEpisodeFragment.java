/*
 * Shows the next-episode card on the end-of-playback board and, when allowed, runs a countdown
 * that either starts the next episode or leaves the player. All state comes from the shared
 * PlayerViewModel: onViewCreated reads the next item to fill the image, metadata and talkback
 * text, then starts a timer only for an episode whose play action is PLAY. A click, the timer's
 * end and a STOP_COUNTDOWN event on the view model's playback-state relay all stop the countdown
 * through stopCountDownTimer. The click and an autoplay finish both go through playNextEpisode,
 * which publishes sign-in, play-next or details-page events back to the view model rather than
 * playing anything itself.
 */
package axis.androidtv.sdk.app.player.nextepisode;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.player.model.PlaybackItem;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment;
import axis.androidtv.sdk.app.ui.widget.CountDownProgressbar;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.TvUtilsKt;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.annimon.stream.Optional;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class NextEpisodeFragment extends BaseApptvFragment {

    /**
     * Full scale of the progress bar: getCountDownProgress maps the remaining time onto 0..100.
     */
    private static final int COUNT_DOWN_MAX = 100;
    /**
     * Tick period in milliseconds, so the circle text and bar refresh ten times a second.
     */
    private static final int COUNT_DOWN_INTERVAL = 100;
    /**
     * One second is taken off the timer's length and added back to the shown number. A 10-second
     * countdown therefore runs 9000 ms, yet its first tick shows 9 + 1 = 10 and its last ticks
     * show 1.
     */
    private static final int COUNT_DOWN_TIME_OFFSET = 1;
    private static final int UNIT_OF_MILL_TO_SECOND = 1000;

    @BindView(R.id.next_episode_preview_layout) ViewGroup nextEpisodePreviewLayout;
    @BindView(R.id.next_episode_season_episode) TextView seasonEpisodeView;
    @BindView(R.id.next_episode_title) TextView seasonEpisodeTitleView;
    @BindView(R.id.next_episode_circle_text) TextView circleText;
    @BindView(R.id.timer_title) TextView timerTitle;
    @BindView(R.id.count_down_view) CountDownProgressbar countDownProgressbar;
    @BindView(R.id.img_container) ImageContainer imageContainer;
    @BindView(R.id.next_episode_play) View nextEpisodeView;
    @BindView(R.id.item_lock) ImageView imgLock;

    @Inject
    PlayerViewModel playerViewModel;

    @Inject
    PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider;

    @Inject
    protected PlayActionsHelper playActionsHelper;

    private Unbinder unbinder;
    private ImageLoader imageLoader;
    /**
     * Holds the running timer and is set back to null when stopped, so null means no countdown is
     * active.
     */
    private CountDownTimer countDownTimer;

    public static NextEpisodeFragment newInstance() {
        return new NextEpisodeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exo_thumbnail_next_episode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing in onCreate keeps STOP_COUNTDOWN events reaching the fragment independently
        // of its view. The subscription is added to the inherited disposables container.
        disposables.add(playerViewModel.getPlaybackStateRelay().subscribe(this::onPlayStateChanged));
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything below touches them. The unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The preview appears only when the next playback item is an episode. The countdown also
        // needs the next item's play action to be PLAY; otherwise the lock icon is shown instead
        // of a timer.
        if (isNextEpisodeAvailable()) {
            populateNextEpisodePreviewImage();
            setupTalkback();
            nextEpisodePreviewLayout.setVisibility(View.VISIBLE);
            if (isNextItemAvailableToPlay()) {
                setupCountdownTimer();
                populateNextEpisodePreviewImage();
            } else {
                imgLock.setVisibility(View.VISIBLE);
            }
        }
        // Runs even without a next episode; in that case getNextPlaybackEpisodeTitle returns null
        // for the season view.
        populateMetaData();

        // set DPAD settings
        nextEpisodeView.setNextFocusUpId(
                shouldShowNagMessageScreen() ? R.id.end_playback_nag_continue : R.id.end_playback_replay);
        // Gives the card focus on arrival. DPAD up from it leads to the nag screen's continue
        // button on the nag board and to the replay button otherwise.
        nextEpisodeView.requestFocusFromTouch();
    }

    /**
     * Builds one spoken label joined by commas: page name, section name and current title, plus
     * the season number, episode number and next episode title when the next item is an episode.
     */
    private void setupTalkback() {
        final StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.endboard_page_name));
        sb.append(", ");
        sb.append(getString(R.string.endboard_next_episode_section_name));
        sb.append(", ");
        sb.append(playerViewModel.getPlaybackTitle());
        sb.append(", ");

        if (playerViewModel.getNextPlaybackItem() != null && playerViewModel.getNextPlaybackItem().isEpisode()) {
            sb.append(getString(R.string.season_talkback));
            sb.append(" ");
            sb.append(playerViewModel.getNextPlaybackItem().getSeasonNumber());
            sb.append(", ");
            sb.append(getString(R.string.episode_talkback));
            sb.append(" ");
            sb.append(playerViewModel.getNextPlaybackItem().getEpisodeNumber());
            sb.append(", ");
            sb.append(playerViewModel.getNextPlaybackEpisodeTitle());
        }

        AccessibilityKt.setAccessibilityTextDelegate(nextEpisodeView, sb.toString());
    }

    /**
     * True only when the next item exists and its play action is PLAY. A null item or any other
     * action leaves the item locked.
     */
    private boolean isNextItemAvailableToPlay() {
        final ItemDetail nextItem = playerViewModel.getNextItem();
        return (nextItem != null) && (nextItem.getPlayAction() == ItemSummary.PlayActionEnum.PLAY);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the countdown when the fragment pauses, so onFinish cannot autoplay or navigate
        // while it is not in the foreground.
        stopCountDownTimer();
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view field; calling unbind a second time throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.next_episode_play)
    void onNextEpisodeClick() {
        // Stopping first keeps the timer from also reaching onFinish and triggering a second play.
        stopCountDownTimer();
        playNextEpisode();
        playbackAnalyticsDataProvider.setPlayMethod("up_next_triggered");
    }

    private void onPlayStateChanged(@Nullable Pair<PlayerViewModel.PlaybackState, String> playbackEvent) {
        // Every other state published on the same relay, including the events this fragment emits
        // itself, is ignored here.
        if (playbackEvent != null && playbackEvent.first == PlayerViewModel.PlaybackState.STOP_COUNTDOWN) {
            stopCountDownTimer();
        }
    }

    /**
     * Returns early without a next item. The width depends on the image type, and the height is
     * that width scaled by the type's aspect ratio, so the ImageView and the loader request use
     * the same size.
     */
    private void populateNextEpisodePreviewImage() {
        final ItemDetail nextItem = playerViewModel.getNextItem();

        if (nextItem == null) {
            return;
        }

        if (imageLoader == null) {
            imageLoader = new ImageLoader(this);
        }
        // Looked up through the whole activity rather than the bound field; this makes the play
        // card visible.
        requireActivity().findViewById(R.id.next_episode_play).setVisibility(View.VISIBLE);
        imageContainer.requestAspectSizing(playerViewModel.getNextImageType(), getImageWidth());
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        int aspectHeight = ImageType.getAspectHeight(playerViewModel.getNextImageType(), getImageWidth());
        imageContainer.getImageView().setLayoutParams(new FrameLayout.LayoutParams(getImageWidth(), aspectHeight));
        imageLoader.loadImage(imageContainer.getImageView(), nextItem.getImages(),
                playerViewModel.getNextImageType(), getImageWidth(), aspectHeight,
                null);
    }

    /**
     * Under the Tsn config only the next episode title is shown. Otherwise the title view gets the
     * current playback title and the season view gets the next episode's season/episode metadata.
     */
    private void populateMetaData() {
        if (ConfigUtil.isTsn()) {
            UiUtils.setTextWithVisibility(seasonEpisodeTitleView, playerViewModel.getNextPlaybackEpisodeTitle());
        } else {
            UiUtils.setTextWithVisibility(seasonEpisodeTitleView, playerViewModel.getPlaybackTitle());
            UiUtils.setTextWithVisibility(seasonEpisodeView, getNextPlaybackEpisodeTitle(getFragmentContext()));
        }
    }

    /**
     * Returns the next item's episode metadata, formatted with its episode title. Returns null
     * when there is no next item or the next playback item is not an episode.
     */
    @Nullable
    public String getNextPlaybackEpisodeTitle(Context context) {
        final ItemDetail nextItem = playerViewModel.getNextItem();
        if (nextItem != null && isNextEpisodeAvailable()) {
            return ItemSummaryUtil.getEpisodeMetadata(nextItem, context, TvUtilsKt.getEpisodeTitle(nextItem));
        }
        return null;
    }

    /**
     * A missing next playback item counts as not an episode.
     */
    private boolean isNextEpisodeAvailable() {
        return Optional.ofNullable(playerViewModel.getNextPlaybackItem())
                .map(PlaybackItem::isEpisode)
                .orElse(false);
    }

    /**
     * For an episode, the play-actions helper takes the maturity check and the next item, and it
     * calls one of three callbacks that publish sign-in, play-next or open-details events. For
     * anything else the details page is opened directly.
     */
    private void playNextEpisode() {
        if (isNextEpisodeAvailable()) {
            playActionsHelper.handlePlayAction(playerViewModel::checkMaturity,
                    playerViewModel.getNextItem(),
                    o -> publishOpenSignInPage(),
                    o -> publishPlayNextItem(),
                    o -> publishOpenDetailsPage());
        } else {
            publishOpenDetailsPage();
        }
    }

    private void publishOpenSignInPage() {
        playerViewModel.getPlaybackStateRelay().accept(
                new Pair<>(PlayerViewModel.PlaybackState.OPEN_SIGN_IN_PAGE, null));
    }

    private void publishPlayNextItem() {
        // Guarded again so the id lookup below never runs on a null next playback item. PLAY_NEXT
        // carries that item's id on the relay.
        if (isNextEpisodeAvailable()) {
            playerViewModel.getPlaybackStateRelay().accept(
                    new Pair<>(PlayerViewModel.PlaybackState.PLAY_NEXT, playerViewModel.getNextPlaybackItem().getId()));
        }
    }

    private void publishOpenDetailsPage() {
        playerViewModel.publishGoToPage(null);
    }

    /**
     * An autoplay countdown needs autoplay enabled, a positive countdown and no timeout at the
     * current time. The nag screen always gets a timer, and when it applies it decides both the
     * title and the duration.
     */
    private void setupCountdownTimer() {
        final boolean shouldShowTimer = playerViewModel.isAutoplayEnabled()
                && playerViewModel.getNextCountdown() > 0
                && !playerViewModel.isTimeOut(System.currentTimeMillis());

        final boolean shouldShowNagMessageTimer = shouldShowNagMessageScreen();

        if (shouldShowTimer || shouldShowNagMessageTimer) {
            timerTitle.setText(shouldShowNagMessageTimer ? R.string.text_end_playback_exit_in : R.string.text_end_playback_start_in);

            final long timerInSeconds = shouldShowNagMessageTimer ? playerViewModel.getNagMessageHelper()
                    .getNagMessageTimerDurationSecs() : playerViewModel.getNextCountdown();
            countDownTimer = createCountDownTimer(timerInSeconds, shouldShowNagMessageTimer);
            countDownTimer.start();
        }
    }

    /**
     * The timer lasts timerInSeconds minus one second and ticks every 100 ms. For example, 10
     * seconds gives 9000 ms and about 90 ticks.
     */
    @NonNull
    private CountDownTimer createCountDownTimer(long timerInSeconds, final boolean isNagMessageTimer) {
        return new CountDownTimer((timerInSeconds - COUNT_DOWN_TIME_OFFSET) * UNIT_OF_MILL_TO_SECOND, COUNT_DOWN_INTERVAL) {

            public void onTick(long millisUntilFinished) {
                // Skips UI updates once the activity is gone or finishing, or the fragment is not
                // visible, while the timer itself keeps counting.
                if (getActivity() == null || getActivity().isFinishing() || !isVisible()) {
                    return;
                }

                circleText.setVisibility(View.VISIBLE);
                timerTitle.setVisibility(View.VISIBLE);
                countDownProgressbar.setVisibility(View.VISIBLE);
                circleText.setText(getCircleText(millisUntilFinished));
                // The duration is read again from the view model on each tick rather than taken
                // from the value the timer was created with.
                final int timerInSeconds = isNagMessageTimer ? playerViewModel.getNagMessageHelper()
                        .getNagMessageTimerDurationSecs() : playerViewModel.getNextCountdown();
                countDownProgressbar.setProgress(getCountDownProgress((int) millisUntilFinished, timerInSeconds));
            }

            public void onFinish() {
                UiUtils.setViewVisibility(circleText, View.INVISIBLE);
                UiUtils.setViewVisibility(timerTitle, View.INVISIBLE);
                UiUtils.setViewVisibility(countDownProgressbar, View.INVISIBLE);
                // When the nag timer ends, the player navigates to the root page. When an autoplay
                // timer ends, it records the play method and plays the next episode.
                if (isNagMessageTimer) {
                    playerViewModel.publishGoToPage("/");
                } else {
                    playbackAnalyticsDataProvider.setPlayMethod("autoplay");
                    playNextEpisode();
                }
            }
        };
    }

    /**
     * Maps the remaining milliseconds onto 0..100 over the timer's shortened length. With 4500 ms
     * left of a 10-second timer, the result is 4500 * 100 / 9000 = 50.
     */
    public int getCountDownProgress(int millisUntilFinished, int timerInSeconds) {
        return (int) ((millisUntilFinished * COUNT_DOWN_MAX) / TimeUnit.SECONDS.toMillis(timerInSeconds - COUNT_DOWN_TIME_OFFSET));
    }

    /**
     * Rounds the remaining seconds down, then adds the offset. For example, 8500 ms gives 8 + 1 =
     * 9, and the final 999 ms show 1.
     */
    public String getCircleText(long millisUntilFinished) {
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + COUNT_DOWN_TIME_OFFSET);
    }

    /**
     * Matches on the image type's string form: poster and tall types use the poster width, and
     * every other type uses the tile width.
     */
    private int getImageWidth() {
        switch (playerViewModel.getNextImageType().toString()) {
            case "poster":
            case "tall":
                return (int) UiUtils.getDimensionRes(getFragmentContext(), R.dimen.width_next_episode_image_poster);
            default:
                return (int) UiUtils.getDimensionRes(getFragmentContext(), R.dimen.width_next_episode_image_tile);
        }
    }

    /**
     * Does nothing when no timer is active, so a second stop, such as onPause after a click, is a
     * no-op. Otherwise it cancels the timer, hides the countdown views and clears the field.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            circleText.setVisibility(View.INVISIBLE);
            timerTitle.setVisibility(View.INVISIBLE);
            countDownProgressbar.setVisibility(View.INVISIBLE);
            countDownTimer = null;

        }
    }

    /**
     * This board type chooses between the nag timer and the autoplay timer, and it also sets the
     * DPAD-up target.
     */
    private boolean shouldShowNagMessageScreen() {
        return playerViewModel.getEndboardScreenType() == PlayerViewModel.EndboardScreenType.NAG_MESSAGE_SCREEN;
    }
}
