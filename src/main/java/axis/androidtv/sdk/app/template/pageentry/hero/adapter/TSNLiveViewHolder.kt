/*
 * Binds one live channel card. After the base binding, it sets the time, the lock icon with its
 * divider, and the bonus marker. It overrides the title and logo handling: the title is always
 * shown, and the branded logo is sized to fit a fixed height with padding on both sides. Bonus
 * streams hide the logo but keep its space.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.common.util.show
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.gone
import axis.androidtv.sdk.app.extension.invisible
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.extension.visibleIf
import axis.androidtv.sdk.app.player.channel.LiveChannelViewHolder
import axis.androidtv.sdk.app.player.model.LiveItemData
import axis.androidtv.sdk.app.ui.image.AppImageType
import axis.androidtv.sdk.app.ui.scroll.ScrollUtils

import butterknife.BindView

import io.reactivex.disposables.CompositeDisposable

class TSNLiveViewHolder(
        itemView: View,
        disposables: CompositeDisposable,
        listItemConfigHelper: ListItemConfigHelper
) : LiveChannelViewHolder(itemView, listItemConfigHelper) {

    @BindView(R.id.bonus_title)
    lateinit var bonusLogo: View

    @BindView(R.id.divider)
    lateinit var divider: ImageView

    @BindView(R.id.img_lock)
    lateinit var lockIcon: ImageView

    init {
        // Tags the card view with the helper's scroll tag so scroll utilities can identify it.
        ScrollUtils.setTagForView(itemView, listItemConfigHelper.scrollTag)
    }

    /**
     * The extra state is applied after the base bind, so it overrides anything the base bind set
     * on the same views.
     */
    override fun bindItem(liveData: LiveItemData) {
        super.bindItem(liveData)
        setTime(liveData)
        setLockIconState(liveData)
        setBonusLogo(liveData)
    }

    private fun setBonusLogo(liveData: LiveItemData) {
        bonusLogo.visibleIf(liveData.isBonusStream())
    }

    override fun setTitle(liveData: LiveItemData) {
        val title = title
        title.text = liveData.title
        title.show()
    }

    override fun setImageLogo(liveData: LiveItemData) {
        // Bonus streams use invisible rather than gone, so the logo's space stays in the layout.
        if (liveData.isBonusStream()) {
            imageBranded.invisible()
            return
        }
        // The logo's usable height is the logo dimension minus padding on both sides. For example,
        // a height of 60 with padding of 8 gives 60 − 16 = 44.
        val maxHeight: Int = UiUtils.getDimensionRes(context, R.dimen.channel_brand_logo_height_image).toInt()
        val maxPadding: Int = UiUtils.getDimensionRes(context, R.dimen.padding_tsn_live_channel_logo).toInt() * 2
        val logoMaxHeight = maxHeight - maxPadding

        val appImageType = AppImageType.fromString("logo")

        val logo = liveData.itemSummary?.images?.get("logo")

        // Fall back to the item view width when no logo image is available
        val aspectWidthForLogo: Int = logo?.let{
            // The width is derived from the logo image so that its aspect fits the usable height.
            Image(appImageType, it).calculateWidth(logoMaxHeight)
        } ?: itemView.width

        val titleImage = imageBranded
        // The view keeps the full height and gets the padding added back to its width. For
        // example, a computed width of 120 becomes 136.
        val titleImageLp = titleImage.layoutParams as ConstraintLayout.LayoutParams
        titleImageLp.height = maxHeight
        titleImageLp.width = aspectWidthForLogo + maxPadding
        titleImage.layoutParams = titleImageLp

        val loader = ImageLoader(itemView)

        // Missing images pass an empty map to the loader.
        loader.loadImage(
                imageBranded,
                liveData.itemSummary?.images ?: emptyMap(),
                appImageType, aspectWidthForLogo, logoMaxHeight, null)
        imageBranded.show()
    }

    private fun setLockIconState(itemData: LiveItemData) {
        // The lock icon and divider show for any play action other than PLAY, including when there
        // is no summary.
        if (itemData.itemSummary?.playAction != ItemSummary.PlayActionEnum.PLAY) {
            visible(lockIcon, divider)
        } else {
            gone(lockIcon, divider)
        }
    }


}
