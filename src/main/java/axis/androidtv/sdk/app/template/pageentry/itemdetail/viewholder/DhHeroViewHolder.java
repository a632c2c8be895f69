/*
 * Builds and runs the hero block at the top of an item detail page: the title, synopsis, metadata,
 * logos, a resume progress bar and the call-to-action buttons. The constructor inflates the row
 * layout into itemView, injects dependencies and binds views; the first bindPageEntry call then
 * fills the views and subscribes to the view model's primary, secondary and trailer button-state
 * streams. Each state emission shows or hides buttons, moves focus and sets the tags used for
 * scroll and focus handling. Clicks lead to playback (behind a maturity check and an optional
 * dialog chain), bookmark toggling, sign-in, subscribe or an expanded synopsis dialog. Focus and
 * D-pad down switch between expanded and collapsed metadata. All Rx subscriptions go into the
 * inherited disposable container.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.uicomponents.animation.AnimUtil;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.brazeanalytics.BrazeBrowseData;
import axis.androidtv.sdk.app.brazeanalytics.BrazeCustomEvent;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.player.util.StringUtilKt;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.model.PrimaryCTAState;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.DhHeroViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.model.ClassificationType;
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionViewModel;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.ui.widget.CustomImageButton;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;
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
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.Completable;

import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * The view model arrives through the constructor; initialise does nothing. pageFragment comes from
 * the base class and is used only after super.bindPageEntry has run.
 */
public class DhHeroViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<ItemDetailViewModel> {

    private static final String TAG = "DhHeroViewHolder";
    public static final String ACTION_FRAGMENT_DESTROY = "on_fragment_destroy";
    /**
     * Alpha applied to all six CTA buttons by updateMainButtons: full when the metadata is
     * expanded, 0.7 when it is collapsed.
     */
    private static final float ALPHA_EXPAND = 1f;
    private static final float ALPHA_COLLAPSE = 0.7f;
    /**
     * Character limit passed to StringUtilKt.ellipsize when a special item's title is appended to
     * the primary button text.
     */
    private static final int SPECIAL_ITEM_TITLE_MAX_WIDTH = 20;

    @Inject
    AdobeStateTracker adobeAnalyticsTracker;

    @Inject
    ConfigModel configModel;

    @Inject
    PlaybackDialogChainHelper playbackDialogChainHelper;

    @Inject
    DeeplinkViewModel deeplinkViewModel;

    @BindView(R.id.img_branded)
    ImageView imgBrandedContainer;

    @BindView(R.id.img_show)
    ImageView imgShow;

    @BindView(R.id.txt_item_detail_header_title)
    TextView txtTitle;

    @BindView(R.id.txt_dh_synopsis)
    TextView txtSynopsis;

    @BindView(R.id.synopsis_more)
    TextView txtSynopsisMore;

    @BindView(R.id.btn_primary_cta)
    View btnPrimaryCTA;

    @BindView(R.id.btn_trailer_cta)
    View btnTrailerCTA;

    @BindView(R.id.btn_sign_in)
    TextView btnSignIn;

    @BindView(R.id.btn_bookmark)
    ImageButton btnBookmark;

    @BindView(R.id.btn_ctv_unlock_bookmark)
    ImageButton btnCtvUnlockBookmark;

    @BindView(R.id.btn_subscribe)
    TextView btnSubscribe;

    @BindView(R.id.img_unlock_episodes)
    ImageView imgUnlockEpisodes;

    @BindView(R.id.txt_unlock_movie)
    TextView txtUnlockMovie;

    @BindView(R.id.txt_unlock_noovo_episode)
    TextView txtUnlockNoovoEpisode;

    /**
     * The three action rows get D-pad down listeners in setupComponentListeners.
     * onMainButtonsStateChanged tags one of them at a time with key_request_child_focus.
     */
    @BindView(R.id.item_detail_main_actions)
    CustomTableRow primaryActionLayout;

    @BindView(R.id.item_detail_secondary_actions)
    CustomTableRow secondaryActionLayout;

    @BindView(R.id.item_detail_other_actions)
    CustomTableRow otherActionLayout;

    @BindView(R.id.txt_duration)
    TextView txtDuration;

    @BindView(R.id.txt_num_of_seasons)
    TextView txtNumOfSeasons;

    @BindView(R.id.txt_classification_rating_en)
    TextView txtClassificationRatingEn;

    @BindView(R.id.txt_classification_rating_fr)
    TextView txtClassificationRatingFr;

    @BindView(R.id.txt_language_values)
    TextView txtLanguageValues;

    @BindView(R.id.item_detail_sub_info)
    LinearLayout subInfoLayout;

    @BindView(R.id.tv_subscription_text)
    TextView subscriptionText;

    @BindView(R.id.ll_subscriptions_list)
    FlexboxLayout subscriptionsListContainer;

    /**
     * Shows the resume point against the watch item duration; setResumePoint shows and hides it.
     */
    @BindView(R.id.pb_item_progress)
    ProgressBar pbItemProgress;

    @BindView(R.id.txt_duration_years)
    TextView txtDurationYears;

    @BindView(R.id.dh_synopsis_layout)
    LinearLayout synopsisLayout;

    @BindView(R.id.dh_meta_data_layout)
    TableRow metaDataLayout;

    @Inject
    protected PlayActionsHelper playActionsHelper;

    /**
     * Root of the inflated row layout; centerAlignContent sets its gravity when the DH2 template
     * is available.
     */
    private LinearLayout heroLayout;
    /**
     * Created only when ConfigUtil.isTsn() holds, which is also the only case where populateImage
     * runs.
     */
    private ImageLoader imageLoader;

    @Inject
    AnalyticsViewModel analyticsViewModel;

    /**
     * The classification fields are filled only when a matching classification is found during
     * setClassificationSummary; otherwise they keep their previous value, which starts as null.
     */
    protected String classificationEn = null;
    protected String classificationFr = null;
    protected boolean detailsAnnouncedWhenLandedToIDP = false;
    /**
     * Layout resource inflated by registerViewItems; it must be assigned before that call runs.
     */
    private int rowResourceId;
    /**
     * Makes bindPageEntry populate the views and register observers only on the first bind.
     * Without it, repeated binds would add duplicate subscriptions and LiveData observers.
     */
    private boolean isFirstBindPage = true;
    /**
     * Cleared only by the back-to-IDP-from-player relay in populate. After that,
     * onMainButtonsStateChanged still retags views but no longer moves focus.
     */
    private boolean shouldUpdateFocusView = true;

    protected DhHeroViewModel dhViewModel;
    /**
     * durationYears, duration and classificationEng are cached while the metadata is set up and
     * passed to the expanded description dialog. Each stays null when its setup branch did not
     * run; for example, duration is set only for movies outside isNoovo().
     */
    protected String durationYears;
    private String duration;
    private String classificationEng;

    public DhHeroViewHolder(View itemView, DhHeroViewModel viewModel, int rowResourceId) {
        super(itemView);
        // These assignments must come before registerViewItems, because it inflates rowResourceId
        // and later steps use dhViewModel.
        this.rowResourceId = rowResourceId;
        this.dhViewModel = viewModel;
        registerViewItems();
    }

    @Override
    public void registerViewItems() {
        // Inflated with no parent and then added by hand, so itemView must be a ViewGroup.
        heroLayout = (LinearLayout) getLayoutInflater().inflate(rowResourceId, null);
        ((ViewGroup) itemView).addView(heroLayout);

        MainApplication.getMainComponent().inject(this);

        // Runs after injection and after the layout is attached, so ButterKnife can find every
        // bound id inside itemView.
        setupHeroComponent();
    }

    @Override
    public void populate() {
        // Profile-action updates are subscribed before the views are filled, so a bookmark or
        // watched change that arrives meanwhile still repaints them.
        listenWatchedActionUpdates();
        dhViewModel.bind();
        populateHeroComponent();
        // Coming back from the player stops later CTA state changes from pulling focus, so focus
        // stays on the view the user left.
        disposable.add(
            RxEventBus.getInstance().getBackToIDPFromPlayerRelay().subscribe(subscribeSuccess -> {
                shouldUpdateFocusView = false;
            }, throwable -> {
                AxisLogger.instance().e(throwable.getMessage(), throwable);
            })
        );
    }

    @OnClick({
        R.id.btn_primary_cta,
        R.id.btn_subscribe,
        R.id.btn_bookmark,
        R.id.dh_synopsis_layout,
        R.id.btn_sign_in,
        R.id.btn_trailer_cta,
        R.id.btn_ctv_unlock_bookmark
    })
    protected void onClick(View view) {
        // Each case delegates to one handler. The two bookmark buttons share one path, which sends
        // unauthorized users to sign-in instead of bookmarking.
        switch (view.getId()) {
            case R.id.btn_primary_cta: {
                onPrimaryButtonClick();
                break;
            }
            case R.id.btn_subscribe: {
                startSubscribe();
                break;
            }
            case R.id.btn_bookmark:
            case R.id.btn_ctv_unlock_bookmark: {
                if (dhViewModel.isAuthorized()) {
                    bookmark();
                } else {
                    startSignIn();
                }
                break;
            }
            // Opens the synopsis dialog only if the synopsis layout holds focus at click time;
            // showMoreSynopsis checks this.
            case R.id.dh_synopsis_layout: {
                showMoreSynopsis();
                break;
            }
            case R.id.btn_sign_in: {
                startSignIn();
                break;
            }
            case R.id.btn_trailer_cta: {
                showTrailerPlaybackDialogChain();
                break;
            }
        }
    }

    @OnFocusChange({
        R.id.btn_primary_cta,
        R.id.btn_bookmark,
        R.id.btn_sign_in,
        R.id.btn_subscribe,
        R.id.btn_trailer_cta,
        R.id.btn_ctv_unlock_bookmark,
        R.id.dh_synopsis_layout
    })
    void onFocusChange(View view, boolean hasFocus) {
        // Any CTA gaining focus re-expands the metadata. For the primary and bookmark buttons this
        // happens only while the secondary row is hidden. Sign-in, subscribe and trailer always
        // expand.
        if (hasFocus) {
            switch (view.getId()) {
                case R.id.btn_primary_cta: {
                    DhHeroViewHolderExtensionKt.updateCTAAccessibilityForResume(this);
                    DhHeroViewHolderExtensionKt.setBookmarkAccessibility(this);
                    if (!ViewExtension.isVisible(secondaryActionLayout)) {
                        expandMetaData();
                    }
                    break;
                }
                case R.id.btn_bookmark: {
                    DhHeroViewHolderExtensionKt.setBookmarkAccessibility(this);
                    if (!ViewExtension.isVisible(secondaryActionLayout)) {
                        expandMetaData();
                    }
                    break;
                }
                case R.id.btn_ctv_unlock_bookmark: {
                    DhHeroViewHolderExtensionKt.setCTAAccessibilityForCTVBookmark(this);
                    if (!ViewExtension.isVisible(secondaryActionLayout)) {
                        expandMetaData();
                    }
                    break;
                }
                case R.id.btn_sign_in: {
                    expandMetaData();
                    break;
                }
                case R.id.btn_subscribe: {
                    expandMetaData();
                    break;
                }
                case R.id.btn_trailer_cta: {
                    expandMetaData();
                    break;
                }
                case R.id.dh_synopsis_layout: {
                    // On isTsn(), the "more" label turns white while the synopsis is focused and
                    // back to red on blur.
                    if (ConfigUtil.isTsn()) {
                        txtSynopsisMore.setTextColor(getResources().getColor(R.color.app_white));
                    }
                    break;
                }
            }
        } else {
            if (view.getId() == R.id.dh_synopsis_layout && ConfigUtil.isTsn()) {
                txtSynopsisMore.setTextColor(getResources().getColor(R.color.app_red));
            }
        }
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);

        // Everything below depends on pageFragment, which super.bindPageEntry has just set, so
        // populate is deferred to here rather than done in the constructor.
        if (isFirstBindPage) {
            isFirstBindPage = false;
            populate();
            if (pageFragment instanceof ItemDetailFragment) {
                ((ItemDetailFragment) pageFragment).scrollToEpisodesRow();
            }
            // Subscribes to the three button-state streams. Their emissions drive visibility,
            // focus and deep-link auto clicks.
            listenToCTAButtonState();
            // Observed with the fragment's view lifecycle owner, so the observer is removed when
            // the fragment view is destroyed. A true value moves focus to the subscribe button.
            dhViewModel.requestSub.observe(fragment.getViewLifecycleOwner(), shouldRequestSub -> {
                if (shouldRequestSub) {
                    requestSubButton();
                }
            });

            // Each watched-data update recomputes the resume progress bar.
            dhViewModel.observeWatchedData().observe(
                    fragment.getViewLifecycleOwner(),
                    isItemWatched -> setResumePoint());
            // updatePlaybackItem is chained with andThen, so the playback item refreshes only
            // after getWatched completes. Errors from either step end silently in
            // doNothingOnError.
            disposable.add(dhViewModel.getWatched()
                    .andThen(updatePlaybackItem())
                    .compose(RxUtils.Completables.setSchedulers())
                    .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            );
        }
    }

    /**
     * On completion, CTA initialisation is posted to the current thread's looper rather than run
     * inline. On error, only a log line is added and the Completable still fails, so every caller
     * subscribes with doNothingOnError.
     */
    private Completable updatePlaybackItem() {
        return dhViewModel.updatePlaybackItem()
                .compose(RxUtils.Completables.setSchedulers())
                .doOnComplete(() ->
                        getHandler().post(() -> dhViewModel.initPrimaryAndSecondaryCTA()))
                .doOnError(throwable ->
                        AxisLogger.instance().e("Failed to update a playback item"));
    }

    @Override
    public void initialise(ItemDetailViewModel viewModel) {
    }

    /**
     * Restores the full metadata and puts focus on the best CTA. Unlike onMainButtonsStateChanged,
     * this ignores shouldUpdateFocusView.
     */
    @Override
    public void handleBackToTop() {
        synopsisLayout.setVisibility(View.VISIBLE);
        metaDataLayout.setVisibility(View.VISIBLE);
        expandMetaData();
        View focusCallToAction = updateFocusableCtas();
        focusView(focusCallToAction);
    }

    /**
     * Priority is primary CTA, then bookmark, then trailer; returns null when none is visible.
     */
    private View getVisiblePrimaryCta() {
        if (ViewExtension.isVisible(btnPrimaryCTA)) {
            return btnPrimaryCTA;
        }
        if (ViewExtension.isVisible(btnBookmark)) {
            return btnBookmark;
        }
        if (ViewExtension.isVisible(btnTrailerCTA)) {
            return btnTrailerCTA;
        }

        return null;
    }

    /**
     * Sign-in is preferred over subscribe; returns null when neither is visible.
     */
    private View getVisibleSecondaryCta() {
        if (ViewExtension.isVisible(btnSignIn)) {
            return btnSignIn;
        }
        if (ViewExtension.isVisible(btnSubscribe)) {
            return btnSubscribe;
        }

        return null;
    }

    /**
     * Acts only when the page's recycler can scroll, and requires pageFragment to be a
     * PageFragment. The hero image collapse and the switch to collapsed mipmap bookmark icons at
     * 0.7 alpha apply only inside an ItemDetailFragment.
     */
    public void collapseMetaData() {
        if (((PageFragment) pageFragment).isRecyclerScrollable()) {
            synopsisLayout.setVisibility(View.GONE);
            metaDataLayout.setVisibility(View.GONE);
            if (pageFragment instanceof ItemDetailFragment) {
                ((ItemDetailFragment) pageFragment).collapseHeroImage();
                updateMainButtons(R.mipmap.bookmark_collapsed_bookmarked,
                        R.mipmap.bookmark_collapsed_default,
                        ALPHA_COLLAPSE);
            }
        }
    }

    /**
     * Always shows both layouts. The hero image and button restyling (drawable backgrounds, alpha
     * 1) apply only inside an ItemDetailFragment.
     */
    private void expandMetaData() {
        synopsisLayout.setVisibility(View.VISIBLE);
        metaDataLayout.setVisibility(View.VISIBLE);
        if (pageFragment instanceof ItemDetailFragment) {
            ((ItemDetailFragment) pageFragment).expandHeroImage();
            updateMainButtons(R.drawable.bookmarked_btn_bg,
                    R.drawable.bookmark_btn_bg,
                    ALPHA_EXPAND);
        }
    }

    private void setResumePoint() {
        // The bar appears only with a resume point while the play action is PLAY. For example,
        // with max 3600 and progress 900 it animates from 0 up to a quarter full; in every other
        // case it is GONE.
        if (dhViewModel.hasResumePoint() && (dhViewModel.getPlayAction() == ItemSummary.PlayActionEnum.PLAY)) {
            pbItemProgress.setVisibility(View.VISIBLE);

            pbItemProgress.setMax(dhViewModel.getWatchItemDuration());
            pbItemProgress.setProgress(dhViewModel.getResumePointSeconds());
            pbItemProgress.startAnimation(
                    AnimUtil.getProgressBarAnimation(
                            pbItemProgress,
                            0,
                            dhViewModel.getResumePointSeconds())
            );
        } else {
            pbItemProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Paints both bookmark buttons with the expanded-style drawables from the current bookmark
     * state, whatever the current collapse state.
     */
    private void populateBookmark() {
        if (dhViewModel.isItemBookmarked()) {
            btnBookmark.setBackgroundResource(R.drawable.bookmarked_btn_bg);
            btnCtvUnlockBookmark.setBackgroundResource(R.drawable.bookmarked_btn_bg);
        } else {
            btnBookmark.setBackgroundResource(R.drawable.bookmark_btn_bg);
            btnCtvUnlockBookmark.setBackgroundResource(R.drawable.bookmark_btn_bg);
        }
    }

    /**
     * The first argument is the bookmarked image and the second the unbookmarked one. The inverted
     * ternary for the CTV button still yields the same image as btnBookmark.
     */
    private void updateMainButtons(int bookmarkedImgId, int bookmarkedImgMipmap, float alpha) {
        boolean isBookmarked = dhViewModel.isItemBookmarked();
        btnBookmark.setBackgroundResource(isBookmarked ? bookmarkedImgId : bookmarkedImgMipmap);
        btnCtvUnlockBookmark.setBackgroundResource(!isBookmarked ?
                                                   bookmarkedImgMipmap :
                                                   bookmarkedImgId);
        btnPrimaryCTA.setAlpha(alpha);
        btnTrailerCTA.setAlpha(alpha);
        btnBookmark.setAlpha(alpha);
        btnCtvUnlockBookmark.setAlpha(alpha);
        btnSignIn.setAlpha(alpha);
        btnSubscribe.setAlpha(alpha);
    }

    private void setupHeroComponent() {
        ButterKnife.bind(this, itemView);
        setupViewTags();
        setupComponentListeners();
    }

    private void setupViewTags() {
        setCommonViewTags(synopsisLayout);
        setCommonViewTags(btnPrimaryCTA);
        setCommonViewTags(btnTrailerCTA);
        setCommonViewTags(btnBookmark);
        setCommonViewTags(btnCtvUnlockBookmark);
        setCommonViewTags(btnSignIn);
        setCommonViewTags(btnSubscribe);
    }

    /**
     * Stores the tag key itself as the view's plain tag, and also sets a keyed no-scroll tag, on
     * every hero CTA and the synopsis layout.
     */
    private void setCommonViewTags(View view) {
        view.setTag(R.string.key_dh_view_holder_tag);
        view.setTag(R.string.key_no_scroll_tag,
                R.string.key_no_scroll_tag);
    }

    private void setupComponentListeners() {
        // Not applied when isTsn(). D-pad down from the primary row collapses only when no
        // secondary row is below; from the secondary or other row it always collapses.
        if (!ConfigUtil.isTsn()){
            primaryActionLayout.setOnDpadDownListener(() -> {
                if (!ViewExtension.isVisible(secondaryActionLayout)) {
                    collapseMetaData();
                }
            });
            secondaryActionLayout.setOnDpadDownListener(this::collapseMetaData);
            otherActionLayout.setOnDpadDownListener(this::collapseMetaData);
        }
    }

    private void onPrimaryButtonClick() {
        PrimaryCTAState state = dhViewModel.getPrimaryCTAState();
        // PLAY and PLAY_PREVIEW go through the dialog chain. RESUME skips it and plays with the
        // current playback language. Any other state is only logged.
        switch (state) {
            case PLAY: //fall through
            case PLAY_PREVIEW: {
                checkPlaybackRestrictions(true);
                break;
            }
            case RESUME: {
                checkPlaybackRestrictions(false);
                break;
            }
            default: {
                AxisLogger.instance().e("Unknown watch state when watch button click: " + dhViewModel.getPrimaryCTAState());
            }
        }
    }

    private void showPlaybackDialogChain() {
        // When the view model asks for the chain, the helper receives playItem as its callback
        // together with the item's original spoken language. Otherwise playback starts directly
        // with the view model's language code.
        if (dhViewModel.shouldShowPlaybackDialogChain()) {
            playbackDialogChainHelper.showPlaybackDialogChain(
                    this::playItem,
                    dhViewModel.getWatchItem().getOriginalSpokenLanguage());
        } else {
            playItem(dhViewModel.getPlaybackLanguageCode());
        }
    }

    private  void playItem() {
        playItem(dhViewModel.getPlaybackLanguageCode());
    }

    private void playItem(String languageCode) {
        // A pending deep-link item takes precedence over the page's watch item.
        ItemDetail itemToPlay = deeplinkViewModel.getItemToPlay();
        ItemDetail item = (itemToPlay != null) ? itemToPlay : dhViewModel.getWatchItem();
        OpenPageUtils.openPlayerPage(getActivity(), item, languageCode);
    }

    private void showTrailerPlaybackDialogChain() {
        // Same flow as showPlaybackDialogChain, but uses the trailer checks, language and playback
        // item.
        if (dhViewModel.shouldShowPlaybackDialogChainForTrailer()) {
            playbackDialogChainHelper.showPlaybackDialogChain(
                    this::playTrailer,
                    dhViewModel.getWatchItem().getOriginalSpokenLanguage());
        } else {
            playTrailer(dhViewModel.getTrailerPlaybackLanguageCode());
        }
    }

    private void playTrailer(String languageCode) {
        OpenPageUtils.openPlayerPage(getActivity(), dhViewModel.getTrailerPlaybackItem(), languageCode);
    }


    private void checkPlaybackRestrictions(boolean shouldShowDialogChain) {
        // Runs before any dialog or playback. A viewer who fails the age check gets the maturity
        // restrictions dialog and nothing plays.
        if (dhViewModel.isOldEnoughToWatch()) {
            if (shouldShowDialogChain) {
                showPlaybackDialogChain();
            } else {
                playItem();
            }
        } else {
            DialogManager.getInstance().showDialog(DialogType.MATURITY_RESTRICTIONS);
        }
    }

    private void showMoreSynopsis() {
        // On isTsn(), the dialog gets the full set of metadata, including the cached duration,
        // year and classification text, any of which may be null. Other flavours pass only the
        // synopsis title and description.
        if (synopsisLayout.hasFocus()) {
            if (ConfigUtil.isTsn()) {
                ExpandedDescriptionDialog.newInstance(
                        new ExpandedDescriptionViewModel(
                                dhViewModel.getTitle(),
                                dhViewModel.getDescription(),
                                dhViewModel.getGenresWithTitleCase(),
                                dhViewModel.getAvailableLanguages(this.getContext()),
                                dhViewModel.getSortedCredits(true),
                                getNumberOfSeasonsText(),
                                durationYears,
                                duration,
                                classificationEng))
                        .show(pageFragment.requireActivity().getSupportFragmentManager(), "");
            } else {

                ExpandedDescriptionDialog.newInstance(dhViewModel.getSynopsisTitle(), dhViewModel.getSynopsisDescription(), null)
                        .show(pageFragment.requireActivity().getSupportFragmentManager(), "");
            }
        }
    }

    private void bookmark() {
        // The current bookmark state picks the request. Removal is a Completable and adding is a
        // Single. On failure a toast appears and the button is not repainted. On success the
        // button is repainted, an accessibility announcement is sent and two analytics events
        // fire.
        if (dhViewModel.isItemBookmarked()) {
            disposable.add(
                    dhViewModel.deleteBookmark()
                    .doOnError(throwable -> ToastUtils.showToast(getContext(), "Remove bookmark failed"))
                    .doOnComplete(() -> {
                        populateBookmark();
                        AccessibilityKt.bookmarkBtnSendAccessibilityAnnouncement(btnBookmark, getString(R.string.bookmark_removed));
                        adobeAnalyticsTracker.trackRemoveFavouriteVideo(dhViewModel.getPage().getTitle(), dhViewModel.getTitle());
                        analyticsViewModel.getAnalyticsBrowseEventsTracker()
                                .trackBrowseEvent(BrazeCustomEvent.USER_WATCHLIST_REMOVE,
                                        new BrazeBrowseData(dhViewModel.getTitle()));
                    })
                    .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            );
        } else {
            disposable.add(
                    dhViewModel.bookmarkItem()
                    .doOnError(throwable -> ToastUtils.showToast(getContext(), "Bookmark failed"))
                    .doOnSuccess(bookmark -> {
                        populateBookmark();
                        AccessibilityKt.bookmarkBtnSendAccessibilityAnnouncement(btnBookmark, getString(R.string.bookmark_added));
                        adobeAnalyticsTracker.trackAddFavouriteVideo(dhViewModel.getPage().getTitle(), dhViewModel.getTitle());
                        analyticsViewModel.getAnalyticsBrowseEventsTracker()
                                .trackBrowseEvent(BrazeCustomEvent.USER_WATCHLIST_ADD,
                                        new BrazeBrowseData(dhViewModel.getTitle()));
                    })
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
            );
        }

        // Called right after the request is started, before its result is known, and whatever the
        // outcome.
        dhViewModel.trackListContentAddedOrRemovedEvent();
    }

    private void startSignIn() {
        SignInUtils.startSignIn(getActivity(), AuthLocation.ITEM_DETAIL, dhViewModel.isTsnPlus());
    }

    private void startSubscribe() {
        // Unauthorized users are sent to sign-in. Authorized users get the subscribe action chosen
        // by flavour: isCrave first, then isTsn, then the generic handler.
        if (dhViewModel.isAuthorized()) {
            if (ConfigUtil.isCrave()){
                playActionsHelper.handleCraveSubscribeAction(dhViewModel.getWatchItem());
            } else if (ConfigUtil.isTsn()) {
                playActionsHelper
                        .handleTSNSubscribeAction(ItemSummaryUtil.isTsnPlus(dhViewModel.getWatchItem()));
            } else {
                playActionsHelper.handleSubscribeAction();
            }
        } else {
            startSignIn();
        }
    }

    /**
     * Returns false until the TextView has a Layout, which is why populateSynopsis calls it from a
     * posted task. The line count is clamped to maxLines so the last visible line is checked; with
     * 6 laid-out lines and maxLines 3, line index 2 is inspected.
     */
    private boolean isSynopsisEllipsis() {
        Layout layout = txtSynopsis.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > txtSynopsis.getMaxLines()) {
                lines = txtSynopsis.getMaxLines();
            }
            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs once per first bind. The title and synopsis come first; analytics for the show view is
     * tracked last.
     */
    private void populateHeroComponent() {
        populateTitle();
        populateSynopsis();
        setupMetadata();
        setupChannelIcon();
        populateBookmark();
        if (ConfigUtil.isTsn()) {
            imageLoader = new ImageLoader(pageFragment);
            populateImage();
        }
        if (dhViewModel.isTemplateAvailable(PageEntryTemplate.DH2)) {
            centerAlignContent();
        }
        trackShowView();
    }

    private void populateImage() {
        // Loads the "logo" image type into imgShow, or hides the view when the item has no such
        // image.
        ImageType imageType = AppImageType.fromString("logo");
        if (dhViewModel.isImageAvailable(imageType)) {
            imageLoader.loadImage(
                    imgShow,
                    dhViewModel.getImages(),
                    imageType,
                    null);
        } else {
            imgShow.setVisibility(View.GONE);
        }
    }

    private void trackShowView() {
        analyticsViewModel.getAnalyticsBrowseEventsTracker().trackShowView(
                dhViewModel.getTitle(),
                TvUtilsKt.getRootScreenType(pageFragment.getActivity())
        );
    }

    private void populateTitle() {
        // setTextWithVisibility handles visibility. A non-null title is then set again, the start
        // margin is adjusted and a heading content description is added; a null title hides the
        // view.
        final String title = dhViewModel.getTitle();
        UiUtils.setTextWithVisibility(txtTitle, title);
        if (!StringUtils.isNull(title)) {
            txtTitle.setText(title);
            resetTitleStartGap();
            UiUtils.setContentDescription(getContext(), true, txtTitle, R.string.txt_dh_cd_title_heading, title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
    }

    private void resetTitleStartGap() {
        // Applies only outside the DH2 template and for non-empty titles. A first character in the
        // first set drops the left margin to 0; one in the second set quarters it with integer
        // division (42 becomes 10). Any other character keeps the margin. Since the margin is read
        // back each time, repeated calls keep shrinking it.
        if (!dhViewModel.isTemplateAvailable(PageEntryTemplate.DH2) && txtTitle.getText() != null
                && !StringUtils.isNull(txtTitle.getText().toString())) {
            String firstChar = txtTitle.getText().toString().substring(0, 1);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) txtTitle.getLayoutParams();
            if (firstChar.matches("[BDEFHIKLMNPRU1]")) {
                lp.leftMargin = 0;
                txtTitle.setLayoutParams(lp);
            } else if (firstChar.matches("[CGOQSZ0567]")) {
                lp.leftMargin = lp.leftMargin / 4;
                txtTitle.setLayoutParams(lp);
            }
        }
    }


    private void populateSynopsis() {
        AxisLogger.instance().d(TAG, "populateSynopsis() called");
        AccessibilityKt.setTextSilently(txtSynopsis, dhViewModel.getDescription());
        // The accessibility delegate is set at the same time as the text, so the spoken
        // description matches the new synopsis.
        AccessibilityKt.setAccessibilityTextDelegate(txtSynopsis, DhHeroViewHolderExtensionKt.getCTAAccessibilityForDescription(this, false));

        // force synopsis layout update finishing to get correct result from isSynopsisEllipsis()
        getHandler().post( () -> {
            boolean ellipsize = isSynopsisEllipsis();
            // display 'more' button only if:
            // - content is CRAVE | TSN AND
            // - synopsis is ellipsized
            boolean needShowMore = !ConfigUtil.isCrave() && !ConfigUtil.isTsn() || !ellipsize;
            txtSynopsisMore.setVisibility(needShowMore ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Creates a new Handler on each call, bound to the calling thread's looper.
     */
    private Handler getHandler() {
        return new Handler(Looper.myLooper());
    }

    private void setupChannelIcon() {
        // isCtv/isNoovo use the destination logo and isTsn uses a logo URL; other flavours leave
        // imgBrandedContainer as inflated.
        if (ConfigUtil.isCtv() || ConfigUtil.isNoovo()) {
            loadBrandedLogo();
        } else if (ConfigUtil.isTsn()) {
            loadTSNBrandedLogo();
        }
    }

    private void  loadTSNBrandedLogo() {
        String imageUrl = dhViewModel.getTSNBrandLogo();

        // An empty or null URL hides the view entirely (GONE). Otherwise Glide loads the image
        // scoped to itemView.
        if (TextUtils.isEmpty(imageUrl)) {
            ViewExtension.gone(imgBrandedContainer);
        } else {
            ViewExtension.visible(imgBrandedContainer);

            Glide.with(itemView)
                    .load(imageUrl)
                    .into(imgBrandedContainer);
        }
    }

    private void loadBrandedLogo() {
        ItemDetail item = dhViewModel.getPage().getItem();
        // An episode uses its show's destination code; a standalone item uses its own. The code is
        // upper-cased with Locale.ROOT so lookups do not depend on the device locale.
        String destinationCode = (item.getShow() != null ? item.getShow() : item).getDestinationCode();

        // A null or unknown code makes the logo INVISIBLE, keeping its space, unlike the GONE used
        // for the TSN logo.
        if (destinationCode == null || !DestinationType.Companion.isCodeValid(destinationCode.toUpperCase(Locale.ROOT))) {
            imgBrandedContainer.setVisibility(View.INVISIBLE);
            return;
        }

        // If getByCode returns null despite passing isCodeValid, the view is left as it was.
        Optional.ofNullable(DestinationType.Companion.getByCode(destinationCode.toUpperCase(Locale.ROOT)))
                .executeIfPresent(destinationType -> {
                    ViewExtension.setDestinationLogo(imgBrandedContainer, destinationType);
                });
    }

    private void setupMetadata() {
        // Movies show a duration, except on isNoovo(); everything else shows a season count.
        if (dhViewModel.isMovieDetail() && !ConfigUtil.isNoovo()) {
            setupDuration();
        } else {
            setupSeasons();
        }
        setupReleaseYear();
        setupSubscriptions();
        setClassificationSummary();
        setupLanguages();
    }

    @Nullable
    protected String getNumberOfSeasonsText() {
        Integer numberOfSeasons = dhViewModel.getSeasonCount();

        // Returns null for special items, an unknown count, or a count of zero or less (zero is
        // also logged). A count of 1 uses the singular suffix; 3 uses the plural one.
        if (!dhViewModel.isSpecialDetail() && numberOfSeasons != null) {
            if (numberOfSeasons > 0) {
                return getContext().getString(numberOfSeasons == 1 ? R.string.txt_season_count_suffix : R.string.txt_seasons_count_suffix, numberOfSeasons);
            } else {
                AxisLogger.instance().e("Seasons count returned zero");
            }
        }
        return null;
    }

    private void setupSeasons() {
        String seasonsCount = getNumberOfSeasonsText();
        if (seasonsCount == null) {
            txtNumOfSeasons.setVisibility(View.GONE);
        } else {
            txtNumOfSeasons.setVisibility(View.VISIBLE);
            txtNumOfSeasons.setText(seasonsCount);
        }
    }

    private void setupDuration() {
        int durationMinutes = dhViewModel.getDuration();
        // The minutes value is formatted into the visible text and cached in duration for the
        // dialog. TalkBack gets a separate string, for example "90" plus the minutes word.
        final String txtDurationValue = itemView.getResources().getString(R.string.txt_duration_minutes, String.valueOf(durationMinutes));
        txtDuration.setVisibility(View.VISIBLE);
        txtDuration.setText(txtDurationValue);
        duration = txtDurationValue;
        AccessibilityKt.setAccessibilityTextDelegate(txtDuration, durationMinutes + " " + getString(R.string.minutes_talkback));
    }

    private void setupReleaseYear() {
        // Runs only on isCrave/isTsn with a non-empty release-year string. Movies and TSN get the
        // raw years plus two spaces; other items use a template that appends a dot separator. The
        // same text is cached in durationYears.
        Optional.ofNullable(txtDurationYears)
                .filter(textView -> ConfigUtil.isCrave() || ConfigUtil.isTsn())
                .map(viewTextDurationYears -> dhViewModel.getReleaseYears())
                .filter(durationYearsText -> !StringUtils.isNullOrEmpty(durationYearsText))
                .executeIfPresent(durationYearsText -> {
                    if (dhViewModel.isMovieDetail() || ConfigUtil.isTsn()) {
                        txtDurationYears.setText(durationYearsText + "  ");
                        this.durationYears = durationYearsText + "  ";
                    } else {
                        String txtDurationYearsValue = getString(R.string.txt_release_year_with_dot, durationYearsText, getString(R.string.txt_dot));
                        txtDurationYears.setText(txtDurationYearsValue);
                        this.durationYears = txtDurationYearsValue;
                    }
                });
    }

    private void setupSubscriptions() {
        // TSN Plus items hide the list and show only the static subscription text. On isCrave()
        // with a non-empty set, the list is rebuilt; anything else hides the sub-info block.
        Set<Pair<Spanned, Boolean>> subscriptions = dhViewModel.getFormattedSubscriptions(getContext());

        if (dhViewModel.isTsnPlus()) {
            ViewExtension.gone(subscriptionsListContainer);
            ViewExtension.visible(subInfoLayout, subscriptionText);
        } else if (ConfigUtil.isCrave() && subscriptions != null && subscriptions.size() > 0) {
            subInfoLayout.setVisibility(View.VISIBLE);
            // Cleared first, so a rebuild does not stack onto earlier entries.
            subscriptionsListContainer.removeAllViews();

            String dot = getString(R.string.txt_dot);
            for (Pair<Spanned, Boolean> subscription : subscriptions) {
                // A null flag counts as inactive and uses the inactive layout.
                boolean activated = subscription.second != null && subscription.second;
                int resourceId = activated
                        ? R.layout.item_detail_active_subscription_text_view
                        : R.layout.item_detail_inactive_subscription_text_view;

                TextView text = (TextView) getLayoutInflater().inflate(resourceId, null);
                // Every entry after the first is prefixed with the dot string, giving A·B·C in the
                // set's iteration order.
                text.setText(subscriptionsListContainer.getChildCount() != 0
                             ? TextUtils.concat(dot, subscription.first)
                             : subscription.first);
                subscriptionsListContainer.addView(text);
            }
        } else {
            subInfoLayout.setVisibility(View.GONE);
        }
    }

    private void setClassificationSummary() {
        // isNoovo uses the classification name in the French view. isTsn and isCtv use it in the
        // English view. Other flavours look up the CMPRS and QUEBEC ratings separately, and when
        // getItemClassification is null both views stay as inflated.
        if (ConfigUtil.isNoovo()) {
            setClassificationSummaryForNoovo();
        } else if (ConfigUtil.isTsn() || ConfigUtil.isCtv()) {
            setClassificationSummaryForTSN();
        } else if (dhViewModel.getItemClassification() != null) {
            // Shown up front and hidden again below if no non-empty CMPRS rating exists.
            txtClassificationRatingEn.setVisibility(View.VISIBLE);

            Optional.ofNullable(dhViewModel.getClassificationByType(ClassificationType.CMPRS))
                    .filter(classification -> !classification.isEmpty())
                    .executeIfPresent(classification -> {
                        txtClassificationRatingEn.setVisibility(View.VISIBLE);
                        txtClassificationRatingEn.setText(getString(R.string.txt_item_detail_classification_en, classification));
                        this.classificationEn = classification;
                        UiUtils.setContentDescription(getContext(), false, txtClassificationRatingEn, R.string.txt_english, classification);
                    })
                    .executeIfAbsent(() -> txtClassificationRatingEn.setVisibility(View.GONE));

            Optional.ofNullable(dhViewModel.getClassificationByType(ClassificationType.QUEBEC))
                    .filter(classification -> !classification.isEmpty())
                    .executeIfPresent(classification -> {
                        txtClassificationRatingFr.setVisibility(View.VISIBLE);
                        txtClassificationRatingFr.setText(getString(R.string.txt_item_detail_classification_fr, classification));
                        this.classificationFr = classification;
                        UiUtils.setContentDescription(getContext(), false, txtClassificationRatingFr, R.string.txt_french, classification);
                    })
                    .executeIfAbsent(() -> txtClassificationRatingFr.setVisibility(View.GONE));
        }
    }

    private void setClassificationSummaryForNoovo() {
        // A missing summary or an empty name hides the French view; otherwise it shows the name
        // with the QC template.
        Optional.ofNullable(dhViewModel.getItemClassification())
                .map(ClassificationSummary::getName)
                .filter(classification -> !TextUtils.isEmpty(classification))
                .executeIfPresent(classificationName -> {
                    txtClassificationRatingFr.setVisibility(View.VISIBLE);
                    txtClassificationRatingFr.setText(getString(R.string.txt_item_detail_classification_qc, classificationName));
                    UiUtils.setContentDescription(getContext(), false, txtClassificationRatingFr, R.string.txt_dh_cd_metadata, classificationName);
                })
                .executeIfAbsent(() -> txtClassificationRatingFr.setVisibility(View.GONE));
    }

    private void setClassificationSummaryForTSN() {
        // Besides classificationEn, this also caches the fully formatted text in classificationEng
        // for the TSN expanded description dialog.
        Optional.ofNullable(dhViewModel.getItemClassification())
                .map(ClassificationSummary::getName)
                .filter(classification -> !TextUtils.isEmpty(classification))
                .executeIfPresent(classification -> {
                    txtClassificationRatingEn.setVisibility(View.VISIBLE);
                    txtClassificationRatingEn.setText(getString(R.string.txt_item_detail_classification_en, classification));
                    this.classificationEn = classification;
                    this.classificationEng = getString(R.string.txt_item_detail_classification_en, classification);
                    UiUtils.setContentDescription(getContext(), false, txtClassificationRatingEn, R.string.talkback_txt_item_detail_classification_en, classification);
                })
                .executeIfAbsent(() -> txtClassificationRatingEn.setVisibility(View.GONE));
    }

    private void setupLanguages() {
        final String txtLanguageValuesValue = dhViewModel.getAvailableLanguages(this.getContext());
        // Hidden by setTextWithVisibility when the view model provides no language text.
        UiUtils.setTextWithVisibility(txtLanguageValues, txtLanguageValuesValue);
    }

    /**
     * Used only for the DH2 template. It centres the hero column, title and synopsis and applies
     * synopsis padding from dimension resources.
     */
    private void centerAlignContent() {
        heroLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        txtTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        txtSynopsis.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        UiUtils.setRelativeLayoutRule(RelativeLayout.CENTER_HORIZONTAL, txtSynopsis, false);
        int txtSynopsisStartPadding = (int) this.getContext().getResources().getDimension(R.dimen.padding_start_synopsis);
        int txtSynopsisEndPadding = (int) this.getContext().getResources().getDimension(R.dimen.padding_end_synopsis);
        int txtSynopsisBottomPadding = (int) this.getContext().getResources().getDimension(R.dimen.padding_bottom_synopsis);
        txtSynopsis.setPaddingRelative(txtSynopsisStartPadding, 0, txtSynopsisEndPadding, txtSynopsisBottomPadding);
    }

    /**
     * Profile actions are handled in updateProfileAction; errors are only logged.
     */
    private void listenWatchedActionUpdates() {
        disposable.add(dhViewModel.getPopulateProfileAction()
                .subscribe(this::updateProfileAction,
                           this::onError));
    }

    private void listenToCTAButtonState() {
        // Every primary state ends with setResumePoint. Focus and tags are refreshed only when a
        // CTA remains, not for NONE.
        disposable.add(dhViewModel.getPrimaryButtonStateSubject().subscribe(state -> {
            AxisLogger.instance().d(TAG, "PrimaryButtonStateSubject updated with state " + state);

            switch (state) {
                case NONE: {
                    ViewExtension.gone(primaryActionLayout, otherActionLayout, btnPrimaryCTA, btnBookmark);
                    break;
                }
                case RESUME: {
                    setPrimaryCtaButtonText(getString(R.string.btn_txt_main_action_resume));
                    ViewExtension.visible(primaryActionLayout, otherActionLayout, btnPrimaryCTA);
                    handleVisibleForBookmarkCta();
                    // A pending deep link auto-clicks the primary CTA once it reads Resume or
                    // Watch.
                    handleDeeplinkNavigation(btnPrimaryCTA);
                    break;
                }
                case PLAY: {
                    setPrimaryCtaButtonText(getString(R.string.btn_txt_main_action_watch));
                    DhHeroViewHolderExtensionKt.setCTAAccessibilityForWatch(this);
                    ViewExtension.visible(primaryActionLayout, otherActionLayout, btnPrimaryCTA);
                    handleVisibleForBookmarkCta();
                    handleDeeplinkNavigation(btnPrimaryCTA);
                    break;
                }
                case PLAY_PREVIEW: {
                    // The preview state reuses the trailer label and never triggers a deep-link
                    // click.
                    String buttonText = getString(R.string.btn_txt_secondary_action_trailer);
                    setTextOnCastedButton(btnPrimaryCTA, buttonText);
                    DhHeroViewHolderExtensionKt.setCTAAccessibilityForPlayPreview(this);
                    ViewExtension.visible(primaryActionLayout, otherActionLayout, btnPrimaryCTA);
                    handleVisibleForBookmarkCta();
                    break;
                }
            }//switch

            setResumePoint();
            if (state != PrimaryCTAState.NONE) onMainButtonsStateChanged();
        }, this::onError));

        // Unlike the primary stream, every secondary state, including NONE, ends with
        // onMainButtonsStateChanged.
        disposable.add(dhViewModel.getSecondaryButtonStateSubject().subscribe(state -> {
            switch (state) {
                case NONE: {
                    ViewExtension.gone(secondaryActionLayout,
                            btnSignIn,
                            btnSubscribe,
                            txtUnlockMovie,
                            imgUnlockEpisodes);
                    break;
                }
                case SIGN_IN: {
                    // The extra Noovo message appears only when nothing can be played: no trailer
                    // and no entitled episode.
                    if (ConfigUtil.isNoovo() && !dhViewModel.hasTrailer() && dhViewModel.isAllEpisodesNotEntitled()) {
                        int resIdForText = dhViewModel.treatAsMovie() ?
                                           R.string.txt_unlock_message_unauthorized_movie :
                                           R.string.txt_unlock_message_unauthorized;
                        ViewExtension.setTextWithVisibility(txtUnlockNoovoEpisode, getString(resIdForText));
                    }

                    ViewExtension.visible(secondaryActionLayout, btnSignIn);
                    ViewExtension.gone(btnSubscribe, txtUnlockMovie, imgUnlockEpisodes);
                    handleDeeplinkNavigation(btnSignIn);
                    DhHeroViewHolderExtensionKt.setCTAAccessibilityForSignIn(this);
                    break;
                }
                case UNLOCK_CTV: {
                    // CTV unlock hides the sign-in row. It shows a movie or episodes hint and may
                    // show the CTV bookmark button instead.
                    ViewExtension.gone(secondaryActionLayout, btnSignIn, btnSubscribe);
                    if (dhViewModel.isMovieDetail()) {
                        ViewExtension.visible(txtUnlockMovie);
                    } else {
                        ViewExtension.visible(imgUnlockEpisodes);
                    }
                    handleCTVVisibleForBookmarkCta();
                    DhHeroViewHolderExtensionKt.setCTAAccessibilityForPlayPreview(this);

                    break;
                }
                case UNLOCK_CRAVE:
                case UNLOCK_TSN: {
                    ViewExtension.gone(txtUnlockMovie, imgUnlockEpisodes, btnSignIn);
                    // Coming-soon shows get no subscribe button, but authorized users still get
                    // the other row and the bookmark below.
                    if (!dhViewModel.isComingSoonShow()) {
                        ViewExtension.visible(secondaryActionLayout, btnSubscribe);

                        if (ConfigUtil.isCrave()) {
                            Optional.ofNullable(dhViewModel.getWatchItem())
                                    .map(ItemSummary::getPlayLabel)
                                    .executeIfPresent(subscriptionText -> {
                                        // When subscription mentions must be removed for a
                                        // signed-out user, the button reads the upper-cased
                                        // sign-in text and no deep-link click is made. Clicking it
                                        // still goes through startSubscribe, which routes
                                        // unauthorized users to sign-in.
                                        if (IapFeatureHelper.isNeedToRemoveSubscribeMentioning() && !dhViewModel.isAuthorized()) {
                                            subscriptionText = getString(R.string.sign_in).toUpperCase();
                                        } else {
                                            handleDeeplinkNavigation(btnSubscribe);
                                        }
                                        btnSubscribe.setText(subscriptionText);
                                        DhHeroViewHolderExtensionKt.setCTAAccessibilityForUnlockCrave(this, subscriptionText);
                                    });
                        }
                    }

                    if (dhViewModel.isAuthorized()) {
                        ViewExtension.visible(otherActionLayout);
                        handleVisibleForBookmarkCta();
                    }
                    // Called for both subscribe states, even when the subscribe button stays
                    // hidden for coming-soon shows.
                    dhViewModel.requestSubButton();

                    break;
                }
                case UNLOCK_NOOVO: {
                    ViewExtension.gone(secondaryActionLayout, btnSignIn, btnSubscribe);
                    ViewExtension.setTextWithVisibility(txtUnlockNoovoEpisode,
                            getString(R.string.txt_unlock_message_authorized));
                    break;
                }
            }

            onMainButtonsStateChanged();
        }, this::onError));

        disposable.add(dhViewModel.getTrailerButtonStateSubject().subscribe(state -> {
            // Only true is handled, so a false emission leaves an already visible trailer button
            // as it is.
            if (state) {
                AccessibilityKt.doSilently(btnTrailerCTA, view -> {
                    String buttonText = getString(R.string.btn_txt_secondary_action_trailer);
                    setTextOnCastedButton(btnTrailerCTA, buttonText);
                    ViewExtension.visible(otherActionLayout, btnTrailerCTA);
                    DhHeroViewHolderExtensionKt.setCTAAccessibilityForTrailer(this);

                    onMainButtonsStateChanged();
                    return null;
                });
            }
        }, this::onError));
    }

    private void requestSubButton() {
        // Skips the call when the button already has focus.
        if(!btnSubscribe.isFocused()) btnSubscribe.requestFocus();
    }

    private void handleCTVVisibleForBookmarkCta() {
        // On isCtv(), the unlock bookmark shows only for authorized users with no visible primary
        // CTA. Every other flavour hides it.
        if (ConfigUtil.isCtv()) {
            ViewExtension.visibleIf(
                    btnCtvUnlockBookmark,
                    dhViewModel.isAuthorized() && getVisiblePrimaryCta() == null);
        } else {
            ViewExtension.gone(btnCtvUnlockBookmark);
        }
    }

    /**
     * Assumes the button's class from the flavour: a TextView layout on isTsn(), a
     * CustomImageButton otherwise.
     */
    private void setTextOnCastedButton(View btnPrimaryCTA, String buttonText) {
        if (ConfigUtil.isTsn()) {
            ((TextView) btnPrimaryCTA).setText(buttonText);
        } else {
            ((CustomImageButton) btnPrimaryCTA).setText(buttonText);
        }
    }

    private void handleVisibleForBookmarkCta() {
        // isCrave always shows the bookmark and isTsn always hides it; other flavours show it only
        // to authorized users.
        if (ConfigUtil.isCrave()) {
            ViewExtension.visible(btnBookmark);
        } else if (ConfigUtil.isTsn()) {
            ViewExtension.gone(btnBookmark);
        } else {
            ViewExtension.visibleIf(btnBookmark, dhViewModel.isAuthorized());
        }
    }

    private void onError(Throwable throwable) {
        // Logs only. Subscribe error callbacks land here, so the view keeps its last state.
        AxisLogger.instance().e(throwable == null ? "Unknown error" : throwable.getMessage());
    }

    private void updateProfileAction(ProfileModel.Action action) {
        // Bookmark changes only repaint the buttons. WATCHED re-tracks the show view, refreshes
        // the synopsis and refreshes the playback item, which re-initialises the CTAs when it
        // completes. Other actions are ignored.
        switch (action) {
            case BOOKMARK_ADD: //fall through
            case BOOKMARK_REMOVE:
                populateBookmark();
                break;
            case WATCHED:
                trackShowView();
                populateSynopsis();
                disposable.add(
                        updatePlaybackItem()
                                .compose(RxUtils.Completables.setSchedulers())
                                .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
                );
                break;
        }
    }

    private void focusView(View view) {
        // With no target given, falls back to the first visible, focusable direct child of
        // itemView. If there is none, focus is left unchanged.
        if (view == null) {
            ViewGroup viewGroup = (ViewGroup) itemView;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.isFocusable()) {
                    view = child;
                    break;
                }
            }
        }

        if (view != null) {
            view.requestFocus();
        }
    }

    private void setPrimaryCtaButtonText(String buttonText) {
        // Shows on non-TSN flavours get season and episode info from getShowButtonText. If that
        // yields null, the Optional is empty and the plain label is used.
        String fullButtonText = !ConfigUtil.isTsn() ?
                Optional.of(dhViewModel)
                        .filter(ItemDetailViewModel::treatAsShow)
                        .map(DhHeroViewModel::getWatchItem)
                        .map(watchItem -> getShowButtonText(watchItem, buttonText))
                        .orElse(buttonText) :
                buttonText;

        setTextOnCastedButton(btnPrimaryCTA, fullButtonText);
    }

    private String getShowButtonText(ItemDetail watchItem, String buttonText) {
        // Missing numbers become -1. Special items append only the positive parts and then the
        // title cut to 20 characters.
        int episodeNumber = watchItem.getEpisodeNumber() != null ? watchItem.getEpisodeNumber() : -1;
        int seasonNumber = watchItem.getSeasonNumber() != null ? watchItem.getSeasonNumber() : -1;
        String fullButtonText = null;
        if (dhViewModel.isSpecialDetail()) {
            String specialTitleMaxLength = StringUtilKt.ellipsize(watchItem.getTitle(), SPECIAL_ITEM_TITLE_MAX_WIDTH);
            if (episodeNumber > 0 && seasonNumber > 0) {
                buttonText += getString(R.string.btn_txt_main_action_postfix_s_e, seasonNumber, episodeNumber);
            } else if (episodeNumber > 0) {
                buttonText += getString(R.string.btn_txt_main_action_postfix_e, episodeNumber);
            } else if (seasonNumber > 0) {
                buttonText += getString(R.string.btn_txt_main_action_postfix_s, seasonNumber);
            }

            fullButtonText = String.format("%s %s", buttonText, specialTitleMaxLength);
        } else if (episodeNumber > -1  && seasonNumber > -1){
            buttonText += getString(R.string.btn_txt_main_action_postfix_s_e, seasonNumber, episodeNumber);
            fullButtonText = buttonText;
        }

        return fullButtonText;
    }

    private void onMainButtonsStateChanged() {
        // Focus moves only while shouldUpdateFocusView is still true; tags below are updated
        // either way.
        View focusCallToAction = updateFocusableCtas();
        if (shouldUpdateFocusView) {
            focusView(focusCallToAction);
        }

        int scrollDownOffset = UiUtils.getPixelDimensionRes(getContext(), R.dimen.dh_scroll_down_offset);
        // The scroll-down offset and child-focus tag go to the highest visible row: secondary,
        // then primary, then the other row.
        if (ViewExtension.isVisible(secondaryActionLayout)) {
            btnSignIn.setTag(R.string.tag_exactly_pre_scroll_down, scrollDownOffset);
            btnSubscribe.setTag(R.string.tag_exactly_pre_scroll_down, scrollDownOffset);
            secondaryActionLayout.setTag(R.string.key_request_child_focus, R.string.key_request_child_focus);
        } else if (ViewExtension.isVisible(primaryActionLayout)) {
            btnPrimaryCTA.setTag(R.string.tag_exactly_pre_scroll_down, scrollDownOffset);
            primaryActionLayout.setTag(R.string.key_request_child_focus, R.string.key_request_child_focus);
        } else {
            btnBookmark.setTag(R.string.tag_exactly_pre_scroll_down, scrollDownOffset);
            btnCtvUnlockBookmark.setTag(R.string.tag_exactly_pre_scroll_down, scrollDownOffset);
            btnTrailerCTA.setTag(R.string.tag_exactly_pre_scroll_down, scrollDownOffset);
            otherActionLayout.setTag(R.string.key_request_child_focus, R.string.key_request_child_focus);
        }

        // On Fire TV (ConfigUtil.isFireTv()), the right-focus chain runs subscribe → trailer and
        // primary CTA → trailer → bookmark, skipping hidden buttons.
        if (ConfigUtil.isFireTv()) {
            View primaryCta = getVisiblePrimaryCta();

            if (btnSubscribe.getVisibility() == View.VISIBLE) {
                btnSubscribe.setNextFocusRightId(R.id.btn_trailer_cta);
            }

            if (btnTrailerCTA.getVisibility() == View.VISIBLE) {
                primaryCta.setNextFocusRightId(R.id.btn_trailer_cta);
                if (btnBookmark.getVisibility() == View.VISIBLE) {
                    btnTrailerCTA.setNextFocusRightId(R.id.btn_bookmark);
                }
            } else if (btnBookmark.getVisibility() == View.VISIBLE) {
                primaryCta.setNextFocusRightId(R.id.btn_bookmark);
            }
        }
    }

    private View updateFocusableCtas() {
        // Focus target priority is primary CTA, then secondary CTA, then the visible CTV bookmark,
        // then the synopsis layout.
        View focusCallToAction = getVisiblePrimaryCta();
        if (focusCallToAction == null ) {
            focusCallToAction = getVisibleSecondaryCta();
        }
        if (focusCallToAction == null && ViewExtension.isVisible(btnCtvUnlockBookmark)) {
            focusCallToAction = btnCtvUnlockBookmark;
        }

        // The synopsis is always focusable on isTsn(); elsewhere only while its text is
        // ellipsized, since only then does a click open more.
        AccessibilityKt.doSilently(synopsisLayout, synopsisLayout, layout -> {
            if (ConfigUtil.isTsn()) {
                this.synopsisLayout.setFocusable(true);
            } else {
                this.synopsisLayout.setFocusable(isSynopsisEllipsis());
            }
            return null;
        });
        if (synopsisLayout.isFocusable()) {
            // With the synopsis as the only target, down navigation is cleared to -1 (no id).
            // Otherwise pressing down from it goes to the chosen CTA.
            if (focusCallToAction == null){
                focusCallToAction = synopsisLayout;
                synopsisLayout.setNextFocusDownId(-1);
            } else {
                synopsisLayout.setNextFocusDownId(focusCallToAction.getId());
            }
        }

        return focusCallToAction;
    }

    private void handleDeeplinkNavigation(View view) {
        // Performs the click once and then resets the pending flag, so later state emissions do
        // not click again.
        if (deeplinkViewModel.getNavigationFromDeeplinkIsPending() &&
                view != null) {
            view.performClick();
            deeplinkViewModel.resetDeeplinkNavigationState();
        }
    }

}
