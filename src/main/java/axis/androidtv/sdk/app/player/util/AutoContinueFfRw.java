/*
 * Runs continuous fast-forward and rewind on a paused ExoPlayer: each FF or RW press sets or
 * doubles a signed speed, and a one-second loop seeks the player by that many seconds per tick
 * until a content boundary, an ad, or a play/pause press stops it. The click listener routes the
 * four transport buttons. play() and pause() end any running seek through onSeekEnded, which
 * zeroes the speed, restores the overlay views and reports SEEK_END once. scaleOfFfRw and
 * autoFfRwIsRunning are the shared state read by the loop and the button handlers. Overlay texts,
 * the container's position on the time bar, thumbnail previews and TalkBack descriptions differ by
 * the flavor that ConfigUtil reports.
 */
package axis.androidtv.sdk.app.player.util;

import static axis.androidtv.sdk.app.extension.ViewExtension.setTextWithVisibility;
import static axis.androidtv.sdk.app.extension.ViewExtension.visible;
import static axis.androidtv.sdk.app.extension.ViewExtension.visibleIf;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.accessibilityFocus;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.isScreenReaderOn;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.sendAccessibilityAnnouncement;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.setAccessibilityTextDelegate;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.setAccessibilityTextDelegateWithClickAnnouncing;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.tidyTalkbackText;

import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.math.MathUtils;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsEvent;
import axis.androidtv.sdk.app.analytics.PlayerAnalyticsTracker;
import axis.androidtv.sdk.app.analytics.data.PlaybackAnalyticsDataProvider;
import axis.androidtv.sdk.app.player.trickplay.TrickplayInteractor;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

/**
 * The player view is held only weakly, so callers keep it alive; the bound views come from that
 * view's layout at construction time.
 */
public class AutoContinueFfRw {
    /**
     * Magnitude cap for the speed; presses at this magnitude are ignored apart from analytics.
     */
    private static final int MAX_FF_RW_SCALE = 128;
    /**
     * Speed set when a direction starts or reverses; at this speed each tick moves 2 × 1000 = 2000
     * ms.
     */
    private static final int MIN_FF_RW_SCALE = 2;
    /**
     * Both the loop's tick period and the multiplier that turns the scale into a seek offset: at
     * 8x each tick jumps 8 × 1000 = 8000 ms.
     */
    private static final int UPDATE_TIMELINE_INTERVAL_MS = 1000;

    /**
     * Weak so this helper does not keep the view alive; getPlayerView returns null once the view
     * has been collected.
     */
    private final WeakReference<StyledPlayerView> playerViewWeakRef;
    private final PlayerAnalyticsTracker playerAnalyticsTracker;
    private final PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider;

    /**
     * Holds the auto-seek loop and thumbnail loads; clear() leaves it usable, dispose() does not.
     */
    private final CompositeDisposable disposables;

    private final TrickplayInteractor trickplayInteractor;
    private final PlayerViewModel playerViewModel;

    /**
     * Run after a pause click; may be null, which the click listener checks.
     */
    private final Action onPauseClickListener;

    /**
     * Signed speed: positive fast-forwards, negative rewinds, 0 means normal playback. Its
     * magnitude is 0 or a power of two from 2 to 128.
     */
    private int scaleOfFfRw = 0;
    /**
     * True from onSeekStarted until onSeekEnded; gates the SEEK_START/SEEK_END analytics pair so
     * each session reports each event once.
     */
    private boolean autoFfRwIsRunning = false;
    /**
     * Latest loop subscription, kept so a restart can remove it from disposables before adding a
     * new one.
     */
    private Disposable autoFfRwDisposable;

    @BindView(R.id.exo_ffwd)
    ImageButton ffBtn;

    @BindView(R.id.exo_rew)
    ImageButton rwBtn;

    @BindView(R.id.exo_pause)
    ImageButton pauseBtn;

    @BindView(R.id.exo_play)
    ImageButton playBtn;

    @BindView(R.id.lang_btn)
    ImageView langBtn;

    @BindView(R.id.close_captions_options)
    View cclBtn;

    @BindView(R.id.dv_button_on)
    View dvOnBtn;

    @BindView(R.id.dv_button_off)
    View dvOffBtn;

    /**
     * The scale text, e.g. 2x
     */
    @BindView(R.id.ff_num)
    TextView ffNum;
    @BindView(R.id.ff_num_text)
    TextView ffNumText;

    @BindView(R.id.rw_num)
    TextView rwNum;
    @BindView(R.id.rw_num_text)
    TextView rwNumText;

    /**
     * The container of the Drawable and the time info(TSN)
     */
    @BindView(R.id.ff_layout)
    RelativeLayout ffLayout;
    @BindView(R.id.rw_layout)
    RelativeLayout rwLayout;

    /**
     * the video time info (TSN)
     */
    @BindView(R.id.ff_time_text)
    TextView ffTimeText;
    @BindView(R.id.rw_time_text)
    TextView rwTimeText;
    @BindView(R.id.ff_rw_img)
    ImageView ffRwIcon;

    @BindView(R.id.preview_layout)
    FrameLayout previewLayout;
    @BindView(R.id.preview_image)
    ImageView previewImage;
    @BindView(R.id.metadata_layout)
    LinearLayout metaDataLayout;
    @BindView(R.id.exo_duration)
    TextView timeBarDuration;
    @BindView(R.id.exo_position)
    TextView timeBarPosition;
    @BindView(R.id.exo_progress)
    DefaultTimeBar timeBar;

    @BindView(R.id.ff_rw_detail_info)
    RelativeLayout ffRwLayout;
    @BindView(R.id.ff_rw_detail_info_tsn)
    RelativeLayout tsnFfRwLayout;
    @BindView(R.id.ff_rw_num)
    TextView ffRwNum;
    @BindView(R.id.ff_rw_time)
    TextView ffRwTime;
    @BindView(R.id.ff_rw_layout)
    View ffRwViewsContainer;

    public AutoContinueFfRw(StyledPlayerView playerView,
                            PlayerViewModel playerViewModel,
                            TrickplayInteractor trickplayInteractor,
                            PlayerAnalyticsTracker playerAnalyticsTracker,
                            PlaybackAnalyticsDataProvider playbackAnalyticsDataProvider,
                            Action onPauseClickListener) {
        this.disposables = new CompositeDisposable();

        this.playerViewWeakRef = new WeakReference<>(playerView);

        this.playerViewModel = playerViewModel;
        this.trickplayInteractor = trickplayInteractor;

        this.playerAnalyticsTracker = playerAnalyticsTracker;
        this.playbackAnalyticsDataProvider = playbackAnalyticsDataProvider;
        this.onPauseClickListener = onPauseClickListener;

        // Binding has to come before any field view is used below.
        ButterKnife.bind(this, playerView);
        // The time bar cannot take focus, so D-pad navigation moves between the buttons.
        timeBar.setFocusable(false);
        // Exactly one of the two detail layouts is shown, chosen by ConfigUtil.isTsn().
        visibleIf(tsnFfRwLayout, ConfigUtil.isTsn());
        visibleIf(ffRwLayout, !ConfigUtil.isTsn());

        // setOnClickListener replaces the player view's own listeners, so these buttons act
        // through this class.
        overwritePlaybackControlViewDefaultListeners();
        initTalkBack();
    }

    /**
     * Returns to the normal-speed state without touching views and without sending SEEK_END,
     * unlike onSeekEnded.
     */
    public void initialize() {
        resetFfRwValues();
        autoFfRwIsRunning = false;
    }

    /**
     * Permanent: RxJava disposes anything later added to a disposed CompositeDisposable at once,
     * so later seeks and previews would not run.
     */
    public void release() {
        disposables.dispose();
    }

    /**
     * Stops the loop and pending thumbnail loads while keeping the container usable.
     */
    public void clear() {
        disposables.clear();
    }

    /**
     * Clears subscriptions first so no further tick seeks, then resets the scale and views;
     * autoFfRwIsRunning is left as it is, so no SEEK_END is sent here.
     */
    public void onPlaybackEnded() {
        clear();
        resetFfRwStatus();
    }

    /**
     * Play and pause get supplier lambdas, so the remaining time is computed when the description
     * is read rather than now.
     */
    private void initTalkBack() {
        AxisLogger.instance().i("--- initTalkBack");

        Resources resources = getResources();

        setAccessibilityTextDelegate(pauseBtn, () -> getPlayPauseTalkbackSpeech(false), true);
        setAccessibilityTextDelegate(playBtn, () -> getPlayPauseTalkbackSpeech(true), true);

        String captionsMenuTitle = resources.getString(R.string.captions_sel_dialog_title);
        String defaultButtonName = resources.getString(R.string.button_name);
        if (cclBtn != null) {
            setAccessibilityTextDelegate(cclBtn, captionsMenuTitle + " "+ defaultButtonName, true);
        }
    }

    /**
     * Updates the scale and time texts and, outside Crave, moves the layout horizontally along the TimeBar
     */
    private void updateFfRwDetailInfo() {

        // Direction picks which layout shows; at scale 0 both are hidden.
        if(ConfigUtil.isTsn()) {
            visibleIf(ffLayout, scaleOfFfRw > 0);
            visibleIf(rwLayout, scaleOfFfRw < 0);
        }
        String scaleManyText = getScaleText();
        setupTimeText();
        // Only the two non-isCrave branches move the container along the time bar; the isCrave
        // branch sets plain labels.
        if (ConfigUtil.isCrave()) {
            ffNum.setText(scaleManyText);
            rwNum.setText(scaleManyText);
        } else if (ConfigUtil.isTsn()) {
            setTextWithVisibility(ffNumText, scaleManyText);
            setTextWithVisibility(rwNumText, scaleManyText);
            moveContainerByProgress();
        } else {
            setTextWithVisibility(ffRwNum, scaleManyText);
            moveContainerByProgress();
        }

        // Copies the position label into the overlay once more one second later. This timer is not
        // added to disposables, so clear() does not cancel it.
        Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe((timer) -> setupTimeText());
    }

    /**
     * Takes the text already shown by the time bar's position label instead of formatting the
     * player position itself.
     */
    private void setupTimeText() {
        String timeText = timeBarPosition.getText().toString();

        if (ConfigUtil.isTsn()) {
            setTextWithVisibility(ffTimeText, timeText);
            setTextWithVisibility(rwTimeText, timeText);
        } else {
            setTextWithVisibility(ffRwTime, timeText);
        }
    }

    /**
     * The cast needs the container's layout params to be margin params.
     */
    private void moveContainerByProgress() {

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ffRwViewsContainer.getLayoutParams();
        layoutParams.leftMargin = getMarginLeft(timeBar);
        ffRwViewsContainer.setLayoutParams(layoutParams);
    }

    /**
     * Maps content position to an x offset: left + position / duration × width. Example: left 100,
     * width 1000, 30 s of 120 s gives 100 + 0.25 × 1000 = 350. Returns 0 without a player.
     */
    private int getMarginLeft(DefaultTimeBar progress) {
        Player player = getPlayer();
        if (player != null) {
            long duration = player.getDuration();
            long currentPosition = player.getContentPosition();

            //Calculate the left margin
            return (int) (progress.getLeft() + (double) currentPosition / duration * progress.getWidth());
        }
        return 0;
    }

    private void overwritePlaybackControlViewDefaultListeners() {

        // One listener for all four transport buttons, dispatching on view identity.
        View.OnClickListener onClickListener = view -> {
            StyledPlayerView playerView = getPlayerView();
            if (playerView.getPlayer() == null) {
                // Do nothing if there is no player.
                return;
            }
            // Pause and play reset the speed first, so trick play ends before the media key is
            // sent.
            if (pauseBtn == view) {
                resetFfRwStatus();
                pause();
                if (onPauseClickListener != null) {
                    onPauseClickListener.call();
                }

            } else if (playBtn == view) {
                resetFfRwStatus();
                play();
            } else if (ffBtn == view) {
                fastForward();
            } else if (rwBtn == view) {
                rewind();
            }
            // play() posts hideController, so only the other buttons keep the controller shown.
            if (playBtn != view) {
                playerView.showController();
            }
        };

        pauseBtn.setOnClickListener(onClickListener);
        playBtn.setOnClickListener(onClickListener);
        ffBtn.setOnClickListener(onClickListener);
        rwBtn.setOnClickListener(onClickListener);
        setPreviewLoader();

        resetAnnouncementOnFocusChange();
    }

    /**
     * Only with a screen reader on: leaving FF restores RW's plain seek description and leaving RW
     * restores FF's, replacing the speed text set during trick play.
     */
    private void resetAnnouncementOnFocusChange() {
        if (!isScreenReaderOn(ffBtn.getContext())) {
            return;
        }

        ffBtn.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                setRewindTalkback();
            }
        });

        rwBtn.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                setFastForwardTalkback();
            }
        });
    }

    /**
     * Loads trickplay thumbnails into the preview image (Crave only).
     */
    private void setPreviewLoader() {
        // Each scrub position asks the interactor for a thumbnail; success enlarges the frame and
        // shows the bitmap, failure shrinks the frame. Loads go into disposables, so clear()
        // cancels pending ones. The cast needs the time bar to be a PreviewTimeBar in this flavor.
        if (ConfigUtil.isCrave()) {
            ((PreviewTimeBar) timeBar).setPreviewLoader((currentPosition, max) ->
                    disposables.add(trickplayInteractor.getBitmap(currentPosition).subscribe(
                            bitmap -> {
                                changePreviewHeightIfHasThumbnail(true);
                                previewImage.setImageBitmap(bitmap);
                            },
                            error -> changePreviewHeightIfHasThumbnail(false)))
            );
        }
    }

    /**
     * Changes the height of the preview layout depending on whether a thumbnail is available.
     *
     * @param ifHasPreview Whether we have preview thumbnail
     */
    private void changePreviewHeightIfHasThumbnail(boolean ifHasPreview) {
        // Heights are dp converted to pixels: 130 dp with a thumbnail, 20 dp without.
        ViewGroup.LayoutParams params = previewLayout.getLayoutParams();
        params.height = (int) UiUtils.pixelsFromDp(previewLayout.getContext(),
                ifHasPreview ? HAS_THUMB_NAIL_PREVIEW_HEIGHT : NO_THUMB_NAIL_PREVIEW_HEIGHT);
        previewLayout.setLayoutParams(params);
    }

    /**
     * true shows Play and hides Pause.
     */
    public void playbackLanguageChanged(boolean visiblePlayBtn) {

        //Change FFRW buttons visibility
        setPlayBtnVisible(visiblePlayBtn);
    }

    /**
     * Order matters: onSeekEnded zeroes the scale first, so the loop's next tick sees 0 and
     * completes. Focus is switched off while the buttons swap and back on once Pause has focus.
     */
    public void play() {
        onSeekEnded();
        managePlayerViewFocus(false);
        playerViewModel.verifyPauseAd(false);
        StyledPlayerView playerView = getPlayerView();
        playerView.dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY));
        playerView.post(playerView::hideController);
        setPlayBtnVisible(false);
        pauseBtn.requestFocus();
        managePlayerViewFocus(true);
        // Moving right from Rewind now reaches Pause, the visible button.
        setNextFocusableForRewind(R.id.exo_pause);
    }

    /**
     * Exactly one of the two is visible: true shows Play (paused), false shows Pause.
     */
    public void setPlayBtnVisible(boolean visible) {
        if (visible) {
            pauseBtn.setVisibility(View.GONE);
            playBtn.setVisibility(View.VISIBLE);
        } else {
            pauseBtn.setVisibility(View.VISIBLE);
            playBtn.setVisibility(View.GONE);
        }
    }

    /**
     * @param isVisible    Whether the controller of {@link #playerViewWeakRef} is visible
     * @param videoPlaying Whether the video is playing before the controller is shown,
     *                     TRUE if it is, FALSE if its paused.
     */
    public void setControllerVisibility(boolean isVisible, boolean videoPlaying) {
        // Only when the controller becomes visible and ConfigUtil.isFireTv() holds: focuses the
        // button that toggles playback, Pause while playing and Play while paused. It announces
        // text for that same button by passing !videoPlaying.
        if (isVisible && ConfigUtil.isFireTv()) {
            ImageButton targetBtn = videoPlaying ? pauseBtn : playBtn;

            accessibilityFocus(targetBtn);

            sendAccessibilityAnnouncement(targetBtn.getContext(),
                    Button.class.getName(),
                    getPlayPauseTalkbackSpeech(!videoPlaying));
        }
    }

    /**
     * Sets the view that gets focus when moving right from the Rewind button.
     *
     * @param nextFocus , the next focusable button from Rewind
     */
    public void setNextFocusableForRewind(int nextFocus) {
        rwBtn.setNextFocusRightId(nextFocus);
    }


    /**
     * Mirrors play(): ends trick play, sends the pause key, then shows and focuses Play and links
     * Rewind's right focus to it.
     */
    public void pause() {
        onSeekEnded();
        managePlayerViewFocus(false);
        playerViewModel.verifyPauseAd(true);
        getPlayerView().dispatchMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE));
        setPlayBtnVisible(true);
        playBtn.requestFocus();
        managePlayerViewFocus(true);
        setNextFocusableForRewind(R.id.exo_play);
    }

    /**
     * Leaves autoFfRwIsRunning and the loop alone; ending a whole session goes through
     * onSeekEnded.
     */
    private void resetFfRwStatus() {
        AxisLogger.instance().d("--- resetFfRwStatus");
        resetFfRwValues();
        resetFfRwViews();
    }

    private void resetFfRwValues() {
        // Through setScaleOfFfRw this also reports a play rate of 1 to analytics.
        setScaleOfFfRw(0);
    }

    private void resetFfRwViews() {
        // The isCrave branch hides the speed labels and the thumbnail preview and brings back the
        // metadata; other flavors hide the whole overlay. Both branches restore the plain
        // seek-by-seconds TalkBack texts.
        if (ConfigUtil.isCrave()) {
            ffNum.setVisibility(View.INVISIBLE);
            rwNum.setVisibility(View.INVISIBLE);
            ((PreviewTimeBar) timeBar).hidePreview();
            metaDataLayout.setVisibility(View.VISIBLE);
        } else {
            ffRwViewsContainer.setVisibility(View.GONE);
        }
        setRewindTalkback();
        setFastForwardTalkback();
    }

    /**
     * From stopped or rewinding the scale becomes +2. If the loop already runs, as on a reversal,
     * only the label or icon changes, because the loop reads the new scale on its next tick.
     * Otherwise it doubles: 2, 4, … 128.
     */
    public void fastForward() {
        onFfRwButtonClicked();

        if (scaleOfFfRw >= MAX_FF_RW_SCALE) {//2x 4x 8x 16x 32x 64x 128x
            return; // Limit the max fast forward scale.
        }

        // Auto fast forward
        if (scaleOfFfRw <= 0) {
            // A reversal lands here too: -8 becomes +2 rather than continuing from 8.
            setScaleOfFfRw(MIN_FF_RW_SCALE);
            if (!autoFfRwIsRunning) {
                startAutoFfRw();
            } else {
                updateFfRwTextOrIcon();
            }
        } else {
            // From any power of two below 128, doubling stays within the cap, so Math.min only
            // bounds it.
            setScaleOfFfRw(Math.min(scaleOfFfRw * 2, MAX_FF_RW_SCALE));
        }
        ffBtn.requestFocus();
        // Rewind's right focus points at Play, because startAutoFfRw swapped Pause for Play.
        setNextFocusableForRewind(R.id.exo_play);
    }

    /**
     * Mirror of fastForward with negative scales -2, -4, … -128; a press while fast-forwarding
     * flips the scale to -2.
     */
    public void rewind() {
        onFfRwButtonClicked();

        if (scaleOfFfRw <= (-1) * MAX_FF_RW_SCALE) {// -2 -4 -8 -16 -32 -64 -128
            return; // Limit the max rewind scale.
        }

        // Auto rewind
        if (scaleOfFfRw >= 0) {
            setScaleOfFfRw(-1 * MIN_FF_RW_SCALE);
            if (!autoFfRwIsRunning) {
                startAutoFfRw();
            } else {
                updateFfRwTextOrIcon();
            }
        } else {
            // Math.max keeps the value at or above -128; for example -64 × 2 = -128.
            setScaleOfFfRw(Math.max(scaleOfFfRw * 2, (-1) * MAX_FF_RW_SCALE));
        }
        rwBtn.requestFocus();
        setNextFocusableForRewind(R.id.exo_play);
    }

    /**
     * Runs on every FF or RW press, including one ignored at the speed limit.
     */
    private void onFfRwButtonClicked() {
        playbackAnalyticsDataProvider.setFfRwClicked(true);
        playerViewModel.verifyPauseAd(false);
    }

    /**
     * Every speed change passes through here. Any non-zero value refreshes the speed TalkBack
     * texts. Analytics gets the scale as play rate, with 0 reported as 1, so -4 is reported as -4.
     */
    private void setScaleOfFfRw(int ffOrRwScale) {
        scaleOfFfRw = ffOrRwScale;
        if (scaleOfFfRw != 0) {
            setFFRwSpeedTalkback();
        }
        playbackAnalyticsDataProvider.setContentPlayrate(scaleOfFfRw == 0 ? 1 : scaleOfFfRw);
    }

    /**
     * Crave toggles the fast forward and rewind scale texts,
     * other apps show a static image for FF or RW
     */
    private void updateFfRwTextOrIcon() {
        // Callers reach this only with a non-zero scale; at 0 the rewind label or icon would be
        // chosen.
        if (ConfigUtil.isCrave()) {
            ffNum.setVisibility(scaleOfFfRw > 0 ? View.VISIBLE : View.INVISIBLE);
            rwNum.setVisibility(scaleOfFfRw > 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            if (ffRwIcon != null) {
                ffRwIcon.setBackground(ResourcesCompat.getDrawable(ffRwIcon.getResources(), scaleOfFfRw > 0
                        ? R.drawable.ic_fast_forward
                        : R.drawable.ic_fast_rewind, null));
            }
        }
    }

    /**
     * resetFfRwViews undoes each branch here.
     */
    private void switchFromMainPlayToPreview() {
        if (ConfigUtil.isCrave()) {
            ((PreviewTimeBar) timeBar).showPreview();
            metaDataLayout.setVisibility(View.INVISIBLE);
        } else {
            ffRwViewsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a player, or during an ad, it restores the views and starts nothing.
     */
    private void startAutoFfRw() {
        Player player = playerViewWeakRef.get().getPlayer();
        if (player == null || player.isPlayingAd()) {
            AxisLogger.instance().e("TAG_PLAYER", "Unable to start FastForwarding");
            resetFfRwViews();
            return;
        }

        AxisLogger.instance().i("TAG_PLAYER", "--- start FastForwarding");
        onSeekStarted();

        // Playback is paused; all movement comes from the seek issued on each tick.
        player.setPlayWhenReady(false);

        updateFfRwDetailInfo();
        updateFfRwTextOrIcon();
        switchFromMainPlayToPreview();
        setPlayBtnVisible(true);

        // remove() also disposes the old loop, so only one loop seeks at a time.
        if (autoFfRwDisposable != null) {
            disposables.remove(autoFfRwDisposable);
        }
        // Ticks on the io scheduler, then switches to the main thread for player and view access,
        // keeping only the latest tick when behind. takeWhile runs one step per tick and completes
        // when tryToFastForward returns false. An exception it throws goes to the error handler,
        // which logs it and resumes playback.
        final Disposable disposable = Flowable.interval(UPDATE_TIMELINE_INTERVAL_MS, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest()
                .takeWhile(aLong -> tryToFastForward())
                .doFinally(() -> AxisLogger.instance().d("TAG_PLAYER", "--- stop FastForwarding"))
                .subscribe(aLong -> {
                    }, error -> {
                        AxisLogger.instance().e("TAG_PLAYER", "Auto ff/rw failed.", error);
                        play();
                    }
                );
        disposables.add(disposable);
        autoFfRwDisposable = disposable;
    }

    /**
     * Returns whether the loop continues. It stops when the player is gone, when the scale has
     * been reset to 0 by play, pause, an ad or the end of playback, or when an ad plays; at either
     * end it resumes play.
     */
    private boolean tryToFastForward() throws Exception {
        Player player = getPlayer();
        if (player == null || scaleOfFfRw == 0 || player.isPlayingAd()) {
            // When play ends or AD start, we should stop fast forward or rewind.
            onSeekEnded();
            setPlayBtnVisible(false);
            return false;
        }

        // Reached either end of the content, so resume normal playback.
        if ((scaleOfFfRw > 0 && player.getContentPosition() >= player.getDuration())
                || (scaleOfFfRw < 0 && player.getContentPosition() == 0)) {
            // The clamp in doForwardOrRewind makes both ends reachable: at 1500 ms rewinding at 2x
            // the seek clamps to 0, and the next tick calls play().
            play();
            return false;
        }

        doForwardOrRewind(player);
        updateFfRwDetailInfo();
        return true;
    }

    /**
     * Adds scale × 1000 ms to the current position and clamps to [0, duration]. Example: 60000 ms
     * at -16x gives 60000 - 16000 = 44000; at 10000 ms the same step gives -6000, clamped to 0.
     */
    private void doForwardOrRewind(Player player) throws Exception {
        int offsetInMillis = scaleOfFfRw * UPDATE_TIMELINE_INTERVAL_MS;
        long currentActualPosition = player.getCurrentPosition();
        long totalActualDuration = player.getDuration();//the actual duration

        long seekPosition = currentActualPosition + offsetInMillis;

        // An unknown duration throws here. The error travels through takeWhile to the subscriber's
        // error handler, which ends the seek and resumes playback.
        if (totalActualDuration == C.TIME_UNSET) {
            throw new Exception("Failed to Fr or Rw, duration is unknown");
        }

        seekPosition = MathUtils.clamp(seekPosition, 0, totalActualDuration);

        player.seekTo(seekPosition);
    }

    /**
     * SEEK_START goes out only for the first press of a session; later presses and reversals keep
     * the flag set and send nothing.
     */
    private void onSeekStarted() {
        if (!autoFfRwIsRunning) {
            playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.SEEK_START);
        }

        autoFfRwIsRunning = true;
    }

    /**
     * Always resets the scale and views but sends SEEK_END only while a session runs, then clears
     * the flag so repeat calls report nothing.
     */
    private void onSeekEnded() {
        resetFfRwStatus();
        if (autoFfRwIsRunning) {
            playerAnalyticsTracker.onEvent(PlayerAnalyticsEvent.SEEK_END);
        }

        autoFfRwIsRunning = false;
    }

    public boolean isAutoFfRwIsRunning() {
        return autoFfRwIsRunning;
    }

    /**
     * Ends the session, then clears every subscription, including the loop and pending thumbnail
     * loads; the container stays usable.
     */
    public void onAdsStarted() {
        onSeekEnded();
        disposables.clear();
    }

    public void onAdsFinished() {
        switchLangButton();
    }

    /**
     * Shows and enables the language button only when ConfigUtil.isCrave() holds and the current
     * item offers several playback languages; it never hides the button.
     */
    public void switchLangButton() {
        if (ConfigUtil.isCrave() && ItemSummaryUtil.areMultiplePlaybackLanguagesAvailable(playerViewModel.getItem())) {
            if (langBtn != null) {
                visible(langBtn);
                langBtn.setFocusable(true);
                setAccessibilityTextDelegate(langBtn, getResources().getString(R.string.lang_button_name));
            }
        }
    }

    /**
     * Makes the player control buttons not clickable.
     */
    public void disablePlayerButtons() {
        // Only clickability changes; focus is left as it was.
        ffBtn.setClickable(false);
        rwBtn.setClickable(false);
        playBtn.setClickable(false);
        pauseBtn.setClickable(false);
    }

    /**
     * Makes the player control buttons clickable again
     * and calls {@link #managePlayerViewFocus(boolean)} with true.
     */
    public void enablePlayerButtons() {
        ffBtn.setClickable(true);
        rwBtn.setClickable(true);
        playBtn.setClickable(true);
        pauseBtn.setClickable(true);

        managePlayerViewFocus(true);
    }

    /**
     * Covers FF, RW and the optional caption, language and DV buttons, each null-checked. Play and
     * pause are not changed, so play() and pause() can still focus them while the others are off.
     */
    public void managePlayerViewFocus(boolean isFocusable) {
        ffBtn.setFocusable(isFocusable);
        rwBtn.setFocusable(isFocusable);
        if (cclBtn != null) {
            cclBtn.setFocusable(isFocusable);
        }
        if (langBtn != null) {
            langBtn.setFocusable(isFocusable);
        }
        if (dvOnBtn != null) {
            dvOnBtn.setFocusable(isFocusable);
        }
        if (dvOffBtn != null) {
            dvOffBtn.setFocusable(isFocusable);
        }

    }

    private StyledPlayerView getPlayerView() {
        return playerViewWeakRef.get();
    }

    /**
     * Returns null when the view has been collected or has no player.
     */
    private Player getPlayer() {
        return Optional.ofNullable(getPlayerView()).map(StyledPlayerView::getPlayer).orElse(null);
    }

    /**
     * Describes a plain FF press with the player's forward increment, or 15 s without a player;
     * the seconds count picks the plural form, so 10000 ms gives 10.
     */
    private void setFastForwardTalkback() {
        long currentFFMillis = getPlayer() != null ? getPlayer().getSeekForwardIncrement() : 15000L;
        int currentFFSeconds = (int) (currentFFMillis / 1000);
        String fastForwardOverText = tidyTalkbackText(getResources()
                .getQuantityString(R.plurals.exo_controls_fastforward_by_amount_description, currentFFSeconds, currentFFSeconds));

        setAccessibilityTextDelegate(ffBtn, fastForwardOverText);
    }

    /**
     * Same as the FF text with the back increment and a 5 s default, but without tidyTalkbackText.
     */
    private void setRewindTalkback() {
        long currentRewindMillis = getPlayer() != null ? getPlayer().getSeekBackIncrement() : 5000L;
        int currentRewindSeconds = (int) (currentRewindMillis / 1000);
        String rewindOverText = getResources()
                .getQuantityString(R.plurals.exo_controls_rewind_by_amount_description, currentRewindSeconds, currentRewindSeconds);

        setAccessibilityTextDelegate(rwBtn, rewindOverText);
    }

    /**
     * Joins the rewind or fast-forward description, the scale text and the playback-speed label
     * with spaces. Both buttons announce it on click, and only the forward text goes through
     * tidyTalkbackText.
     */
    private void setFFRwSpeedTalkback() {
        Resources resources = getResources();
        String playbackSpeedButtonName = resources.getString(R.string.exo_controls_playback_speed);
        String rewindFFSpeedText = resources.getString(R.string.exo_controls_rewind_description) + " " + getScaleText()
                + " " + playbackSpeedButtonName;

        setAccessibilityTextDelegateWithClickAnnouncing(rwBtn, rewindFFSpeedText);

        String forwardText = resources.getString(R.string.exo_controls_fastforward_description) + " " + getScaleText() + " " + playbackSpeedButtonName;
        forwardText = tidyTalkbackText(forwardText);
        setAccessibilityTextDelegateWithClickAnnouncing(ffBtn, forwardText);
    }

    /**
     * @param isPlayFlag : true get play accessibility string <br>
     *                   false get pause accessibility string.
     */
    private String getPlayPauseTalkbackSpeech(boolean isPlayFlag) {
        Resources resources = getResources();
        String overText = String.format(resources.getString(R.string.play_button_talkback_pattern),
                resources.getString(isPlayFlag ? R.string.play_button_name : R.string.pause_button_name), PlayerUtil.getRemainingTime(resources, getPlayerView().getPlayer()));
        return overText;
    }

    /**
     * Needs the player view to be reachable through the weak reference.
     */
    private Resources getResources() {
        return getPlayerView().getContext().getResources();
    }

    /**
     * Uses the magnitude, so -8 and 8 both give 8x.
     */
    private String getScaleText() {
        return MessageFormat.format("{0}x", Math.abs(scaleOfFfRw));
    }

    /**
     * Preview frame heights in dp; changePreviewHeightIfHasThumbnail converts them to pixels.
     */
    private static final float HAS_THUMB_NAIL_PREVIEW_HEIGHT = 130;
    private static final float NO_THUMB_NAIL_PREVIEW_HEIGHT = 20;
}
