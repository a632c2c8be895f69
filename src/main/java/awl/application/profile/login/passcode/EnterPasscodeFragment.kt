/*
 * Handles PIN entry for a chosen profile. onViewCreated reads the profile, builds an
 * EnterPasscodePresenter and passes it this fragment, then binds an EnterPasscodeModel backed by
 * Precious. The order matters: the presenter exists before the Enter button and the passcode field
 * are wired to it. The Enter button checks the typed passcode and hands it to
 * presenter.doSecondStageLogin. The LogInSecondStageCallback methods here show error dialogs for
 * failures or a wrong PIN. An activity-scoped HomePageViewModel is told whether this screen is
 * resumed, and the options menu is reduced to logout.
 */
package awl.application.profile.login.passcode

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import awl.application.AbstractWindowFragment
import awl.application.R
import awl.application.mvp.EnterPasscodeMvpContract
import awl.application.network.error.AlertDialogMessage
import awl.application.util.MenuUtil
import awl.application.viewmodel.HomePageViewModel
import awl.application.widget.PasscodeEditTextLayout
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import bond.SimpleProfile
import bond.precious.Precious
import bond.precious.callback.login.LogInSecondStageCallback
import bond.precious.model.SimpleLogin
import bond.precious.model.account.SimpleAccountDetails
import dagger.hilt.android.AndroidEntryPoint
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.SessionManager
import evdanix.awl.core.util.BundleExtraKey
import evdanix.awl.extensions.orDef
import javax.inject.Inject

@AndroidEntryPoint
class EnterPasscodeFragment : Hilt_EnterPasscodeFragment(), BundleExtraKey, EnterPasscodeMvpContract.View,
    View.OnClickListener, LogInSecondStageCallback {

    /**
     * Set in onCreate and read again in onViewCreated. The presenter gets the value present when
     * the view is built.
     */
    private var simpleProfile: SimpleProfile? = null
    /**
     * Looked up only in onReEnterPin and made visible there. Nothing in this class hides it again.
     */
    private var incorrectPasscodeErrorMessage: TextView? = null
    /**
     * Created in onViewCreated before any listener that calls it is attached. onClick and the text
     * watcher depend on that order.
     */
    private lateinit var presenter: EnterPasscodePresenter
    private var layoutPasscode: PasscodeEditTextLayout? = null
    private var btnEnter: Button? = null
    /**
     * Obtained with requireActivity(), so other fragments in the same activity share this
     * instance.
     */
    private var homePageViewModel: HomePageViewModel? = null

    @Inject
    lateinit var precious: Precious

    @Inject
    lateinit var brandConfiguration: BrandConfiguration

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        simpleProfile = fragmentNavigation.current().getParcelableExtra("EXTRA_SIMPLE_PROFILE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        layoutCraveTvToolbar?.visibility = View.VISIBLE
        return inflater.inflate(R.layout.enter_passcode_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any network progress dialog still showing when the view appears.
        windowActivity.dismissNetworkProgressDialog()
        simpleProfile = fragmentNavigation.current().getParcelableExtra("EXTRA_SIMPLE_PROFILE")
        homePageViewModel = ViewModelProvider(requireActivity())[HomePageViewModel::class.java]

        // This fragment is passed in two positions. It implements both
        // EnterPasscodeMvpContract.View and LogInSecondStageCallback.
        presenter = EnterPasscodePresenter(
            windowActivity, simpleProfile, this,
            resources, activity as Context, homePageViewModel, this
        )
        btnEnter = view.findViewById(R.id.btn_enter)
        btnEnter?.setOnClickListener(this)
        val txtViewForget = view.findViewById<TextView>(R.id.txt_forgot_passcode)
        view.findViewById<TextView>(R.id.txt_nickname).text = simpleProfile?.nickname

        layoutPasscode = view.findViewById(R.id.passcode_layout)

        txtViewForget.setText(R.string.profile_forget_pin)
        txtViewForget.paintFlags = txtViewForget.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        txtViewForget.setOnClickListener(this)

        layoutPasscode?.removeTxtLabel()
        layoutPasscode?.setInstructionalMessage(null)
        layoutPasscode?.setMaxInputLength(resources.getInteger(R.integer.max_passcode_length))
        // The presenter watches the passcode text, so each edit reaches it. enableButton is the
        // view method it can use to toggle Enter.
        layoutPasscode?.setTextWatcher(presenter)
        layoutPasscode?.setPasscodeBackground(ContextCompat.getColor(requireContext(), R.color.bg_main_grey))
        layoutPasscode?.setUnderlineColour(
            resources.getColorStateList(R.color.profile_dark_theme_icon_tintColor, null))
        layoutPasscode?.setPasscodeTextFormat(40F, 0.25f)
        layoutPasscode?.centrePasscodeText()

        // The model is bound last. Until this line the presenter has no model.
        val model: EnterPasscodeMvpContract.Model = EnterPasscodeModel(precious)
        presenter.bind(model, this)
    }

    override fun onResume() {
        super.onResume()
        layoutPasscode?.setFocus()
        // True here and false in onPause, so the shared view model tracks whether this screen is
        // in the foreground.
        homePageViewModel?.isEnterPasscodeFragmentVisible(true)
    }

    override fun onPause() {
        super.onPause()
        homePageViewModel?.isEnterPasscodeFragmentVisible(false)
    }

    override fun showErrorMessage() {
        Toast.makeText(activity as Context, "Passcode mismatch. Please enter again!", Toast.LENGTH_LONG).show()
    }

    override fun onClick(v: View) {
        // The soft keyboard is hidden on every click, before the button is identified.
        hideSoftKeyboard(0)
        if (v.id == R.id.btn_enter) {
            val passcode = layoutPasscode?.passcode
            // A passcode is submitted only if it is non-null, non-empty and at least
            // min_passcode_length long. If that minimum were 4, "123" would be ignored with no
            // message shown.
            if (passcode != null &&
                !TextUtils.isEmpty(passcode) &&
                passcode.length >= resources.getInteger(R.integer.min_passcode_length))
                presenter.doSecondStageLogin(passcode)
        } else if (v.id == R.id.txt_forgot_passcode) {
            presenter.navigateToResetPin()
        }
    }

    override fun enableButton(enable: Boolean) {
        btnEnter?.isEnabled = enable
    }

    override fun getAnalyticsScreenName(): String {
        return AnalyticsHelper.getScreenTag(
            brandConfiguration.productScreenTag, (listOf(
                Tag.AnalyticsValues.PROFILE.rawValue,
                Tag.AnalyticsValues.ENTER_PASSCODE.rawValue
            ))
        )
    }

    override fun getAnalyticsScreenType(): String {
        return Tag.AnalyticsValues.PROFILE.rawValue
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is cleared before the findItem check, so the check never finds the logout item
        // and menu_logout is always inflated. The menu ends up holding only what that resource
        // defines.
        menu.clear()
        if (menu.findItem(R.id.menu_item_logout) == null) {
            inflater.inflate(R.menu.menu_logout, menu)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Profile and search items are hidden on each menu preparation, before the superclass
        // runs.
        MenuUtil.setProfileItemVisibility(menu, false)
        MenuUtil.setSearchVisibility(menu, false)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_logout -> {
                // Logout goes to sessionManager and returns true to consume the event. Other items
                // fall through to the superclass.
                sessionManager.onSignOut()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
        windowActivity.dismissNetworkProgressDialog()
        val context = context
        if (context != null) {
            // Dialogs appear only while a context exists. Code 400 shows the auth error dialog,
            // whose action goes to the login screen. Any other code shows the server message, or
            // the generic retry text when the message is null, with a dismiss action.
            if (code == 400) {
                windowActivity.showErrorDialog(
                    AlertDialogMessage(
                        context,
                        R.string.auth_error_title, R.string.auth_error_message,
                        R.string.login_register_menu_item_text,
                        0, AlertDialogAction(AlertDialogActionCode.GO_TO_LOGIN_SCREEN)
                    )
                )
            } else {
                windowActivity.showErrorDialog(
                    AlertDialogMessage(
                        context, resources.getString(R.string.error),
                        message ?: resources.getString(R.string.retry_dialog_message),
                        R.string.ok,
                        AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                    )
                )
            }
        }
    }

    /**
     * A wrong PIN produces both a dismissable error dialog and the inline error text below.
     */
    override fun onReEnterPin() {
        windowActivity.dismissNetworkProgressDialog()
        context?.let {
            windowActivity.showErrorDialog(
                AlertDialogMessage(
                    it,
                    resources.getString(R.string.error), resources.getString(R.string.wrong_pin),
                    R.string.ok, AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
                )
            )
        }

        // The lookup runs on each call. If the view is gone, view is null and the inline text is
        // skipped.
        this.incorrectPasscodeErrorMessage =
            view?.findViewById(R.id.incorrect_passcode_error_text)
        this.incorrectPasscodeErrorMessage?.visibility = View.VISIBLE
    }

    /**
     * Required by LogInSecondStageCallback. Fetched account details cause no action in this
     * fragment.
     */
    override fun onAccountDetailsFetched(simpleAccountDetails: SimpleAccountDetails?) {
        // no-op
    }

    /**
     * Also required by LogInSecondStageCallback. A successful login response causes no action in
     * this fragment.
     */
    override fun onRequestSuccess(response: SimpleLogin?) {
        // no-op
    }
}
