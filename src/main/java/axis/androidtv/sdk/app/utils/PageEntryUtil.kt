/*
 * Checks on nullable page entries that decide how a row is presented, based on the entry's
 * template and its list.
 */
@file:JvmName("PageEntryUtil")

package axis.androidtv.sdk.app.utils

import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import bell.config.appScope
import bell.util.ConfigUtil

const val EPISODES_ROW_LIST_ID = "23418"

/**
 * Outside Crave this is always true. On Crave, only entries with template P2 or lists of trailers
 * show a count, so a null entry gives false.
 */
fun PageEntry?.isShowItemCount(): Boolean {
    var showItemCount = true

    if (ConfigUtil.isCrave())
        showItemCount = when {
            ConfigUtil.isCrave() -> when {
                this?.template == PageEntryTemplate.P2.templateValue -> true
                this?.list?.let { it.isListOfTrailers() } == true -> true
                else -> false
            }
            else -> false
        }

    return showItemCount
}

fun PageEntry?.isEpisodesRow(): Boolean =
    this?.list?.id?.let { id ->
        id == EPISODES_ROW_LIST_ID
    } ?: false

fun PageEntry?.isCollections(): Boolean {
    return this?.template == PageEntryTemplate.T2.templateValue &&
            this?.list?.isCollections() == true
}

fun PageEntry?.isCTVChannelRow(): Boolean {
    val pageEntry = this
    // appScope picks the block for the running app. Only the ctv block tests the entry, and a null
    // result counts as false.
    val isCTVChannelRow = appScope {
        ctv {
            (pageEntry?.template.equals(PageEntryTemplate.T1.templateValue)
                    && pageEntry?.list?.let { it.isLinkType() } == true)
        }
        other { false }
    }

    return isCTVChannelRow == true
}
