/*
 * A base fragment that hands injected repositories and managers to its subclasses and builds the
 * AwlAuthViewModel from them through a saved-state factory. onCreate creates a ConnectionUtils and
 * registers its network callback, and onDestroy unregisters it, so the callback lasts for the
 * fragment's whole life. onViewCreated stores the language live data and starts tracking the view
 * model's account id. logAnalytics later reads both, so it depends on onViewCreated having run
 * first. The class also offers helpers for the accessibility title and for alert dialogs.
 */
package evdanix.awl.auth.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import bond.core.BondApiAuthManager
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.repository.AwlAuthRepository
import evdanix.awl.auth.util.ConnectionUtils
import evdanix.awl.auth.viewmodel.AwlAuthViewModel
import evdanix.awl.auth.widget.dialog.AlertDialogInterface
import evdanix.awl.core.application.AppConfig
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp
import evdanix.awl.repositories.ApiBillingRepo
import evdanix.awl.repositories.BDURepo
import javax.inject.Inject
import kotlin.Deprecated

/**
 * Base fragment of the auth library that provides the injected dependencies
 * and builds the [AwlAuthViewModel] through its own view model factory.
 */
@Deprecated("Will be removed when Hilt can be used.", replaceWith = ReplaceWith("TODO()"))
@AndroidEntryPoint
open class BaseAwlAuthFragment : Hilt_BaseAwlAuthFragment<AwlAuthViewModel>(AwlAuthViewModel::class.java) {

    /**
     * These field-injected members are set when the fragment attaches, before onCreate runs, so
     * the factory and lifecycle methods can read them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repo: AwlAuthRepository

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var bduRepo: BDURepo

    @Inject
    lateinit var bondApiAuthManager: BondApiAuthManager

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var useCaseIsRelinkingScreenSupposedPopUp: UseCaseIsRelinkingScreenSupposedPopUp

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var brandConfig: BrandConfiguration

    @Inject
    lateinit var apiBillingRepo: ApiBillingRepo

    /**
     * These two are assigned only in onViewCreated; logAnalytics reads their current value and
     * throws if called before the view has been created.
     */
    lateinit var displayLanguage: LanguageManager.DisplayLanguageMutableLiveData
    lateinit var playbackLanguage: LanguageManager.PlaybackLanguageMutableLiveData

    /**
     * Holds the last account id emitted by the view model. It stays null until the first emission
     * and is passed to analytics as it is.
     */
    private var accountID: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        displayLanguage = languageManager.displayLanguage
        playbackLanguage = languageManager.playbackLanguage
        super.onViewCreated(view, savedInstanceState)

        val viewModel: AwlAuthViewModel = navigationViewModel
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a fresh one instead of stacking observers.
        viewModel.accountId.observe(viewLifecycleOwner) {
            accountID = it
        }
    }

    /**
     * Sets the activity title, which accessibility services announce; this does nothing while the
     * fragment is detached, because activity and context are null then.
     */
    fun setFragmentTitleForAccessibility(stringRes: Int) {
        activity?.let { activity ->
            context?.let { activity.title = it.getString(stringRes) }
        }
    }

    /**
     * The dialog cannot be cancelled, so the single button, which only dismisses it, is the user's
     * only way to close it.
     */
    fun showAlertDialog(title: String, message: String) {
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setPositiveButton(android.R.string.yes) { dialog, _ -> dialog.dismiss() }
        alertDialog.create().apply {
            setCancelable(false)
        }.show()
    }

    /**
     * In error mode the title and message are shown, the no button is hidden, and the ok button
     * dismisses the dialog before calling onAlertDialogButtonClicked. Otherwise the title is
     * ignored, the buttons are relabelled yes and no, and their callbacks get the dialog without
     * it being dismissed, so the callback has to close it.
     */
    fun showAlertDialog(isShowingError: Boolean, title: String? = null, message: String,
                        dialogCallback: AlertDialogInterface) {
        val layoutView = requireActivity().layoutInflater.inflate(R.layout.awl_auth_custom_dialog, null)
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog.setView(layoutView)
        val alert = alertDialog.create()
        // The window feature has to be requested before show, because the window decor is built
        // when the dialog is first shown.
        alert?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert?.window?.setBackgroundDrawableResource(R.drawable.awl_auth_dialog_background)
        alert?.setCancelable(false)
        val yesBtn: Button
        val titleTxt: TextView
        val msgTxt: TextView
        if (isShowingError) {
            titleTxt = layoutView.findViewById(R.id.titleTxt)
            titleTxt.setText(title)
            msgTxt = layoutView.findViewById(R.id.msgTxt)
            msgTxt.setText(message)
            yesBtn = layoutView.findViewById(R.id.okBtn)
            val noBtn: Button = layoutView.findViewById(R.id.noBtn)
            noBtn.visibility = View.GONE
            yesBtn.setOnClickListener {
                alert?.dismiss()
                dialogCallback.onAlertDialogButtonClicked(alert)
            }
        } else {
            msgTxt = layoutView.findViewById(R.id.msgTxt)
            msgTxt.setText(message)
            yesBtn = layoutView.findViewById(R.id.okBtn)
            val noBtn: Button = layoutView.findViewById(R.id.noBtn)
            yesBtn.setText(requireContext().getString(R.string.awl_auth_dialog_yes))
            yesBtn.setOnClickListener {
                dialogCallback.onPositiveButtonClicked(alert)
            }
            noBtn.setText(requireContext().getString(R.string.awl_auth_dialog_no))
            noBtn.setOnClickListener {
                dialogCallback.onNegativeButtonClicked(alert)
            }
        }
        alert?.show()
    }

    lateinit var connectionUtils: ConnectionUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered once per fragment instance here and unregistered in
        // onDestroy, which keeps registration and removal paired.
        connectionUtils = ConnectionUtils(requireActivity())
        connectionUtils.registerNetworkCallback()
    }

    override fun onDestroy() {
        connectionUtils.unregisterNetworkCallback()
        super.onDestroy()
    }

    @Deprecated("Will be removed when Hilt can be used.", ReplaceWith("TODO()"))
    override fun getViewModelFactory(savedInstanceState: Bundle?): ViewModelProvider.Factory {
        // The factory uses the activity's saved-state registry. It ignores modelClass and always
        // builds an AwlAuthViewModel, so the unchecked cast matches only when T is
        // AwlAuthViewModel.
        return object : AbstractSavedStateViewModelFactory(requireActivity() as SavedStateRegistryOwner, savedInstanceState) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val app = this@BaseAwlAuthFragment.requireActivity().application
                @Suppress("UNCHECKED_CAST")
                return AwlAuthViewModel(
                    app, handle, repo, authManager, bondApiAuthManager,
                    appData, useCaseIsRelinkingScreenSupposedPopUp, brandConfig,bduRepo
                ) as T
            }
        }
    }

    /**
     * Log analytics based on the event recorded.
     *
     * @param screenType type of the current screen
     * @param screenName current screen name
     * @param eventName event name of the current screen
     */
    fun logAnalytics(screenType: Tag.AnalyticsValues, screenName: String, eventName: Tag.AnalyticsValues) {
        // For example, productScreenTag "tv" and screenName "login" give the screen name
        // "tv:login". The auth method is always LOGIN_DTC, and the language values go through
        // toString, so a live data without a value reports "null".
        AnalyticsHelper
            .Builder(eventName)
            .addScreenName(brandConfig.productScreenTag + ":" + screenName)
            .addScreenType(screenType)
            .addUserAuthMethod(Tag.AnalyticsValues.LOGIN_DTC)
            .addDisplayLanguage(displayLanguage.value.toString())
            .addPlaybackLanguage(playbackLanguage.value.toString())
            .addUserAccountID(accountID)
            .build()
            .pushEvent()
    }
}
