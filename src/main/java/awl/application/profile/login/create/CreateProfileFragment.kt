/*
 * Collects a nickname, an optional passcode, a maturity level and, for bilingual brands, a UI
 * language, then passes them to a CreateProfilePresenter to create either a master profile or a
 * sub profile. The screen type read from navigation arguments in onCreate decides which sections
 * are shown and which presenter call the create button makes. The root view is cached in
 * containerView, so later onCreateView calls return the same inflated layout. Widgets are looked
 * up in onViewCreated before the presenter is bound, and the widgets report back through listener
 * callbacks that update the maturity and uiLanguage fields the create call reads.
 */
package awl.application.profile.login.create

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat

import awl.application.AwlApplication
import awl.application.R
import awl.application.mvp.CreateProfileMvpContract
import awl.application.network.error.AlertDialogMessage
import awl.application.profile.login.Screen
import awl.application.profile.menu.LanguageSettingsDetail
import awl.application.util.MenuUtil
import awl.application.widget.MaturityAccessLevelClickListener
import awl.application.widget.MaturityContentAccessLevelView
import awl.application.widget.MaturityItemLayout
import awl.application.widget.NicknameEditTextLayout
import awl.application.widget.NoovoMaturityContentAccessLevelView
import awl.application.widget.ProfilePasscodeEditTextLayout
import awl.application.widget.dialog.AlertDialogAction
import awl.application.widget.dialog.AlertDialogActionCode
import awl.application.widget.singleSelectList.SelectorType
import awl.application.widget.singleSelectList.SingleSelectAdapter
import awl.application.widget.singleSelectList.SingleSelectListView

import bond.precious.model.ErrorCodes

import dagger.hilt.android.AndroidEntryPoint

import evdanix.awl.analytics.AnalyticsEventLogger
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.AnalyticsScreenData
import evdanix.awl.analytics.Tag.AnalyticsValues
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.ProfilePayload
import evdanix.awl.core.util.ConnectionUtils
import evdanix.awl.extensions.orDef

import javax.inject.Inject

@AndroidEntryPoint
class CreateProfileFragment : Hilt_CreateProfileFragment(), CreateProfileMvpContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener, MaturityAccessLevelClickListener {
    /**
     * Stays null until onViewCreated, so every presenter call made earlier through ?. is skipped.
     */
    private var presenter: CreateProfilePresenter? = null
    private var btnCreateProfile: Button? = null
    /**
     * Set only by the language selector observer, so it stays null for brands that are not
     * bilingual and is passed to the presenter as null.
     */
    var uiLanguage:String? = null
    private var edtCreateNickname: NicknameEditTextLayout? = null
    private var layoutPasscode: ProfilePasscodeEditTextLayout? = null
    private var switchSetPasscode: SwitchCompat? = null
    /**
     * Sent only with sub profiles; it stays ADULT unless the maturity view reports another level
     * through setMaturityAccessLevel.
     */
    private var maturity = ProfilePayload.Maturity.ADULT
    private var previousView: MaturityItemLayout? = null
    /**
     * Used when the navigation arguments carry no Screen under EXTRA_PROFILE_SCREEN_TYPE.
     */
    private var screenType: Screen = Screen.CREATE_SUB_PROFILE
    /**
     * Filled once in onCreate and stays empty when the brand is not bilingual.
     */
    private val languageOptions = mutableListOf<LanguageSettingsDetail>()
    /**
     * Holds the first inflated layout so that recreating the view reuses it instead of inflating a
     * new one.
     */
    private var containerView: View? = null
    @Inject
    lateinit var brandConfiguration: BrandConfiguration
    @Inject
    lateinit var languageManager: LanguageManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logAnalytics()
        // The safe cast means a missing value or a value of another type both fall back to
        // CREATE_SUB_PROFILE.
        screenType = fragmentNavigation.current()?.getSerializable("EXTRA_PROFILE_SCREEN_TYPE") as? Screen ?: Screen.CREATE_SUB_PROFILE
        layoutCraveTvToolbar?.setTitle(resources.getString(R.string.add_new_profile_text))
        // Only the master profile screen shows an options menu, which carries the logout item.
        setHasOptionsMenu(screenType == Screen.CREATE_MASTER_PROFILE)
        // takeIf returns null when the brand is not bilingual, so apply is skipped and no options
        // are added.
        languageOptions.takeIf { brandConfiguration.isBilingual() }?.apply {
            add(LanguageSettingsDetail(resources.getString(R.string.english_text),
                    "en", true
            ))
            add(LanguageSettingsDetail(resources.getString(R.string.french_text),
                    "fr", false
            ))
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates only on the first call and returns the cached view after that.
        return containerView ?: inflater.inflate(R.layout.create_new_profile, container, false).also { containerView = it }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The language section stays hidden for brands that are not bilingual, and its adapter is
        // never set up.
        if (brandConfiguration.isBilingual()) {
            view.findViewById<TextView>(R.id.fsvod_language_selection_title)?.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.create_profile_lanaguage_header)?.visibility = View.VISIBLE
            view.findViewById<LinearLayout>(R.id.profileLanguageLayout)?.visibility = View.VISIBLE
            view.findViewById<SingleSelectListView>(R.id.fsvod_select_language)?.visibility = View.VISIBLE
            inflateLanguageSelectorData(view)
        }

        layoutCraveTvToolbar?.setTitle(resources.getString(R.string.add_new_profile_text))
        // A new presenter is built every time the view is created.
        presenter = CreateProfilePresenter(windowActivity, this, activity)
        edtCreateNickname = view.findViewById<NicknameEditTextLayout?>(R.id.edt_create_nickname)?.apply { requestFocus() }
        layoutPasscode = view.findViewById(R.id.passcode_container)
        switchSetPasscode = view.findViewById(R.id.sw_passcode)
        btnCreateProfile = view.findViewById<Button?>(R.id.btn_create)?.apply { setOnClickListener(this@CreateProfileFragment) }
        // Sub profiles get a passcode limited to 6 characters, a switch listener and a maturity
        // picker. Master profiles hide that whole block, so the switch gets no listener.
        when (screenType) {
            Screen.CREATE_SUB_PROFILE -> {
                layoutPasscode?.setMaxInputLength(6)
                switchSetPasscode?.apply { setOnCheckedChangeListener(this@CreateProfileFragment) }
                inflateContentAccessData(view)
            }
            Screen.CREATE_MASTER_PROFILE -> {
                view.findViewById<LinearLayout>(R.id.subProfileInfoLayout).visibility = View.GONE
            }
            else -> {}
        }
        // Runs after every widget field has been assigned, so any view contract call made while
        // binding reaches the real widgets instead of nulls.
        presenter?.bind(CreateProfileModel(), this@CreateProfileFragment)
    }
    /**
     * Chooses one of two maturity widgets by the number of supported maturities. Exactly 2 uses
     * the Noovo view, and any other count, 5 for example, uses the standard view. The widget that
     * is not chosen is hidden.
     */
    private fun inflateContentAccessData(view: View) {
        val maturityContentAccessLevelView: MaturityContentAccessLevelView =
            if (brandConfiguration.supportedProfileMaturities.size == 2) {
                view.findViewById<MaturityContentAccessLevelView>(R.id.maturity_content_access_level_view).visibility =
                    View.GONE
                view.findViewById(R.id.noovo_maturity_content_access_level_view)
            } else {
                view.findViewById<NoovoMaturityContentAccessLevelView>(R.id.noovo_maturity_content_access_level_view).visibility =
                    View.GONE
                view.findViewById(R.id.maturity_content_access_level_view)
            }
        maturityContentAccessLevelView.setMaturityClickedListener(this)
        maturityContentAccessLevelView.constructView()
    }
    private fun inflateLanguageSelectorData(view: View){
        val fsvodContainer = view.findViewById<SingleSelectListView>(R.id.fsvod_select_language)
        fsvodContainer?.let {
            val fsvodSelectorAdapter = SingleSelectAdapter(SelectorType.FSVOD_SELECTION)
            fsvodSelectorAdapter.setDataList(languageOptions)
            // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed. Each
            // selection updates the list's highlight and stores its value, for example "fr", as
            // uiLanguage.
            fsvodSelectorAdapter.event.observe(viewLifecycleOwner,{
                fsvodContainer.updateSelection(it!!)
                uiLanguage = it.value
            })
            fsvodContainer.adapter = fsvodSelectorAdapter
        }
    }
    override fun showErrorMessage(errorCode: Int, message: String) {
        // The offline retry dialog appears only when a context exists, no connection is available
        // and the code is NETWORK_FAIL. Every other case shows the generic error strings.
        val isOfflineFailure = context != null && !ConnectionUtils.isInternetAvailable(context!!) && errorCode == ErrorCodes.NETWORK_FAIL
        val message = AlertDialogMessage(windowActivity as Context,
            if (isOfflineFailure)
                R.string.retry_dialog_title
            else R.string.error,
            if (isOfflineFailure)
                R.string.retry_dialog_message
            else R.string.generic_error_msg,
            R.string.ok,
            AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)
        )
        showErrorDialog(message)
    }
    override fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
    override fun onClick(v: View) {
        if (v.id == R.id.btn_create) {
            if (screenType == Screen.CREATE_MASTER_PROFILE)
                // The "Admin" and "User" fallbacks apply only when the nickname widget is null,
                // not when its text is empty.
                presenter?.createMasterProfile(edtCreateNickname?.nickname ?: "Admin", uiLanguage, null)
            else {
                // A passcode is sent only while the switch is checked, so text typed before the
                // switch was turned off is ignored.
                presenter?.createSubProfile(edtCreateNickname?.nickname
                        ?: "User", maturity, if (switchSetPasscode?.isChecked == true) layoutPasscode?.getPasscode() else null, uiLanguage, null)
            }
        }
    }
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.sw_passcode) {
            // Turning the switch off hides the keyboard, then hides and resets the passcode field.
            // In both cases the presenter then re-evaluates whether the create button is enabled.
            if (isChecked) {
                layoutPasscode?.visibility = View.VISIBLE
            } else {
                hideSoftKeyboard(0)
                layoutPasscode?.visibility = View.GONE
                layoutPasscode?.resetPasscodeLayout()
                layoutPasscode?.resetPasscodeLayout()
            }
            presenter?.toggleButtonState()
        }
    }

    /**
     * When the switch is missing, the nullable result is replaced by the default value of orDef.
     */
    override fun isPasscodeEnabled(): Boolean = switchSetPasscode?.isChecked.orDef()

    override fun enableButton(enable: Boolean) {
        btnCreateProfile?.isEnabled = enable
    }

    override fun setNicknameTextWatcher(textWatcher: TextWatcher) {
        edtCreateNickname?.setTextWatcher(textWatcher)
    }

    override fun setPasscodeTextWatcher(textWatcher: TextWatcher) {
        layoutPasscode?.setTextWatcher(textWatcher)
    }

    /**
     * The cached containerView is not re-inflated, so on tablets the padding and margins that can
     * vary with configuration are reapplied here from resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.getBoolean(R.bool.is_tablet)) {
            val layoutContainer = containerView?.findViewById<LinearLayout>(R.id.layout_create_profile)
            layoutContainer?.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.profile_layout_padding_bottom)
            )
            (layoutContainer?.layoutParams as? FrameLayout.LayoutParams)?.setMargins(
            resources.getDimensionPixelSize(R.dimen.profile_layout_padding_start),
                resources.getDimensionPixelSize(R.dimen.create_profile_layout_margin_top),
                resources.getDimensionPixelSize(R.dimen.profile_layout_padding_start),
                0
            )
        }
    }

    // Maps a maturity option index to its profile maturity.
    private object Maturity {
        /**
         * Index 0 maps to ADULT and index 4 to PRESCHOOL, with 2 giving OLDER_KID for example. Any
         * index outside 0 to 4 throws.
         */
        fun getMaturity(index: Int): ProfilePayload.Maturity {
            return when (index) {
                0 -> ProfilePayload.Maturity.ADULT
                1 -> ProfilePayload.Maturity.TEEN
                2 -> ProfilePayload.Maturity.OLDER_KID
                3 -> ProfilePayload.Maturity.YOUNGER_KID
                4 -> ProfilePayload.Maturity.PRESCHOOL
                else -> throw RuntimeException("Unhandled Maturity")
            }
        }
    }

    /**
     * Called from onCreate. It always pushes the screen load event, then sends the mParticle
     * screen view only when an application context is available.
     */
    fun logAnalytics() {
        AnalyticsHelper.Builder(AnalyticsValues.SCREEN_LOAD)
            .addScreenName(getAnalyticsScreenName())
            .addScreenType(AnalyticsValues.from(getAnalyticsScreenType()))
            .build().pushEvent()

        // When the application context lookup yields null, the method returns early and only the
        // first event has been sent.
        val context = AwlApplication.applicationContext.get() as Context? ?: return
        // Log to mParticle
        AnalyticsEventLogger(context).logMParticleAnalytics(
            eventName = AnalyticsValues.SCREEN_VIEWED,
            title = AnalyticsValues.ADD_PROFILE_TAG, screenType = AnalyticsValues.USER_SETTINGS.rawValue,
            sectionLevel1 = AnalyticsValues.PROFILE, sectionLevel2 = AnalyticsValues.ADD_PROFILE
        )
    }

    /**
     * Builds the tag from the brand's product screen tag followed by the profile and add-profile
     * segments.
     */
    override fun getAnalyticsScreenName(): String {
        return AnalyticsHelper.getScreenTag(brandConfiguration.productScreenTag , listOf(AnalyticsValues.PROFILE.rawValue, AnalyticsValues.ADD_PROFILE.rawValue))
    }

    override fun getAnalyticsScreenType(): String {
        return AnalyticsValues.PROFILE.rawValue
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the profile and search menu items on this screen.
        MenuUtil.setProfileItemVisibility(menu, false)
        MenuUtil.setSearchVisibility(menu, false)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The check keeps the logout menu from being inflated a second time when the item is
        // already present.
        if (menu.findItem(R.id.menu_item_logout) == null) inflater.inflate(R.menu.menu_logout, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Logout is handed to the presenter, and the superclass result is still returned, so other
        // handlers can see the item.
        if (item.itemId == R.id.menu_item_logout) presenter?.onLogOut()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called back by the maturity view, and the next createSubProfile call sends the stored level.
     */
    override fun setMaturityAccessLevel(maturityLevel: ProfilePayload.Maturity) {
        maturity = maturityLevel
    }
}
