/*
 * Dialog that offers two ways out. Continue logs in with the temporary access token and restarts
 * the app. Cancel or back finishes the hosting activity. The layout is inflated in onCreateView
 * and bound afterwards, so the buttons are wired only in onViewCreated.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.databinding.DialogTsnIsBduAlreadyMergedBinding
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.OpenPageUtils
import javax.inject.Inject

class TSNisBDUAlreadyMergedDialog : BaseApptvDialogFragment() {

    /**
     * Built with ::bind from the view that onCreateView returns, so it works only after that view
     * exists.
     */
    private val binding by FragmentViewBindingDelegate(DialogTsnIsBduAlreadyMergedBinding::bind)

    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper

    override fun dismissIfNewDialogIsShown() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.dialog_tsn_is_bdu_already_merged, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnContinue.apply {
                requestFocus()
                // Log in with the temporary token, then restart so the new session takes effect
                setOnClickListener {
                    tsnAccountHelper.loginUsingTempAccessToken()
                    OpenPageUtils.restartApplication(requireActivity())
                }
            }
            btnCancel.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    /**
     * Finishes the activity first and then still returns the base result, so back closes the whole
     * screen.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return super.onBackPressed()
    }
}
