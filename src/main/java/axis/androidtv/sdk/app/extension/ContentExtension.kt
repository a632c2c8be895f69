/*
 * Formats Content and ItemDetail fields into label strings, such as asset names, a stream type and
 * revenue-share codes, and maps an ItemList id to a ListItemType.
 */
package axis.androidtv.sdk.app.extension

import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemList
import axis.androidtv.sdk.app.player.model.CapiContentType
import capi.identity.repositories.net.model.content.Content

fun Content.getCtvLiveAdobeAssetName(): String {
    return "$name:${media.name}:$type"
}

fun Content.getCraveLiveAdobeAssetName(): String {
    return "${media.name}:$name"
}

fun Content.getConvivaAssetName(): String {
    // Episodes include season and episode numbers, e.g. "[7] Show - S2E5 - Pilot"; every other
    // type shows only the id and the name.
    return if (type == CapiContentType.EPISODE.value) {
        "[$id] ${media.name} - S${season.number}E${episode} - $name"
    } else {
        "[$id] $name"
    }
}

fun Content.getHeartbeatStreamType(): String {
    // Only type "stream" splits into "linear" or "live" by media type; any other type is "vod".
    return if (type == "stream") {
        when {
            media.type.equals("linear") -> "linear"
            else -> "live"
        }
    } else "vod"
}

/**
 * Each share becomes its code plus "-Y" or "-N" by its exclusive flag, joined with commas when
 * there are several; a null or empty list yields "".
 */
fun Content.getRevshare(): String {
    val revShares = this.revShares
    if (revShares.isNullOrEmpty()) return ""
    return if (revShares.size == 1) {
        val share = revShares.first()
        "${share?.revShareCode}-${if (share?.exclusive!!) "Y" else "N"}"
    } else {
        revShares.joinToString(",") {
            "${it?.revShareCode}-${if (it?.exclusive!!) "Y" else "N"}"
        }
    }
}

fun ItemDetail.getRevshare(): String {
    return revShare?.let {
        "${it.revShareCode}-${if (it.isExclusive) "Y" else "N"}"
    } ?: run {
        ""
    }
}

fun ItemList.getType(): ListItemType {
    return ListItemType.fromString(this.id)
}
