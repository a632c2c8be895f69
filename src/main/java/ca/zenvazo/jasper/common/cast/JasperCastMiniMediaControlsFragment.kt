/*
 * Builds its view model controller once per fragment scope through a ViewModelProvider, with
 * dependencies from JasperBootstrap. onCreateView binds the controller's view model into the data
 * binding layout, together with a wrapper of the view lifecycle owner. onViewCreated makes the
 * fragment the navigation delegate before calling onPresented, and showExpandedController starts
 * the expanded controller activity.
 */
package ca.zenvazo.jasper.common.cast

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.databinding.JasperCastMiniControllerFragmentBinding
import ca.zenvazo.jasper.viewmodels.cast.mini.JasperCastMiniMediaControlsNavigationDelegate
import ca.zenvazo.jasper.viewmodels.cast.mini.JasperCastMiniMediaControlsViewModelController
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * The mini controller the host shows under its screens while content plays on a cast device (layout
 * jasper_cast_mini_controller_fragment): its view model hides it while no session plays, and a tap on
 * it opens the expanded controller.
 */
class JasperCastMiniMediaControlsFragment : Fragment(), JasperCastMiniMediaControlsNavigationDelegate {
    private val viewModelController: JasperCastMiniMediaControlsViewModelController by lazy {
        // The factory ignores modelClass and always builds this controller, hence the unchecked
        // cast. It runs only when no controller is yet stored for this fragment's scope.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = JasperCastMiniMediaControlsViewModelController(
                i18n = JasperBootstrap.i18n,
                castRemoteUseCase = JasperBootstrap.castRemoteUseCase,
                castConfigurationUseCase = JasperBootstrap.castConfigurationUseCase,
                brandImageFlowResourceProvider = JasperBootstrap.brandImageFlowResourceProvider
            ) as T
        })[JasperCastMiniMediaControlsViewModelController::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        JasperCastMiniControllerFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwnerWrapper = LifecycleOwnerWrapper(viewLifecycleOwner)
            binding.viewModel = viewModelController.viewModel
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before onPresented so navigation requested on presentation reaches this fragment. It
        // is set again on each new view, since a retained controller would otherwise keep a
        // previous fragment as its delegate.
        viewModelController.navigationDelegate = this
        viewModelController.onPresented()
    }

    override fun showExpandedController() {
        // requireContext throws when the fragment is not attached, so this must only be called
        // while it is.
        startActivity(Intent(requireContext(), JasperCastExpandedControllerActivity::class.java))
    }
}
