/*
 * ViewModel that holds the download list and the not-supported message for the ODL screens. It
 * answers expiry questions by content id and syncs bookmarks on resume. start must run first.
 * Until then the list is empty, so lookups return -1, null or false. If the owner passed to start
 * is not a Context, offlineDownloadConfig stays null, and only downloads that have already expired
 * count as expiring soon.
 */
package awl.application.v4.odl.screen

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import awl.application.v4.odl.OdlMetadataDto

import bond.core.BondApiAuthManager

import ca.zenvazo.lib.bond.offline.OfflineDownloadConfig
import ca.zenvazo.lib.shared.util.logger.Logger

import evdanix.awl.core.util.SingleLiveEvent
import evdanix.awl.extensions.orDef
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng

import java.util.Date

class OdlScreenViewModel(
    private val bookmarkSyncMng: BookmarkSyncMng? = null,
    private val apiAuthManager: BondApiAuthManager
) : ViewModel() {

    /**
     * Set only by start, and only when the owner is a Context. It supplies the expiring-soon
     * threshold.
     */
    private var offlineDownloadConfig: OfflineDownloadConfig? = null
    private val LOG = Logger.getInstance("OdlScreenViewModel")

    private val _onReloadScreen = SingleLiveEvent<Unit>()
    val onReloadScreen: LiveData<Unit> = _onReloadScreen

    private val _notSupportedResourceId = MutableLiveData<Int>()
    val notSupportedResourceId: LiveData<Int> = _notSupportedResourceId

    private val _availableDownloads = MutableLiveData<List<OdlMetadataDto>>()
    val availableDownloads: LiveData<List<OdlMetadataDto>> = _availableDownloads

    fun start(model: OdlScreenModel, lifecycleOwner: LifecycleOwner) {
        // A one-time copy. Later changes to the model's result are not pushed here.
        _notSupportedResourceId.value = model.getNotSupportedResourceId()
        model.availableVideos.observe(lifecycleOwner) { videos ->
            LOG.v("Received updated offline video metadata")
            _availableDownloads.value = videos

            // This fires on every empty or null update, not only the first one.
            if (videos == null || videos.isEmpty()) {
                _onReloadScreen.value = Unit
            }
        }

        if (lifecycleOwner is Context) {
            offlineDownloadConfig = OfflineDownloadConfig(lifecycleOwner as Context)
        } else {
            LOG.w("LifecycleOwner is not a Context, expiry status unavailable.")
        }
    }

    /**
     * Returns -1 when the id is not found or the download has no expiry. Returns 0 when the
     * download has already expired. Otherwise it returns the milliseconds left. For example, an
     * expiry of now + 5000 gives 5000, and an expiry of now − 5000 gives max(0, −5000) = 0.
     */
    fun getTimeLeftInMilliseconds(contentId: Int): Long {
        val timeLeft = availableDownloads.value?.find { it.contentId == contentId }
            ?.let { vod -> vod.expiry?.let { Math.max(0L, it.time - System.currentTimeMillis()) } ?: -1L }
        return timeLeft.orDef(-1L)
    }

    fun getExpiryDate(contentId: Int): Date? {
        return availableDownloads.value?.find { it.contentId == contentId }?.expiry
    }

    fun isExpiringSoon(contentId: Int): Boolean {
        // Unknown ids return false without computing a time.
        if(availableDownloads.value?.find { it.contentId == contentId } != null) {
            val timeLeft = getTimeLeftInMilliseconds(contentId)
            // An expired download (0) is always expiring soon. A known expiry (not −1) counts only
            // if the config exists and the time left is within its threshold. For example, 3600000
            // ms left against a threshold of 86400000 gives true.
            return (timeLeft == 0L
                    || (timeLeft != -1L
                    && offlineDownloadConfig != null
                    && timeLeft <= offlineDownloadConfig!!.timeToNotifyExpiryOfDownloads))
                .orDef(false)
        }
        return false
    }

    fun doOnResumeEvent() {
        // Sync runs only when downloading is enabled and a BookmarkSyncMng was supplied. With the
        // null default, this method does nothing.
        if (apiAuthManager.isDownloadingEnabled) {
            bookmarkSyncMng?.syncBookmarks()
        }
    }
}
