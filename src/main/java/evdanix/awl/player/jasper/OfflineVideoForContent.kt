/*
 * Looks up a downloaded video by numeric content id and returns null when none exists or it has no
 * URI.
 */
package evdanix.awl.player.jasper

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.model.OfflineVideo

fun OfflineVideoForContent(contentId: String): OfflineVideo? {
    // A non-numeric id throws NumberFormatException from parseInt.
    val offlineVideo = OfflineDownload.getOfflineVideo(Integer.parseInt(contentId))
    if (offlineVideo == null || offlineVideo.uri == null) {
        return null
    }
    return offlineVideo
}
