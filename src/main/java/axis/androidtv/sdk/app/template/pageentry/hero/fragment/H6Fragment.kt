/*
 * Shows a channel hero item in the H1 layout and styles its content tag by whether the item is
 * live. The accessibility text names the channel, then the scheduled programme's title and
 * description, then the position. A live item gets a red LIVE tag and its logo loaded with Glide.
 * Any other item gets a grey, bold on-demand tag and no branded image. The lock icon and divider
 * follow the item's play action.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment

import android.graphics.Typeface
import android.os.Bundle
import axis.android.sdk.common.util.getColorCompat
import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.utils.isLive
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.Locale
import kotlin.jvm.JvmStatic

class H6Fragment : H1Fragment() {

    override fun getAccessibilityAnnouncementText(position: Int, size: Int): String {
        val playingItem = itemSummary?.scheduledItem?.item
        val ordinalNumber = getString(R.string.nav_bar_ordering, position, size)
        // Missing values stay as empty segments. For example, a channel titled News with no
        // scheduled item gives "News, , , " followed by the ordinal text.
        return "${itemSummary?.title ?: ""}, " +
            "${playingItem?.title ?: ""}, " +
            "${playingItem?.shortDescription ?: ""}, " +
            ordinalNumber
    }

    override fun initialise() {
        super.initialise()
        clearArguments()
    }

    override fun populateContentTag() {
        // A null item summary is treated as not live.
        val isLive = itemSummary?.let {
            it.isLive()
        } ?: false

        if (isLive) {
            contentTagLayout?.setBackgroundColor(
                fragmentContext.getColorCompat(R.color.app_red)
            )
            // Locale.ROOT keeps the upper-casing the same whatever the device language is.
            contentTagTextView?.text = resources.getString(R.string.text_live).uppercase(Locale.ROOT)
            contentTagTextView?.typeface = Typeface.DEFAULT
        } else {
            contentTagLayout?.setBackgroundColor(
                fragmentContext.getColorCompat(R.color.app_dark_grey)
            )
            contentTagTextView?.text = resources.getString(R.string.text_video_on_demand).uppercase(Locale.ROOT)
            // Bold is applied to the current typeface, so its family is kept.
            contentTagTextView?.setTypeface(contentTagTextView?.typeface, Typeface.BOLD)
        }
        // Any action other than PLAY, including a null summary, shows the lock and the divider.
        if (itemSummary?.playAction != ItemSummary.PlayActionEnum.PLAY) {
            visible(contentTagDivider, contentTagLockImage)
        } else {
            gone(contentTagDivider, contentTagLockImage)
        }
    }

    override fun populateBrandedImage() {
        val brandedImageView = imgBrandedContainer
        itemSummary?.takeIf {
            it.isLive()
        }?.let {
            brandedImageView.show()
            Glide.with(this)
                .load(it.images["logo"])
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(brandedImageView)
        } ?: run {
            brandedImageView.hide()
        }
    }

    companion object {

        @JvmOverloads
        @JvmStatic
        fun newInstance(isFullScreen: Boolean, size: Int, position: Int): H6Fragment {
            val fragment = H6Fragment()
            val args = Bundle().apply {
                putBoolean("isFullScreen", isFullScreen)
                putInt("size", size)
                putInt("position", position)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
