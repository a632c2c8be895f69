/*
 * Tracks offline download state per content id and turns user taps into download, delete, retry
 * and confirmation requests. Callers cache metadata with addMetadata, which also seeds a LiveData
 * per id, and views watch that LiveData through addStateObserver. setLifecycleOwner must be called
 * to attach the lifecycle callbacks and the downloads observer, which maps each library
 * OfflineDownloadState to an OdlState. Listeners set in initialize receive confirmation, language
 * selection and error callbacks, and the submit-error listener is only registered between onResume
 * and onStop.
 */
package awl.application.v4.odl.action

import android.util.SparseArray

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import awl.application.offlinedownload.OfflineVideoFactory
import awl.application.v4.odl.OdlMetadataDto

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.OfflineDownloadError
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider
import ca.zenvazo.lib.bond.offline.OfflineDownloadState
import ca.zenvazo.lib.bond.offline.SimpleOfflineDownloadListener
import ca.zenvazo.lib.bond.offline.model.OfflineVideo
import ca.zenvazo.lib.shared.util.logger.Logger

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OdlStateDownloading
import evdanix.awl.odl.OdlStateError
import evdanix.awl.odl.OdlStatePaused
import evdanix.awl.odl.OdlStateProcessing
import evdanix.awl.odl.OdlStateQueued
import evdanix.awl.odl.OdlStateRenew

import javax.inject.Inject

/**
 * Model that handles offline download actions and tracks the download state per content id.
 */
class OdlActionModel @Inject constructor(
    private val languageManager: LanguageManager,
    private val offlineVideoFactory: OfflineVideoFactory,
    private val brandConfiguration: BrandConfiguration
) : DefaultLifecycleObserver {

    /**
     * doUserConfirmation picks one of these from the current state of a content id;
     * deleteDownloadAfterConfirmation and retryDownloadAfterConfirmation are the matching
     * follow-up actions on the model.
     */
    interface OnUserActionRequiredListener {
        fun onConfirmDeleteDownload(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto)
        fun onConfirmPlayDownload(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto)
        fun onConfirmRenewDownload(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto)
        fun onConfirmRetryDownload(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto)
    }

    /**
     * Raised by startDownload when several downloads exist, no playback language is set and the
     * brand is bilingual; startDownloadAfterLanguageSelection takes the chosen language.
     */
    interface OnLanguageSelectionListener {
        fun onLanguageSelection(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto)
    }

    /**
     * Raised from odlListener when submitting a download fails and metadata for that id is still
     * cached.
     */
    interface OnDownloadErrorListener {
        fun onDownloadError(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto, error: OfflineDownloadError)
    }

    private val LOG = Logger.getInstance(OdlActionModel::class.java.simpleName)
    private var onDownloadErrorListener: OnDownloadErrorListener? = null
    private var onLanguageSelectionListenerListener: OnLanguageSelectionListener? = null
    private var onUserActionRequiredListener: OnUserActionRequiredListener? = null
    /**
     * Keyed by content id and cleared in onDestroy, while odlStates is kept, so existing LiveData
     * instances and their observers survive.
     */
    private val metadata = SparseArray<OdlMetadataDto>()
    /**
     * One LiveData per content id, created by whichever of addMetadata or addStateObserver runs
     * first, so both always share the same instance.
     */
    private val odlStates = SparseArray<MutableLiveData<OdlState>>()
    /**
     * Emits Unit each time dialogDismissed is called and carries no data.
     */
    private val dialogDismissObserver = MutableLiveData<Unit>()

    /**
     * Replaces all three listeners at once; an omitted argument sets that listener back to null.
     */
    fun initialize(
        onLanguageSelectionListenerListener: OnLanguageSelectionListener? = null,
        onDownloadErrorListener: OnDownloadErrorListener? = null,
        onUserActionRequiredListener: OnUserActionRequiredListener? = null
    ) {
        this.onLanguageSelectionListenerListener = onLanguageSelectionListenerListener
        this.onDownloadErrorListener = onDownloadErrorListener
        this.onUserActionRequiredListener = onUserActionRequiredListener
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        LOG.v("Registering as lifecycle observer")
        lifecycleOwner.lifecycle.addObserver(this)
        LOG.v("Registering downloads observer")
        // Only ids already present in odlStates are updated, so downloads for unknown ids are
        // ignored. postValue works from any thread, while the other writes in this class set value
        // directly and therefore need the main thread.
        OfflineDownloadProvider.getModel().addLiveDataObserver(lifecycleOwner) { offlineDownloads ->
            offlineDownloads?.forEach { offlineDownload ->
                odlStates[offlineDownload.contentId]?.apply {
                    postValue(when (offlineDownload.state) {
                        OfflineDownloadState.PROCESSING -> OdlStateProcessing
                        OfflineDownloadState.QUEUED -> OdlStateQueued
                        OfflineDownloadState.PAUSED -> OdlStatePaused(offlineDownload.downloadProgress)
                        OfflineDownloadState.DOWNLOADING -> OdlStateDownloading(offlineDownload.downloadProgress)
                        OfflineDownloadState.DOWNLOADED -> OdlStateDownloaded
                        // UNAVAILABLE becomes OdlStateRenew, which doUserConfirmation turns into
                        // onConfirmRenewDownload.
                        OfflineDownloadState.UNAVAILABLE -> OdlStateRenew
                        OfflineDownloadState.ERROR -> OdlStateError
                        else -> OdlStateDownload
                    })
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        LOG.v("Registering offline download listener")
        // Attached on resume and detached on stop, so submit errors raised while the owner is
        // stopped neither update state nor reach the error listener.
        OfflineDownload.addListener(odlListener)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

        LOG.v("Deregistering offline download listener")
        OfflineDownload.removeListener(odlListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LOG.v("Clearing metadata cache")
        // Only metadata is cleared; after this, startDownload and doUserConfirmation fail for an
        // id until addMetadata is called again.
        metadata.clear()
    }

    fun addMetadata(odlMetadata: OdlMetadataDto) {
        metadata.put(odlMetadata.contentId, odlMetadata)
        // A negative indexOfKey means no LiveData exists yet for this id.
        val state = if (odlStates.indexOfKey(odlMetadata.contentId) < 0) {
            MutableLiveData<OdlState>().apply { odlStates.put(odlMetadata.contentId, this) }
        } else {
            odlStates[odlMetadata.contentId]
        }
        // Overwrites whatever state is current with the DTO's state, or OdlStateDownload when it
        // has none.
        state.value = odlMetadata.state ?: OdlStateDownload
    }

    fun addStateObserver(contentId: Int, lifecycleOwner: LifecycleOwner, observer: Observer<OdlState>) {
        val state = if (odlStates.indexOfKey(contentId) < 0) {
            MutableLiveData<OdlState>().apply { odlStates.put(contentId, this) }
        } else {
            odlStates[contentId]
        }
        // Creating the LiveData here lets an observer attach before metadata arrives; it has no
        // value until addMetadata or the downloads observer sets one.
        state.observe(lifecycleOwner, observer)
    }

    fun addDialogObserver(lifecycleOwner: LifecycleOwner, observer: Observer<Unit>) {
        dialogDismissObserver.observe(lifecycleOwner, observer)
    }

    /**
     * Mapping: paused, downloading, queued or processing asks to delete; downloaded asks to play;
     * renew asks to renew; error asks to retry. OdlStateDownload hits the warning branch. A
     * missing listener, missing metadata or missing state only logs.
     */
    fun doUserConfirmation(contentId: Int) {
        onUserActionRequiredListener?.apply {
            val odlMetadata = metadata[contentId]
            if (odlMetadata != null) {
                odlStates[contentId]?.value?.let { state ->
                    when (state) {
                        is OdlStatePaused, is OdlStateDownloading, is OdlStateQueued, is OdlStateProcessing -> onUserActionRequiredListener?.onConfirmDeleteDownload(this@OdlActionModel, odlMetadata)
                        is OdlStateDownloaded -> onUserActionRequiredListener?.onConfirmPlayDownload(this@OdlActionModel, metadata[contentId])
                        is OdlStateRenew -> onUserActionRequiredListener?.onConfirmRenewDownload(this@OdlActionModel, odlMetadata)
                        is OdlStateError -> onUserActionRequiredListener?.onConfirmRetryDownload(this@OdlActionModel, odlMetadata)
                        else -> LOG.w("This does not handle $state")
                    }
                } ?: run {
                    LOG.e("Could not find state for $contentId")
                }
            } else {
                LOG.e("Could not find metadata for confirmation on $contentId")
                return@apply
            }
        } ?: run {
            LOG.w("Requesting confirmation, but there is no listener")
            return
        }
    }

    /**
     * Example: one usable download is submitted directly. With two downloads and playback language
     * "fr", the first whose language equals "fr" ignoring case is submitted. With no playback
     * language on a bilingual brand, the language listener is asked instead. Every other outcome
     * marks the id as OdlStateError.
     */
    fun startDownload(contentId: Int) {
        val odlMetadata = metadata[contentId] ?: run {
            LOG.e("Metadata not found for $contentId")
            // The error state is only set if a LiveData already exists for the id.
            odlStates[contentId]?.value = OdlStateError
            return
        }
        // A null list, a list of only nulls or an empty list skips this block and reaches the "No
        // downloads" error at the end.
        odlMetadata.availableDownloads?.filterNotNull()?.ifEmpty { null }?.apply {
            if (size == 1) {
                single().also {
                    LOG.v("Submitting download for $it")
                    offlineVideoFactory.createOfflineVideo(metadata[contentId], this[0].contentPackageId, this[0].destinationCode, this[0].isMultiLang, this[0].language).also { offlineVideo ->
                        odlStates[contentId]?.value = OdlStateProcessing
                        // A non-null result ends the method; a null result leaves the block and
                        // falls through to the error at the end.
                        if (OfflineDownload.download(offlineVideo) != null) return
                    }
                }
            } else {
                languageManager.playbackLanguage.value?.let { language ->
                    // A playback language is selected and several downloads exist: download the matching one.
                    firstOrNull { download -> download.language.equals(language, true) }?.let {
                        // Unlike the single-download path, the state is not set to
                        // OdlStateProcessing before submitting.
                        offlineVideoFactory.createOfflineVideo(metadata[contentId], it.contentPackageId, it.destinationCode, it.isMultiLang, it.language).also { offlineVideo ->
                            if (OfflineDownload.download(offlineVideo) != null) return
                        }
                    }
                    // Reached when no download matches the language or the download call returned
                    // null.
                    LOG.w("$contentId does not have a language that matches ${languageManager.playbackLanguage.value}")
                    odlStates[contentId]?.value = OdlStateError
                    return
                } ?: run {
                    if (brandConfiguration.isBilingual()) {
                        // On a bilingual brand with no language listener, apply does not run and
                        // control falls through to the "No downloads" error below.
                        onLanguageSelectionListenerListener?.apply {
                            onLanguageSelection(this@OdlActionModel, metadata[contentId])
                            return
                        }
                    } else {
                        LOG.w("Don't know what to do with $contentId")
                        odlStates[contentId]?.value = OdlStateError
                        return
                    }
                }
            }
        }

        // Reached by every path that did not return earlier, including a null download result for
        // a single entry.
        LOG.e("No downloads available for $contentId")
        odlStates[contentId]?.value = OdlStateError
    }

    /**
     * Only the LiveData is reset; the library's download itself is untouched.
     */
    fun resetState(odlMetadata: OdlMetadataDto) {
        odlStates[odlMetadata.contentId]?.apply { value = OdlStateDownload }
    }

    /**
     * The download call's result is ignored, so the state stays OdlStateProcessing until the
     * downloads observer or odlListener changes it.
     */
    fun startDownloadAfterLanguageSelection(odlMetadata: OdlMetadataDto, language: String) {
        odlMetadata.availableDownloads?.filterNotNull()?.firstOrNull { download ->
                download.language.equals(language, true)
            }?.let {
                offlineVideoFactory.createOfflineVideo(odlMetadata, it.contentPackageId, it.destinationCode, it.isMultiLang, it.language).let { offlineVideo ->
                    LOG.v("Submitting $offlineVideo after $language selected")
                    odlStates[odlMetadata.contentId]?.value = OdlStateProcessing
                    OfflineDownload.download(offlineVideo)
                }
            } ?: run {
                LOG.e("Could not find ${odlMetadata.contentId} after language selection")
                odlStates[odlMetadata.contentId]?.value = OdlStateError
            }
    }

    fun deleteDownloadAfterConfirmation(odlMetadata: OdlMetadataDto) {
        // The state is reset before the delete call, and only if a LiveData exists for the id.
        odlStates[odlMetadata.contentId]?.apply { value = OdlStateDownload }
        OfflineDownload.deleteLocalAndRemote(odlMetadata.contentId)
    }

    fun dialogDismissed() {
        // Sets value directly, so this must be called on the main thread.
        dialogDismissObserver.value = Unit
    }

    fun retryDownloadAfterConfirmation(odlMetadata: OdlMetadataDto) {
        // The single-argument createOfflineVideo rebuilds a stored video by id; when it returns
        // null, startDownload runs instead and needs the metadata to still be cached.
        odlStates[odlMetadata.contentId]?.apply { value = OdlStateProcessing }
        offlineVideoFactory.createOfflineVideo(odlMetadata.contentId)?.also {
            OfflineDownload.download(it)
        } ?: run {
            LOG.w("Could not retry the download for ${odlMetadata.contentId}, it is not in the database.")
            startDownload(odlMetadata.contentId)
        }
    }

    private val odlListener = object : SimpleOfflineDownloadListener() {
        override fun isListenerAttachedToUi() = true
        override fun onSubmitDownloadError(error: OfflineDownloadError?, offlineVideo: OfflineVideo?) {
            // With no video there is no content id to update, so the callback does nothing.
            offlineVideo ?: return
            odlStates[offlineVideo.contentId]?.postValue(OdlStateError)
            error?.apply {
                // The error listener is only called when metadata for the id is cached, so it
                // never receives a null DTO.
                onDownloadErrorListener?.takeIf { metadata[offlineVideo.contentId] != null }
                    ?.onDownloadError(this@OdlActionModel, metadata[offlineVideo.contentId], error)
            } ?: run {
                LOG.e("Error submitting download for ${offlineVideo.contentId} but no error returned.")
            }
        }
    }
}
