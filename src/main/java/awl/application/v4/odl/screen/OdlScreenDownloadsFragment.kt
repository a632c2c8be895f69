/*
 * Lists the user's offline downloads in a vertical RecyclerView, one row per OdlMetadataDto, with
 * image, watch progress, title, episode line, duration and size, and a status line that depends on
 * the download state. Both the fragment and its adapter observe
 * odlScreenViewModel.availableDownloads and redraw all rows on each emission. The injected
 * OdlActionModel is shared: the fragment ties it to its lifecycle in onCreate, the adapter
 * initializes it with error and user-action listeners, and every bind registers that row's
 * metadata with it. The binding must be inflated in onCreateView before onViewCreated builds the
 * adapter and attaches it to the list.
 */
package awl.application.v4.odl.screen

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner

import awl.application.AwlApplication
import awl.application.R
import awl.application.app.base.WindowComponent
import awl.application.databinding.OdlScreenDownloadsRowBinding
import awl.application.databinding.OdlScreenFragmentDownloadsBinding
import awl.application.offlinedownload.OfflineVideoFactory
import awl.application.util.DurationFormatUtil
import awl.application.util.PicassoUtils
import awl.application.v4.odl.OdlMetadataDto
import awl.application.v4.odl.action.OdlActionModel
import awl.application.v4.odl.action.OdlActionViewModel
import awl.application.v4.odl.action.SimpleUserActionRequiredListener

import ca.zenvazo.lib.shared.util.logger.Logger

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.Tag
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OdlStateDownloading
import evdanix.awl.odl.OdlStateError
import evdanix.awl.odl.OdlStatePaused
import evdanix.awl.odl.OdlStateProcessing
import evdanix.awl.odl.OdlStateQueued
import evdanix.awl.odl.OdlStateRenew

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

@AndroidEntryPoint
class OdlScreenDownloadsFragment : Hilt_OdlScreenDownloadsFragment() {

    private val LOG = Logger.getInstance("OdlScreenView")

    private lateinit var binding: OdlScreenFragmentDownloadsBinding
    private val availableDownloads : MutableList<OdlMetadataDto> = arrayListOf()
    private lateinit var downloadsAdapter: DownloadsAdapter

    @Inject
    lateinit var odlActionModel: OdlActionModel

    @Inject
    lateinit var offlineVideoFactory: OfflineVideoFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the action model as a lifecycle observer so it follows this fragment's
        // lifecycle events.
        lifecycle.addObserver(odlActionModel)
    }

    override fun onResume() {
        super.onResume()

        odlScreenViewModel.doOnResumeEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only phones set the toolbar title here.
        if (!isTablet) {
            layoutCraveTvToolbar?.let {
                it.setTitle(resources.getString(R.string.my_downloads))
            }
        }

        binding = OdlScreenFragmentDownloadsBinding.inflate(inflater, container, false)
        // A screen-view event is logged each time the view is created, not only on first creation.
        logAnalytics()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Keeps the fragment's own copy of the metadata in step; the adapter reads its own list,
        // which it gets from a separate observer in its init block.
        odlScreenViewModel.availableDownloads.observe(viewLifecycleOwner) {metaDatas ->

            metaDatas?.let {
                LOG.v("Received updated offline video metadata")
                availableDownloads.clear()
                availableDownloads.addAll(it)
                downloadsAdapter.notifyDataSetChanged()
            }

        }

        // The host activity is cast to Activity, so this needs the fragment to be attached; the
        // fragment itself is passed as the WindowComponent for user-action prompts.
        downloadsAdapter = DownloadsAdapter(
            viewLifecycleOwner,
            odlScreenViewModel,
            activity as Activity,
            odlActionModel,
            this
        )

        with(binding.odlScreenDownloads) {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = downloadsAdapter
        }

    }

    private fun logAnalytics() {
        // When the application context reference yields null, no analytics event is sent.
        val context = AwlApplication.applicationContext.get() ?: return

        val logger = AnalyticsEventLogger(context)

        logger.logMParticleAnalytics(
            Tag.AnalyticsValues.SCREEN_VIEWED,
            title = Tag.CUSTOM(resources.getString(R.string.my_downloads)),
            screenType = resources.getString(R.string.analytics_mylib_page_type_tag),
            sectionLevel1 = Tag.CUSTOM(resources.getString(R.string.my_cravings))
        )
    }

    private class DownloadsAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val odlScreenViewModel: OdlScreenViewModel,
        private val activity : Activity,
        private val odlActionModel: OdlActionModel,
        windowComponent: WindowComponent
    ) : RecyclerView.Adapter<DownloadsAdapter.ViewHolder>() {

        /**
         * Fixed US locale, so month abbreviations stay in English whatever the device language.
         */
        private val dateFormatter = SimpleDateFormat("MMM. dd, yyyy", Locale.US)
        private var downloads: List<OdlMetadataDto>? = null

        init {
            // Each emission replaces the whole list and redraws every row; a null emission leaves
            // zero rows.
            odlScreenViewModel.availableDownloads.observe(lifecycleOwner) {
                downloads = it
                notifyDataSetChanged()
            }
            // The activity acts as the download error listener only if it implements
            // OdlActionModel.OnDownloadErrorListener; otherwise null is passed.
            odlActionModel.initialize(
                onDownloadErrorListener = activity as? OdlActionModel.OnDownloadErrorListener,
                onUserActionRequiredListener = SimpleUserActionRequiredListener(
                    activity = activity,
                    windowComponent = windowComponent
                )
            )
            odlActionModel.setLifecycleOwner(lifecycleOwner)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = OdlScreenDownloadsRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Tapping anywhere on the row forwards the tap to the row's action button.
            binding.root.setOnClickListener {
                binding.odlScreenDownloadsRowAction.performClick()
            }
            return ViewHolder(binding)
        }

        override fun getItemCount() = downloads?.size ?: 0

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Every bind hands this item's metadata to the shared action model, so the same item
            // is added again whenever its row is rebound.
            downloads?.get(position)?.let { data ->

                odlActionModel.addMetadata(data)

                viewHolder.setPadding(position)

                // Running the helpers inside with(data) makes the row's OdlMetadataDto their
                // receiver.
                with(data) {

                    setOdlActionViewModel(viewHolder)
                    loadImageAndProgress(viewHolder)
                    setTitle(viewHolder)

                    viewHolder.itemView.resources!!.let {
                        setSubTitle(viewHolder, it)
                        setStats(viewHolder, it)
                        setStatus(viewHolder, it)
                    }
                }
            }
        }

        private fun ViewHolder.setPadding(position: Int) {
            // Every row gets top padding, and only the last row also gets the same bottom padding,
            // so the list ends with a margin.
            binding.root.resources.getDimensionPixelSize(evdanix.awl.ui.R.dimen.odlScreenDownloadsRow_verticalMargin).let { margin ->
                binding.root.setPadding(0, margin, 0, if (position == itemCount - 1) margin else 0)
            }
        }

        private fun OdlMetadataDto.setStatus(viewHolder: ViewHolder, resources: Resources) {
            with(viewHolder.binding.odlScreenDownloadsRowStatus) {
                // Reads the normal and expiry text colours from the activity theme, falling back
                // to red if either attribute is missing; the TypedArray is recycled before the
                // pair is returned.
                val color = activity.obtainStyledAttributes(
                    intArrayOf(
                        evdanix.awl.ui.R.attr.odlScreenDownloadsRow_normalTextColor,
                        evdanix.awl.ui.R.attr.odlScreenDownloadRow_expiryTextColor
                    )
                ).run {
                    val normalColor = getColor(0, Color.RED)
                    val expiringColor = getColor(1, Color.RED)
                    recycle()
                    normalColor to expiringColor
                }
                // The play icon is hidden first because views are reused; only the downloaded
                // branch shows it again.
                viewHolder.binding.odlScreenDownloadsRowImage.imagePlay.visibility = View.GONE
                when (state) {
                    OdlStateQueued, OdlStateProcessing -> {
                        setText(R.string.my_downloads_is_queued)
                        setTextColor(color.first)
                    }
                    is OdlStateDownloading -> {
                        setText(R.string.my_downloads_in_progress)
                        setTextColor(color.first)
                    }
                    OdlStateDownloaded -> {
                        setText(getFormattedExpiry(
                            resources,
                            odlScreenViewModel.getTimeLeftInMilliseconds(contentId),
                            odlScreenViewModel.getExpiryDate(contentId)
                        ))
                        // expiry colour only when the download is about to expire
                        setTextColor(if (odlScreenViewModel.isExpiringSoon(contentId)) color.second else color.first)
                        viewHolder.binding.odlScreenDownloadsRowImage.imagePlay.visibility = View.VISIBLE
                    }
                    OdlStateRenew -> {
                        setText(R.string.content_not_avaliable)
                        setTextColor(color.second)
                        viewHolder.binding.odlScreenDownloadsRowImage.imagePlay.visibility = View.GONE
                    }
                    is OdlStatePaused, OdlStateError, OdlStateDownload, null -> setText(null)
                }
            }
        }

        /**
         * Chooses wording by time left: over 48 hours with a known date shows the formatted date;
         * over 48 hours without a date falls to the hours branch, so 72 hours shows 72. Between 2
         * and 48 hours shows whole hours rounded down. Under 2 hours shows minutes plus one, so 30
         * minutes gives 31. At zero or below, a known date gives the not-available text, else
         * null.
         */
        private fun getFormattedExpiry(resources: Resources, expiryTime: Long, expiryDate: Date?) : String? = when {
            expiryTime > TimeUnit.HOURS.toMillis(48) && expiryDate != null ->
                resources.getString(R.string.my_downloads_expires, dateFormatter.format(expiryDate))
            expiryTime > TimeUnit.HOURS.toMillis(2) ->
                resources.getString(R.string.my_downloads_expires_in_hours, TimeUnit.MILLISECONDS.toHours(expiryTime))
            expiryTime > 0 ->
                resources.getString(R.string.my_downloads_expires_in_minutes, TimeUnit.MILLISECONDS.toMinutes(expiryTime) + 1)
            expiryDate != null ->
                resources.getString(R.string.content_not_avaliable)
            else -> null
        }


        /**
         * A new OdlActionViewModel is built for each bind, keyed by the item's contentId, and
         * bound to the row's action view.
         */
        private fun OdlMetadataDto.setOdlActionViewModel(viewHolder: ViewHolder) {
            OdlActionViewModel(activity, odlActionModel, lifecycleOwner, contentId).let {
                viewHolder.binding.odlScreenDownloadsRowAction.setViewModel(it, lifecycleOwner)
            }
        }

        private fun OdlMetadataDto.loadImageAndProgress(viewHolder: ViewHolder) {
            // Local images are loaded by prefixing the stored path with the file scheme.
            PicassoUtils.load("file:$imageUrl", imageView = viewHolder.binding.odlScreenDownloadsRowImage.imageView)
                // Progress is a whole percentage of the duration: 300 played out of 1200 gives 25.
                viewHolder.binding.odlScreenDownloadsRowImage.setVideoWatchedProgress(((playbackPosition.toFloat() / duration) * 100).toInt())
        }

        private fun OdlMetadataDto.setTitle(viewHolder: ViewHolder) {
            viewHolder.binding.odlScreenDownloadsRowTitle.text = title
        }

        private fun OdlMetadataDto.setStats(viewHolder: ViewHolder, resources: Resources) {
            viewHolder.binding.odlScreenDownloadsRowStats.apply {
                text = resources.getString(
                    R.string.my_downloads_connecting_dot,
                    DurationFormatUtil.getDurationAsMinutesAndSeconds(duration, false),
                    Formatter.formatShortFileSize(viewHolder.itemView.context, downloadedBytes)
                )
            }
        }

        private fun OdlMetadataDto.setSubTitle(viewHolder: ViewHolder, resources: Resources) {
            // The episode line is hidden when both season and episode are 0; otherwise it shows
            // season, episode and episode name.
            val visibility = if (season == 0 && episode == 0) View.GONE else View.VISIBLE
            viewHolder.binding.odlScreenDownloadsRowEpisode.apply {
                this.visibility = visibility

                if (visibility == View.VISIBLE) {
                    text = resources.getString(R.string.my_downloads_show_subtitle, season, episode, episodeName)
                }
            }
        }

        class ViewHolder(val binding: OdlScreenDownloadsRowBinding) : RecyclerView.ViewHolder(binding.root)
    }


}
