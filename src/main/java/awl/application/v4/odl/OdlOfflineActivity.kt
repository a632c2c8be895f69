/*
 * Hosts the offline-downloads screen. It injects a bookmark sync manager and a screen model,
 * builds the screen view model from them, and places the fragment chosen by the fragment provider.
 * The view model is started with the model and this activity. A reload signal from the view model
 * can switch the container to the no-downloads fragment. Every download error reported by an
 * action model raises the same retry information dialog.
 */
package awl.application.v4.odl

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import awl.application.R
import awl.application.network.error.AlertDialogMessage
import awl.application.v4.odl.action.OdlActionModel
import awl.application.v4.odl.screen.OdlFragment
import awl.application.v4.odl.screen.OdlFragmentProvider
import awl.application.v4.odl.screen.OdlScreenModel
import awl.application.v4.odl.screen.OdlScreenNoDownloadsFragment
import awl.application.v4.odl.screen.OdlScreenViewModel
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import ca.zenvazo.lib.bond.offline.OfflineDownloadError
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.core.util.nonNull
import evdanix.awl.player.bookmarksyncmng.BookmarkSyncMng
import javax.inject.Inject

@AndroidEntryPoint
class OdlOfflineActivity : Hilt_OdlOfflineActivity(), OdlActionModel.OnDownloadErrorListener {

    @Inject
    lateinit var bookmarkSyncMng: BookmarkSyncMng

    @Inject
    lateinit var odlScreenModel: OdlScreenModel

    /**
     * The factory reads the injected bookmark manager, so the view model must not be touched
     * before super.onCreate, where Hilt fills the injected fields.
     */
    private val odlScreenViewModel: OdlScreenViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory runs only when no retained ViewModel exists; onCreate binds it
                    // to each activity, a recreated one too.
                    return OdlScreenViewModel(bookmarkSyncMng, bondApiAuthManager) as T
                }
            }
        }
    )

    override fun getFragmentContainerResId(): Int {
        return R.id.offline_download_fragment_container
    }

    /**
     * The provider is built once here and captured by the reload observer, so each reload asks the
     * same provider for a fresh fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.offline_dowload_activity)
        setHomeAsUpEnabled(true)
        val provider = OdlFragmentProvider(bondApiAuthManager)
        val screenFragment = provider.newFragment()
        // The model and the view model, a retained one too, follow this activity's lifecycle. A
        // reload swaps the screen only when the provider now returns the no-downloads fragment;
        // any other result keeps the current fragment.
        odlScreenModel.setLifecycleObserver(this)
        odlScreenViewModel.start(odlScreenModel, this)
        odlScreenViewModel.onReloadScreen.nonNull().observe(this) {
            provider.newFragment().takeIf { frag -> frag is OdlScreenNoDownloadsFragment }?.let { frag ->
                supportFragmentManager.beginTransaction().replace(R.id.offline_download_fragment_container, frag).commit()
            }
        }

        (screenFragment as? OdlFragment)?.let {
            // Only an OdlFragment result is placed at startup; any other provider result leaves
            // the container as the layout defines it.
            supportFragmentManager.beginTransaction().replace(R.id.offline_download_fragment_container, it).commit()
        }
    }

    /**
     * The action model, metadata and error are all ignored, so every download error shows the same
     * retry message.
     */
    override fun onDownloadError(odlActionModel: OdlActionModel, odlMetadata: OdlMetadataDto, error: OfflineDownloadError) {
        showInformationDialog(awl.application.R.string.retry_dialog_message)
    }

    private fun showInformationDialog(messageId: Int) {
        showInformationDialog(
            AlertDialogMessage(
                this,
                R.string.information,
                messageId,
                ca.zenvazo.lib.shared.util.R.string.bmlib_common_ok,
                AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
            )
        ) { dialog, _ ->
            dialog.dismiss()
            true
        }
    }
}
