/*
 * Inflates the sign-out confirmation layout and wires its two text views, one to the view model
 * and one to the analytics tracker. It also records a page view. Dependencies arrive through
 * Android injection in onAttach, which has to happen before any later callback reads them.
 */
package axis.androidtv.sdk.app.template.page.signin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.home.AppResourceProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Asks the user to confirm signing out: "sign out" ends the session, "cancel" leaves it as it was;
 * either closes the screen.
 */
class SignOutFragment : Fragment() {
    @Inject
    lateinit var signOutViewModel: SignOutViewModel

    @Inject
    lateinit var adobeAnalyticsTracker: AdobeStateTracker

    @Inject
    lateinit var analyticsViewModel: AnalyticsViewModel

    @Inject
    lateinit var resourceProvider: AppResourceProvider

    override fun onAttach(context: Context) {
        // This runs before super.onAttach so the lateinit fields are set before onCreateView reads
        // resourceProvider. Touching one of them earlier throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Uses an inflater built from resourceProvider's context rather than the inflater passed in,
     * so the layout's resources and theme come from that context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflater.from(resourceProvider.getContext()).inflate(R.layout.fragment_sign_out, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SignOutFragmentBinder(view)
        binding.signOutText.setOnClickListener {
            signOutViewModel.signOutAndNotify(requireContext())
            requireActivity().finish()
        }
        binding.signOutCancelText.setOnClickListener {
            adobeAnalyticsTracker.trackSignOutAbort()
            requireActivity().finish()
        }
        // Focus starts on the sign-out text, so the first key press acts on signing out.
        binding.signOutText.requestFocus()
        analyticsViewModel.analyticsBrowseEventsTracker.trackSignOutPage()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SignOutFragment()
    }
}
