/*
 * A custom list item view that shows a video thumbnail with watched progress, a title, a secondary
 * text line, a play or lock icon and an optional badge, all filled from a ViewModel in updateUI.
 * updateUI also builds the item container's accessibility description from the same text it shows.
 * Clicks on the thumbnail or on the container go to one listener: the thumbnail starts playback
 * and the container opens details. Every click then logs an analytics event. The nested ViewModel
 * is built from content data, as a view-all tile or as an empty placeholder, and it is serialized
 * through a Parcel in a fixed field order.
 */
package awl.application.row.continuewatching

import android.content.Context
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import awl.application.AwlApplication
import awl.application.MainActivity
import awl.application.R
import awl.application.row.AbstractMediaContentViewModel
import awl.application.row.OnContentRowItemClickListener
import awl.application.util.PicassoUtils
import awl.application.util.StringUtil
import awl.application.widget.playable.detail.VideoPlayImageLayout
import zenvazo.util.AspectRatio
import bond.raace.model.MobileAxisContent
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.util.CoreUtils
import evdanix.shared.library.constants.InteractionType
import javax.inject.Inject

@AndroidEntryPoint
class VideoThumbnailItemLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_VideoThumbnailItemLayout<VideoThumbnailItemLayout.ViewModel>(context, attrs, defStyleAttr), View.OnClickListener {
    private val layoutVideoPlayImage: VideoPlayImageLayout
    private val textTitle: TextView
    private val itemContainer: LinearLayout
    private val textSeasonEpisodeNumber: TextView
    private val flagLayout: LinearLayout
    private val flagText: TextView
    /**
     * Read from the skipConfigurationChanges XML attribute in init. When true, setImageSize leaves
     * the thumbnail width as the layout defines it, both at startup and after configuration
     * changes.
     */
    private var skipConfigurationChanges = false

    /**
     * Used only in updateUI, where the lock icon also needs the brand's auth constraint to be
     * enabled, so it must be injected before any updateUI call.
     */
    @Inject
    lateinit var brandConfiguration: BrandConfiguration
    private var onVideoThumbnailClickListener: OnVideoThumbnailClickListener? = null
    /**
     * Reads the dimension again on each call, so the width follows the resources of the current
     * configuration. The cast requires the thumbnail's parent to be a LinearLayout.
     */
    private fun setImageSize() {
        if (!skipConfigurationChanges) {
            val layoutParams = layoutVideoPlayImage.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.home_screen_continue_watching_item_width)
            layoutVideoPlayImage.layoutParams = layoutParams
        }
    }

    /**
     * Reapplies the width because the dimension resource can resolve to a different value in the
     * new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setImageSize()
    }

    /**
     * A click on the thumbnail id calls onPlayClicked with the position stored under the
     * item_position tag, or -1 when that tag is missing or not an Int. Any other view, such as the
     * container, calls onDetailsClicked. The listener is called only when both it and the
     * viewModel are set, but the analytics below run either way.
     */
    override fun onClick(view: View) {
        if (onVideoThumbnailClickListener != null && viewModel != null) {
            if (viewModel != null && view.id == R.id.video_play_image_continue_watching) onVideoThumbnailClickListener!!.onPlayClicked(view, viewModel, getTag(R.id.item_position) as? Int ?: -1) else onVideoThumbnailClickListener!!.onDetailsClicked(viewModel)
        }
        // Requires the hosting context to be a MainActivity; the cast throws otherwise.
        val navTabController = (context as MainActivity).navTabController
        val row_Number = navTabController?.screenType.toString()
        // Picks the first tab whose type string equals the controller's screen type and takes its
        // title, or null when no tab matches.
        val tabTitle = (context as MainActivity).navTabController?.tabs?.stream()?.filter { it.type.toString() == row_Number }?.findFirst()?.orElse(null)?.title
        // Analytics is skipped when the application context is no longer available
        val appContext = AwlApplication.applicationContext.get() ?: return
        // Content is identified as namespace and alias joined by '/', for example "shows" and
        // "ep1" give "shows/ep1".
        AnalyticsEventLogger(appContext).logMParticleAnalytics(Tag.AnalyticsValues.SHELF_CONTENT_VIEWED, viewModel?.namespace + '/' + viewModel?.alias, viewModel?.axisCollectionName, tabTitle, null, viewModel?.horizontalPosition.toString(), viewModel?.axisId.toString(), viewModel?.axisMediaAxisId.toString(), InteractionType.PLAYTHROUGH)
    }

    /**
     * With hideMediaTitle set, the title shows the summary and the second line shows the
     * description; otherwise the title shows the title and the second line shows the summary. The
     * title text is only assigned when its source is non-empty. The second line becomes INVISIBLE
     * rather than GONE, so it keeps its space.
     */
    override fun updateUI() {
        val viewModel = viewModel
        // Uses the image view's current width as the load size.
        PicassoUtils.load(viewModel?.imageUrl, layoutVideoPlayImage.imageView.width, layoutVideoPlayImage.imageView)
        if (viewModel != null) layoutVideoPlayImage.setVideoWatchedProgress(viewModel.playProgress)
        var hasDescription = false
        if (viewModel != null && viewModel.hideMediaTitle) {
            if (!TextUtils.isEmpty(viewModel.summary)) textTitle.text = viewModel.summary?.let { StringUtil.getSpannableString(context, it) }
            hasDescription = !TextUtils.isEmpty(viewModel.description)
            if (hasDescription) {
                textSeasonEpisodeNumber.visibility = View.VISIBLE
                textSeasonEpisodeNumber.text = viewModel.description
            } else {
                textSeasonEpisodeNumber.visibility = View.INVISIBLE
            }
        } else {
            if (!TextUtils.isEmpty(viewModel?.title)) textTitle.text = viewModel?.title?.let { StringUtil.getSpannableString(context, it) }
            hasDescription = !TextUtils.isEmpty(viewModel?.summary)
            if (hasDescription) {
                textSeasonEpisodeNumber.visibility = View.VISIBLE
                textSeasonEpisodeNumber.text = viewModel?.summary
            } else {
                textSeasonEpisodeNumber.visibility = View.INVISIBLE
            }
        }
        // The description is built in order: the play or lock label, the flag title, the title
        // text, then the season and episode text, each part after the first preceded by a space.
        val contentDescription = StringBuilder()
        // In preview mode the play icon is hidden and no play or lock label is added.
        if (viewModel != null && viewModel.previewMode) {
            layoutVideoPlayImage.imagePlay.visibility = View.GONE
        } else {
            // The lock icon needs both the item's lock flag and the brand's auth constraint;
            // otherwise the play icon is shown.
            if (viewModel != null && viewModel.isLockIconVisibility && brandConfiguration.isAuthConstraintEnabled) {
                layoutVideoPlayImage.imagePlay.setImageResource(R.drawable.ic_lock_button_grey)
                contentDescription.append(resources.getString(evdanix.awl.ui.R.string.content_desc_locked))
            } else {
                layoutVideoPlayImage.imagePlay.setImageResource(R.drawable.ic_play_button_grey)
                contentDescription.append(resources.getString(evdanix.awl.ui.R.string.content_desc_play))
            }
        }

        // isFlagVisibility also requires a non-empty flag title, so a badge with no text is never
        // shown.
        if (viewModel != null && viewModel.isFlagVisibility()) {
            flagText.text = viewModel.flagTitle
            flagLayout.visibility = View.VISIBLE
            contentDescription.append(" " + viewModel.flagTitle)
        } else {
            flagLayout.visibility = View.GONE
        }
        contentDescription.append(" " + textTitle.text)
        // hasDescription reflects whichever text was placed in the second line, and that text is
        // passed through the season and episode formatter.
        if (hasDescription) contentDescription.append(" " + CoreUtils.getStringAsSeasonAndEpisodeNumber(textSeasonEpisodeNumber.text.toString(), this.resources))
        itemContainer.contentDescription = contentDescription
    }

    /**
     * Clears only the image, progress and title. The second line and the badge need no reset here
     * because updateUI sets their visibility in both branches.
     */
    override fun clearUI() {
        if (layoutVideoPlayImage.imageView != null) layoutVideoPlayImage.imageView.setImageDrawable(null)
        layoutVideoPlayImage.setVideoWatchedProgress(0)
        textTitle.text = null
    }

    /**
     * makeMeasureSpec keeps only the size bits of the packed spec, and the spec is then rebuilt
     * with its original mode. For example, AT_MOST with size 300 gives 300 and is rebuilt as
     * AT_MOST 300, the same spec the other branch passes on.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewModel = viewModel

        if (viewModel != null && !viewModel.isViewAllEnabled) {
            val height = MeasureSpec.getSize(
                    MeasureSpec.makeMeasureSpec(
                            heightMeasureSpec,
                            MeasureSpec.EXACTLY
                    )
            )
            val width = MeasureSpec.getSize(
                    MeasureSpec.makeMeasureSpec(
                            widthMeasureSpec,
                            MeasureSpec.EXACTLY
                    )
            )
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec)), MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec)))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setOnVideoThumbnailClickListener(onVideoThumbnailClickListener: OnVideoThumbnailClickListener?) {
        this.onVideoThumbnailClickListener = onVideoThumbnailClickListener
    }

    /**
     * onPlayClicked receives the item's list position, or -1 when the position tag is not set.
     */
    interface OnVideoThumbnailClickListener : OnContentRowItemClickListener<ViewModel?> {
        fun onPlayClicked(view: View?, viewModel: AbstractMediaContentViewModel?, listItemPosition: Int)
        fun onDetailsClicked(viewModel: ViewModel?)
    }

    /**
     * The three non-Parcel constructors give a content item, a view-all tile or an empty
     * placeholder. isViewAllEnabled and isEmptyView tell them apart and can only be set through
     * those constructors.
     */
    class ViewModel : AbstractMediaContentViewModel {
        var axisCollectionId = 0
        var axisCollectionName: String? = null
        /**
         * Private, and exposed only through isFlagVisibility combined with a flag title check.
         */
        private var flagVisibility = false

        var isLockIconVisibility = false
        var summary: String? = null
        var playProgress = 0
        var description: String? = null
        private var axisMediaAxisId = 0
        var flagTitle: String? = null
        var flagLabel: String? = null
            private set
        var hideMediaTitle = false
            private set
        var isEmptyView = false
            private set
        var itemCount = 0
        var isViewAllEnabled = false
            private set

        constructor(
                mobileAxisContent: MobileAxisContent,
                aspectRatio: AspectRatio,
                summary: String?,
                playProgress: Int,
                playbackPosition: Int,
                namespace: String?
        ) : super(mobileAxisContent, aspectRatio) {
            title = mobileAxisContent.axisMediaTitle
            this.summary = summary
            description = mobileAxisContent.description
            this.playProgress = playProgress
            this.playbackPosition = playbackPosition
            alias = mobileAxisContent.axisMediaAlias?.alias
            this.namespace = namespace
            axisMediaAxisId = mobileAxisContent.axisMediaAxisID
            flagTitle = mobileAxisContent.badgeTitle
            flagLabel = mobileAxisContent.badgeLabel
            hideMediaTitle = mobileAxisContent.hideMediaTitle
            previewMode = mobileAxisContent.previewMode
        }

        /**
         * In a view-all tile, title holds titleId and no content fields are set.
         */
        constructor(titleId: String?, isViewAllEnabled: Boolean, itemCount: Int) {
            title = titleId
            this.itemCount = itemCount
            this.isViewAllEnabled = isViewAllEnabled
        }

        /**
         * In an empty placeholder, title holds the given path.
         */
        constructor(path: String?) {
            title = path
            isEmptyView = true
        }
        /**
         * Fields not read here keep their defaults after unparceling; for example, flagVisibility
         * stays false, so isFlagVisibility returns false until setFlagVisibility is called again.
         */
        constructor(`in`: Parcel) : super(`in`) {
            summary = `in`.readString()
            playProgress = `in`.readInt()
            description = `in`.readString()
            flagTitle = `in`.readString()
            // Booleans are stored as ints, and any non-zero value reads back as true.
            hideMediaTitle = `in`.readInt() != 0
            axisMediaAxisId = `in`.readInt()
            isLockIconVisibility = `in`.readInt() != 0
            isViewAllEnabled = `in`.readInt() != 0
        }

        override fun getOriginalPlaybackLanguage(): String? {
            return originalPlaybackLanguage
        }

        override fun getAxisMediaAxisId(): Int {
            return axisMediaAxisId
        }

        fun setFlagVisibility(visibility: Boolean) {
            flagVisibility = visibility
        }

        /**
         * Both conditions are required: setFlagVisibility(true) with an empty flagTitle still
         * returns false.
         */
        fun isFlagVisibility(): Boolean {
            return flagVisibility && !TextUtils.isEmpty(flagTitle)
        }

        /**
         * Checks only the title and ignores flagVisibility.
         */
        fun isFlagTitleAvailable(): Boolean {
            return !TextUtils.isEmpty(flagTitle)
        }

        fun getGetFlagLabel(): String? {
            return flagLabel
        }

        fun getGetFlagTitle(): String? {
            return flagTitle
        }

        /**
         * The write order (summary, playProgress, description, flagTitle, hideMediaTitle,
         * axisMediaAxisId, isLockIconVisibility, isViewAllEnabled after the superclass data) must
         * match the read order in the Parcel constructor exactly, or the fields are read back
         * shifted.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The superclass data comes first because the Parcel constructor calls super(in)
            // before reading the fields of this class.
            super.writeToParcel(dest, flags)
            dest.writeString(summary)
            dest.writeInt(playProgress)
            dest.writeString(description)
            dest.writeString(flagTitle)
            dest.writeInt(if (hideMediaTitle) 1 else 0)
            dest.writeInt(axisMediaAxisId)
            dest.writeInt(if (isLockIconVisibility) 1 else 0)
            dest.writeInt(if (isViewAllEnabled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewModel> = object : Parcelable.Creator<ViewModel> {
                override fun createFromParcel(`in`: Parcel): ViewModel {
                    return ViewModel(`in`)
                }

                override fun newArray(size: Int): Array<ViewModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Inflation must come before every findViewById, and the skip attribute must be read before
     * setImageSize uses it. The container and the thumbnail share this view as their click
     * listener, and onClick tells them apart by view id.
     */
    init {
        // With attachToRoot true, the inflated layout becomes this view's child content.
        LayoutInflater.from(context).inflate(R.layout.episodic_item, this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoThumbnailItemLayout)
            skipConfigurationChanges = typedArray.getBoolean(R.styleable.VideoThumbnailItemLayout_skipConfigurationChanges, false)
            typedArray.recycle()
        }
        layoutVideoPlayImage = findViewById(R.id.video_play_image_continue_watching)
        // Called before the other views are looked up; it only touches the thumbnail, which is
        // already assigned.
        setImageSize()
        textTitle = findViewById(R.id.text_title)
        itemContainer = findViewById(R.id.item_container)
        itemContainer.setOnClickListener(this)
        textSeasonEpisodeNumber = findViewById(R.id.text_season_episode_number)
        layoutVideoPlayImage.setOnClickListener(this)
        flagLayout = findViewById(R.id.episode_flag_indicator_layout)
        flagText = findViewById(R.id.episode_text_flag_title)
    }
}
