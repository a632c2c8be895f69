/*
 * Binds one linear schedule tile from the LinearUiModel given to bind: title, air time, episode
 * line, artwork, channel logo or short-code badge, gradient, play icon and a live progress bar.
 * bind first copies the start time, end time and ongoing flag into fields through initData, and
 * the later steps read those fields, so that order must hold. onTimeTick then redraws only the
 * progress bar. Clicks, the A button and focus go to listeners taken from ListItemConfigHelper. A
 * delayed focus event is tracked in the page fragment's CompositeDisposable, so the fragment can
 * cancel it.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.linear.ItemStatus;
import axis.android.sdk.client.linear.LinearUiModel;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.HorizontalAlignment;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.client.util.image.VerticalAlignment;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUtils;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;

public abstract class BaseLinearItemSummaryViewHolder extends BaseApptvViewHolder {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_duration)
    TextView txtDuration;

    @BindView(R.id.txt_episode_description)
    TextView txtEpisodeDescription;

    @BindView(R.id.txt_short_code)
    TextView txtShortCode;

    @BindView(R.id.txt_channel_logo_container)
    View channelLogoContainer;

    @BindView(R.id.txt_logo_container)
    View txtLogoContainer;

    @BindView(R.id.img_logo)
    ImageView imgLogo;

    @BindView(R.id.gradient_view)
    View gradientView;

    @BindView(R.id.play_schedule)
    ImageView imgPlaySchedule;

    @BindView(R.id.pb_watch_progress)
    ProgressBar pbWatchProgress;

    @BindView(R.id.img_container)
    CustomImageContainer imgContainer;

    @BindView(R.id.img_lock)
    ImageView lockIcon;

    @BindView(R.id.divider)
    ImageView divider;

    @BindView(R.id.bonus_title)
    TextView bonusTitle;


    protected final ListItemConfigHelper listItemConfigHelper;
    private Disposable focusDisposable;
    /**
     * The page fragment's own disposables, shared by all tiles on the page; pending focus timers
     * live here, so disposing them with the fragment cancels them.
     */
    protected final CompositeDisposable disposable;
    /**
     * Clock used for progress; set to the construction time and advanced only by onTimeTick.
     */
    protected DateTime currentTime;
    protected DateTime startTime;
    protected DateTime endTime;
    /**
     * True only while the bound model's status is ItemStatus.ONGOING; it gates the play icon, the
     * gradient and the progress bar.
     */
    protected boolean isOngoing;
    /**
     * Null until the first bind, so onTimeTick and onClick expect bind to have run.
     */
    protected LinearUiModel uiModel;

    public BaseLinearItemSummaryViewHolder(Fragment pageFragment, View itemView, ListItemConfigHelper listItemConfigHelper) {
        super(itemView);
        currentTime = DateTime.now();
        startTime = new DateTime();
        endTime = new DateTime();
        isOngoing = false;
        // pageFragment must be a BaseFragment, or this cast fails.
        disposable = ((BaseFragment) pageFragment).getDisposables();
        this.listItemConfigHelper = listItemConfigHelper;
        // Runs last so the views are bound before any listener or bind method uses them.
        setUpLayout();
    }

    public void onTimeTick(DateTime currentTime) {
        // Ticks for a tile without a schedule leave currentTime and the bar unchanged.
        if (uiModel.getItemSchedule() == null) {
            return;
        }
        this.currentTime = currentTime;
        // Only the progress bar is redrawn; startTime, endTime and isOngoing keep their values
        // from the last bind.
        bindProgressBar(uiModel, isOngoing);
    }

    public void bind(LinearUiModel linearUiModel) {
        uiModel = linearUiModel;
        // Must come first: the later steps read startTime, endTime and isOngoing, which would
        // otherwise hold the previous model's values on a recycled tile.
        initData();
        bindTitle(uiModel.getItemSchedule());
        bindPlaySchedule(uiModel.getItemSchedule());
        bindTileImage(uiModel.getItemSchedule());
        bindProgressBar(uiModel, isOngoing);
        bindEpisodeDescription(uiModel.getItemSchedule());
        bindLogo(linearUiModel);
        bindGradientOverlay(linearUiModel);
        bindDuration(uiModel.getItemSchedule());
    }

    protected void setUpLayout() {
        // ButterKnife fills the @BindView fields through
        // BaseLinearItemSummaryViewHolder_ViewBinding; every later line depends on those fields.
        ButterKnife.bind(this, itemView);
        imgContainer.setPlaceHolderEnabled(false);
        imgContainer.getImageView().setBackgroundColor(ResourcesCompat.getColor(itemView.getResources(), R.color.white_one_10, null));
        itemView.setOnClickListener(this::onClick);
        imgContainer.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down of KEYCODE_BUTTON_A counts; onClick's result decides whether the key
            // is consumed, so with no click listener the key passes on.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BUTTON_A) {
                return onClick(v);
            }
            return false;
        });

        if (ConfigUtil.isFireTv()) {
            itemView.setContentDescription(", ");
        }

        // Focus is watched on the whole tile, while the highlight and the delayed event use
        // imgContainer.
        itemView.setOnFocusChangeListener(this::onFocusChange);
    }

    protected void initData() {
        if (uiModel.getItemSchedule() != null) {
            // Without a schedule only isOngoing is reset; startTime and endTime keep older values,
            // and nothing reads them then, since bindProgressBar also needs a schedule.
            startTime = uiModel.getItemSchedule().getStartDate();
            endTime = uiModel.getItemSchedule().getEndDate();
            isOngoing = uiModel.getItemStatus() instanceof ItemStatus.ONGOING;
        } else {
            isOngoing = false;
        }
    }

    protected void bindDuration(ItemSchedule itemSchedule) {
        if (isScheduleAvailable(itemSchedule)) {
            txtDuration.setVisibility(View.VISIBLE);
            // LinearUtils formats the schedule's time span; without a schedule the row is
            // collapsed with GONE.
            txtDuration.setText(LinearUtils.getFormattedScheduleTime(itemSchedule));
        } else {
            txtDuration.setVisibility(View.GONE);
        }
    }

    protected void bindTitle(ItemSchedule itemSchedule) {
        if (isScheduleAvailable(itemSchedule)) {
            txtTitle.setVisibility(View.VISIBLE);
            // Capped at the configured tile width, so a long title cannot make the text wider than
            // the tile.
            txtTitle.setMaxWidth(listItemConfigHelper.getCalculatedItemWidth());
            txtTitle.setText(getItemTitle(itemSchedule));
        } else {
            txtTitle.setVisibility(View.GONE);
        }
    }

    protected void bindPlaySchedule(ItemSchedule itemSchedule) {
        // Needs all three: isTsn false, a schedule, and an ongoing status; a schedule with any
        // other status keeps the icon hidden.
        if (!ConfigUtil.isTsn() && isScheduleAvailable(itemSchedule) && isOngoing) {
            imgPlaySchedule.setVisibility(View.VISIBLE);
        } else {
            imgPlaySchedule.setVisibility(View.GONE);
        }
    }

    protected void bindGradientOverlay(LinearUiModel linearUiModel) {
        // && binds tighter than ||, so the gradient shows when a channel logo applies, or when a
        // schedule exists and is ongoing.
        gradientView.setVisibility((shouldShowChannelLogo(linearUiModel) || isScheduleAvailable(linearUiModel.getItemSchedule()) && isOngoing) ? View.VISIBLE : View.GONE);
    }

    protected void bindTileImage(ItemSchedule itemSchedule) {
        Map<String, String> images;
        // The item can be null even when a schedule exists, so both are checked before its title
        // and images are read.
        if (isScheduleAvailable(itemSchedule) && itemSchedule.getItem() != null) {
            imgContainer.setContentDescription(itemSchedule.getItem().getTitle());
            images = itemSchedule.getItem().getImages();
        } else {
            images = Collections.emptyMap();
        }
        // loadImage runs on every bind, with an empty map when there is no item, so the call is
        // never skipped for a recycled tile.
        imgContainer.loadImage(images, listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
    }

    protected void bindProgressBar(LinearUiModel linearUiModel, boolean isOnNow) {
        if (isOnNow && isScheduleAvailable(linearUiModel.getItemSchedule())) {
            // Both values are millisecond offsets from startTime: for 10:00 to 11:00 with
            // currentTime at 10:15, max is 3,600,000 and progress is 900,000, a quarter of the
            // bar.
            pbWatchProgress.setMax((int) (endTime.getMillis() - startTime.getMillis()));
            pbWatchProgress.setProgress((int) (currentTime.getMillis() - startTime.getMillis()));
            ThemeColor themeColor = getThemeColor(linearUiModel.getItemSummary());
            // The bar keeps its existing tint when the item has no themes.
            if (themeColor != null) {
                PageUiUtils.setBackgroundThemeColor(pbWatchProgress, themeColor);
            }
            pbWatchProgress.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the bar's space in the layout.
            pbWatchProgress.setVisibility(View.INVISIBLE);
        }
    }

    protected void bindEpisodeDescription(ItemSchedule itemSchedule) {
        // Only episodes get this line; ItemSummaryUtil builds it from the item, the context and
        // the item's title.
        if (isScheduleAvailable(itemSchedule) && itemSchedule.getItem() != null && itemSchedule.getItem().getType() == ItemSummary.TypeEnum.EPISODE) {
            txtEpisodeDescription.setVisibility(View.VISIBLE);
            txtEpisodeDescription.setText(ItemSummaryUtil.getEpisodeMetadata(itemSchedule.getItem(), getContext(), itemSchedule.getItem().getTitle()));
        } else {
            txtEpisodeDescription.setVisibility(View.GONE);
        }
    }

    protected void bindLogo(LinearUiModel uiModel) {
        // Hidden first, so a recycled tile shows the bonus title only when the current model calls
        // for it.
        ViewExtension.gone(bonusTitle);
        if (shouldShowChannelLogo(uiModel)) {
                // The logo URL wins over the short code: with a non-empty logo entry the image
                // shows; otherwise the logo views are hidden and the text path below is taken.
                if (!TextUtils.isEmpty(uiModel.getItemSummary().getImages().get("logo"))) {
                    showLogoImage(uiModel.getItemSummary());
                } else {
                   ViewExtension.gone(channelLogoContainer, imgLogo);
                   // When isTsn is true no short-code badge is drawn; a bonus stream shows
                   // bonusTitle instead.
                   if (ConfigUtil.isTsn()) {
                       if (uiModel.isBonusStream()) {
                           ViewExtension.visible(bonusTitle);
                       }
                       ViewExtension.gone(txtLogoContainer);
                   } else {
                       showShortCode(uiModel.getItemSummary());
                   }
                }
        } else {
            // No logo, no short code and not a bonus stream: every logo view is hidden.
            ViewExtension.gone(txtLogoContainer, channelLogoContainer, imgLogo);
        }
    }

    protected boolean shouldShowChannelLogo(LinearUiModel uiModel) {
        // Any one of the three is enough; for example, an empty logo with a non-empty short code
        // still returns true.
        return !TextUtils.isEmpty(uiModel.getItemSummary().getImages().get("logo"))
                || !TextUtils.isEmpty(uiModel.getItemSummary().getChannelShortCode())
                || uiModel.isBonusStream();
    }

    protected boolean onClick(View v) {
        // Returns true only when a schedule listener exists; the key listener uses that result to
        // consume the A button.
        if (listItemConfigHelper.getScheduleClickListener() != null) {
            listItemConfigHelper.getScheduleClickListener().call(uiModel);
            return true;
        }
        return false;
    }

    protected ItemSummary getItemSummaryForAnalytics() {
        // Returns null when no model is bound, because the delayed focus callback can call this;
        // subclasses may override what is reported.
        return uiModel != null ? uiModel.getItemSummary() : null;
    }

    private void showLogoImage(ItemSummary item) {
        txtLogoContainer.setVisibility(View.GONE);
        channelLogoContainer.setVisibility(View.VISIBLE);
        imgLogo.setVisibility(View.VISIBLE);

        // Before the first layout the width is 0, so loading waits for a posted run, when the real
        // size is known; the null check there covers bindings cleared by unbind in the meantime.
        if (imgLogo.getWidth() > 0) {
            loadLogoImage(item, imgLogo.getWidth(), imgLogo.getHeight());
        } else {
            imgLogo.post(() -> {
                if (imgLogo != null) {
                    loadLogoImage(item, imgLogo.getWidth(), imgLogo.getHeight());
                }
            });
        }
    }

    private void loadLogoImage(ItemSummary item, int width, int height) {
        Image urlImage = new Image(ImageType.fromString("logo"), item.getImages().get("logo"));
        // Only the height comes from the view; Image.calculateWidth derives the width from it.
        urlImage.setWidth(urlImage.calculateWidth(height));
        urlImage.setHeight(height);
        urlImage.setHorizontalAlignment(HorizontalAlignment.RIGHT);
        urlImage.setVerticalAlignment(VerticalAlignment.CENTER);
        urlImage.setFormat(null);
        // Glide.with(itemView) ties the request to the lifecycle of the view's host.
        Glide.with(itemView).load(urlImage.buildUri()).into(imgLogo);
    }

    private void showShortCode(ItemSummary item) {
        txtLogoContainer.setVisibility(View.VISIBLE);
        txtShortCode.setText(item.getChannelShortCode());
        ThemeColor themeColor = getThemeColor(item);
        if (themeColor != null) {
            // The badge tint is the item's primary background theme color, and is applied only
            // when the item has themes.
            PageUiUtils.setThemeColorWithBackgroundAlpha(txtLogoContainer, themeColor);
        }
    }

    private void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (listItemConfigHelper.getOnFocusListener() != null) {
                // The adapter position is reported when focus is gained, before the highlight and
                // the timer start.
                listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
            }
            imgContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.image_card_view_selected));
            startTriggerFocusEvent();
        } else {
            imgContainer.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.transparent, null));
            // Losing focus cancels any pending focus event for this tile.
            stopTriggerFocusEvent();
        }
    }

    private void startTriggerFocusEvent() {
        // When the delay of 3000 ends, the listener receives the analytics item summary, but only
        // if imgContainer still has focus; leaving focus sooner removes the timer first.
        focusDisposable = RxUtils.createDelayCompletable(3000)
                .subscribe(() -> {
                    if (imgContainer.hasFocus()) {
                        if (listItemConfigHelper.getTriggerFocusEventListener() != null) {
                            listItemConfigHelper.getTriggerFocusEventListener().call(getItemSummaryForAnalytics());
                        }
                    }
                });
        // Added to the fragment-wide composite, so it is disposed with the page even if focus
        // never leaves.
        disposable.add(focusDisposable);
    }

    private void stopTriggerFocusEvent() {
        if (focusDisposable != null) {
            // CompositeDisposable.remove also disposes the timer, which cancels it if it has not
            // fired yet.
            disposable.remove(focusDisposable);
        }
    }

    protected String getItemTitle(ItemSchedule itemSchedule) {
        ItemSummary itemSummary = itemSchedule.getItem();
        if (itemSummary != null) {
            // An episode with a non-empty show title shows the show title; an episode with an
            // empty show title, or any other item, shows its own title.
            if (itemSummary.getType() == ItemSummary.TypeEnum.EPISODE && !TextUtils.isEmpty(itemSummary.getShowTitle())) {
                return itemSummary.getShowTitle();
            } else {
                return itemSummary.getTitle();
            }
        }
        // A null item gives null text, while bindTitle still leaves the view visible.
        return null;
    }

    private ThemeColor getThemeColor(ItemSummary itemSummary) {
        // Null when there are no themes; both callers then skip tinting.
        return itemSummary.getThemes() != null
                ? ThemeUtils.getPrimaryColor(itemSummary.getThemes(), Theme.TypeEnum.BACKGROUND) : null;
    }

    protected boolean isScheduleAvailable(ItemSchedule itemSchedule) {
        // Every bind step makes its schedule check here, so a subclass can narrow what counts as
        // available.
        return itemSchedule != null;
    }
}
