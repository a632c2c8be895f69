/*
 * Drives the offline-download button for one piece of content and publishes its state,
 * availability and pending dialogs as LiveData for the UI. After setLifeCycleOwner, the ON_CREATE
 * event registers this object as an OfflineDownload listener and attaches an observer to the
 * model's video list; that observer turns the matching video's library state into an OdlState. A
 * click then starts a download or opens an action sheet to play, retry or remove, depending on
 * that state. Language choice goes out through showLangSelection and comes back through
 * onLanguageSelected, and submit errors surface through showDialog.
 */
package evdanix.awl.ui.widget.downloadaction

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

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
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
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.bottomsheet.legacy.OdlActionSheetDialog
import evdanix.awl.ui.widget.models.DownloadActionEventReceiver
import evdanix.awl.ui.widget.models.LanguageSelectDialogUI

/**
 * downloadActionEventReceiver may be null, and then the play, profile-language and manage-devices
 * callbacks are all skipped.
 */
class DownloadActionHandler(
    private val config: OfflineDownloadConfig,
    private val brandConfiguration: BrandConfiguration,
    private val authManager: AuthManager,
    val downloadActionEventReceiver: DownloadActionEventReceiver?,
) : LifecycleEventObserver, OfflineDownload.Listener {
    /**
     * Set with postValue, so OdlStateDownload becomes the readable value only once the main thread
     * runs the posted task; until then value is null.
     */
    private val _odlState = MutableLiveData<OdlState>().apply {
        postValue(OdlStateDownload)
    }
    /**
     * Computed once at construction, so later changes to either flag are not picked up; it gates
     * all lifecycle handling and is published once by init.
     */
    private val isOfflineDownloadAvailable =
        brandConfiguration.isOfflineDownloadEnabled && authManager.apiAuthManager.isDownloadingEnabled
    internal val odlState: LiveData<OdlState> = _odlState

    private val _offlineDownloadAvailable = MutableLiveData<Boolean>()
    internal val offlineDownloadAvailable: LiveData<Boolean> = _offlineDownloadAvailable

    /**
     * A null value means no dialog is pending; onDialogDismiss resets both this and the language
     * list to null.
     */
    private val _showDialog = MutableLiveData<DialogConfig?>()
    internal val showDialog: LiveData<DialogConfig?> = _showDialog

    private val _showLangSelection = MutableLiveData<List<LanguageSelectDialogUI>?>()
    internal val showLangSelection: LiveData<List<LanguageSelectDialogUI>?> = _showLangSelection

    internal fun onDialogDismiss() {
        _showDialog.postValue(null)
        _showLangSelection.postValue(null)
    }

    /**
     * Lists without an entry for config.contentId leave the state untouched. Paused and
     * downloading states carry downloadProgress, so a DOWNLOADING video at 40 becomes
     * OdlStateDownloading(40). Any library state not listed falls back to OdlStateDownload.
     */
    private val observer = Observer<List<OfflineVideo>> { offlineVideos ->
        val videoConfig =
            offlineVideos.firstOrNull { offlineVideo -> offlineVideo.contentId == config.contentId }
        if (videoConfig != null) {
            val newOdlState = when (videoConfig.state) {
                OfflineDownloadState.PROCESSING -> OdlStateProcessing
                OfflineDownloadState.QUEUED -> OdlStateQueued
                OfflineDownloadState.PAUSED -> OdlStatePaused(videoConfig.downloadProgress)
                OfflineDownloadState.DOWNLOADING -> OdlStateDownloading(videoConfig.downloadProgress)
                OfflineDownloadState.DOWNLOADED -> OdlStateDownloaded
                OfflineDownloadState.UNAVAILABLE -> OdlStateRenew
                OfflineDownloadState.ERROR -> OdlStateError
                else -> OdlStateDownload
            }
            _odlState.postValue(newOdlState)
        }
    }

    init {
        _offlineDownloadAvailable.postValue(isOfflineDownloadAvailable)
    }

    /**
     * Lifecycle replays the events the owner has already passed to a newly added observer, so
     * ON_CREATE is still handled when this is called after creation.
     */
    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) =
        lifecycleOwner.lifecycle.addObserver(this)

    // Called only if Odl is available
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Handle state related to event
        if (!isOfflineDownloadAvailable) return

        // Only the listener is removed on ON_DESTROY; the video-list observer is handed to the
        // model together with source.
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
     * Returns true.
     */
    override fun isListenerAttachedToUi(): Boolean = true

    /**
     * Any state other than Download, Downloaded or Error opens the Remove sheet. That covers
     * queued, processing, downloading, paused and renew, and also a null value read before the
     * first post lands.
     */
    internal fun onClick(activity: AppCompatActivity) {
        val state = this.odlState.value

        if (state is OdlStateDownload) {
            startDownload()
        } else if (state is OdlStateDownloaded) {
            OdlActionSheetDialog(
                activity,
                OdlActionSheetDialog.Type.Play,
                object : OdlActionSheetDialog.OnOdlBottomSheetActionListener {
                    // The state is reset right away instead of waiting for the video-list observer
                    // to report the removal.
                    override fun onNegativeActionClick() {
                        stopAndRemoveDownload(config.contentId)
                        _odlState.postValue(OdlStateDownload)
                    }

                    override fun onPositiveActionClick() {
                        downloadActionEventReceiver?.playFromDownloadCallback?.invoke(
                            config.contentId, config.mediaId, config.contentType
                        )
                    }

                    override fun onDismiss() {
                        // do nothing
                    }
                },
                config.title,
                config.season,
                config.episode,
                config.episodeName
            ).show()
        } else if (state is OdlStateError) {
            OdlActionSheetDialog(
                activity,
                OdlActionSheetDialog.Type.DownloadAgain,
                object : OdlActionSheetDialog.OnOdlBottomSheetActionListener {
                    override fun onNegativeActionClick() {
                        stopAndRemoveDownload(config.contentId)
                        _odlState.postValue(OdlStateDownload)
                    }

                    // Retrying first clears the failed entry, then starts a fresh download with
                    // the same config.
                    override fun onPositiveActionClick() {
                        stopAndRemoveDownload(config.contentId)
                        startDownload()
                    }

                    override fun onDismiss() {}
                },
                config.title,
                config.season,
                config.episode,
                config.episodeName
            ).show()
        } else {
            OdlActionSheetDialog(
                activity,
                OdlActionSheetDialog.Type.Remove,
                object : OdlActionSheetDialog.OnOdlBottomSheetActionListener {
                    override fun onPositiveActionClick() {
                        // do nothing
                    }

                    override fun onNegativeActionClick() {
                        stopAndRemoveDownload(config.contentId)
                        _odlState.postValue(OdlStateDownload)
                    }

                    override fun onDismiss() {
                        // do nothing
                    }
                },
                config.title,
                config.season,
                config.episode,
                config.episodeName
            ).show()
        }
    }

    /**
     * Only codes that match "en", "an" or "fr" ignoring case get an entry, keyed by the code as
     * given. For example, ["EN", "de"] gives {"EN" -> lang_code_en}, so callers that look up "de"
     * get nothing and must supply their own default.
     */
    private fun mapLanguageCodesToResourceIds(languageCodes: List<String>): HashMap<String, Int> {
        val resourceIdMap = HashMap<String, Int>()

        val languages = languageCodes.map {
            when (it.toLowerCase(Locale.current)) {
                "en", "an" -> {
                    resourceIdMap[it] = R.string.lang_code_en
                    R.string.lang_code_en
                }

                "fr" -> {
                    resourceIdMap[it] = R.string.lang_code_fr
                    R.string.lang_code_fr
                }

                else -> 0
            }
        }
        return resourceIdMap
    }

    /**
     * Processing is shown before the manager call. doLanguageSelection is passed as the callback
     * the manager may invoke to ask which language to use.
     */
    private fun startDownload() {
        val playbackLang: String? = authManager.currentProfile?.playbackLanguage
        _odlState.postValue(OdlStateProcessing)
        // Only an OdlStateError result is mirrored here; every other result leaves later updates
        // to the video-list observer.
        when (val state = OfflineDownloadManager.startDownload(
            config, playbackLang, brandConfiguration
        ) {
            doLanguageSelection(it)
        }) {
            is OdlStateError -> _odlState.postValue(OdlStateError)
            else -> Unit
        }
    }

    /**
     * Every playback option becomes one dialog entry, and all entries share the same
     * choiceCallback. A missing language is treated as "", which has no label and falls back to 0.
     * The boolean is true for the option whose language equals config.originalPlaybackLanguage.
     */
    private fun doLanguageSelection(choiceCallback: (OfflineDownloadLanguage) -> Unit) {
        val availableLanguages = config.availablePlaybackOptions
        val languageLabelResourceIds = mapLanguageCodesToResourceIds(
            availableLanguages.map {
                it.language ?: ""
            }
        )
        _showLangSelection.postValue(
            availableLanguages.map {
                val language = it.language ?: ""
                LanguageSelectDialogUI(
                    languageLabelResourceIds[language] ?: 0,
                    config.originalPlaybackLanguage == it.language,
                    it,
                    choiceCallback
                )
            }
        )
    }

    internal fun onLanguageSelected(
        selectedLang: LanguageSelectDialogUI,
        alwaysUse: Boolean
    ) {
        // With alwaysUse, the chosen language is also saved as the profile default through the
        // receiver, but only when the option has a non-null language.
        if (alwaysUse) {
            selectedLang.offlineDownloadLang.language?.let {
                downloadActionEventReceiver?.updateProfileDefaultPlaybackLanguage?.invoke(it)
            }
        }

        // Invoking the callback hands the choice back to the download that is waiting for it.
        selectedLang.choiceCallback.invoke(selectedLang.offlineDownloadLang)
    }

    private fun stopAndRemoveDownload(contentId: Int) {
        OfflineDownloadManager.stopAndRemoveDownload(contentId)
    }

    /**
     * Completion needs no handling here, because the video-list observer reports the DOWNLOADED
     * state.
     */
    override fun onDownloadComplete(contentID: Int) {
        return
    }

    override fun onSubmitDownloadSuccess(offlineVideo: OfflineVideo?) {
        return
    }

    /**
     * A null error does nothing. Bit 0 of errorCorrection decides whether the manage-devices
     * callback goes into the dialog: 3 and 1 = 1 shows it, 2 and 1 = 0 hides it, and null counts
     * as 0.
     */
    private fun handleError(error: OfflineDownloadError?) {
        error?.let {
            val shouldShowManageDeviceOption =
                ((it.errorCorrection ?: 0) and 1) > 0
            _odlState.postValue(OdlStateError)
            _showDialog.postValue(
                DialogConfig(
                    error,
                    if (shouldShowManageDeviceOption) downloadActionEventReceiver?.navigateToManageDevices else null
                )
            )
        }
    }

    /**
     * Errors for other content are ignored. Both posts below go through postValue, so the later
     * OdlStateError from handleError replaces the pending OdlStateDownload unless the first has
     * already been delivered.
     */
    override fun onSubmitDownloadError(
        error: OfflineDownloadError?,
        offlineVideo: OfflineVideo?
    ) {
        offlineVideo?.let {
            if (it.contentId == config.contentId) {
                _odlState.postValue(OdlStateDownload)
                handleError(error)
            }
        }
    }

    /**
     * shouldShowDismiss defaults to true, and handleError never overrides it.
     */
    data class DialogConfig(
        val offlineDownloadError: OfflineDownloadError? = null,
        val manageDevicesCallback: (() -> Unit)? = null,
        val shouldShowDismiss: Boolean = true
    )
}
