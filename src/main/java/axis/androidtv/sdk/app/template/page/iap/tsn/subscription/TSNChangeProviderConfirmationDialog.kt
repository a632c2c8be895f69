/*
 * Shows a confirmation dialog for changing or removing the TSN provider, with the mode fixed by
 * the removeProvider constructor flag. In change mode, Continue opens the short code page. In
 * remove mode the subtitle is swapped and Continue runs an account unmerge through
 * TSNAccountHelper. The unmerge is an Rx call kept in the base class's disposables and shows a
 * progress bar while it runs. On success it restarts the app, and errors are routed by type.
 * Cancel only dismisses.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.android.sdk.common.exceptions.BaseApiException
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.databinding.DialogTsnChangeProviderConfirmationBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.OneAccountApiExceptionHandler
import axis.androidtv.sdk.app.utils.OpenPageUtils

import javax.inject.Inject

/**
 * Asks the user to confirm a TSN provider change: continuing opens the short code page,
 * or unmerges the account when a provider is being removed.
 */
class TSNChangeProviderConfirmationDialog(
    private val removeProvider: Boolean = false
) : BaseApptvDialogFragment() {
    @Inject
    internal lateinit var tsnAccountHelper: TSNAccountHelper

    /**
     * Binds the view inflated in onCreateView, so it must not be read before that view exists.
     */
    private val binding by FragmentViewBindingDelegate(DialogTsnChangeProviderConfirmationBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.dialog_tsn_change_provider_confirmation,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            if (!removeProvider) {
                OpenPageUtils.openShortCodePage(requireActivity(), true, false)
            } else {
                unmergeAccount()
            }
        }
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
        // Only remove mode changes the subtitle; change mode keeps the layout's own text.
        if (removeProvider) {
            binding.subtitleText.text = getString(R.string.tsn_remove_provider_confirmation_subtitle)
        }
    }

    private fun unmergeAccount() {
        // doOnTerminate runs on both success and error, so the progress bar is hidden either way.
        disposables.add(tsnAccountHelper.unmergeAccount()
            .doOnSubscribe { showProgressBar() }
            .doOnTerminate { hideProgressBar() }
            .subscribe(
                {
                    AxisLogger.instance().i("TSN One Account Accounts have been Unmerged")
                    // The app is restarted instead of the dialog being dismissed, so everything
                    // reloads after the unmerge.
                    OpenPageUtils.restartApplication(requireActivity())
                },
                { onThrowable: Throwable ->
                    if (onThrowable is BaseApiException) {
                        OneAccountApiExceptionHandler.invoke(onThrowable)
                    } else {
                        logCommonError(onThrowable)
                    }
                }
            )
        )
    }

    override fun dismissIfNewDialogIsShown() = false
}
