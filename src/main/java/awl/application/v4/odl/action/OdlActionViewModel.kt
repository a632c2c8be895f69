/*
 * Connects OdlActionModel to the view for a single contentId. It mirrors model states into state
 * only while the user is authorized, passes dialog events on as dialogDismissObserver signals, and
 * turns each onViewClick into a sign-in request, a download start or a user confirmation. All
 * observation is tied to the lifecycleOwner given at construction.
 */
package awl.application.v4.odl.action

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import evdanix.awl.core.session.AuthManager
import evdanix.awl.odl.OdlState
import evdanix.awl.odl.OdlStateDownload
import evdanix.awl.odl.OdlStateProcessing

class OdlActionViewModel(
    context: Context,
    private val model: OdlActionModel,
    lifecycleOwner: LifecycleOwner,
    private val contentId: Int
) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OdlActionViewModelEntryPoint {
        fun authManager(): AuthManager
    }
    /**
     * The AuthManager is fetched from this entry point at each check, so authorization is read
     * fresh every time.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, OdlActionViewModelEntryPoint::class.java)

    private val _progress = MutableLiveData<Int>()
    val progress: LiveData<Int> = _progress

    /**
     * Starts at the download state so the view has something to show before the model reports.
     */
    private val _state = MutableLiveData<OdlState>().apply {
        value = OdlStateDownload
    }
    val state: LiveData<OdlState> = _state

    private val _onSignInRequired = MutableLiveData<Unit>()
    val onSignInRequired: LiveData<Unit> = _onSignInRequired
    private val _dialogDismissObserver = MutableLiveData<Unit>()
    val dialogDismissObserver: LiveData<Unit> = _dialogDismissObserver
    val onViewClick = MutableLiveData<Unit>()

    init {
        // While unauthorized, the view always sees the download state, whatever the model reports.
        model.addStateObserver(contentId, lifecycleOwner) {
            if (entryPoint.authManager().isAuthorized) {
                _state.value = it
            }
            else {
                _state.value = OdlStateDownload
            }
        }
        model.addDialogObserver(lifecycleOwner) {
            _dialogDismissObserver.value = Unit
        }

        // Checks run in order: an unauthorized user only gets a sign-in request, even if the state
        // is Downloading. In the processing state a click does nothing.
        onViewClick.observe(lifecycleOwner) {
            when {
                !entryPoint.authManager().isAuthorized -> _onSignInRequired.value = Unit
                _state.value is OdlStateDownload -> model.startDownload(contentId)
                _state.value !is OdlStateProcessing -> model.doUserConfirmation(contentId)
            }
        }
    }
}
