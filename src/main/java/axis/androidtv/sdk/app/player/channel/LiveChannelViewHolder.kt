/*
 * Fills one live-channel row from a LiveItemData: brand logo, optional artwork, title, schedule or
 * episode line, lock icon and a progress bar for the current programme. bindItem is the single
 * entry point and calls the setters in a fixed order. The logo path branches on ConfigUtil: Noovo
 * and TSN size and load a "logo" image directly, while the generic path stores the item's image
 * map in images and picks the key through appImageType. The progress bar is refreshed by an Rx
 * interval held in progressBarDisposable, which is disposed on rebind, on unbind and once the
 * programme has passed its end. ButterKnife views and the injected placeholderFabric are set up in
 * init, before any bind call.
 */
package axis.androidtv.sdk.app.player.channel

import axis.androidtv.sdk.app.utils.dateForString
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImagePlaceHolders
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.invisible
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.base.BaseApptvViewHolder
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.extension.visibleIf
import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.ui.image.AppImageType
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric
import axis.androidtv.sdk.app.utils.dateForString
import axis.androidtv.sdk.app.utils.getScheduleString
import bell.util.ConfigUtil

import butterknife.BindView
import butterknife.ButterKnife

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class LiveChannelViewHolder(
        itemView: View,
        private val listItemConfigHelper: ListItemConfigHelper)
    : BaseApptvViewHolder(itemView) {

    @BindView(R.id.title) lateinit var title: TextView
    @BindView(R.id.img_branded) lateinit var imageBranded: AppCompatImageView
    @BindView(R.id.schedule_details) lateinit var scheduleDetails: TextView
    @BindView(R.id.schedule_time) lateinit var time: TextView
    /**
     * Resolved from a different R class than the other bound views.
     */
    @BindView(ca.ctv.ctvgo.R.id.progress_bar) lateinit var progressBar: ProgressBar
    @BindView(R.id.img_container) lateinit var imageContainer: ImageContainer

    /**
     * Visible when the item's play action is anything other than PLAY, hidden when it is PLAY.
     */
    @BindView(R.id.img_lock) lateinit var lockImg: View
    /**
     * Filled by the inject call in init and used only by setImageContainer to get a placeholder
     * provider.
     */
    @Inject lateinit var placeHolderFabric: ImagePlaceHolderProviderFabric

    private val imageLoader: ImageLoader
    /**
     * Null until the generic branch of setImageLogo assigns it; channelLogoImage, appImageType and
     * setImage all read it.
     */
    private var images : Map<String, String>? = null

    companion object {
        /**
         * Period of the progress refresh, in minutes; the first tick has no delay.
         */
        private const val PROGRESS_BAR_RUNNABLE_DELAY_MIN = 1L
    }

    /**
     * Looks up the URL under the key from appImageType. It is null when the map is null or the key
     * is missing, for example when the flavor flag is off and the map holds only "logo": the key
     * is then "custom", so the result is null.
     */
    private val channelLogoImage: Image?
        get() {
            val map: Map<String, String>? = images
            if (map != null) {
                val get = map[appImageType]
                if (get != null) {
                    return Image(channelLogoImageType, get)
                }
            }
            return null
        }

    // Prefers the "logo" image when the flavor asks for it and the map has one
    private val appImageType: String
        get() {
            return if (Flavor.shouldSearchForLogoImageTypeBeforeCustomImageType) {
                val logo = "logo"
                if (images != null && images!!.containsKey(logo)) logo else "custom"
            } else "custom"
        }

    /**
     * Derived from the same key string, so the ImageType always matches the URL that
     * channelLogoImage picked.
     */
    private val channelLogoImageType: ImageType
        get() {
            return AppImageType.fromString(appImageType)
        }

    /**
     * The views must be bound and the injection done here, because bindItem and its setters
     * dereference these lateinit fields.
     */
    init {
        imageLoader = ImageLoader(itemView)
        ButterKnife.bind(this, itemView)
        MainApplication.getMainComponent().inject(this)
    }

    internal var progressBarDisposable: Disposable? = null

    open fun bindItem(liveData: LiveItemData) {
        setImageLogo(liveData)
        // The artwork container is only touched when the item has images; otherwise it keeps
        // whatever state it had.
        liveData.images?.let { images -> setImageContainer(images) }

        setTitle(liveData)

        if (bell.util.ConfigUtil.isCrave()) {
            setTime(liveData)
        }

        setEntitlements(liveData.itemSummary)

        // TSN rows skip the subtitle and instead toggle an optional bonus_title view, which
        // findViewById may not find in every layout.
        if (!ConfigUtil.isTsn()) {
            setSubTitle(liveData)
        }

        if (ConfigUtil.isTsn()) {
            itemView.findViewById<View>(R.id.bonus_title)?.visibleIf(liveData.isBonusStream())
        }

        // Disposing first stops a recycled holder from still ticking with the previous item's
        // start and end times.
        progressBarDisposable?.dispose()
        // Ticks at once and then every minute, and observes on the main thread so setProgressBar
        // can touch views. The callback passed in disposes this same subscription when the
        // programme has already ended.
        progressBarDisposable = Observable.interval(0, PROGRESS_BAR_RUNNABLE_DELAY_MIN, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { setProgressBar(liveData, { progressBarDisposable?.dispose() }) }
    }

    override fun unbind() {
        super.unbind()
        // Stops the minute timer so an unbound holder no longer updates its bar.
        progressBarDisposable?.dispose()
    }

    private fun setSubTitle(liveData: LiveItemData) {
        scheduleDetails.visible()
        scheduleDetails.text = getDescriptionFromSummary(liveData)
    }

    /**
     * Uses the season/episode format only when both numbers are non-null; for episode 3 of season
     * 2 the arguments are (3, 2, title). Otherwise it returns the title, which may be null.
     */
    private fun getDescriptionFromSummary(liveData: LiveItemData): String? {
        var description: String? = null
        val hasEpisodes = listOf(liveData.episodeNo, liveData.seasonNo).all { it != null }
        if (hasEpisodes) {
            description = getString(R.string.txt_list_item_second_metadata_s_e,
                    liveData.episodeNo!!.toInt(),
                    liveData.seasonNo!!.toInt(),
                    liveData.title)
        } else {
            description = liveData.title
        }
        return description
    }

    /**
     * With a null summary the lock icon is left in its current state.
     */
    private fun setEntitlements(itemSummary: ItemSummary?) {
        itemSummary?.let {
            if (it.playAction != ItemSummary.PlayActionEnum.PLAY) {
                lockImg.visible()
            } else {
                lockImg.gone()
            }
        }
    }

    /**
     * Bonus streams make the logo invisible, so it still takes up layout space. A non-bonus item
     * without a summary or images leaves the logo untouched. Otherwise one branch loads a logo and
     * the view is shown.
     */
    protected open fun setImageLogo(liveData: LiveItemData) {
        when (liveData.isBonusStream()) {
            true -> imageBranded.invisible()
            false -> {
                liveData.itemSummary?.let { itemSummary ->
                    itemSummary.images?.let { images ->
                        when {
                            bell.util.ConfigUtil.isNoovo() -> setNoovoImageLogo(images)
                            bell.util.ConfigUtil.isTsn() -> setTsnImageLogo(images)
                            else -> {
                                this.images = images
                                channelLogoImage?.let {
                                    setImage(imageBranded, it)
                                }
                            }
                        }
                        // Runs even when the Noovo branch found no "logo" URL and loaded nothing.
                        imageBranded.show()
                    }
                }
            }
        }
    }

    /**
     * The height comes from a dimension and the width from the image's calculateWidth at that
     * height. The loader gets the whole map plus the type and picks the URL itself.
     */
    private fun setImage(imageView: ImageView, image: Image) {
        images?.let { images ->
            val expectedHeight = UiUtils.getDimensionRes(context, R.dimen.height_layout_view_holder_ch3_logo).toInt()
            val expectedWidth = image.calculateWidth(expectedHeight)
            imageView.layoutParams.height = expectedHeight
            imageView.layoutParams.width = expectedWidth

            imageLoader.loadImage(
                    imageView,
                    images,
                    channelLogoImageType,
                    expectedWidth,
                    expectedHeight,
                    null)
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * With a height dimension of 60 and a padding dimension of 5, padding is 10 and targetWidth is
     * 50. calculateWidth(50) gives width, the view becomes (width + 10) × 60, and the loader is
     * asked for width × 50.
     */
    private fun setTsnImageLogo(images: Map<String, String>) {
        val targetHeight = UiUtils.getDimensionRes(context, R.dimen.channel_brand_logo_height_image).toInt()
        val padding = UiUtils.getDimensionRes(context,
                R.dimen.padding_tsn_live_channel_logo).toInt() * 2

        val targetWidth = targetHeight - padding
        val logoType = AppImageType.fromString("logo")

        // Falls back to the item view width when there is no logo image
        var width = itemView.width

        images["logo"]?.let {
            val image = Image(logoType, it)
            width = image.calculateWidth(targetWidth)
        }

        // The cast requires the logo's parent to supply RelativeLayout.LayoutParams; with any
        // other kind it throws.
        val params = imageBranded.layoutParams as RelativeLayout.LayoutParams
        params.height = targetHeight
        params.width = width + padding

        imageBranded.layoutParams = params

        ImageLoader(itemView).loadImage(
                imageBranded,
                images,
                logoType,
                width,
                targetHeight - padding,
                null)
    }

    /**
     * Does nothing unless the map has a "logo" URL; the width is taken from that image at the
     * fixed target height.
     */
    private fun setNoovoImageLogo(images: Map<String, String>) {
        val targetHeight = UiUtils.getDimensionRes(context, R.dimen.channel_brand_logo_height_image).toInt()
        images.takeIf { it.containsKey("logo") }?.let {
            it["logo"]?.let {
                Image(AppImageType.fromString("logo"), it)
            }
        }?.let { image ->
            val targetWidth = image.calculateWidth(targetHeight)

            val params = imageBranded.layoutParams as RelativeLayout.LayoutParams
            params.height = targetHeight
            params.width = targetWidth

            imageBranded.layoutParams = params
            ImageLoader(itemView).loadImage(imageBranded, images, AppImageType.fromString("logo"), targetWidth, targetHeight, null)
        }
    }

    /**
     * The bar's max is the programme length in seconds and its progress is the seconds elapsed
     * since start. For a 3600 s programme at 900 s in, the bar reads 900/3600. Past the end, the
     * overrun is logged and the timer stopped, but progress is still set.
     */
    private fun setProgressBar(liveData: LiveItemData, doOnError: () -> Unit) {
        val startTimeMillis = dateForString(liveData.startTime).millis
        val endTimeMillis = dateForString(liveData.endTime).millis
        progressBar.show()
        val max = TimeUnit.MILLISECONDS.toSeconds(endTimeMillis - startTimeMillis).toInt()
        progressBar.max = max

        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis).toInt()
        if (now > max) {
            AxisLogger.instance().e("now > max for ${liveData.channelName}, ${liveData.title}, ${liveData.startTime}, ${liveData.endTime}")
            doOnError.invoke()
        }
        progressBar.progress = now
    }

    private fun setImageContainer(images:Map<String, String>) {
        imageContainer.show()
        imageContainer.imageView.show()

        val imageType = listItemConfigHelper.imageType
        val itemWidth = listItemConfigHelper.calculatedItemWidth

        // The container is sized to the configured aspect before loading, so the placeholder and
        // the image fill the final box.
        imageContainer.requestAspectSizing(imageType, itemWidth)

        imageContainer.loadImage(
                images,
                imageType,
                itemWidth,
                placeHolderFabric.getPlaceholderProvider(imageType) as ImagePlaceHolders<*>
        )
    }

    /**
     * Open so subclasses can change how the title is shown.
     */
    open fun setTitle(liveData: LiveItemData) {
        title.text = liveData.title
        title.show()
    }

    /**
     * Builds the schedule text from the parsed start and end times.
     */
    protected fun setTime(liveData: LiveItemData) {
        time.text = getScheduleString(
                context,
                dateForString(liveData.startTime),
                dateForString(liveData.endTime))
        time.show()
    }
}
