package awl.application.playstoreappupdater

import android.app.Activity

import androidx.core.content.ContextCompat

import awl.application.AwlApplication
import awl.application.R

import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * The activity is kept to start update flows, show the snackbar and finish after an immediate
 * update is cancelled.
 */
class PlayStoreAppUpdater(private val activity: Activity) {
    private val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(activity.applicationContext)

    private val logTag: String = "PlayStoreAppUpdater : "

    var completionHandler: PlayStoreAppUpdaterCompletionHandler? = null

    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener

    /** To check if there is an update available on play store */
    fun checkAppUpdate(startUpdate: Boolean = true) {
        val appUpdateInfo = appUpdateManager.getAppUpdateInfo()
        // A new listener object replaces the field on every call; it is registered only once an
        // update is found available.
        registerInstallStateUpdatedListener()

        appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            AwlApplication.LOGGER.d(
                logTag
                        + "available version code: " + appUpdateInfo.availableVersionCode()
                        + " by application version code : " + AwlApplication.VERSION_CODE
            )

            // With startUpdate false no flow starts, but completionHandler still gets the query
            // summary.
            if ((appUpdateInfo.availableVersionCode() > AwlApplication.VERSION_CODE) && startUpdate) {
                AwlApplication.LOGGER.d(logTag + "Received update: " + appUpdateInfo)
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Listen for install state changes.
                    appUpdateManager.registerListener(installStateUpdatedListener)

                    // Obtain update priority.
                    val updatePriority = appUpdateInfo.updatePriority()

                    // Play priorities run 0 to 5: 5 requests an immediate update, 1 to 4 a
                    // flexible one, and 0 or a disallowed type does nothing.
                    if (updatePriority == 5 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        // For high update priority immediate update is requested.
                        startUpdateFlowFor(
                            appUpdateInfo, AppUpdateType.IMMEDIATE,
                            AwlApplication.UPDATE_IMMEDIATE_REQUEST_CODE
                        )
                    } else if ((updatePriority > 0 && updatePriority < 5) && appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE
                        )
                    ) {
                        // A null staleness is treated as 7 days, so a flexible flow still starts
                        // when DAYS_FOR_FLEXIBLE_UPDATE is 7 or less.
                        val daysSinceLastUpdate = appUpdateInfo.clientVersionStalenessDays() ?: 7
                        if (daysSinceLastUpdate >= AwlApplication.DAYS_FOR_FLEXIBLE_UPDATE) {
                            /* For medium update priority optional FLEXIBLE update is requested
                            once the update has been available for at least DAYS_FOR_FLEXIBLE_UPDATE days*/
                            startUpdateFlowFor(
                                appUpdateInfo, AppUpdateType.FLEXIBLE,
                                AwlApplication.UPDATE_FLEXIBLE_REQUEST_CODE
                            )
                        }
                    }
                }
            }
        }

        appUpdateInfo.addOnFailureListener { exception ->
            AwlApplication.LOGGER.e(logTag + "Failed to update app: " + exception.localizedMessage)
        }

        // Runs after the success listener path, whether or not an update flow was started.
        appUpdateInfo.addOnCompleteListener {
            if (!it.isSuccessful) return@addOnCompleteListener
            AwlApplication.LOGGER.d(logTag + "Complete Update Request: " + it.result)
            val updateQueryResult = """
                updateAvailability=${it.result.updateAvailability()}
                availableVersionCode=${it.result.availableVersionCode()}
                updatePriority=${it.result.updatePriority()}
                clientVersionStalenessDays=${it.result.clientVersionStalenessDays()}
                """.trimIndent()
            completionHandler?.updateQueryCompleted(updateQueryResult)
        }
    }

    /** When update flow is started call back of onStateUpdate is received */
    private fun startUpdateFlowFor(
        appUpdateInfo: AppUpdateInfo,
        updateType: Int,
        requestCode: Int
    ) {
        AwlApplication.LOGGER.d(logTag + "Starting update flow - requestCode: " + requestCode)

        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            updateType,
            activity,
            requestCode
        )
    }

    /** Registers a listener to be called when the AppUpdateManager
     * has new information regarding the state of app update*/
    private fun registerInstallStateUpdatedListener() {
        if (::installStateUpdatedListener.isInitialized) {
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        }
        // Handles install states from the Play update manager after an update flow starts.
        installStateUpdatedListener = InstallStateUpdatedListener { state: InstallState ->
            when (state.installStatus()) {
                // A downloaded flexible update is not applied until the user taps the snackbar
                // action.
                InstallStatus.DOWNLOADED -> {
                    // After the update is downloaded, present a Snackbar to continue
                    // catching OnCompleteListener changes.
                    presentSnackbarForCompleteUpdate()
                }
                // These states end the update, so the listener stops receiving changes.
                InstallStatus.UNKNOWN,
                InstallStatus.INSTALLED,
                InstallStatus.FAILED,
                InstallStatus.CANCELED -> {
                    // When the state is unknown or the update is installed, failed,
                    // or cancelled unregister objects catching state updates.
                    appUpdateManager.unregisterListener(installStateUpdatedListener)
                }
                else -> {
                    // If the update is in another state keep catching state changes.
                }
            }
        }
    }

    /** presentSnackbarForCompleteUpdate to show a snackbar with cta about new version
     * sets action to complete update installation */
    private fun presentSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt visible until the action is tapped or the snackbar is
        // dismissed.
        val snackbar = Snackbar
            .make(
                activity.findViewById(android.R.id.content),
                R.string.new_version_txt,
                Snackbar.LENGTH_INDEFINITE
            )
        snackbar.setAction(R.string.update) {
            // completeUpdate installs the downloaded update and restarts the app.
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.app_update_snackbar_cta_color))
        snackbar.show()
    }

    /** When user cancels immediate update flow, user should be returned to
     * the activity on which app update flow was started*/
    fun onResult(requestCode: Int, resultCode: Int) {
        // Only a cancelled immediate update closes the activity; flexible results are ignored
        // here.
        if (requestCode == AwlApplication.UPDATE_IMMEDIATE_REQUEST_CODE) {
            //  handle user's denial or cancelation (Activity.RESULT_CANCELED)
            if (resultCode == Activity.RESULT_CANCELED) {
                activity.finish()
            }
        }
    }

    /** If the update is downloaded but not installed, present
     * a snackbar to complete the update and install the new version of the app.*/
    fun onResume() {
        // Rechecks on resume so a download that finished while away still gets the prompt.
        val appUpdateInfo = appUpdateManager.getAppUpdateInfo()
        appUpdateInfo
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    presentSnackbarForCompleteUpdate()
                }
            }
    }
}
