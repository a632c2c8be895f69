/*
 * Drives a download button for the one item named by config.contentId. It publishes the button's
 * state, offline-download availability, error dialogs and language choices as LiveData for a UI to
 * observe. State changes come from four places, all writing the shared _odlState: the global
 * offline-video list observer, click handlers, startDownload's result, and the OfflineDownload
 * listener callbacks. setLifeCycleOwner must be called for any of the tracking to begin. Until
 * then, odlState keeps the OdlStateDownload value posted at construction.
 */
package evdanix.awe.core.ui.common.presentation.components.downloadaction

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.OfflineDownloadError
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider
import ca.zenvazo.lib.bond.offline.OfflineDownloadState
import ca.zenvazo.lib.bond.offline.model.OfflineVideo

import evdanix.awe.core.ui.common.presentation.components.bottomsheet.legacy.OdlActionSheetDialog
import evdanix.awe.core.ui.common.presentation.models.DownloadActionEventReceiver
import evdanix.awe.core.ui.common.presentation.models.LanguageSelectDialogUI
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.ACEAuthManager
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateDownloaded
import evdanix.awl.odl.OdlStateDownloading
import evdanix.awl.odl.OdlStateError
import evdanix.awl.odl.OdlStatePaused
import evdanix.awl.odl.OdlStateProcessing
import evdanix.awl.odl.OdlStateQueued
import evdanix.awl.odl.OdlStateRenew
import evdanix.awl.odl.OfflineDownloadConfig
import evdanix.awl.odl.OfflineDownloadLanguage
import evdanix.awl.odl.OfflineDownloadManager

/**
 * A UI-facing holder for one item's download state. It registers itself with the offline-download
 * library as a listener and with a lifecycle as an observer.
 */
class DownloadActionHandler(
    private val config: OfflineDownloadConfig,
    private val brandConfiguration: BrandConfiguration,
    private val authManager: ACEAuthManager,
    val downloadActionEventReceiver: DownloadActionEventReceiver?,
) : OfflineDownload.Listener, LifecycleEventObserver {

    /**
     * postValue delivers on the main thread later, so odlState.value reads null until that post is
     * processed.
     */
    private val _odlState = MutableLiveData<OdlState>().apply { postValue(OdlStateDownload) }
    /**
     * Evaluated once at construction. When false, onStateChanged returns early, so no listener or
     * observer is ever registered.
     */
    private val isOfflineDownloadAvailable =
        brandConfiguration.isOfflineDownloadEnabled() && authManager.apiAuthManager.isDownloadingEnabled()
    val odlState: LiveData<OdlState> = _odlState

    private val _offlineDownloadAvailable = MutableLiveData<Boolean>()
    internal val offlineDownloadAvailable: LiveData<Boolean> = _offlineDownloadAvailable

    private val _showDialog = MutableLiveData<DialogConfig>()
    internal val showDialog: LiveData<DialogConfig> = _showDialog

    private val _showLangSelection = MutableLiveData<List<LanguageSelectDialogUI>?>()
    internal val showLangSelection: LiveData<List<LanguageSelectDialogUI>?> = _showLangSelection

    /**
     * Only the first video whose contentId equals config.contentId is used. If the list has no
     * match, nothing is posted and the state stays as it was. For example, a matching video in
     * DOWNLOADING with a downloadProgress of 40 becomes OdlStateDownloading(40). Enum values not
     * listed fall back to OdlStateDownload.
     */
    private val observer = Observer<List<OfflineVideo>> { state ->
        state.firstOrNull { it.contentId == config.contentId }?.let { offlineVideoDownload ->
            _odlState.postValue(
                when (offlineVideoDownload.state) {
                    OfflineDownloadState.PROCESSING -> OdlStateProcessing
                    OfflineDownloadState.QUEUED -> OdlStateQueued
                    OfflineDownloadState.DOWNLOADING -> OdlStateDownloading(offlineVideoDownload.downloadProgress)
                    OfflineDownloadState.PAUSED -> OdlStatePaused(offlineVideoDownload.downloadProgress)
                    OfflineDownloadState.DOWNLOADED -> OdlStateDownloaded
                    OfflineDownloadState.ERROR -> OdlStateError
                    OfflineDownloadState.UNAVAILABLE -> OdlStateRenew
                    else -> OdlStateDownload
                }
            )
        }
    }

    init {
        _offlineDownloadAvailable.postValue(isOfflineDownloadAvailable)
    }

    /**
     * Needed before any download state is tracked. Adding an observer to a lifecycle already past
     * CREATED still receives ON_CREATE, so the registration also happens when this is called late.
     */
    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * ON_CREATE registers both the library listener and the video-list observer bound to source.
     * ON_DESTROY removes only the library listener.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (!isOfflineDownloadAvailable) return

        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                OfflineDownload.addListener(this)
                OfflineDownloadProvider.getModel().addLiveDataObserver(source, observer)
            }

            Lifecycle.Event.ON_DESTROY -> {
                OfflineDownload.removeListener(this)
            }

            else -> {}
        }
    }

    /**
     * Posting null on both streams is how observers learn that no dialog should be shown.
     */
    internal fun onDialogDismiss() {
        _showDialog.postValue(null)
        _showLangSelection.postValue(null)
    }

    /**
     * Branches on the current state value. Download starts a download and Downloaded offers play
     * or delete. Error offers a retry or delete. Every other state, including processing, queued,
     * downloading, paused, renew and a still-null value, shows the Remove sheet.
     */
    fun onClick(activity: AppCompatActivity) {
        when (odlState.value) {
            is OdlStateDownload -> {
                startDownload()
            }

            is OdlStateDownloaded -> {
                OdlActionSheetDialog(
                    activity = activity,
                    type = OdlActionSheetDialog.Type.Play,
                    onOdlBottomSheetActionListener = object : OdlActionSheetDialog.OnOdlBottomSheetActionListener {
                        override fun onPositiveActionClick() {
                            // Does nothing if the receiver or its callback is null.
                            downloadActionEventReceiver?.playFromDownloadCallback?.invoke(
                                config.contentId, config.mediaId, config.contentType
                            )
                        }

                        override fun onNegativeActionClick() {
                            // The state is reset here right away rather than waiting for the list
                            // observer to report the deletion.
                            stopAndRemoveDownload(config.contentId)
                            _odlState.postValue(OdlStateDownload)
                        }

                        override fun onDismiss() { /* no-op */ }
                    },
                    title = config.title,
                    season = config.season,
                    episode = config.episode,
                    episodeName = config.episodeName,
                ).show()
            }

            is OdlStateError -> {
                OdlActionSheetDialog(
                    activity = activity,
                    type = OdlActionSheetDialog.Type.DownloadAgain,
                    onOdlBottomSheetActionListener = object : OdlActionSheetDialog.OnOdlBottomSheetActionListener {
                        override fun onPositiveActionClick() {
                            // The failed entry is deleted first so that startDownload begins from
                            // a clean record for this content id.
                            stopAndRemoveDownload(config.contentId)
                            startDownload()
                        }

                        override fun onNegativeActionClick() {
                            stopAndRemoveDownload(config.contentId)
                            _odlState.postValue(OdlStateDownload)
                        }

                        override fun onDismiss() { /* no-op */ }
                    },
                    title = config.title,
                    season = config.season,
                    episode = config.episode,
                    episodeName = config.episodeName,
                ).show()
            }

            else -> {
                OdlActionSheetDialog(
                    activity = activity,
                    type = OdlActionSheetDialog.Type.Remove,
                    onOdlBottomSheetActionListener = object : OdlActionSheetDialog.OnOdlBottomSheetActionListener {
                        // In the Remove sheet, only the negative action has an effect.
                        override fun onPositiveActionClick() {
                            //  NO-OP
                        }

                        override fun onNegativeActionClick() {
                            stopAndRemoveDownload(config.contentId)
                            _odlState.postValue(OdlStateDownload)
                        }

                        override fun onDismiss() {
                            //  NO-OP
                        }
                    },
                    title = config.title,
                    season = config.season,
                    episode = config.episode,
                    episodeName = config.episodeName,
                ).show()
            }
        }
    }

    /**
     * Matches codes case-insensitively but keys the map by the code as given. For example, "FR"
     * maps under "FR" to lang_code_fr, and "an" also maps to the English label. Codes other than
     * "an", "en" and "fr" get no entry. Values produced by the map call are discarded; only
     * resultMap is returned.
     */
    private fun mapLanguageCodesToResourceIds(languageCodes: List<String>): Map<String, Int> {
        val resultMap = HashMap<String, Int>()
        languageCodes.map {
            when (it.toLowerCase(Locale.current)) {
                "an" -> {
                    resultMap[it] = evdanix.awe.core.strings.common.R.string.lang_code_en
                    evdanix.awe.core.strings.common.R.string.lang_code_en
                }

                "en" -> {
                    resultMap[it] = evdanix.awe.core.strings.common.R.string.lang_code_en
                    evdanix.awe.core.strings.common.R.string.lang_code_en
                }

                "fr" -> {
                    resultMap[it] = evdanix.awe.core.strings.common.R.string.lang_code_fr
                    evdanix.awe.core.strings.common.R.string.lang_code_fr
                }

                else -> {
                    0
                }

            }
        }

        return resultMap
    }

    /**
     * Processing is posted before the call so the button shows work in progress. Any other
     * returned state is left for the list observer to report.
     */
    private fun startDownload() {
        _odlState.postValue(OdlStateProcessing)

        // The trailing lambda lets the manager ask for a language choice. That request is turned
        // into a dialog, and the download continues only when choiceCallback is invoked.
        val state = OfflineDownloadManager.startDownload(
            config,
            authManager.currentProfile?.playbackLanguage,
            brandConfiguration
        ) { choiceCallback ->
            doLanguageSelection(choiceCallback)
        }

        if (state is OdlStateError) {
            _odlState.postValue(OdlStateError)
        }
    }

    /**
     * Builds one row per available playback option, each carrying the same choiceCallback. A null
     * language is looked up as an empty string, and an unmapped language gets label id 0. A row is
     * flagged as default when its language equals config.originalPlaybackLanguage.
     */
    private fun doLanguageSelection(choiceCallback: (OfflineDownloadLanguage) -> Unit) {
        val languages = config.availablePlaybackOptions
        val languageMapping = this.mapLanguageCodesToResourceIds(languages.map { it.language ?: "" })
        val languageSelectionModel = languages.map {
            LanguageSelectDialogUI(
                languageLabelResId = languageMapping[it.language ?: ""] ?: 0,
                isDefaultLangStream = config.originalPlaybackLanguage == it.language,
                offlineDownloadLang = it,
                choiceCallback
            )
        }
        _showLangSelection.postValue(languageSelectionModel)
    }

    /**
     * When alwaysUse is set and the language is non-null, it is saved as the profile default
     * through the receiver. The callback is invoked in every case, which resumes the download
     * started by startDownload.
     */
    internal fun onLanguageSelected(selectedLang: LanguageSelectDialogUI, alwaysUse: Boolean) {
        if (alwaysUse) {
            selectedLang.offlineDownloadLang.language?.let {
                downloadActionEventReceiver?.updateProfileDefaultPlaybackLanguage?.invoke(it)
            }
        }
        selectedLang.choiceCallback.invoke(selectedLang.offlineDownloadLang)
    }

    /**
     * Deletion is by content id alone, so any download record for this content is removed.
     */
    private fun stopAndRemoveDownload(contentID: Int) {
        OfflineDownloadManager.deleteDownload(contentID)
    }

    /**
     * A null error is ignored entirely. A null errorCorrection counts as 0. For example, 3 has the
     * bit set and so offers device management, while 2 does not.
     */
    private fun handleError(error: OfflineDownloadError?) {
        error?.let {
            var manageDevicesCallback: (() -> Unit)? = null
            // Lowest error-correction bit: offer device management
            if (((it.errorCorrection ?: 0) and 1) > 0) {
                manageDevicesCallback = downloadActionEventReceiver?.navigateToManageDevices
            }
            _odlState.postValue(OdlStateError)
            // The error dialog uses DialogConfig's default shouldShowDismiss of true.
            _showDialog.postValue(DialogConfig(offlineDownloadError = it, manageDevicesCallback))
        }
    }

    /**
     * Left empty; progress after a successful submit arrives through the video-list observer.
     */
    override fun onSubmitDownloadSuccess(offlineVideo: OfflineVideo?) {

    }

    /**
     * The listener is registered globally, so callbacks for other content are filtered out here.
     * With a non-null error, handleError then posts OdlStateError after OdlStateDownload, so the
     * error is the latest value. With a null error, the state stays at OdlStateDownload.
     */
    override fun onSubmitDownloadError(error: OfflineDownloadError?, offlineVideo: OfflineVideo?) {
        if (offlineVideo?.contentId == config.contentId) {
            _odlState.postValue(OdlStateDownload)
            handleError(error)
        }
    }

    /**
     * Left empty; the DOWNLOADED state is picked up by the video-list observer instead.
     */
    override fun onDownloadComplete(contentID: Int) {

    }

    /**
     * Reports to the library that this listener is attached to UI, unconditionally.
     */
    override fun isListenerAttachedToUi(): Boolean = true

    /**
     * The payload posted on showDialog. manageDevicesCallback is non-null only when handleError
     * found the lowest error-correction bit set.
     */
    data class DialogConfig(
        val offlineDownloadError: OfflineDownloadError? = null,
        val manageDevicesCallback: (() -> Unit)? = null,
        val shouldShowDismiss: Boolean = true,
    )
}
