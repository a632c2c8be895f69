/*
 * A dialog that lets the user retry a user-token refresh or exit the app, with the back key acting
 * like Exit. While a refresh runs, a progress bar is shown and isLoading blocks further retries.
 * On success, if the app has finished loading, the dialog runs the onTokenRefreshed callback and
 * dismisses itself. Otherwise it posts an application restart and stays open.
 */
package axis.androidtv.sdk.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView

import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.common.objects.functional.Action
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment

import javax.inject.Inject

class RefreshTokenNetDownErrorDialog : BaseApptvDialogFragment() {

    @Inject
    protected lateinit var tokenRefreshModel: TokenRefreshModel
    @Inject
    protected lateinit var navigationViewModel: NavigationViewModel
    @Inject
    protected lateinit var apptvViewModel: ApptvViewModel

    /**
     * Set to true from subscription until the refresh ends, so repeated Retry clicks cannot start
     * overlapping refreshes.
     */
    var isLoading: Boolean = false
    var onTokenRefreshed: Action? = null

    companion object {
        @JvmStatic
        fun newInstance(): RefreshTokenNetDownErrorDialog {
            return RefreshTokenNetDownErrorDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return fragmentLayoutInflater.inflate(R.layout.dialog_refresh_token_net_down_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus starts on Retry, so the remote's select key triggers it at once.
        requireView().findViewById<AppCompatTextView>(R.id.btn_retry).requestFocus()
        requireView().findViewById<AppCompatTextView>(R.id.btn_retry).setOnClickListener {
            if (isLoading) return@setOnClickListener

            disposables.add(
                tokenRefreshModel
                    .refreshUserTokens()
                    .doOnSubscribe {
                        showProgressBar()
                        isLoading = true
                    }
                    .doFinally {
                        hideProgressBar()
                        isLoading = false
                    }
                    .subscribe({
                        // When the app is not yet loaded, the callback is skipped and a restart is
                        // posted instead of dismissing.
                        if (apptvViewModel.appIsLoaded()) {
                            onTokenRefreshed?.call()
                            dismiss()
                        } else {
                            navigationViewModel.postRestartApplication()
                        }

                    }, { logCommonError(it) })
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.btn_exit).setOnClickListener { closeApplication() }
    }

    /**
     * Back behaves like the Exit button, and returning true reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        closeApplication()
        return true
    }

    override fun getProgressBar(): ProgressBar {
        return requireView().findViewById(R.id.progress_bar)
    }

    private fun closeApplication() {
        navigationViewModel.postExitApplication()
    }
}
