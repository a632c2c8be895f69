/*
 * Shows a dialog that asks whether to keep the current BDU provider or replace it. Keep optionally
 * signs in with a temporary access token, then restarts the app. Replace passes the work to
 * TSNSwitchBDUViewModel, along with callbacks that show and hide the progress bar. Injection and
 * view model creation happen in onAttach, before any click handler can run.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.subscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.databinding.DialogTsnSwitchBduInMergeFlowBinding
import axis.androidtv.sdk.app.di.ViewModelFactory
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNSwitchBDUViewModel
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment
import axis.androidtv.sdk.app.utils.FragmentViewBindingDelegate
import axis.androidtv.sdk.app.utils.OpenPageUtils

import axis.android.sdk.common.util.hide
import axis.android.sdk.common.util.show

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class TSNSwitchBDUDialog(private val isReplacingWhileMerging: Boolean) : BaseApptvDialogFragment() {

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    @Inject
    protected lateinit var tsnAccountHelper: TSNAccountHelper

    private lateinit var vm: TSNSwitchBDUViewModel
    /**
     * Bound from the view inflated in onCreateView, so read it only once that view exists.
     */
    private val binding: DialogTsnSwitchBduInMergeFlowBinding by FragmentViewBindingDelegate(
        DialogTsnSwitchBduInMergeFlowBinding::bind,
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before the next line, because viewModelFactory is lateinit and reading it
        // before injection throws.
        AndroidSupportInjection.inject(this)
        vm = ViewModelProvider(this, viewModelFactory).get(TSNSwitchBDUViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_tsn_switch_bdu_in_merge_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnKeep.apply {
            // Keep gets focus first, so pressing select straight away keeps the current provider.
            requestFocus()
            setOnClickListener {
                // The token sign-in happens only in the merging flow, and always before the
                // restart.
                if (isReplacingWhileMerging) tsnAccountHelper.loginUsingTempAccessToken()
                OpenPageUtils.restartApplication(requireActivity())
            }
        }
        binding.btnReplace.setOnClickListener {
            // The view model decides when to call the show and hide callbacks; this dialog only
            // supplies them.
            vm.switchBDUProvider(isReplacingWhileMerging, { binding.progressBar.show() }, { binding.progressBar.hide() })
        }
    }

    override fun onBackPressed(): Boolean {
        // Back closes the whole hosting activity, not just the dialog, and then defers to the base
        // class for the return value.
        requireActivity().finish()
        return super.onBackPressed()
    }

    override fun dismissIfNewDialogIsShown(): Boolean = false
}
