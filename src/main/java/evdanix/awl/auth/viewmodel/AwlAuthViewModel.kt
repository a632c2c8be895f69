/*
 * Drives the sign-in, account-creation, provider (BDU) sign-in, password-change and
 * password-recovery screens, and turns each user action into repository calls, LiveData updates or
 * navigation commands. Input methods write the current email, password and phone number into
 * `repo`, which acts as shared state for later requests. Request methods launch on
 * `viewModelScope`, run a request helper or repository call on `Dispatchers.IO`, then publish an
 * `ApiResponse` through a private `MutableLiveData` exposed read-only. The email address is also
 * mirrored into the `SavedStateHandle`, so `init` can restore it after the view model is
 * recreated. Published results stay in their LiveData, and are replayed to new observers, until
 * one of the `clear…` methods sets them to null.
 */
package evdanix.awl.auth.viewmodel

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bond.BDULoginResponse
import bond.BduProviderInfo
import bond.EmailStatus
import bond.RecoveryEmailInfo
import bond.SimpleProfile
import bond.UserLoginInfo
import bond.core.BondApiAuthManager
import bond.precious.callback.login.ChangePasswordCallback
import bond.precious.dagger.BondPreciousComponentProvider
import bond.raace.model.AccountFeature
import bond.raace.model.MobileCorporatePage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.repository.AwlAuthRepository
import evdanix.awl.auth.view.AwlAuthBduSelectionFragment
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.navigation.AwlNavigationCommand
import evdanix.awl.core.navigation.AwlNavigationViewModel
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.usecases.UseCaseIsRelinkingScreenSupposedPopUp
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.BDURepo
import evdanix.awl.ui.core.utils.StringResource
import evdanix.hagrid.model.ChangePasswordInfo
import java.lang.reflect.Type
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses can override the open steps (account creation, opening the verification screen, email
 * and password validation, `onFieldsValidated`) and can write the protected backing LiveData
 * directly.
 */
open class AwlAuthViewModel(
    app: Application,
    protected val savedStateHandle: SavedStateHandle,
    internal val repo: AwlAuthRepository,
    protected val authManager: AuthManager,
    protected val bondApiAuthManager: BondApiAuthManager,
    protected val appData: AppData,
    internal val useCaseIsRelinkingScreenSupposedPopUp: UseCaseIsRelinkingScreenSupposedPopUp,
    protected val brandConfig: BrandConfiguration,
    internal val bduRepo: BDURepo
) : AwlNavigationViewModel(app) {

    private companion object {
        /**
         * `setEmailAddress` stores the address in the `SavedStateHandle` under this key, and
         * `init` reads it back from there.
         */
        @Deprecated("")
        const val PERSIST_EMAIL_ADDRESS = "persist_email_address"
    }

    /**
     * Only `doChangePasswordConfirmation` sets this. `doOnStartWatchingButtonClick` checks
     * `isInitialized` before reading it, because reading a `lateinit` field that was never set
     * throws.
     */
    private lateinit var newPassword: String
    /**
     * Reading this before `setBduUrls` has run throws `UninitializedPropertyAccessException`.
     */
    lateinit var bduSuccessUrl: String
    private var bduFailUrl: String? = null

    /**
     * `validatePasswordEntered` sets this and `onFieldsValidated` reads it. Because it starts
     * false, the fields never count as validated until a password has been entered.
     */
    private var isPasswordEntered = false

    private val _emailAddress: MutableLiveData<String> = MutableLiveData()
    val emailAddress: LiveData<String> = _emailAddress

    private val _allValidationRulesFollowed: MutableLiveData<Boolean> = MutableLiveData()
    val allValidationRulesFollowed: LiveData<Boolean> = _allValidationRulesFollowed

    /**
     * Holds the result of the email-existence check. The navigation methods that leave the
     * enter-email screen clear it, so the old result is not replayed to the next observer.
     */
    protected val _userInfo: MutableLiveData<ApiResponse<EmailStatus>> =
        MutableLiveData()
    val userInfo: LiveData<ApiResponse<EmailStatus>> = _userInfo

    protected val _loginInfo: MutableLiveData<ApiResponse<UserLoginInfo>> =
        MutableLiveData()
    val loginInfo: LiveData<ApiResponse<UserLoginInfo>> = _loginInfo

    protected val _accountCreated: MutableLiveData<ApiResponse<Unit>> = MutableLiveData()
    val accountCreated: LiveData<ApiResponse<Unit>> = _accountCreated

    private val _bduInfoData: MutableLiveData<ApiResponse<BduProviderInfo>> = MutableLiveData()
    val bduInfoData: LiveData<ApiResponse<BduProviderInfo>> = _bduInfoData

    private val _selectedBduInfo: MutableLiveData<BduProviderInfo.Bdu> = MutableLiveData()
    val selectedBduInfo: LiveData<BduProviderInfo.Bdu> = _selectedBduInfo

    private val _bduLoginResponse: MutableLiveData<ApiResponse<BDULoginResponse>> = MutableLiveData()
    val bduLoginResponse: LiveData<ApiResponse<BDULoginResponse>> = _bduLoginResponse

    private val _recoveryEmailResponse: MutableLiveData<ApiResponse<RecoveryEmailInfo>> = MutableLiveData()
    val recoveryEmailResponse: LiveData<ApiResponse<RecoveryEmailInfo>> = _recoveryEmailResponse

    private val _recoveryEmail: MutableLiveData<String> = MutableLiveData()
    val recoveryEmail: LiveData<String> = _recoveryEmail

    private val _zenvaZoAccountsData: MutableLiveData<ZenvaZoAccountsInfo> = MutableLiveData()
    val zenvaZoAccountsData: LiveData<ZenvaZoAccountsInfo> = _zenvaZoAccountsData

    private val _corporateLinks: MutableLiveData<CorporateLinksData> = MutableLiveData()
    val corporateLinks: LiveData<CorporateLinksData> = _corporateLinks

    private val _iapFlowEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val iapFlowEnabled: LiveData<Boolean> = _iapFlowEnabled

    private val _urlForWebView: MutableLiveData<String> = MutableLiveData()
    val urlForWebView: LiveData<String> = _urlForWebView

    private val _accountId: MutableLiveData<String> = MutableLiveData()
    val accountId: LiveData<String> = _accountId

    /**
     * Holds the phone number after `doEmailExistCheck` has stripped it, not the raw value kept in
     * `repo.phoneNumber`.
     */
    protected val _userPhoneNumber: MutableLiveData<String> = MutableLiveData()

    val userPhoneNumber: LiveData<String> = _userPhoneNumber

    /**
     * An empty `StringResource.Text` means no error. The change handlers write that to clear the
     * message.
     */
    protected val _isEmailErrorState = MutableLiveData<StringResource>()
    val isEmailErrorState: LiveData<StringResource> = _isEmailErrorState

    private val _isPhoneNumberErrorState = MutableLiveData<StringResource>()
    val isPhoneNumberErrorState = _isPhoneNumberErrorState

    /**
     * Two rules write this field. `tryToEnableContinueBtn` requires a non-empty email and phone
     * number, while `onFieldsValidated` requires a valid email plus an entered password. Whichever
     * ran last decides the value.
     */
    protected val _fieldsValidated = MutableLiveData<Boolean>()
    val fieldsValidated: LiveData<Boolean> = _fieldsValidated

    /** The current password that the simplified sign-in screen sends with the new one. */
    var oldPassword: String? = null

    private val _changePasswordData: MutableLiveData<ApiResponse<ChangePasswordInfo>> = MutableLiveData()
    val changePasswordData: LiveData<ApiResponse<ChangePasswordInfo>> = _changePasswordData

    /**
     * Starts as an empty list, so `getProfiles` falls back to `authManager` until `setProfiles`
     * supplies a non-empty list.
     */
    private var profiles: List<SimpleProfile>? = ArrayList()

    /**
     * These resources are localized once, in `init`, and are used to match corporate page titles.
     * A language change made after construction does not reach them.
     */
    private val resources: Resources

    init {
        // If there is no JWT payload or it has no `account_id`, `accountId` keeps no value.
        setAccountID()
        // This gives `iapFlowEnabled` a definite false from the start, so the later `== true`
        // check and `orDef` reads see a real value.
        setIapFlowEnabled(false)

        // Restores the address kept before the view model was recreated, into both the repository
        // and the LiveData, without writing the handle again.
        val savedEmailAddress = savedStateHandle.get<String>(PERSIST_EMAIL_ADDRESS)
        savedEmailAddress?.also {
            repo.emailAddress = it
            _emailAddress.value = it
        }

        // Uses the current display language when it has a value, otherwise the brand's default.
        // `forLanguageTag` turns a tag such as `fr-CA` into a `Locale`.
        val locale = Locale.forLanguageTag(
            authManager.languageManager
                .displayLanguage
                .value ?: brandConfig.defaultLanguage()
        )
        // Works on a copy of the application's configuration, so the app itself keeps its locale.
        // Only the context built from the copy yields resources in the chosen language.
        val conf = Configuration(app.getResources().getConfiguration())
        conf.setLocale(locale)
        val localizedContext = app.createConfigurationContext(conf)
        resources = localizedContext.resources
    }

    fun doOnUserInfoResponse(email: String) {
        setEmailAddress(email)
    }

    /**
     * Keeps the repository, the saved state and the LiveData in step. It sets `.value`, so it must
     * be called on the main thread.
     */
    protected fun setEmailAddress(address: String) {
        repo.emailAddress = address
        savedStateHandle[PERSIST_EMAIL_ADDRESS] = address
        _emailAddress.value = address
    }

    private fun setPassword(password: String) {
        repo.password = password
    }

    private fun setPhoneNumber(phoneNumber: String) {
        repo.phoneNumber = phoneNumber
    }

    fun setAccountID() {
        bondApiAuthManager.jwtPayload?.let {
            it.account_id?.let { accountId ->
                _accountId.value = accountId
            }
        }
    }

    /**
     * In the in-app-purchase flow this only navigates to the purchase summary. Otherwise it signs
     * in with the password set by `doChangePasswordConfirmation` if there is one, else with
     * `repo.password`.
     */
    fun doOnStartWatchingButtonClick() {
        if (iapFlowEnabled.value == true) {
            doIapAccountUpdatedToPurchaseSummary()
        } else {
            doDTCPrimaryLogin(password = if (::newPassword.isInitialized) newPassword else repo.password)
        }
    }

    /**
     * Creates the account off the main thread. On success outside the in-app-purchase flow, it
     * then either opens email verification or signs straight in.
     */
    open fun doCreateDTCAccount(password: String) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                AwlAuthViewModelDoCreateDTCAccountResult(this@AwlAuthViewModel, password)()
            }

            // The creation result is posted before any follow-up, so observers see it even when a
            // sign-in or navigation comes next.
            _accountCreated.postValue(response)
            if (response is ApiResponse.Success && !iapFlowEnabled.value.orDef()) {
                repo.password = password
                // A failed status request yields `UNKNOWN`, which leads to the sign-in branch
                // below.
                val emailVerificationStatus = getEmailVerificationStatus()
                // For example, with verification enabled and status `EMAIL_SENT`, the verification
                // screen opens. With status `VERIFIED` or `UNKNOWN`, or with verification
                // disabled, the new account signs in with the stored password.
                if (brandConfig.isEmailVerificationFlowEnabled && (emailVerificationStatus == EmailVerificationStatus.EMAIL_SENT || emailVerificationStatus == EmailVerificationStatus.UNVERIFIED)) {
                    doOpenEmailVerificationCodeScreen()
                } else
                    doDTCPrimaryLogin(password = repo.password)
            }
        }
    }

    /**
     * Pops back to the enter-email fragment, keeping it because `inclusive` is false, then moves
     * on to the verification-code screen.
     */
    open fun doOpenEmailVerificationCodeScreen() {
        doNavigation(
            AwlNavigationCommand.PopUpTo(
                fragmentId = R.id.awlAuthCreateAccountEnterEmailFragment,
                navigationId = R.id.action_awlAuthCreateAccountRegisterPasswordFragment_to_awlAuthVerificationCodeFragment,
                inclusive = false
            )
        )
    }

    /**
     * Suspends while the repository call runs on IO. It returns `UNKNOWN` for any response other
     * than `Success`.
     */
    suspend fun getEmailVerificationStatus(): EmailVerificationStatus {
        var status = EmailVerificationStatus.UNKNOWN
        val emailVerificationStatusRequest = withContext(Dispatchers.IO) {
            repo.getEmailVerificationStatus()
        }
        if (emailVerificationStatusRequest is ApiResponse.Success) {
            status = emailVerificationStatusRequest.data
        }
        return status
    }

    fun setAllValidationRulesFollowed(areRulesFollowed: Boolean) {
        _allValidationRulesFollowed.value = areRulesFollowed
    }

    fun setIapFlowEnabled(enabled: Boolean) {
        _iapFlowEnabled.value = enabled
    }

    fun onBDUSelectionViewCreated(brandName: String) {
        viewModelScope.launch {
            val response: ApiResponse<BduProviderInfo> = withContext(Dispatchers.IO) {
                AwlAuthViewModelOnBDUSelectionViewCreatedResponse(this@AwlAuthViewModel, brandName)()
            }

            val errorWith = tryGetErrorMessageFrom(authRepositoryResponse = response)
            // The application object must implement `IBDUSelectionFragmentBridge`, or this cast
            // throws `ClassCastException`. It is only reached when the response is unusable.
            if (errorWith.isNotEmpty()) {
                (getApplication<Application>() as AwlAuthBduSelectionFragment.IBDUSelectionFragmentBridge)
                    .doOnBduSelectionScreenLoadingFailed(
                        error = errorWith
                    )
            }
            // The response is posted whether or not an error was reported, so observers still
            // receive the `Error` or empty `Success`.
            _bduInfoData.postValue(response)
        }
    }

    /**
     * Returns an empty string when the response is usable. A `Success` whose `bdus` list is null
     * or empty gives a fixed failure text. An `Error` gives its own message, or a fixed text when
     * that is empty. For any other response, the result stays empty.
     */
    private fun tryGetErrorMessageFrom(authRepositoryResponse: ApiResponse<BduProviderInfo>): String {
        var errorWith = ""

        when (authRepositoryResponse) {
            is ApiResponse.Success -> {
                if (authRepositoryResponse.data.bdus.isNullOrEmpty()) {
                    errorWith = "FAILED: response with bdus list is null or empty."
                }
            }

            is ApiResponse.Error -> {
                errorWith =
                    authRepositoryResponse.message.orDef("FAILED: attempt to get bdus list failed and error message with cause is empty.")
            }
        }

        return errorWith
    }

    fun setBduUrls(successUrl: String, failureUrl: String) {
        bduSuccessUrl = successUrl
        bduFailUrl = failureUrl
    }

    fun doBduLogin() {
        viewModelScope.launch {
            val response: ApiResponse<BDULoginResponse> = withContext(Dispatchers.IO) {
                AwlAuthViewModelDoBduLoginResponse(this@AwlAuthViewModel)()
            }

            // On success, the HD-download flag and the relinking pop-up flag in `appData` are
            // updated before the response is posted, so observers already see them.
            if (response is ApiResponse.Success) {
                appData.isDownloadingHD = bondApiAuthManager.isHdVideoQuality()
                val supposedPopUp = withContext(Dispatchers.IO) {
                    useCaseIsRelinkingScreenSupposedPopUp()
                }
                appData.isRelinkingSubscriptionScreenSupposedPopUp = supposedPopUp
            }

            _bduLoginResponse.postValue(response)
        }
    }

    fun doEmailExistCheck(emailAddress: String, phoneNumber: String? = null) {
        setEmailAddress(emailAddress)
        // Removes spaces, then every character that is not a letter, digit or space. For example,
        // `(555) 123-4567` becomes `5551234567`.
        phoneNumber?.let {
            val regex = "[^A-Za-z0-9 ]".toRegex()
            _userPhoneNumber.value = regex.replace(it.replace(" ", ""), "")
        }
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                AwlAuthViewModelDoEmailExistCheckResponse(this@AwlAuthViewModel, emailAddress)()
            }
            _userInfo.postValue(response)
        }
    }

    /**
     * Re-runs the check with the values already in the repository, which also re-strips the stored
     * phone number.
     */
    fun doEmailExistCheck() {
        doEmailExistCheck(repo.emailAddress, repo.phoneNumber)
    }

    fun retrieveCorporateLinks() {
        var corporateLinksFAQ: MobileCorporatePage? = null
        var corporateLinksPrivacy: MobileCorporatePage? = null
        var corporateLinksTerms: MobileCorporatePage? = null
        var corporateLinksContact: MobileCorporatePage? = null

        val corporatePages = appData.corporatePages
        val gson = Gson()
        // Parses the JSON held in `appData.corporatePages` into a list of pages.
        val mobileCorporatePages: List<MobileCorporatePage> = gson.fromJson(
            corporatePages,
            object : TypeToken<List<MobileCorporatePage>>() {}.type
        )
        for (mobileCorporatePage in mobileCorporatePages) {
            // Each title is compared with the localized parameter strings. Titles that match none
            // are skipped, and when two pages share a matching title, the later one replaces the
            // earlier.
            when (mobileCorporatePage.title) {
                resources.getString(R.string.awl_auth_corporate_links_faq_parameter) -> corporateLinksFAQ =
                    MobileCorporatePage(
                        mobileCorporatePage.title,
                        mobileCorporatePage.url,
                        mobileCorporatePage.type
                    )

                resources.getString(R.string.awl_auth_corporate_links_privacy_parameter) -> corporateLinksPrivacy =
                    MobileCorporatePage(
                        mobileCorporatePage.title,
                        mobileCorporatePage.url,
                        mobileCorporatePage.type
                    )

                resources.getString(R.string.awl_auth_corporate_links_terms_and_conditions_parameter) -> corporateLinksTerms =
                    MobileCorporatePage(
                        mobileCorporatePage.title,
                        mobileCorporatePage.url,
                        mobileCorporatePage.type
                    )

                resources.getString(R.string.awl_auth_corporate_links_contact_us_parameter) -> corporateLinksContact =
                    MobileCorporatePage(
                        mobileCorporatePage.title,
                        mobileCorporatePage.url,
                        mobileCorporatePage.type
                    )
            }
        }

        // Any of the four links whose title was not found stays null.
        _corporateLinks.value = CorporateLinksData(
            corporateLinksFAQ,
            corporateLinksPrivacy,
            corporateLinksTerms,
            corporateLinksContact
        )
    }

    fun getZenvaZoAccountsProductDetails(isTablet: Boolean) {
        val zenvaZoAccountsProductDetailsData = appData.zenvaZoAccountsProductDetailsData
        val corporatePages = appData.corporatePages

        var bannerUrl: String? = null
        var accountFeatures = listOf<AccountFeature>()
        var faqUrl: String? = null

        zenvaZoAccountsProductDetailsData?.let {
            // Picks the first banner whose breakpoint name is `L` on tablets or `S` otherwise. If
            // there is no match, or the data is null, `bannerUrl` stays null.
            bannerUrl =
                it.topBannerImages?.firstOrNull { topImageBanner -> (topImageBanner.breakPoint?.name == if (isTablet) "L" else "S") }?.image?.url
            // Copies the features in their original order. When there are no product details, the
            // list stays empty.
            it.accountFeatures?.forEach { feature ->
                accountFeatures = accountFeatures + feature
            }
        }

        val type: Type = object : TypeToken<List<MobileCorporatePage>>() {}.type
        val gson = Gson()
        val mobileCorporatePages: List<MobileCorporatePage> = gson.fromJson(
            corporatePages,
            type
        )

        val faqParameter = resources.getString(R.string.awl_auth_corporate_links_faq_parameter)
        // Unlike `retrieveCorporateLinks`, the first page with the FAQ title wins here.
        faqUrl =
            mobileCorporatePages.firstOrNull { it.title == faqParameter }?.url

        _zenvaZoAccountsData.value =
            ZenvaZoAccountsInfo(zenvaZoAccountsProductDetailsData, bannerUrl, accountFeatures, faqUrl)
    }

    /**
     * Clears any shown error as the user types, then re-checks whether the continue button may be
     * enabled.
     */
    fun doOnEmailChanged(emailAddress: String) {
        _isEmailErrorState.value = StringResource.Text("")
        setEmailAddress(emailAddress)
        tryToEnableContinueBtn()
    }

    fun doOnPhoneNumberChanged(phoneNumber: String) {
        _isPhoneNumberErrorState.value = StringResource.Text("")
        setPhoneNumber(phoneNumber)
        tryToEnableContinueBtn()
    }

    private fun tryToEnableContinueBtn() {
        // This only checks that both fields are non-empty. Format checks are left to
        // `isEmailValid` and `isPhoneNumberValid`.
        _fieldsValidated.value = repo.emailAddress.isNotEmpty() && repo.phoneNumber.isNotEmpty()
    }

    /**
     * Stores the address first, so that `isEmailValid` checks the new text, and shows a format
     * error only when the check fails.
     */
    open fun validateEmailPattern(s: String) {
        setEmailAddress(s)
        var error: StringResource = StringResource.Text("")
        if (!isEmailValid()) {
            error = StringResource.ResId(R.string.awl_auth_signin_invalid_email_format)
        }
        _isEmailErrorState.value = error

        onFieldsValidated()
    }

    fun doOnEmailAddressFocusChanged(hasFocus: Boolean) {
        // Reports the required-field error only when focus leaves an empty field. It never clears
        // an error that is already shown.
        if (!hasFocus) {
            if (repo.emailAddress.isEmpty()) {
                _isEmailErrorState.value =
                    StringResource.ResId(R.string.awl_auth_signin_email_address_required)
            }
        }
    }

    fun doOnPhoneFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            if (repo.phoneNumber.isEmpty()) {
                _isPhoneNumberErrorState.value =
                    StringResource.ResId(R.string.awl_auth_signin_phone_number_required)
            }
        }
    }

    protected fun isPhoneNumberValid(): Boolean {
        // True only for exactly 14 characters. For example, a 10-character number fails.
        return repo.phoneNumber.length == 14
    }

    protected fun isEmailValid(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(repo.emailAddress).matches() && repo.emailAddress.length >= 6
    }

    open fun validatePasswordEntered(s: String?) {
        // The repository receives `orDef`'s value when `s` is null, while the flag below treats
        // both null and empty as no password.
        s.also { setPassword(it.orDef()) }
        isPasswordEntered = !(s.isNullOrEmpty())

        onFieldsValidated()
    }

    open fun onFieldsValidated() {
        _fieldsValidated.value = isEmailValid() && isPasswordEntered
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getAccountEmailAddress(): String = repo.emailAddress

    fun setProfiles(profiles: List<SimpleProfile>?) {
        this.profiles = profiles
    }

    /**
     * Returns the locally set profiles when non-empty, otherwise the session's profiles, or an
     * empty list when those are null.
     */
    fun getProfiles(): List<SimpleProfile> {
        val profiles = this.profiles
        return if (profiles.isNullOrEmpty()) authManager.getProfiles().orEmpty() else profiles
    }

    fun doDTCPrimaryLogin(emailAddress: String, password: String) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                AwlAuthViewModelDoDTCPrimaryLoginResponse(this@AwlAuthViewModel, emailAddress, password)()
            }

            // Same follow-up as `doBduLogin`: the `appData` flags are set before the login result
            // is posted.
            if (response is ApiResponse.Success) {
                appData.isDownloadingHD = bondApiAuthManager.isHdVideoQuality()
                val supposedPopUp = withContext(Dispatchers.IO) {
                    useCaseIsRelinkingScreenSupposedPopUp()
                }
                appData.isRelinkingSubscriptionScreenSupposedPopUp = supposedPopUp
            }

            _loginInfo.postValue(response)
            // The sign-in event is logged after every attempt, whatever the response.
            logAnalytics(Tag.AnalyticsValues.SIGNED_IN)
        }
    }

    fun doDTCPrimaryLogin(password: String) {
        viewModelScope.launch {
            // Without a stored email address, nothing is requested and nothing is posted.
            if (repo.emailAddress.isNotEmpty()) {
                val response = withContext(Dispatchers.IO) {
                    AwlAuthViewModelDoDTCPrimaryLoginSecondResponse(this@AwlAuthViewModel, password)()
                }
                _loginInfo.postValue(response)
                logAnalytics(Tag.AnalyticsValues.SIGNED_IN)
            }
        }
    }

    fun clearValuesForAccountUpdated() {
        // Clearing this keeps LiveData from replaying an old login result to an observer that
        // attaches later.
        _loginInfo.value = null
    }

    fun setUrlForWebView(url: String?) {
        _urlForWebView.value = url
    }

    fun doSignInFragmentNavigation(buttonText: String) {
        // The analytics event is pushed before navigating, without a position.
        logCTAClickedAnalytics(
            buttonText,
            Tag.AnalyticsValues.EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED
        )

        doNavigation(
            AwlNavigationCommand.PopUpTo(
                fragmentId = R.id.awlAuthAccountExplainerFragment,
                navigationId = R.id.action_awlAuthAccountExplainerFragment_to_awlAuthSignInFragment,
                inclusive = false
            )
        )
    }

    /**
     * Pushes the provider selection on top of sign-in rather than popping the back stack.
     */
    fun doSignInChooseProvider() {
        doNavigation(
            navigationCommand = AwlNavigationCommand.To(
                R.id.action_awlAuthSignInFragment_to_awlAuthBduSelectionFragment
            )
        )
    }

    fun doExplainerPageChooseProvider(buttonText: String, position: String) {
        logCTAClickedAnalytics(
            buttonText,
            Tag.AnalyticsValues.EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED,
            position
        )

        doNavigation(
            navigationCommand = AwlNavigationCommand.To(
                R.id.action_awlAuthAccountExplainerFragment_to_awlAuthBduSelectionFragment
            )
        )
    }

    fun doNavigateForgotPassword(fragmentId: Int) {
        // Only the sign-in and account-verification fragments have a forgot-password route. Any
        // other id does nothing.
        when (fragmentId) {
            R.id.awlAuthSignInFragment -> {
                doNavigation(
                    navigationCommand = AwlNavigationCommand.PopUpTo(
                        fragmentId = fragmentId,
                        navigationId = R.id.action_awlAuthSignInFragment_to_awlAuthForgotPasswordScreen2,
                        inclusive = false
                    )
                )
            }

            R.id.awlAuthAccountVerificationFragment -> {
                doNavigation(
                    navigationCommand = AwlNavigationCommand.PopUpTo(
                        fragmentId = fragmentId,
                        navigationId = R.id.action_awlAuthAccountVerificationFragment_to_awlAuthForgotPasswordScreen2,
                        inclusive = false
                    )
                )
            }
        }
    }

    fun doCreateAccountExplainerPageNavigation() {
        doNavigation(
            AwlNavigationCommand.PopUpTo(
                fragmentId = R.id.awlAuthSignInFragment,
                navigationId = R.id.action_awlAuthSignInFragment_to_awlAuthAccountExplainerFragment,
                inclusive = false
            )
        )
    }

    fun doEmailExistsAccountVerification() {
        // `postValue` clears the old check result asynchronously, so the clear lands after the
        // navigation command has been issued.
        _userInfo.postValue(null)
        doNavigation(
            AwlNavigationCommand.PopUpTo(
                fragmentId = R.id.awlAuthCreateAccountEnterEmailFragment,
                navigationId = R.id.action_awlAuthCreateAccountEnterEmailFragment_to_awlAuthAccountVerificationFragment,
                inclusive = false
            )
        )
    }

    fun doBDUSelectItem(bduInfo: BduProviderInfo.Bdu) {
        // Stores the chosen provider before navigating, so the web-view screen can read it from
        // `selectedBduInfo`.
        _selectedBduInfo.value = bduInfo
        doNavigation(
            AwlNavigationCommand.PopUpTo(
                fragmentId = R.id.awlAuthBduSelectionFragment,
                navigationId = R.id.action_awlAuthBduSelectionFragment_to_awlAuthBDUWebViewFragment,
                inclusive = false
            )
        )
    }

    fun doAccountCreationEnterEmail(buttonText: String, position: String) {
        logCTAClickedAnalytics(
            buttonText,
            Tag.AnalyticsValues.EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED,
            position
        )

        doNavigation(
            AwlNavigationCommand.PopUpTo(
                R.id.awlAuthAccountExplainerFragment,
                R.id.action_awlAuthAccountExplainerFragment_to_awlAuthCreateAccountEnterEmailFragment,
                false
            )
        )
    }

    fun doAccountCreationRegisterPassword() {
        _userInfo.postValue(null)
        doNavigation(
            AwlNavigationCommand.PopUpTo(
                fragmentId = R.id.awlAuthCreateAccountEnterEmailFragment,
                navigationId = R.id.action_awlAuthCreateAccountEnterEmailFragment_to_awlAuthCreateAccountRegisterPasswordFragment,
                inclusive = false
            )
        )
    }

    fun clearUserInfoAndLoginInfoData() {
        // Clears both results synchronously, so this must be called on the main thread.
        _userInfo.value = null
        clearValuesForAccountUpdated()
    }

    private fun doIapAccountUpdatedToPurchaseSummary() {
        doNavigation(navigationCommand = AwlNavigationCommand.To(R.id.action_awlAuthIapAccountUpdatedFragment_to_awlAuthIapPurchaseFragment))
    }

    /**
     * Changes the account's password through user management (bond's change-password call, with
     * the session's bearer token); the result is posted to [changePasswordData].
     */
    fun doChangePassword(newPassword: String, oldPassword: String) {
        (getApplication<Application>() as BondPreciousComponentProvider).provideBondPreciousCoponent().precious
            .doChangePassword(newPassword, oldPassword, object : ChangePasswordCallback {
                // `postValue` is used because callbacks may arrive off the main thread. The raw
                // response string is wrapped in `ChangePasswordInfo`.
                override fun onRequestSuccess(response: String?) {
                    _changePasswordData.postValue(ApiResponse.Success(ChangePasswordInfo(response)))
                }

                override fun onRequestError(code: Int, message: String?, throwable: Throwable?) {
                    // Only the code and message are posted. The throwable is not passed on.
                    _changePasswordData.postValue(ApiResponse.Error(code, message))
                }
            })
    }

    /**
     * Keeps the new password for the account-updated screen's sign-in and opens that screen.
     */
    fun doChangePasswordConfirmation(password: String) {
        // From now on, `doOnStartWatchingButtonClick` signs in with this password instead of
        // `repo.password`.
        newPassword = password
        doIapSimplifySignInToAccountUpdated()
    }

    fun clearValuesForChangePassword() {
        // Clears the result so that reopening the screen does not replay the previous outcome.
        _changePasswordData.value = null
    }

    private fun doIapSimplifySignInToAccountUpdated() {
        doNavigation(navigationCommand = AwlNavigationCommand.To(R.id.action_awlAuthIapSimplifySignInFragment_to_awlAuthIapAccountUpdatedFragment))
    }

    /**
     * Keeps the address the user entered and opens the forgot-password confirmation screen, which
     * sends the recovery email on demand.
     */
    fun doForgotPasswordConfirmation(emailAddress: String) {
        // Set synchronously before navigating, so the confirmation screen can read the address at
        // once.
        _recoveryEmail.value = emailAddress
        doIapForgotPasswordToForgotPasswordConfirmation()
    }

    /**
     * Back from the confirmation screen to the forgot-password screen (the address was wrong).
     */
    fun doForgotPassword() {
        doIapForgotPasswordConfirmationToForgotPassword()
    }

    fun doSendRecoveryEmail(emailAddress: String) {
        viewModelScope.launch {
            // Assigned with `.value` because `withContext` returns to the launching dispatcher
            // before the assignment.
            _recoveryEmailResponse.value = withContext(Dispatchers.IO) { repo.sendRecoveryEmail(emailAddress) }
        }
    }

    fun clearValuesForForgotPassword() {
        _recoveryEmail.value = null
        _recoveryEmailResponse.value = null
    }

    private fun doIapForgotPasswordToForgotPasswordConfirmation() {
        doNavigation(navigationCommand = AwlNavigationCommand.To(R.id.action_awlAuthIapForgotPasswordFragment_to_awlAuthIapForgotPasswordConfirmationFragment))
    }

    private fun doIapForgotPasswordConfirmationToForgotPassword() {
        // `inclusive` is true here, so the confirmation screen itself is removed from the back
        // stack, unlike the other `PopUpTo` calls in this class.
        doNavigation(
            navigationCommand = AwlNavigationCommand.PopUpTo(
                fragmentId = R.id.awlAuthIapForgotPasswordConfirmationFragment,
                navigationId = R.id.action_awlAuthIapForgotPasswordConfirmationFragment_to_awlAuthIapForgotPasswordFragment,
                inclusive = true
            )
        )
    }

    private fun logAnalytics(eventName: Tag.AnalyticsValues) {
        // Tags every event with the DTC login method. It is only called from the two
        // email-and-password sign-in paths.
        AnalyticsHelper.Builder(
            eventName = eventName
        ).addUserAuthMethod(Tag.AnalyticsValues.LOGIN_DTC)
            .build()
            .pushEvent()
    }

    fun logCTAClickedAnalytics(buttonText: String, event: Tag.AnalyticsValues, position: String? = null) {
        // Position is added only when given. Otherwise, the same event is pushed with just the
        // button text.
        position?.let {
            AnalyticsHelper.Builder(
                eventName = event
            ).addButtonText(buttonText)
                .addPosition(it)
                .build()
                .pushEvent()
        } ?: run {
            AnalyticsHelper.Builder(
                eventName = event
            ).addButtonText(buttonText)
                .build()
                .pushEvent()
        }
    }

}
