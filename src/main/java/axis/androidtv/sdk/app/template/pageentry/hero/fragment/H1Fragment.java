/*
 * Shows one hero carousel card, with a background image, title, tagline or description,
 * destination logo and optional content tag, and routes a click either to playback or to a page.
 * initialise reads the arguments, setupLayout binds the views and wires focus, onPopulate fills
 * them from itemSummary, and onDestroyView releases the images and the focus listener. Focus adds
 * a foreground border, and under the isTsn configuration it also swaps a gradient; keeping focus
 * for three seconds fires the row's trigger-focus listener. The isTsn configuration also switches
 * live items to their scheduled images, title and description, and sends items that are not
 * directly playable to sign-in, the IAP flow or a dialog.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.shelftracking.ShelfTracking;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.account.ProfileMaturity;
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation;
import axis.androidtv.sdk.app.extension.ViewExtension;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowStartLocation;
import axis.androidtv.sdk.app.template.page.iap.model.IAPFlowType;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment;
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType;
import axis.androidtv.sdk.app.template.pageentry.standard.model.ItemDirection;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.AppCustomFieldUtilsKt;
import axis.androidtv.sdk.app.utils.ItemSummaryUtil;
import axis.androidtv.sdk.app.utils.OpenPageUtils;
import axis.androidtv.sdk.app.utils.ShelfTrackingUtil;
import axis.androidtv.sdk.app.utils.SignInUtils;

import bell.util.ConfigUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;

import java.util.Map;

import javax.inject.Inject;

public class H1Fragment extends BaseCarouselItemFragment {
    private static final String TAG = "H1Fragment";
    /**
     * This argument key is shared by newInstance and initialise. When the argument is missing,
     * initialise treats the card as full screen, because the default is true.
     */
    protected static final String IS_FULL_SCREEN = "isFullScreen";

    @BindView(R.id.layout_img_branded)
    protected RelativeLayout layoutBranded;

    @BindView(ca.ctv.ctvgo.R.id.focus_bait_left)
    protected TextView focusBaitLeft;

    @BindView(ca.ctv.ctvgo.R.id.focus_bait_right)
    protected TextView focusBaitRight;

    @BindView(R.id.focus_bait_top)
    protected TextView focusBaitTop;

    @BindView(R.id.focus_bait_bottom)
    protected TextView focusBaitBottom;

    @BindView(R.id.img_container)
    protected ImageContainer imgHeroContainer;

    @BindView(R.id.img_branded)
    protected ImageView imgBrandedContainer;

    @BindView(R.id.txt_asset_title)
    protected TextView txtAssetTitle;

    @BindView(R.id.txt_tag_line)
    protected TextView txtTagLine;

    @BindView(R.id.meta_data_content)
    protected LinearLayout metaDataContentLayout;

    @BindView(R.id.content_tag_layout)
    protected LinearLayout contentTagLayout;

    @BindView(R.id.content_tag_lock_image)
    protected AppCompatImageView contentTagLockImage;

    @BindView(R.id.content_tag_text_view)
    protected AppCompatTextView contentTagTextView;

    @BindView(R.id.content_tag_divider)
    protected View contentTagDivider;

    @BindView(R.id.bg_left_gradient)
    protected View bgLeftGradient;

    protected View rootView;

    @Inject
    AccountInteractor accountInteractor;

    @Inject
    PageActions pageActions;

    @Inject
    LiveViewModel liveViewModel;

    private boolean isFullScreen;
    private ShelfTracking shelfTracking;
    /**
     * This flag keeps more than one delayed focus check from being pending at a time. It is
     * cleared when the delay ends.
     */
    private boolean duringTriggerFocusEvent = false;
    /**
     * position is one-based and size is the item count. In this file both are used only to build
     * the accessibility announcement.
     */
    private Integer position;
    private Integer size;

    public H1Fragment() {
    }

    /**
     * Any existing arguments bundle is reused. The full-screen flag, the item count and the
     * zero-based position are stored, and initialise reads them back.
     */
    public static H1Fragment newInstance(boolean isFullscreen, int size, int position) {
        H1Fragment fragment = new H1Fragment();
        Bundle b = fragment.getArguments();
        if (b == null) {
            b = new Bundle();
        }
        b.putBoolean(IS_FULL_SCREEN, isFullscreen);
        b.putInt("size", size);
        b.putInt("position", position);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // The listener and the image drawables are dropped before super, so the views no longer
        // hold the lambda or the loaded images. rootView must already have been set by
        // setupLayout.
        rootView.setOnFocusChangeListener(null);
        clearImage(imgHeroContainer.getImageView());
        clearImage(imgBrandedContainer);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h1_carousel_item;
    }

    @Override
    protected void initialise() {
        // The arguments are read into fields before super.initialise runs. shelf_tracking may be
        // absent, which leaves shelfTracking null and makes createShelfTracking skip.
        isFullScreen = FragmentUtils.getBooleanArg(this, IS_FULL_SCREEN, true);
        shelfTracking = (ShelfTracking) FragmentUtils.getParcelableArg(this, "shelf_tracking");
        size = FragmentUtils.getIntArg(this, "size");
        // This converts the zero-based pager index to one-based, so argument 0 becomes 1 and
        // counts up to size.
        position = FragmentUtils.getIntArg(this, "position") + 1;
        super.initialise();
    }

    @Override
    protected void onPopulate() {
        // Nothing is filled in until both the item and its config helper are set.
        if (itemSummary != null && listItemConfigHelper != null) {
            Map<String, String> scheduledImages = ItemSummaryUtil.getScheduledImages(itemSummary);
            boolean isLiveItem = ItemSummaryUtil.isLive(itemSummary);
            // Scheduled images replace the item's own images only for a live item under isTsn, and
            // only when the scheduled map exists. In every other case the item's images are used.
            loadImage(ConfigUtil.isTsn() && isLiveItem && scheduledImages != null ? scheduledImages : itemSummary.getImages());

            if (ConfigUtil.isTsn()) {
                if (isLiveItem) {
                    // A missing scheduled item is only logged. The title below then falls back to
                    // the item's own title.
                    if (itemSummary.getScheduledItem() == null) {
                        AxisLogger.instance().e(TAG, "ScheduledItem is null, can't display actual metadata");
                    }
                    String scheduledTitle  = ItemSummaryUtil.getScheduledTitle(itemSummary);
                    ViewExtension.setTextWithVisibility(txtAssetTitle, scheduledTitle == null ? itemSummary.getTitle() : scheduledTitle);
                } else {
                    setupTitle();
                }
                populateContentTag();
                // Live items use the scheduled description, falling back to the short description
                // and then to an empty string. Non-live items always use the short description.
                String scheduledDescription = ItemSummaryUtil.getScheduledDescription(itemSummary);
                scheduledDescription = scheduledDescription == null ? getDescription() : scheduledDescription;
                UiUtils.setTextWithVisibility(txtTagLine, !isLiveItem ? getDescription() : scheduledDescription);
            } else {
                setupTitle();
                // Outside isTsn the tagline is shown instead of a description, and no content tag
                // is populated.
                UiUtils.setTextWithVisibility(txtTagLine, itemSummary.getTagline());
            }
            populateBrandedImage();
            setupCustomProperties();
        }
    }

    private void setupTitle() {
        // The title must not be null, because trim runs before the link check. Link items hide the
        // title view entirely.
        String title = itemSummary.getTitle().trim();
        if (ItemSummaryUtil.isLink(itemSummary)) {
            ViewExtension.gone(txtAssetTitle);
        } else {
            ViewExtension.setTextWithVisibility(txtAssetTitle, title);
        }
    }

    /***
     * Load the image.
     * @param images The images to choose from
     */
    private void loadImage(Map<String, String> images) {
        // Images are requested at the full screen width in full-screen mode, and at the row's
        // calculated item width otherwise.
        imgHeroContainer.loadImage(images, this.listItemConfigHelper.getImageType(),
                isFullScreen ? UiUtils.getScreenWidth(getFragmentContext()) :
                        listItemConfigHelper.getCalculatedItemWidth());
    }

    /**
     * This never returns null, so callers always get text, which is an empty string when there is
     * no short description.
     */
    private String getDescription() {
        if (itemSummary.getShortDescription() == null) {
            return "";
        }
        return itemSummary.getShortDescription();
    }

    /**
     * Populate the hero content tag.
     * Does nothing here; subclasses can override it.
     */
    protected void populateContentTag() {}

    /**
     * Populate branded image.
     */
    protected void populateBrandedImage() {
        // The destination code is upper-cased and kept only if DestinationType accepts it. A null
        // item, a missing code or an unknown code hides the logo and lets the title and tagline
        // widen to the full screen width.
        Optional.ofNullable(itemSummary)
                .map(ItemSummary::getDestinationCode)
                .map(String::toUpperCase)
                .filter(DestinationType.Companion::isCodeValid)
                .map(DestinationType.Companion::getByCode)
                .executeIfPresent(type -> ViewExtension.setDestinationLogo(imgBrandedContainer, type))
                .executeIfAbsent(() -> {
                    imgBrandedContainer.setVisibility(View.GONE);
                    txtAssetTitle.setMaxWidth(UiUtils.getScreenWidth(getFragmentContext()));
                    txtTagLine.setMaxWidth(UiUtils.getScreenWidth(getFragmentContext()));
                });
    }

    @Override
    protected void setupLayout(View rootView) {
        this.rootView = rootView;
        // Views are bound here, so every @BindView field is null until setupLayout runs.
        this.unbinder = ButterKnife.bind(this, rootView);
        // Full-screen cards get no padding. Inline cards are inset by the focus border width on
        // the left, top and right, and the bottom padding is kept as it is.
        int focusBorderImgPadding = isFullScreen ? 0 : UiUtils.getPixelDimensionRes(getFragmentContext(), R.dimen.focus_highlight_border);
        imgHeroContainer.setPadding(focusBorderImgPadding, focusBorderImgPadding,
                focusBorderImgPadding, imgHeroContainer.getPaddingBottom());
        imgHeroContainer.getImageView().setVisibility(View.VISIBLE);

        // The root view is the focusable element. Its focus changes drive both the border and the
        // gradient.
        rootView.setFocusable(true);
        rootView.setOnFocusChangeListener((v, hasFocus) -> {
            setBackgroundImgHeroContainer(hasFocus);
            setBackgroundGradient(hasFocus);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clicks on the image are forwarded to the root view, so both views share one click path.
        imgHeroContainer.setOnClickListener(v -> rootView.performClick());
        scrollHeroCarouselAccessibilityFocus(rootView, focusBaitLeft, focusBaitRight, focusBaitTop, focusBaitBottom, imgHeroContainer);

        // Both views get the same announcement, built from the one-based position and the item
        // count.
        AccessibilityKt.setContentDescriptionViaAccessibilityDelegate(rootView, getAccessibilityAnnouncementText(this.position, this.size));
        AccessibilityKt.setContentDescriptionViaAccessibilityDelegate(imgHeroContainer, getAccessibilityAnnouncementText(this.position, this.size));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The accessibility focus setup from onViewCreated is repeated each time the fragment
        // resumes.
        scrollHeroCarouselAccessibilityFocus(rootView, focusBaitLeft, focusBaitRight, focusBaitTop, focusBaitBottom, imgHeroContainer);

    }

    /***
     * Set the focus border drawn over the Image Container,
     * if the card is focus or not.
     *
     * @param hasFocus The state of the focus
     */
    protected void setBackgroundImgHeroContainer(boolean hasFocus) {
        if (hasFocus) {
            // Full-screen cards use a different focus drawable from inline cards. Gaining focus
            // also starts the three-second focus timer, while losing focus only removes the
            // border.
            Drawable background = ResourcesCompat.getDrawable(getFragmentContext().getResources(),
                   isFullScreen ? R.drawable.hero_image_full_screen_focus_bg : R.drawable.hero_image_focus_bg,
                    null);
            imgHeroContainer.setForeground(background);
            startTriggerFocusEvent();
        } else {
            imgHeroContainer.setForeground(null);
        }
    }

    /**
     * Set dedicated gradient for tsn hero items.
     *
     * @param hasFocus Item has focus or not
     */
    private void setBackgroundGradient(boolean hasFocus) {
        // Outside isTsn nothing changes here, so bgLeftGradient keeps its layout background.
        if (ConfigUtil.isTsn()) {
            if (hasFocus) {
                setGradient(R.drawable.bg_bottom_gradient_hero_focus);
            } else {
                setGradient(R.drawable.bg_bottom_gradient_hero);
            }
        }
    }

    private void setGradient(int res) {
        bgLeftGradient.setBackgroundResource(res);
    }

    @Override
    protected void setupCustomProperties() {
        // Without row properties, the title, tagline, metadata container and logo keep the
        // alignment set in the layout.
        PageEntryProperties rowProperties = listItemConfigHelper.getRowProperties();
        if (rowProperties != null) {
            // get property for text horizontal alignment and set to views
            PropertyValue propertyTextAlignment = rowProperties.getCustomPropertyValue(
                    PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT);
            PageUiUtils.setTextAlignment(propertyTextAlignment, txtAssetTitle);
            PageUiUtils.setTextAlignment(propertyTextAlignment, txtTagLine);
            // Under isTsn the metadata container's gravity is left unchanged, and only the text
            // views are aligned.
            if (!ConfigUtil.isTsn()) {
                PageUiUtils.setLinearLayoutGravity(propertyTextAlignment, metaDataContentLayout);
            }

            // change position of branding logo if gravity is right
            if (layoutBranded != null && propertyTextAlignment.equals(PropertyValue.RIGHT)) {
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_END, layoutBranded, true);
                UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_START, layoutBranded, false);
            }

            // get property for text vertical alignment and set to views
            PropertyValue propertyTextVerticalAlignment = rowProperties.getCustomPropertyValue(
                    PropertyKey.TEXT_VERTICAL_ALIGNMENT, PropertyValue.BOTTOM);
            // ALIGN_PARENT_BOTTOM is set first as the base rule, then setRelativeLayoutRules
            // applies the configured vertical value. The default value is BOTTOM.
            UiUtils.setRelativeLayoutRule(RelativeLayout.ALIGN_PARENT_BOTTOM, metaDataContentLayout, true);
            PageUiUtils.setRelativeLayoutRules(propertyTextVerticalAlignment, metaDataContentLayout);
        }
    }

    @Override
    protected void onClick() {
        // Playback-direction items go through playActionsHelper with the maturity check and three
        // outcomes: sign in, play, or open the page. Any other direction opens the page directly.
        if (ItemSummaryUtil.getHeroItemDirection(itemSummary) == ItemDirection.PLAYBACK) {
            playActionsHelper.handlePlayAction(
                    this::checkMaturity,
                    itemSummary,
                    o -> SignInUtils.startSignIn(requireActivity(), AuthLocation.HOME, ItemSummaryUtil.isTsnPlus(itemSummary)),
                    o -> playItem(),
                    o -> openPage());
        } else {
            openPage();
        }
    }

    private boolean checkMaturity(AccountActions accountActions) {
        return ProfileMaturity.Companion.checkProfileAndItemMaturity(accountActions, itemSummary);
    }

    private void playItem() {
        // The content-viewed event is tracked with true on playback, whereas openPage passes
        // false.
        trackShelfContentViewedEvent(itemSummary, true);

        // Live items open the live player using ids and text fields. All other items pass the
        // whole summary to the regular player.
        if (ItemSummaryUtil.isLive(itemSummary)) {
            OpenPageUtils.openLivePlayerPage(requireActivity(), itemSummary.getCustomId(),
                    itemSummary.getId(), itemSummary.getTagline(), itemSummary.getTitle(),
                    ItemSummaryUtil.shouldUseContentPackageIdForPlayback(itemSummary));
        } else {
            OpenPageUtils.openPlayerPage(requireActivity(), itemSummary);
        }
    }

    private void openPage() {
        // Under isTsn, an item whose play action is not PLAY never navigates. Unauthorised
        // accounts are sent to sign-in. DTC users go to the IAP flow when IAP is available.
        // Everyone else sees a no-subscription dialog chosen by user type.
        if (ConfigUtil.isTsn() && itemSummary.getPlayAction() != ItemSummary.PlayActionEnum.PLAY) {
            if (!accountInteractor.isAccountAuthorized()) {
                SignInUtils.startSignIn(getActivity(), AuthLocation.NONE, ItemSummaryUtil.isTsnPlus(itemSummary));
            } else if (IapFeatureHelper.isIapAvailable() && accountInteractor.isDTCUser()) {
                startIapFlow(IAPFlowType.IAP_FLOW_FOR_REGISTERED_NO_SUBSCRIPTION_HAS_PROFILE);
            } else {
                DialogType dialogType = accountInteractor.isDTCUser()
                        ? DialogType.NO_SUBSCRIBE_FOR_TSN_ANONYMOUS_OR_DTC_USER
                        : DialogType.NO_SUBSCRIBE_FOR_TSN_BDU_USER;
                DialogManager.getInstance().showDialog(dialogType);
            }
        } else {
            // Other cases navigate by the item's path. Shelf tracking is created and the view
            // event tracked only when a route is found.
            PageRoute pageRoute = pageActions.lookupPageRouteWithPath(itemSummary.getPath());
            if (pageRoute != null) {
                createShelfTracking();
                trackShelfContentViewedEvent(itemSummary, false);
                navigationViewModel.changePage(pageRoute);
            } else {
                Toast.makeText(getContext(), "Page template not yet implemented",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startIapFlow(IAPFlowType iapFlowType) {
        // The current activity comes from the resource provider and is cast to MainActivity. When
        // there is no current activity, nothing happens.
        Activity activity = getAppResourceProvider().getCurrentActivity();
        if (activity != null) {
            OpenPageUtils.openIapPage((MainActivity) activity, iapFlowType,
                    IAPFlowStartLocation.HOME_PAGE);
        }
    }

    private void createShelfTracking() {
        if (shelfTracking != null) {
            // The horizontal position comes from the item's custom field. The vertical position,
            // collection and page name come from the row's shelf tracking. All of this is skipped
            // when no shelf tracking was given in the arguments.
            Integer horizontalPos = CustomFieldsUtils.getCustomFieldIntegerValue(
                    itemSummary.getCustomFields(), "horizontal_pos");

            ShelfTrackingUtil.INSTANCE.createShelfTracking(
                    horizontalPos,
                    shelfTracking.getVerticalPosition(),
                    shelfTracking.getCollectionId(),
                    shelfTracking.getCollectionName(),
                    AppCustomFieldUtilsKt.getMediaIdCustomFields(itemSummary.getCustomFields()),
                    shelfTracking.getPageName());
        }
    }

    /**
     * Clearing the drawable removes the view's reference to the loaded image. Null views are
     * ignored.
     */
    protected void clearImage(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Focus gains that arrive while a check is already pending are ignored rather than restarting
     * the timer.
     */
    private void startTriggerFocusEvent() {
        if (duringTriggerFocusEvent) {
            return;
        }
        duringTriggerFocusEvent = true;

        // After 3000 ms the listener fires only if the card still has focus, so a focus that
        // passes through quickly does not trigger it.
        final int milliSeconds = 3000;
        disposables.add(RxUtils.createDelayCompletable(milliSeconds).subscribe(() -> {
                if (rootView.hasFocus() && listItemConfigHelper.getTriggerFocusEventListener() != null) {
                    listItemConfigHelper.getTriggerFocusEventListener().call(itemSummary);
                }
            // The flag is cleared whether or not the listener fired, so the next focus gain can
            // start a new window.
            duringTriggerFocusEvent = false;
        }));
    }
}
