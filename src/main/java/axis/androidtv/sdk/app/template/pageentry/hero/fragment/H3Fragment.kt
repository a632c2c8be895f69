/*
 * Shows one scheduled live item as a page of a hero carousel, with its title, description, image,
 * badge and a progress bar for how far the broadcast has run. A caller creates it through
 * newInstance, which stores its position and size, and then must call setSchedule and setViewModel
 * before the base class populates it or a click reaches onClick. setupLayout binds the views and
 * installs a focus listener. onPopulate then fills either an empty-schedule state or the full
 * details, including a progress timer that ticks once a minute, and finally adds a sign-in or
 * subscribe overlay chosen from the item's play action. A click hands that play action to
 * playActionsHelper, with callbacks for the adult check, for sign-in and for opening the live
 * player.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.FragmentUtils
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ItemSummary.PlayActionEnum
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.ProfileMaturity
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.template.page.iap.IapFeatureHelper
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H3ViewModel
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.widget.CustomImageButton
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer
import axis.androidtv.sdk.app.utils.OpenPageUtils
import axis.androidtv.sdk.app.utils.getEpisodeMetadata
import axis.androidtv.sdk.app.utils.getScheduleString
import axis.androidtv.sdk.app.utils.isCravePremiumActions
import axis.androidtv.sdk.app.utils.isCraveSubscriptionAction
import axis.androidtv.sdk.app.utils.isCraveTotalRepackAction
import axis.androidtv.sdk.app.utils.isCraveTvSubscriptionAction
import axis.androidtv.sdk.app.utils.isScreenReaderOn
import axis.androidtv.sdk.app.utils.isSeSubscriptionAction
import axis.androidtv.sdk.app.utils.isStarzSubscriptionAction
import axis.androidtv.sdk.app.utils.setContentDescriptionViaAccessibilityDelegate
import axis.androidtv.sdk.app.utils.shouldUseContentPackageIdForPlayback

import butterknife.BindView
import butterknife.ButterKnife

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.joda.time.Instant

class H3Fragment : BaseCarouselItemFragment() {
    /**
     * Kept so onResume can re-run the accessibility focus setup and onDestroy can detach the focus
     * listener.
     */
    private var rootView: View? = null

    @BindView(R.id.h3_img_container)
    lateinit var imgContainer: CustomImageContainer

    @BindView(R.id.img_branded)
    lateinit var imgBranded: ImageView

    @BindView(R.id.progressBar)
    lateinit var pbProgressBar: ProgressBar

    @BindView(R.id.live_now)
    lateinit var liveNow: TextView

    @BindView(R.id.divider)
    lateinit var divider: TextView

    /**
     * These four focus bait ids come from the ca.ctv.ctvgo R class, unlike the other views; all
     * four are passed with imgContainer to scrollHeroCarouselAccessibilityFocus.
     */
    @BindView(ca.ctv.ctvgo.R.id.focus_bait_left)
    lateinit var focusBaitLeft: TextView

    @BindView(ca.ctv.ctvgo.R.id.focus_bait_right)
    lateinit var focusBaitRight: TextView

    @BindView(R.id.focus_bait_top)
    lateinit var focusBaitTop: TextView

    @BindView(R.id.focus_bait_bottom)
    lateinit var focusBaitBottom: TextView

    @BindView(R.id.txt_asset_title)
    lateinit var title: TextView

    @BindView(R.id.txt_asset_description)
    lateinit var description: TextView

    @BindView(R.id.txt_no_schedule)
    lateinit var noSchedule: TextView

    @BindView(R.id.img_empty_schedule)
    lateinit var noScheduleImg: ImageView

    @BindView(R.id.translucent_view)
    lateinit var translucentView: View

    @BindView(R.id.sign_in_btn)
    lateinit var signInBtn: CustomImageButton

    @BindView(R.id.subscribe_layout)
    lateinit var subscribeLayout: CustomImageButton

    @BindView(R.id.h3_schedule_duration)
    lateinit var scheduleDuration: TextView

    /**
     * Must be set through setViewModel before onClick or setBadge runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var h3ViewModel: H3ViewModel

    /**
     * Stays null until setSchedule is called; while null, onPopulate and onClick do nothing,
     * playAction is null and the accessibility text is empty.
     */
    private var itemSchedule: ItemSchedule? = null

    override fun getLayoutId(): Int = R.layout.h3_carousel_item

    override fun setupCustomProperties() {}

    override fun onPopulate() {
        itemSchedule?.let { schedule ->
            val item = schedule.item
            // A schedule missing either date gets the empty state: live and divider are hidden and
            // the no-schedule text is shown, while title, description, main image and progress bar
            // stay as laid out.
            if (schedule.startDate == null || schedule.endDate == null) {
                liveNow.gone()
                divider.gone()
                noSchedule.visible()
                setUpNoScheduleImage()
            } else {
                scheduleDuration.text =
                    getScheduleString(fragmentContext, schedule.startDate, schedule.endDate)

                title.text = item.title ?: ""
                // The interval emits 0 at once and then every minute, so the bar is drawn
                // immediately and refreshed afterwards; observeOn the main thread is needed
                // because setupProgressBar touches views.
                val progressUpdate = Observable
                    .interval(0, 1, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The subscription is held in disposables; without it, nothing would keep the
                // handle needed to stop the minute timer.
                disposables.add(progressUpdate.subscribe {
                    setupProgressBar(schedule)
                })
                description.text = generateDesc(item)
                setUpImages(item)
            }
            // Runs in both branches, so a sign-in or subscribe overlay also appears over the
            // empty-schedule state.
            setupEntitlements()
        }
    }

    override fun setupLayout(rootView: View?) {
        this.rootView = rootView
        rootView?.apply {
            // Binding must happen before any @BindView field is read, including the padding and
            // focus code just below.
            unbinder = ButterKnife.bind(this@H3Fragment, this)

            val padding =
                UiUtils.getDimensionRes(fragmentContext, R.dimen.focus_highlight_border).toInt()
            // Only the left, top and right padding take the focus border size; the bottom padding
            // stays as it was.
            imgContainer.setPadding(padding, padding, padding, imgContainer.paddingBottom)
            imgContainer.imageView.visibility = View.VISIBLE

            // On focus, a SIGN_IN item passes focus to the sign-in button unless a screen reader
            // is on, which leaves the reader on the card; any other item gets the highlight
            // background, and it is reset to transparent when focus is lost.
            isFocusable = true
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    when (playAction) {
                        PlayActionEnum.SIGN_IN -> if (!requireActivity().isScreenReaderOn()) {
                            signInBtn.requestFocus()
                        }
                        else -> {
                            imgContainer.background =
                                ResourcesCompat.getDrawable(
                                    fragmentContext.resources,
                                    R.drawable.hero_image_focus_bg,
                                    null
                                )
                        }
                    }
                } else {
                    when (playAction) {
                        PlayActionEnum.SIGN_IN -> {
                            signInBtn.clearFocus()
                        }
                        else -> {
                            imgContainer.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragmentContext,
                                    R.color.transparent
                                )
                            )
                        }
                    }
                }
            }

            setTag(
                R.string.key_no_scroll_tag,
                R.string.key_no_scroll_tag
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored position is 0-based and is shifted to 1-based for the announcement, so
        // position 0 in a carousel of 5 is read as 1 of 5 through nav_bar_ordering.
        val size = FragmentUtils.getIntArg(this, "size")
        val position = FragmentUtils.getIntArg(this, "position") + 1

        // Clicks on the image are forwarded to the root view, so both paths reach the same click
        // handling.
        imgContainer.setOnClickListener { rootView?.performClick() }
        // Content description
        imgContainer.setContentDescriptionViaAccessibilityDelegate(
            getAccessibilityAnnouncementText(
                position,
                size
            )
        )
        scrollHeroCarouselAccessibilityFocus(
            view, focusBaitLeft, focusBaitRight,
            focusBaitTop, focusBaitBottom, imgContainer
        )
    }

    override fun getAccessibilityAnnouncementText(position: Int, size: Int): String {
        // Joins the entry's itemSummary title, the scheduled item's title and the page text with
        // commas, or returns an empty string when no schedule is set.
        val summary: ItemSummary = itemSchedule?.item ?: return ""
        val pageText = getString(R.string.nav_bar_ordering, position, size)
        return "${itemSummary?.title}, ${summary.title}, $pageText"
    }

    override fun onResume() {
        super.onResume()
        rootView?.apply {
            scrollHeroCarouselAccessibilityFocus(
                this, focusBaitLeft, focusBaitRight,
                focusBaitTop, focusBaitBottom, imgContainer
            )
        }
    }

    override fun onDestroy() {
        // Detaching the listener stops it from firing after destruction and reaching views that
        // are no longer in use.
        rootView?.onFocusChangeListener = null
        super.onDestroy()
    }

    /**
     * Read fresh from the current schedule on each access, so it follows any later setSchedule
     * call; it is null when there is no schedule or item.
     */
    private val playAction: PlayActionEnum?
        get() = itemSchedule?.item?.playAction

    fun setViewModel(h3ViewModel: H3ViewModel) {
        this.h3ViewModel = h3ViewModel
    }

    fun setSchedule(schedule: ItemSchedule) {
        itemSchedule = schedule
    }

    override fun onClick() {
        itemSchedule?.let { itemSchedule ->
            playActionsHelper?.handlePlayAction(
                {
                    // The first lambda reports an adult profile; a null maturity makes the let
                    // return null, which does not equal ADULT, so the answer is false.
                    h3ViewModel.listEntryViewModel.profileModel.maturity?.let {
                        ProfileMaturity.getMaturityByType(
                            it
                        )
                    } == ProfileMaturity.ADULT
                },
                itemSchedule.item,
                {
                    startSignIn()

                },
                {
                    // The shelf content event is tracked first, and only when the entry has an
                    // itemSummary.
                    itemSummary?.let {
                        trackShelfContentViewedEvent(it, true)
                    }
                    // The player opens with the item's custom id, the schedule id, tagline and
                    // title, plus the flag from shouldUseContentPackageIdForPlayback.
                    OpenPageUtils.openLivePlayerPage(
                        requireActivity(),
                        itemSchedule.item.customId,
                        itemSchedule.id,
                        itemSchedule.item.tagline,
                        itemSchedule.item?.title,
                        itemSchedule.item.shouldUseContentPackageIdForPlayback()
                    )
                },
                null
            )
        }
    }

    private fun startSignIn() {
        // When in-app purchase is available, sign-in goes through the marketing landing dialog;
        // otherwise the sign-in page opens with LIVE_PLAYER as the auth location.
        if (IapFeatureHelper.isIapAvailable()) {
            DialogManager.getInstance().showMarketingLandingPageDialog(false)
        } else {
            OpenPageUtils.openSignInPage(requireActivity(), AuthLocation.LIVE_PLAYER)
        }
    }

    private fun setUpImages(itemSummary: ItemSummary) {
        // With no images, neither the picture nor the badge is loaded; the container takes the
        // image's size either way, as in the empty state.
        listItemConfigHelper?.run {
            imgContainer.requestAspectSizing(imageType, calculatedItemWidth)
            if (itemSummary.images != null) {
                imgContainer.loadImage(itemSummary.images, imageType, calculatedItemWidth)
                setBadge(itemSummary.images, imgBranded, R.dimen.height_badge)
            }
        }
    }

    private fun setUpNoScheduleImage() {
        // With no listItemConfigHelper nothing is sized; otherwise the container's width is
        // calculatedItemWidth and its height is the aspect height that ImageType gives for
        // imageType.
        listItemConfigHelper?.run {
            val width = calculatedItemWidth
            val height = ImageType.getAspectHeight(imageType, width)
            imgContainer.layoutParams.width = width
            imgContainer.layoutParams.height = height
            itemSummary?.let {
                // The badge here comes from the entry's itemSummary images, not from the scheduled
                // item, and it is drawn into noScheduleImg at its own badge height.
                setBadge(it.images, noScheduleImg, R.dimen.height_badge_no_schedule)
            }
        }
    }

    private fun setupProgressBar(itemSchedule: ItemSchedule) {
        // Both dates are non-null here, since onPopulate only starts the timer when both are set.
        val startDate = itemSchedule.startDate.millis
        val endDate = itemSchedule.endDate.millis

        // The bar is shown only when both times are positive epoch milliseconds; otherwise it
        // stays in its laid-out state.
        val progressBar = if ((startDate > 0 && endDate > 0)) {
            pbProgressBar
        } else {
            null
        }

        progressBar?.apply {
            visible()

            // Values are kept in seconds to fit an Int. For a one-hour show that started 15
            // minutes ago, the duration is 3,600,000 ms, giving max 3600 and progress 900.
            // ProgressBar clamps values that fall before the start or after the end.
            val scheduleDuration = endDate - startDate
            max = TimeUnit.MILLISECONDS.toSeconds(scheduleDuration).toInt()
            progress = TimeUnit.MILLISECONDS.toSeconds(Instant.now().millis - startDate)
                .toInt()
        }
    }

    /**
     * Returns an empty string when the item or its short description is null; otherwise
     * getEpisodeMetadata builds the text from the short description.
     */
    private fun generateDesc(itemSummary: ItemSummary?): String = itemSummary?.let { item ->
        item.shortDescription?.let {
            item.getEpisodeMetadata(
                fragmentContext, it
            )
        } ?: ""
    } ?: ""

    private fun setupEntitlements() {
        // The checks run top to bottom and the first match wins; when none matches, no overlay is
        // shown. Plain SUBSCRIBE and the default Crave message use plain strings, while the other
        // branches parse their string as HTML.
        when {
            playAction == PlayActionEnum.SIGN_IN -> {
                translucentView.visible()
                signInBtn.visible()
            }
            playAction == PlayActionEnum.SUBSCRIBE -> {
                fragmentContext.getString(
                    R.string.txt_subscribe_message
                ).apply {
                    setupSubscriptionEntitlements(this)
                }
            }
            playAction.isSeSubscriptionAction() -> {
                getSpannedText(R.string.txt_subscribe_message_se).apply {
                    setupSubscriptionEntitlements(this)
                }
            }
            playAction.isCraveTvSubscriptionAction() -> {
                getSpannedText(R.string.txt_subscribe_message_crave_tv).apply {
                    setupSubscriptionEntitlements(this)
                }
            }
            playAction.isStarzSubscriptionAction() -> {
                getSpannedText(R.string.txt_subscribe_message_starz).apply {
                    setupSubscriptionEntitlements(this)
                }
            }
            playAction.isCravePremiumActions() -> {
                getSpannedText(R.string.txt_subscribe_message_crave_premium_live).apply {
                    setupSubscriptionEntitlements(this)
                }
            }
            playAction.isCraveTotalRepackAction() -> {
                getSpannedText(R.string.txt_subscribe_message_crave_total).apply {
                    setupSubscriptionEntitlements(this)
                }
            }
            playAction.isCraveSubscriptionAction() -> {
                fragmentContext.getString(
                    R.string.txt_subscribe_crave_default_message
                ).apply {
                    setupSubscriptionEntitlements(this)
                }
            }
        }

    }

    /**
     * The overlay and the subscribe button are only ever made visible here; nothing in this
     * fragment hides them again.
     */
    private fun setupSubscriptionEntitlements(message: CharSequence) {
        translucentView.visible()
        subscribeLayout.visible()
        subscribeLayout.textView.text = message
    }

    private fun getSpannedText(stringId: Int): Spanned {
        val string = fragmentContext.getString(stringId)
        return when {
            // API 24 and above use the compact HTML mode; older versions fall back to the
            // single-argument fromHtml.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
            else -> {
                Html.fromHtml(string)
            }
        }
    }

    private fun setBadge(images: Map<String, String>, imageView: ImageView, imageSize: Int) {
        // The view is made visible even when the view model finds no badge data, in which case it
        // is neither sized nor loaded.
        imageView.visible()
        val imgData = h3ViewModel.badgeImage(images)
        val height = UiUtils.getDimensionRes(fragmentContext, imageSize).toInt()
        imgData?.let {
            // The height is fixed by the given dimension, and calculateWidth derives the width
            // from it, so the badge keeps the proportions of its image data.
            val width: Int = it.calculateWidth(height)
            // The cast requires the badge view's parent to be a RelativeLayout; any other parent
            // would throw ClassCastException.
            val params = imageView.layoutParams as RelativeLayout.LayoutParams
            params.height = height
            params.width = width
            imageView.layoutParams = params

            imageLoader?.loadImage(imageView, images, h3ViewModel.badgeImageType, width, height, null)
        }
    }

    companion object {
        const val ARG_TAG = "tag"

        @JvmStatic
        fun newInstance(): H3Fragment = H3Fragment().apply {
            // On a new instance, arguments is null, so this stores an empty Bundle and leaves size
            // and position unset.
            arguments = arguments ?: Bundle()
        }

        @JvmStatic
        fun newInstance(position: Int, size: Int): H3Fragment = H3Fragment().apply {
            arguments = Bundle().apply {
                putInt("size", size)
                putInt("position", position)
            }
        }
    }
}
