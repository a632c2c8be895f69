/*
 * Turns the offline download library's video list into a LiveData of OdlMetadataDto items, and
 * picks the message resource shown when downloads are not supported. setLifecycleObserver must be
 * called before availableVideos gets any value. The library observer is bound to the given owner,
 * so updates stop when that owner is destroyed.
 */
package awl.application.v4.odl.screen

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import awl.application.R
import awl.application.v4.odl.OdlMetadataDto

import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider
import ca.zenvazo.lib.shared.util.logger.Logger

import evdanix.awl.core.session.AuthManager

import javax.inject.Inject

class OdlScreenModel @Inject constructor(
    private val authManager: AuthManager
) : LifecycleObserver {

    private val LOG = Logger.getInstance("OdlScreenModel")

    /**
     * Has no value until the library observer first delivers a non-null list. Null lists are
     * ignored, so the last list stays in place.
     */
    val availableVideos = MutableLiveData<List<OdlMetadataDto>>()

    /**
     * This function should be called before using OdlScreenModel to start the livedata observer
     */
    fun setLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)

        val model = this
        OfflineDownloadProvider.getModel().addLiveDataObserver(
            lifecycleOwner
        ) { offlineVideoList ->
            if (offlineVideoList != null) {
                LOG.v("Received updated offline videos")
                // postValue may be called from any thread, and LiveData delivers the list on the
                // main thread. Each library entry is wrapped in an OdlMetadataDto.
                model.availableVideos.postValue(offlineVideoList.map { OdlMetadataDto(it) })
            }
        }
    }

    /**
     * Read at call time. OdlScreenViewModel.start copies the result only once, so a later change
     * in user type is not reflected there.
     */
    fun getNotSupportedResourceId() =
        if (authManager.isBDUUser) R.string.empty_sub_txt_dl_bdu_provider_no_offl_download
        else R.string.empty_sub_txt_dl_dtc_provider_no_offl_download
}
