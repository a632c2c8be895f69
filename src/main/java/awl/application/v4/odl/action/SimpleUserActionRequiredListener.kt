package awl.application.v4.odl.action

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import awl.application.R
import awl.application.app.base.WindowComponent
import awl.application.network.error.AlertDialogMessage
import awl.application.v4.odl.OdlMetadataDto
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode

import bond.SimpleProfile
import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import bond.precious.Precious

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.URIBuilderUtil
import evdanix.awl.player.jasper.JasperPlayerOfflineActivity
import evdanix.awl.ui.widget.bottomsheet.legacy.OdlActionSheetDialog
import evdanix.awl.ui.widget.bottomsheet.legacy.OdlActionSheetDialog.Type.DownloadAgain
import evdanix.awl.ui.widget.bottomsheet.legacy.OdlActionSheetDialog.Type.Play
import evdanix.awl.ui.widget.bottomsheet.legacy.OdlActionSheetDialog.Type.Remove

import java.util.Locale

/**
 * Implementation of [OdlActionModel.OnUserActionRequiredListener] which displays basic
 * action sheet dialogs for each of the user interaction scenarios.
 */
class SimpleUserActionRequiredListener(
    private val activity: Activity,
    private val windowComponent: WindowComponent
) : OdlActionModel.OnUserActionRequiredListener {

    // Dependencies are retrieved from the application through a Hilt entry point
    val entryPoint: SimpleUserActionRequiredListenerEntryPoint = EntryPointAccessors.fromApplication(
        activity.applicationContext,
        SimpleUserActionRequiredListenerEntryPoint::class.java
    )
    /**
     * All lookups run when the listener is constructed, so the application's Hilt component must
     * already exist.
     */
    val precious: Precious = entryPoint.precious()
    val brandConfiguration: BrandConfiguration = entryPoint.brandConfiguration()
    val entitlementsManager: VideoEntitlementsManager = entryPoint.entitlementsManager()
    val authManager: AuthManager = entryPoint.authManager()
    /**
     * Read once at construction, so this listener keeps the instance present at that moment.
     */
    val apiAuthManager: BondApiAuthManager = authManager.apiAuthManager
    private val appData = entryPoint.appData()

    /**
     * Our dependencies, accessed using dagger entry points
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SimpleUserActionRequiredListenerEntryPoint {
        fun precious(): Precious
        fun brandConfiguration(): BrandConfiguration
        fun entitlementsManager(): VideoEntitlementsManager
        fun authManager(): AuthManager
        fun appData(): AppData
    }

    /**
     * Open a dialog to tell the user that she must confirm the removal of an offline content and
     * if the removal is confirmed by the user, ask to the model to delete it.
     *
     * [OdlActionModel.deleteDownloadAfterConfirmation] MUST be called in order to ask to the [OdlActionModel]
     * to delete its download id.
     */
    override fun onConfirmDeleteDownload(odlActionModel: OdlActionModel, odlMetadata : OdlMetadataDto) {
        // The cast throws ClassCastException when the hosting activity is not an
        // AppCompatActivity; the same holds for every dialog below.
        OdlActionSheetDialog(activity as AppCompatActivity,
            Remove,
            object : AbstractClickListener(odlActionModel, odlMetadata) {
                // Removal runs through the inherited negative action, so the positive action adds
                // nothing here.
                override fun onPositiveActionClick() {}
            }, odlMetadata.title, odlMetadata.season, odlMetadata.episode, odlMetadata.episodeName).show()
    }

    /**
     * Open a dialog to tell the user that she must confirm to retry an offline content which is broken and
     * if the action is confirmed by the user, ask to the model to retry the content; the negative action
     * asks to the model to delete it.
     *
     * [OdlActionModel.deleteDownloadAfterConfirmation] MUST be called to ask to the [OdlActionModel]
     * to delete its download id and [OdlActionModel.retryDownloadAfterConfirmation] to retry to store that
     * content.
     */
    override fun onConfirmRetryDownload(odlActionModel: OdlActionModel,  odlMetadata : OdlMetadataDto) {

        OdlActionSheetDialog(activity as AppCompatActivity,
            DownloadAgain,
            object : AbstractClickListener(odlActionModel, odlMetadata) {
                override fun onPositiveActionClick() {

                    odlActionModel.retryDownloadAfterConfirmation(odlMetadata)
                }
            }, odlMetadata.title, odlMetadata.season, odlMetadata.episode, odlMetadata.episodeName).show()
    }

    /**
     * Open a dialog to tell the user that she must confirm to retry an offline content which is expired and
     * if the action is confirmed by the user, ask to the model to retry the content; the negative action
     * asks to the model to delete it.
     *
     * [OdlActionModel.deleteDownloadAfterConfirmation] MUST be called to ask to the [OdlActionModel]
     * to delete its download id and [OdlActionModel.retryDownloadAfterConfirmation] to retry to store that
     * content.
     */
    override fun onConfirmRenewDownload(odlActionModel: OdlActionModel,  odlMetadata : OdlMetadataDto) {
        // With downloading disabled the renew offer is replaced by the removal dialog, so the user
        // can only delete the expired content.
        if (apiAuthManager.isDownloadingEnabled()) {
            OdlActionSheetDialog(activity as AppCompatActivity,
                DownloadAgain,
                object : AbstractClickListener(odlActionModel, odlMetadata) {
                    override fun onPositiveActionClick() {
                        odlActionModel.retryDownloadAfterConfirmation(odlMetadata)
                    }
                }, odlMetadata.title, odlMetadata.season, odlMetadata.episode, odlMetadata.episodeName).show()
        }
        else{
            onConfirmDeleteDownload(odlActionModel, odlMetadata)

        }
    }

    /**
     * Open a dialog to tell the user that she must confirm to play an offline content which is available and
     * if the action is confirmed by the user, open the [JasperPlayerOfflineActivity]
     *
     * Also a negative action is managed where we ask to the [OdlActionModel] to delete the download id which
     * is stored in it.
     */
    override fun onConfirmPlayDownload(odlActionModel: OdlActionModel, odlMetadata : OdlMetadataDto) {
        // With downloading disabled the play offer is replaced by the removal dialog, so stored
        // content cannot be started from here.
        if (apiAuthManager.isDownloadingEnabled()) {

            OdlActionSheetDialog(activity as AppCompatActivity,
                Play,
                object : AbstractClickListener(odlActionModel, odlMetadata) {
                    override fun onPositiveActionClick() {
                        // Checks run when the user taps play, not when the dialog opens; the
                        // platform check comes first, then maturity, and the player starts only if
                        // both pass.
                        if (!apiAuthManager.isPlatformSupported()) {
                            windowComponent.showInformationDialog(
                                AlertDialogMessage.buildPlatformNotSupportedMessage(
                                    activity,
                                    authManager.currentProfile?.isMaster() == true,
                                    authManager.isGoogleIapUser,
                                    (appData.iapFeatureEnabled && brandConfiguration.isIAPEnabled),
                                    authManager.isDTCUser
                                )
                            )
                        } else if (!entitlementsManager.isMatureEnough(odlMetadata.agvot)) {
                            // The rating is shown in the message, so the user sees which rating
                            // blocked playback.
                            windowComponent.showErrorDialog(
                                AlertDialogMessage(
                                    activity,
                                    activity.getString(R.string.alert_dialog_agvot_title),
                                    activity.getString(
                                        R.string.alert_dialog_agvot_play_message,
                                        odlMetadata.agvot
                                    ),
                                    R.string.ok,
                                    AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                                )
                            )
                        } else {
                            val intent = Intent(activity, JasperPlayerOfflineActivity::class.java)
                            // Locale.ROOT keeps the brand segment of the URI independent of the
                            // device locale, for example a Turkish locale would change how "I"
                            // lowercases.
                            val offlineUri = URIBuilderUtil.VideoURIBuilder.buildOfflineURI(
                                brandConfiguration.brandName.lowercase(Locale.ROOT),
                                odlMetadata.contentId.toString(),
                                odlMetadata.mediaId.toString(),
                                odlMetadata.season,
                                odlMetadata.episode,
                                null,
                                null,
                                odlMetadata.contentType
                            )
                            intent.data = offlineUri
                            // The result comes back to this activity's onActivityResult under
                            // request code 4, which the receiver has to match.
                            activity.startActivityForResult(intent, 4)
                        }
                    }
                }, odlMetadata.title, odlMetadata.season, odlMetadata.episode, odlMetadata.episodeName).show()
        }else{
            onConfirmDeleteDownload(odlActionModel, odlMetadata)
        }
    }

    /**
     * Each dialog only supplies its positive action; the negative action always deletes the
     * download and dismissal is always reported to the model.
     */
    abstract inner class AbstractClickListener(
        private val odlActionModel: OdlActionModel,
        private val odlMetadata: OdlMetadataDto,
    ) : OdlActionSheetDialog.OnOdlBottomSheetActionListener {
        /**
         * The negative choice in every dialog type, play and download again included, removes the
         * stored content.
         */
        override fun onNegativeActionClick() {
            odlActionModel.deleteDownloadAfterConfirmation(odlMetadata)
        }

        override fun onDismiss() {
            odlActionModel.dialogDismissed()
        }
    }
}
