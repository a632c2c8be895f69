/*
 * Extension helpers for Android views: they toggle visibility, map channel, subscription and
 * destination enums to drawable resources, and show or hide text views based on their content.
 * They also store a page path in a view tag and offer RecyclerView, focus, pre-draw and
 * image-loading utilities. The functions share no state except the view tag keyed by
 * R.string.key_category_page_path, which the tag getter and setter both use. Most logo setters
 * make the view visible before assigning a drawable, while setImage and
 * setDestinationImageForLinkItem write the background rather than the image source.
 * setTextWithDrawable is the only helper that works off the main thread.
 */
@file:JvmName("ViewExtension")

package axis.androidtv.sdk.app.extension

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.page.model.CtvSubscriptionType
import axis.androidtv.sdk.app.template.page.model.IChannelMetaProvider
import axis.androidtv.sdk.app.template.page.model.NoovoSubscriptionType
import axis.androidtv.sdk.app.template.pageentry.model.DestinationType

import com.bumptech.glide.Glide
import com.mikepenz.materialize.util.UIUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The resource id comes from the provider's logoRes, so this works for any IChannelMetaProvider
 * without a mapping table here.
 */
fun ImageView.setChannelLogoByType(channelLogo: IChannelMetaProvider) {
    visible()
    setImageDrawable(ContextCompat.getDrawable(context, channelLogo.logoRes))
}

fun ImageView.setCtvSubscriptionLogoByType(subscriptionType: CtvSubscriptionType) {
    visible()
    // The when has no else branch, so a constant added to CtvSubscriptionType will not compile
    // until it gets a branch here.
    val drawable = when (subscriptionType) {
        CtvSubscriptionType.CTV -> R.drawable.ic_subscription_logo_ctv
        CtvSubscriptionType.CTV_COMEDY -> R.drawable.ic_subscription_logo_comedy
        CtvSubscriptionType.CTV_DRAMA -> R.drawable.ic_subscription_logo_drama
        CtvSubscriptionType.CTV_LIFE -> R.drawable.ic_subscription_logo_life
        CtvSubscriptionType.CTV_SCI_FI -> R.drawable.ic_subscription_logo_sci_fi
        // The Discovery-family brands use the "_centered" artwork here. setDestinationLogo uses
        // the plain variants for the same brands.
        CtvSubscriptionType.DISCOVERY -> R.drawable.ic_subscription_logo_discovery_centered
        CtvSubscriptionType.ANIMAL_PLANET -> R.drawable.ic_subscription_logo_animal_planet_centered
        CtvSubscriptionType.INVESTIGATION_DISCOVERY -> R.drawable.ic_subscription_logo_invistigation_discovery_centered
        CtvSubscriptionType.DISCOVERY_SCIENCE -> R.drawable.ic_subscription_logo_disovery_science_centered
        CtvSubscriptionType.DISCOVERY_VELOCITY -> R.drawable.ic_subscription_logo_discovery_velocity_centered
        CtvSubscriptionType.MTV -> R.drawable.ic_subscription_logo_mtv
        CtvSubscriptionType.MUCH -> R.drawable.ic_subscription_logo_much
        CtvSubscriptionType.EONLINE -> R.drawable.ic_subscription_logo_eonline
    }
    setImageResource(drawable)
}

fun ImageView.setDestinationLogo(destination: DestinationType) {
    visible()
    // This when is also exhaustive without an else branch, so each DestinationType value must map
    // to a logo here. setDestinationImageForLinkItem, by contrast, falls back to null for unlisted
    // values.
    val drawable = when (destination) {
        DestinationType.CTV_HUB -> R.drawable.channel_ctv_hub
        DestinationType.CTVCOMEDY_HUB -> R.drawable.channel_ctvcomedy_hub
        DestinationType.CTVSCIFI_HUB -> R.drawable.channel_ctvscifi_hub
        DestinationType.CTVDRAMA_HUB -> R.drawable.channel_ctvdrama_hub
        DestinationType.CTVLIFE_HUB -> R.drawable.channel_ctvlife_hub
        DestinationType.CTVMOVIES_HUB -> R.drawable.channel_ctvmovies_hub
        DestinationType.CTVSNACKABLE_HUB -> R.drawable.channel_ctvsnackable_hub
        DestinationType.CTVTHROWBACK_HUB -> R.drawable.channel_ctvthrowback_hub
        DestinationType.CTVMTV_HUB -> R.drawable.channel_ctvmtv_hub
        DestinationType.CTVMUCH_HUB -> R.drawable.channel_ctvmuch_hub
        DestinationType.DISCOVERY_HUB -> R.drawable.ic_subscription_logo_discovery
        DestinationType.ANIMALPLANET_HUB -> R.drawable.ic_subscription_logo_animal_planet
        DestinationType.VELOCITY_HUB -> R.drawable.ic_subscription_logo_discovery_velocity
        DestinationType.DISCOVERYSCIENCE_HUB -> R.drawable.ic_subscription_logo_disovery_science
        DestinationType.ID_HUB -> R.drawable.ic_subscription_logo_invistigation_discovery
        DestinationType.EONLINE -> R.drawable.channel_ctv_eonline
        DestinationType.NOOVO -> R.drawable.ic_noovo_channel_noovo
        DestinationType.CANAL_D -> R.drawable.ic_noovo_channel_canal_d
        DestinationType.CANAL_VIE -> R.drawable.ic_noovo_channel_canal_vie
        DestinationType.INVESTIGATION -> R.drawable.ic_noovo_channel_investigation
        DestinationType.VRAK -> R.drawable.ic_noovo_channel_vrak
        DestinationType.Z -> R.drawable.ic_noovo_channel_z
    }
    setImageResource(drawable)
}

fun ImageView.setImage(resourceId: Int) {
    visible()
    // This sets the background, not the image source, so any drawable already set with
    // setImageResource stays drawn on top of it.
    background = ContextCompat.getDrawable(context, resourceId)
}

/**
 * A null receiver is accepted, and visible() and gone() do nothing on null.
 */
fun View?.visibleIf(condition: Boolean) {
    if (condition) visible() else gone()
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun gone(vararg views: View) {
    views.forEach {
        // This resolves to the View?.gone() extension on the element, not to this vararg function,
        // so there is no recursion.
        it.gone()
    }
}

fun visible(vararg views: View) {
    views.forEach {
        it.visible()
    }
}

fun View?.isVisible(): Boolean {
    // Returns false for a null receiver, and for both INVISIBLE and GONE.
    return this?.visibility == View.VISIBLE
}

fun TextView?.setTextWithVisibility(text: String?) {
    this?.let {
        // An empty string is treated like null, and the view is hidden with GONE, so it gives up
        // its layout space.
        if (!text.isNullOrEmpty()) {
            it.setText(text)
            it.visible()
        } else {
            it.gone()
        }
    }
}

fun TextView?.setTextWithVisibility(text: String?, invisibleFlag: Int) {
    this?.let {
        if (!text.isNullOrEmpty()) {
            it.setText(text)
            it.visible()
        } else {
            // The flag is assigned to visibility as is, letting callers pass View.INVISIBLE to
            // keep the empty view's space instead of collapsing it.
            it.visibility = invisibleFlag
        }
    }
}

fun View?.getPagePathFromTag(): String? {
    // The tag is converted with toString, so a non-String tag still yields text. The result is
    // null when there is no tag or no view.
    return this?.getTag(R.string.key_category_page_path)?.toString()
}

fun View?.setPagePathToTag(path: String?): Unit? {
    // The result is null when the receiver is null and Unit otherwise. Passing a null path clears
    // the tag that getPagePathFromTag reads.
    return this?.setTag(R.string.key_category_page_path, path)
}

fun ImageView.setDestinationImageForLinkItem(destination: DestinationType?, focus: Boolean) {
    // focus selects the focused artwork over the default one. Unlike the other logo setters, this
    // one never calls visible().
    val drawable: Int? = when (destination) {
        /**CTV**/
        DestinationType.CTVCOMEDY_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_ctvcomedy_focus else R.drawable.ic_ctv_channel_ctvcomedy_default
        }
        DestinationType.CTVSCIFI_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_ctvscifi_focus else R.drawable.ic_ctv_channel_ctvscifi_default
        }
        DestinationType.CTVDRAMA_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_ctvdrama_focus else R.drawable.ic_ctv_channel_ctvdrama_default
        }
        DestinationType.CTVLIFE_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_ctvlife_focus else R.drawable.ic_ctv_channel_ctvlife_default
        }
        DestinationType.CTVMOVIES_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_ctvmovies_focus else R.drawable.ic_ctv_channel_ctvmovies_default
        }
        DestinationType.CTVSNACKABLE_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_ctvsnackable_focus else R.drawable.ic_ctv_channel_ctvsnackable_default
        }
        DestinationType.CTVTHROWBACK_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_ctvthrowback_focus else R.drawable.ic_ctv_channel_ctvthrowback_default
        }
        DestinationType.CTVMTV_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_mtv_focus else R.drawable.ic_ctv_channel_mtv_default
        }
        DestinationType.CTVMUCH_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_much_focus else R.drawable.ic_ctv_channel_much_default
        }
        DestinationType.DISCOVERY_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_discovery_focus else R.drawable.ic_ctv_channel_discovery_default
        }
        DestinationType.ANIMALPLANET_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_animalplanet_focus else R.drawable.ic_ctv_channel_animalplanet_default
        }
        DestinationType.VELOCITY_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_velocity_focus else R.drawable.ic_ctv_channel_velocity_default
        }
        DestinationType.DISCOVERYSCIENCE_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_sci_focus else R.drawable.ic_ctv_channel_sci_default
        }
        DestinationType.ID_HUB -> {
            if (focus) R.drawable.ic_ctv_channel_id_focus else R.drawable.ic_ctv_channel_id_default
        }

        /**NOOVO**/
        DestinationType.NOOVO -> {
            if (focus) R.drawable.ic_noovo_channel_noovo_focus else R.drawable.ic_noovo_channel_noovo_default
        }
        DestinationType.CANAL_D -> {
            if (focus) R.drawable.ic_noovo_channel_d_focus else R.drawable.ic_noovo_channel_d_default
        }
        DestinationType.CANAL_VIE -> {
            if (focus) R.drawable.ic_noovo_channel_vie_focus else R.drawable.ic_noovo_channel_vie_default
        }
        DestinationType.INVESTIGATION -> {
            if (focus) R.drawable.ic_noovo_channel_investigation_focus else R.drawable.ic_noovo_channel_investigation_default
        }
        DestinationType.VRAK -> {
            if (focus) R.drawable.ic_noovo_channel_v_focus else R.drawable.ic_noovo_channel_v_default
        }
        DestinationType.Z -> {
            if (focus) R.drawable.ic_noovo_channel_z_focus else R.drawable.ic_noovo_channel_z_default
        }
        else -> {
            // A null destination, or one not listed above such as CTV_HUB or EONLINE, lands here.
            null
        }
    }
    // With no drawable, the background is left as it was, so a view reused for an unlisted
    // destination keeps its previous artwork.
    if (drawable != null)
        background = AppCompatResources.getDrawable(context, drawable)
}

fun ImageView.setNoovoSubscriptionLogoByType(
    subscriptionType: NoovoSubscriptionType,
    isActive: Boolean? = false
) {
    visible()
    val drawable = when (subscriptionType) {
        // Only an explicit true selects the active artwork. Both null and the default false give
        // the plain logo.
        NoovoSubscriptionType.CANAL_D -> if (isActive == true) R.drawable.ic_subscription_logo_d_active else R.drawable.ic_subscription_logo_d
        NoovoSubscriptionType.CANAL_VIE -> if (isActive == true) R.drawable.ic_subscription_logo_vie_active else R.drawable.ic_subscription_logo_vie
        NoovoSubscriptionType.INVESTIGATION -> if (isActive == true) R.drawable.ic_subscription_logo_investigation_active else R.drawable.ic_subscription_logo_investigation
        NoovoSubscriptionType.VRAK -> if (isActive == true) R.drawable.ic_subscription_logo_vrak_active else R.drawable.ic_subscription_logo_vrak
        NoovoSubscriptionType.Z -> if (isActive == true) R.drawable.ic_subscription_logo_z_active else R.drawable.ic_subscription_logo_z
    }
    setImageResource(drawable)
}

fun RecyclerView.clearDecorations() {
    if (itemDecorationCount > 0) {
        // Removing from the highest index down keeps the remaining indices valid. With three
        // decorations this removes 2, then 1, then 0. Removing index 0 repeatedly would instead
        // shift the others down.
        for (i in itemDecorationCount - 1 downTo 0) {
            removeItemDecorationAt(i)
        }
    }
}

// Runs block once on the next pre-draw pass, then detaches the listener.
inline fun View.afterLayout(crossinline block: (View) -> Unit) {
    // The observer is captured at registration time, because the view may report a different
    // ViewTreeObserver by the time the listener fires.
    val originalVto = viewTreeObserver

    originalVto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The captured observer may have died by then, so it is only touched while isAlive is
            // true.
            if (originalVto.isAlive) {
                originalVto.removeOnPreDrawListener(this)
            }

            // The listener is also removed from the view's current observer, and this happens
            // before block runs, so the block is not re-entered if it triggers another draw.
            viewTreeObserver.removeOnPreDrawListener(this)
            block(this@afterLayout)

            // Returning true lets the pending draw go ahead rather than cancelling it.
            return true
        }
    })
}

fun RecyclerView.isRecyclerScrollable(listSize: Int): Boolean {
    // Only the last item's view is checked. If it has no view in the layout manager, for example
    // because it is scrolled out of range, the result is false.
    layoutManager?.findViewByPosition(listSize - 1)?.let {
        val location = IntArray(2)
        it.getLocationOnScreen(location)

        // location[1] is the item's top edge in screen pixels. With the top at 900, a height of
        // 250 and a screen height of 1080, the bottom is at 1150 > 1080, so the list counts as
        // scrollable.
        if (location[1] + it.height > UIUtils.getScreenHeight(it.context)) {
            return true
        }
        return false
    }
    return false
}

fun ViewGroup.getFirstFocusableChild(): View? {
    // Only direct children are scanned, in child order, and nested focusable views are not
    // searched.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child.isFocusable && child.visibility == View.VISIBLE) {
            return child
        }
    }
    // Reached when no child is both focusable and VISIBLE, including when the group is empty.
    return null
}

fun TextView?.setTextWithDrawable(url: String?, size: Int) {
    this?.let { tv ->
        CoroutineScope(Dispatchers.Main).launch {
            // Glide's submit().get() blocks until the bitmap is ready, which is why it runs on the
            // IO dispatcher. The bitmap is requested at size by size pixels.
            val bitmap = withContext(Dispatchers.IO) {
                // Any failure, such as a bad or null url or a network error, becomes null here,
                // and the launch returns without changing the text view.
                runCatching {
                    Glide.with(tv.context).asBitmap().load(url).submit(size, size)
                        .get()
                }.getOrNull()
            } ?: return@launch
            val bitmapDrawable = BitmapDrawable(tv.context.resources, bitmap)

            // The bitmap goes in the left slot and the other three slots are set to null, so any
            // existing top, right or bottom drawables are removed. The result is applied on Main
            // because views must be changed on the UI thread.
            tv.setCompoundDrawablesWithIntrinsicBounds(
                bitmapDrawable,
                null,
                null,
                null
            )
        }
    }
}
