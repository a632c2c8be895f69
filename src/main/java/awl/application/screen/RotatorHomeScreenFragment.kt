/*
 * Hosts the rotator home screen. On creation it wires a presenter, model and adapter to the cast
 * activity, then deals with notification permission before showing the OneTrust banner. After the
 * view is created it points the activity-scoped HomePageViewModel at this screen's alias. Each
 * resume marks the landing page visible. For authorized users, creating the view also starts the
 * continue-watching content presenters.
 */
package awl.application.screen

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import awl.application.AbstractAppActivity
import awl.application.AbstractCastActivity
import awl.application.MainActivity
import awl.application.OneTrustManager
import awl.application.R
import awl.application.util.ContentRowType
import awl.application.viewmodel.HomePageViewModel

import bond.precious.model.SimpleScreenContentRow

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.util.PermissionManager
import evdanix.awl.core.util.ProfileMeasurementMng
import evdanix.awl.extensions.orDef

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class RotatorHomeScreenFragment : Hilt_RotatorHomeScreenFragment<SimpleScreenContentRow>() {

    @Inject
    lateinit var appdata: AppData

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    @Inject
    lateinit var permissionManager: PermissionManager


    /**
     * Set in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var homePageViewModel: HomePageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the host is not an AbstractCastActivity, the presenter, model and adapter are left
        // unset.
        val activity = activity as AbstractCastActivity? ?: return
        // navTabTitle is passed twice, as the second and the fourth argument.
        presenter = RotatorHomeScreenPresenter(
            this,
            navTabTitle,
            activity,
            navTabTitle,
            alias
        )

        // The presenter is passed twice, once as it is and once cast to
        // RotatorHomeScreenPresenter. The brand name is lower-cased with the default locale, so
        // "Brand" becomes "brand".
        model = RotatorHomeScreenModel(
            alias,
            precious,
            brandConfiguration.brandName.lowercase(Locale.getDefault()),
            authManager.isAuthorized,
            presenter,
            presenter as RotatorHomeScreenPresenter
        )

        // The host must be a MainActivity here; any other AbstractCastActivity makes this cast
        // throw ClassCastException.
        rotatorScreenAdapter = RotatorHomeScreenAdapter(this, resources, activity as MainActivity)

            // Reached only when the host passed the AbstractCastActivity check above.
            permissionsPushNotification()
    }

    /**
     * On API 33 and later, both the success and fail callbacks show the banner, so the banner
     * waits for the permission outcome whatever it is. Earlier versions show it straight away.
     */
    private fun permissionsPushNotification(){
        //Push notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionManager.requestPermission(
                activity as? AppCompatActivity?,
                PermissionManager.PermissionRequest.Builder()
                    .setPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
                    .setSuccessCallback { showOTBanner() }
                    .setFailCallback { showOTBanner() }.build()
            )
        } else {
            showOTBanner()
        }
    }


    private fun showOTBanner() {
        // Nothing is shown when the fragment has no activity or the host is not an
        // AbstractAppActivity.
        val activity = activity as? AbstractAppActivity ?: return
        oneTrustManager.showBannerIfNeeded(activity)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this fragment shares one HomePageViewModel with other users
        // of the activity's provider.
        homePageViewModel = ViewModelProvider(requireActivity())[HomePageViewModel::class.java]
        // The alias goes through orDef before it is passed to setScreen.
        homePageViewModel.setScreen(alias.orDef())
        homePageViewModel.doOnRotatorScreenFragmentViewCreated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setFragmentTitleForAccessibility(R.string.fragment_rotator_home_screen_title)
        // Ends the measurement kept under this label, and the next line prints its execution time.
        ProfileMeasurementMng.endMeasurementBy("rotator home screen fragment created (from App launch)")
        ProfileMeasurementMng.printExeTimeBy("rotator home screen fragment created (from App launch)")

        return super.onCreateView(inflater, container, savedInstanceState).also {

            // Continue-watching presenters start only for authorized users, and only after the
            // base class has created the view.
            if (authManager.isAuthorized) {
                presenter.startContentPresenters(ContentRowType.CONTINUE_WATCHING)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the landing page visible on every resume, not only the first one.
        homePageViewModel.setLandingPageVisibility(true)
    }

}
