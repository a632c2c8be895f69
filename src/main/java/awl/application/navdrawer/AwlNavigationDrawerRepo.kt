/*
 * Builds the rows of the navigation drawer and resolves the Uri that a tapped row opens. Once
 * setLifecycleOwner is called, changes to the session, profiles, corporate pages, store name or
 * the OneTrust flag each rebuild the row list into rowData. Each built-in row's id packs an action
 * id into its low five bits, plus flag bits saying the row needs a current profile, a master
 * profile, or is a corporate link. getUri later unpacks that id, looking it up in the shared
 * uriMap or corporatePageUrlMap, or first fetching a magic-link token for account pages.
 */
package awl.application.navdrawer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import awl.application.AwlApplication
import awl.application.BuildConfig
import awl.application.R
import awl.application.YoureUsingItWrongException
import awl.application.util.CorporatePagesUtil
import bond.precious.Precious
import bond.precious.callback.magiclink.MagicLinkCallback
import bond.raace.model.MobileCorporatePage
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Takes its session, profile, brand and entitlement state from the injected managers and uses the
 * application Context both for localized resources and as AwlApplication.
 */
class AwlNavigationDrawerRepo @Inject constructor(
    private val appData: AppData,
    private val authManager: AuthManager,
    private val brandConfiguration: BrandConfiguration,
    private val precious: Precious,
    private val videoEntitlementsManager: VideoEntitlementsManager,
    @ApplicationContext private val applicationContext: Context
) {
    /**
     * One drawer row. id is the encoded id that is later handed back to getUri and isDeleteAction,
     * and type is either "Link" or "Button".
     */
    interface RowModel {
        val id: Int
        val text: String
        val type: String
        val icon: Int?
        val iconOnRight: Boolean
    }

    /**
     * Holds shared lookup tables keyed by the plain action ids 1 to 20. Several rows read them
     * lazily, so every built-in action in rowOrder needs entries in encodedIdMap,
     * stringResourceMap and rowTypeMap.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        private const val ACTION_SIGN_IN = 1
        private const val ACTION_EDIT_PROFILE = 2
        private const val ACTION_ADD_PROFILE = 3
        private const val ACTION_SWITCH_PROFILE = 4
        private const val ACTION_SETTINGS = 5
        private const val ACTION_MANAGE_ACCOUNT = 6
        private const val ACTION_DEVELOPER_OPTIONS = 7
        private const val ACTION_SIGN_OUT = 8
        private const val ACTION_CHANNEL_ACCESS = 9
        private const val ACTION_REMOVE_PROFILE = 10
        private const val ACTION_VERSION_INFORMATION = 11
        private const val ACTION_MANAGE_SUBSCRIPTION = 12
        private const val ACTION_MANAGE_DEVICES = 13
        private const val ACTION_SUBSCRIBE = 14
        private const val ACTION_RESTORE_PURCHASE = 15
        private const val ACTION_CREATE_ACCOUNT = 16
        private const val ACTION_LANGUAGE_SETTINGS = 17
        private const val ACTION_PRIVACY_SETTINGS = 18
        private const val ACTION_PRIVACY_POLICY = 19
        private const val ACTION_DELETE_ACCOUNT = 20

        /**
         * Deep links for the plain action ids. addCustomLink adds the privacy entries to this map
         * at runtime, so it is shared mutable state, not a fixed table.
         */
        val uriMap = hashMapOf(
            ACTION_SIGN_IN to "${AwlApplication.uriScheme}://auth/signIn".toUri(),
            ACTION_EDIT_PROFILE to "${AwlApplication.uriScheme}://profile/edit".toUri(),
            ACTION_ADD_PROFILE to "${AwlApplication.uriScheme}://profile/add".toUri(),
            ACTION_SWITCH_PROFILE to "${AwlApplication.uriScheme}://profile/switch".toUri(),
            ACTION_LANGUAGE_SETTINGS to "${AwlApplication.uriScheme}://profile/language".toUri(),
            ACTION_SETTINGS to "${AwlApplication.uriScheme}://settings".toUri(),
            ACTION_MANAGE_ACCOUNT to "${AwlApplication.uriScheme}://auth/manageAccount".toUri(),
            ACTION_MANAGE_DEVICES to "${AwlApplication.uriScheme}://auth/manageDevices".toUri(),
            ACTION_DEVELOPER_OPTIONS to "${AwlApplication.uriScheme}://developer".toUri(),
            ACTION_DELETE_ACCOUNT to "${AwlApplication.uriScheme}://auth/deleteAccount".toUri(),
            ACTION_SIGN_OUT to "${AwlApplication.uriScheme}://auth/signOut".toUri(),
            ACTION_CHANNEL_ACCESS to "${AwlApplication.uriScheme}://auth/channelAccess".toUri(),
            ACTION_REMOVE_PROFILE to "${AwlApplication.uriScheme}://profile/remove".toUri(),
            ACTION_VERSION_INFORMATION to "${AwlApplication.uriScheme}://versionInformation".toUri(),
            ACTION_MANAGE_SUBSCRIPTION to "${AwlApplication.uriScheme}://evdanix.awl.auth.iap/manage".toUri(),
            ACTION_SUBSCRIBE to "${AwlApplication.uriScheme}://evdanix.awl.auth.iap/subscribe".toUri(),
            ACTION_RESTORE_PURCHASE to "${AwlApplication.uriScheme}://evdanix.awl.auth.iap/restore".toUri(),
            ACTION_CREATE_ACCOUNT to "${AwlApplication.uriScheme}://auth/createAccount".toUri(),
        )
        /**
         * Label strings for each action. Row text getters throw YoureUsingItWrongException when an
         * action that is shown has no entry here.
         */
        val stringResourceMap = hashMapOf(
            ACTION_SIGN_IN to R.string.log_in,
            ACTION_EDIT_PROFILE to R.string.edit_profile,
            ACTION_ADD_PROFILE to R.string.add_profile_menu_item_text,
            ACTION_LANGUAGE_SETTINGS to R.string.language_settings_menu_item_text,
            ACTION_SWITCH_PROFILE to R.string.switch_profile_menu_item_text,
            ACTION_SETTINGS to R.string.settings_menu_item_text,
            ACTION_MANAGE_ACCOUNT to R.string.manage_account_menu_item_text,
            ACTION_MANAGE_DEVICES to R.string.manage_devices_menu_item_text,
            ACTION_MANAGE_SUBSCRIPTION to R.string.manage_subscription_menu_item_text,
            ACTION_DEVELOPER_OPTIONS to R.string.dev_option_item_text,
            ACTION_DELETE_ACCOUNT to R.string.delete_account_menu_item_text,
            ACTION_SIGN_OUT to R.string.log_out_menu_item_text,
            ACTION_CHANNEL_ACCESS to R.string.channel_access,
            ACTION_REMOVE_PROFILE to R.string.remove_profiles,
            ACTION_SUBSCRIBE to R.string.subscribe_menu_item_text,
            ACTION_RESTORE_PURCHASE to R.string.restore_purchase_menu_item_text
        )
        /**
         * Left-side icons for each action. A missing entry simply gives a row with no icon.
         */
        val iconMap = hashMapOf(
            ACTION_EDIT_PROFILE to R.drawable.ic_awl_navdrawer_edit_profile,
            ACTION_ADD_PROFILE to R.drawable.ic_awl_navdrawer_add_profile,
            ACTION_LANGUAGE_SETTINGS to R.drawable.ic_awl_navdrawer_language_profile,
            ACTION_SWITCH_PROFILE to R.drawable.ic_awl_navdrawer_switch_profile,
            ACTION_SETTINGS to R.drawable.ic_awl_navdrawer_settings,
            ACTION_MANAGE_ACCOUNT to R.drawable.ic_awl_navdrawer_manage_account,
            ACTION_DELETE_ACCOUNT to R.drawable.ic_awl_navdrawer_manage_account,
            ACTION_MANAGE_DEVICES to R.drawable.ic_awl_navdrawer_device_management,
            ACTION_MANAGE_SUBSCRIPTION to R.drawable.ic_awl_navdrawer_manage_subscription,
            ACTION_DEVELOPER_OPTIONS to R.drawable.ic_awl_navdrawer_developer_options,
            ACTION_CHANNEL_ACCESS to R.drawable.ic_awl_navdrawer_channel_access,
            ACTION_REMOVE_PROFILE to R.drawable.ic_circle_minus
    )
        /**
         * Row type per action, either linkString or buttonString. A missing entry throws when the
         * row's type is read.
         */
        private val rowTypeMap = hashMapOf(
            ACTION_SIGN_IN to buttonString,
            ACTION_EDIT_PROFILE to buttonString,
            ACTION_ADD_PROFILE to buttonString,
            ACTION_LANGUAGE_SETTINGS to buttonString,
            ACTION_SWITCH_PROFILE to buttonString,
            ACTION_SETTINGS to buttonString,
            ACTION_MANAGE_ACCOUNT to linkString,
            ACTION_MANAGE_DEVICES to linkString,
            ACTION_MANAGE_SUBSCRIPTION to buttonString,
            ACTION_DEVELOPER_OPTIONS to buttonString,
            ACTION_DELETE_ACCOUNT to linkString,
            ACTION_SIGN_OUT to buttonString,
            ACTION_CHANNEL_ACCESS to buttonString,
            ACTION_REMOVE_PROFILE to buttonString,
            ACTION_VERSION_INFORMATION to buttonString,
            ACTION_SUBSCRIBE to buttonString,
            ACTION_RESTORE_PURCHASE to buttonString,
            ACTION_CREATE_ACCOUNT to buttonString
        )
        /**
         * Encoded ids, each built from an action id plus the mask bits below. For example, 99 is
         * 0x63: the low five bits give 3 (ACTION_ADD_PROFILE), and 0x20 and 0x40 are set, so the
         * row needs both a current profile and a master profile. 5 and 14 carry no flags, so those
         * rows are not filtered by profile.
         */
        val encodedIdMap = hashMapOf(
            ACTION_SIGN_IN to 33,
            ACTION_EDIT_PROFILE to 34,
            ACTION_ADD_PROFILE to 99,
            ACTION_LANGUAGE_SETTINGS to 49,
            ACTION_SWITCH_PROFILE to 36,
            ACTION_SETTINGS to 5,
            ACTION_SUBSCRIBE to 14,
            ACTION_RESTORE_PURCHASE to 15,
            ACTION_MANAGE_ACCOUNT to 102,
            ACTION_MANAGE_DEVICES to 109,
            ACTION_MANAGE_SUBSCRIPTION to 108,
            ACTION_DEVELOPER_OPTIONS to 7,
            ACTION_DELETE_ACCOUNT to 116,
            ACTION_SIGN_OUT to 40,
            ACTION_CHANNEL_ACCESS to 41,
            ACTION_REMOVE_PROFILE to 42,
            ACTION_VERSION_INFORMATION to 11
    )
    /**
     * The flags sit above bit 4, so masking with 0x1F always recovers an action id between 0 and
     * 31.
     */
    private const val ID_MASK_ACTION_ID = 0x1F // the lower five bits of an encoded id hold the action id
    private const val ID_MASK_AUTH = 0x20
    private const val ID_MASK_MASTER = 0x40
    private const val ID_MASK_CORPORATE_LINK = 0x80

        /**
         * Display order for the built-in rows. getRowModels walks this list and drops rows, but
         * never reorders them. The sign-in, profile-switch and remove-profile actions are not
         * listed here.
         */
        val rowOrder = arrayListOf(
            ACTION_ADD_PROFILE,
            ACTION_LANGUAGE_SETTINGS,
            ACTION_SETTINGS,
            ACTION_CHANNEL_ACCESS,
            ACTION_MANAGE_ACCOUNT,
            ACTION_MANAGE_DEVICES
        ).apply {
            // Developer Options only in builds that enable them
            if (BuildConfig.DEVELOPER_OPTIONS) add(ACTION_DEVELOPER_OPTIONS)

        // Each of the three in-app-purchase rows is filtered again in getRowModels by IAP, BDU and
        // subscription state.
        add(ACTION_MANAGE_SUBSCRIPTION) //Only enabled to iap users
        add(ACTION_SUBSCRIBE)
        add(ACTION_RESTORE_PURCHASE)
    }

        /**
         * Maps a corporate page's index in the page list to its Uri, filled by
         * getCorporateLinkRowModels. An index is written only when that page yields a row.
         */
        val corporatePageUrlMap = hashMapOf<Int, Uri>()

        /**
         * These two values are the only row types produced.
         */
        private const val linkString = "Link"
        private const val buttonString = "Button"
    }
    /**
     * Needs to be called before rowData holds anything, since the flow starts empty. Each observer
     * rebuilds all rows on every emission, and only the session and profile-list observers also
     * refresh the profile name.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        authManager.jwt.observe(lifecycleOwner) {
            setRowData()
            _currentProfileName.value = authManager.currentProfile?.nickname
        }
        appData.observableProfileList.observe(lifecycleOwner) {
            setRowData()
            _currentProfileName.value = authManager.currentProfile?.nickname
        }
        appData.observableCorporatePages.observe(lifecycleOwner) {
            setRowData()
        }
        appData.observableStoreName.observe(lifecycleOwner) {
            setRowData()
        }
        // Collection runs in the owner's lifecycleScope, so it stops when that lifecycle is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            appData.isOneTrustEnabled.collect {
                setRowData()
            }
        }
    }

    /**
     * Replaced as a whole list on every rebuild, never changed in place.
     */
    private val _rowData = MutableStateFlow(emptyList<RowModel>())
    val rowData: StateFlow<List<RowModel>> = _rowData

    /**
     * Null until a session or profile-list change arrives, and null again whenever there is no
     * current profile.
     */
    private val _currentProfileName = MutableStateFlow<String?>(null)
    val currentProfileName: StateFlow<String?> = _currentProfileName

    /**
     * Rebuilds the full list in a fixed order: filtered built-in rows, then corporate links and
     * privacy rows, then Delete Account and Sign Out for authorized users.
     */
    private fun setRowData() {
        // resources for the user's selected language
        val language = authManager.languageManager.getLocalizedResources(applicationContext)

        // getRowModels returns an ArrayList, which is why apply can append the later groups to the
        // same list before it is published.
        _rowData.value = getRowModels(language).apply {
            addAll(getCorporateLinkRowModels(language))
            // Both rows below are appended after the corporate links, so they always end the list.
            if (authManager.isAuthorized) {
                val isMaster = authManager.currentProfile?.isMaster() ?: false
                // Delete Account appears only for a DTC user whose current profile is the master
                // one.
                if (authManager.isDTCUser && isMaster) add(getDeleteAccountRowModel(language))
                add(getSignOutRowModel(language))
            }
        }
    }

        /**
         * Walks rowOrder and skips each action that fails its rules. Rows read their text and type
         * lazily through the captured Resources, so a missing map entry throws when the row is
         * displayed, not while the list is built.
         */
        private fun getRowModels(resources: Resources): ArrayList<RowModel> {
            val rows = arrayListOf<RowModel>()
            val isMaster = authManager.currentProfile?.isMaster() ?: false
            val isCurrentProfile = authManager.currentProfile != null
            // Counts as multi-profile only with more than one profile. A null profile list counts
            // as false.
            val isMultiProfile = authManager.profiles?.run { size > 1 } ?: false
            val isBdu = authManager.isBDUUser
            // By default, account management is on when the brand has an account management
            // service. When the BM account option is enabled, the remote config flag decides
            // instead.
            var isAccountManagementEnabled = brandConfiguration.getAccountManagementService() != null
            if (brandConfiguration.isBmAccountEnabled){
                isAccountManagementEnabled=AwlApplication.remoteConfigBmaAccountEnable
            }

            // The flag checks run before the per-action rules. For a signed-out user, the encoded
            // id 99 of ACTION_ADD_PROFILE has the master bit set and isMaster is false, so that
            // row is skipped.
            rowOrder.forEach { actionId ->
                val encodedActionId = encodedIdMap[actionId] ?: throw YoureUsingItWrongException("")
                val isIAPEnabled = (applicationContext as AwlApplication).isIAPEnabled()
                // Needs parentheses to be read as intended: in Kotlin, infix `and` binds tighter
                // than `!=`, so this parses as (encodedActionId and ID_MASK_MASTER) != 0.
                if (!isMaster && encodedActionId and ID_MASK_MASTER != 0) return@forEach
                if (!isCurrentProfile && encodedActionId and ID_MASK_AUTH != 0) return@forEach
                if (actionId == ACTION_MANAGE_ACCOUNT && !isAccountManagementEnabled) return@forEach
                if(actionId==ACTION_MANAGE_DEVICES && brandConfiguration.isBmAccountEnabled){
                    return@forEach }
                // Manage Subscription needs all of the following: IAP enabled, not a BDU user, a
                // master profile, a subscribed user, and a Google IAP user.
                if (actionId == ACTION_MANAGE_SUBSCRIPTION) {
                    if (!isIAPEnabled || isBdu) return@forEach
                    if (!isMaster || authManager.isUserNotSubscribed() || !authManager.isGoogleIapUser) return@forEach
                }
                // When there is no current profile, Subscribe depends only on IAP being enabled
                // and the user not being BDU.
                if (actionId == ACTION_SUBSCRIBE) {
                    if (!isIAPEnabled || isBdu) return@forEach
                    // With a profile present, Subscribe is shown only to a master profile that has
                    // no subscriptions.
                    if (isCurrentProfile && (!isMaster || videoEntitlementsManager.hasSubscriptions)) return@forEach
                }
                // With a profile present, Restore Purchase needs a master profile and a user who
                // is not subscribed.
                if (actionId == ACTION_RESTORE_PURCHASE) {
                    if (!isIAPEnabled || isBdu) return@forEach
                    if (isCurrentProfile && (!isMaster || !authManager.isUserNotSubscribed())) return@forEach
                }
                if (actionId == ACTION_LANGUAGE_SETTINGS && !brandConfiguration.isBilingual()) return@forEach
                if (actionId == ACTION_SWITCH_PROFILE && !isMultiProfile) return@forEach
                if (actionId == ACTION_REMOVE_PROFILE && (!isMultiProfile || !isMaster)) return@forEach
                if (actionId == ACTION_CHANNEL_ACCESS && !brandConfiguration.isChannelAccessEnabled) return@forEach


                // id is fixed at build time, while text, type and icon are looked up again on each
                // read.
                rows.add(object : RowModel {
                    override val id = encodedActionId
                    // Uses the Resources captured at build time, so the label keeps the language
                    // that was current when rows were last rebuilt.
                    override val text: String
                        get() = stringResourceMap[actionId]?.let(resources::getString) ?: throw YoureUsingItWrongException("")
                    override val type: String
                        get() = rowTypeMap[actionId] ?: throw YoureUsingItWrongException("")
                    override val icon: Int?
                        get() = iconMap[actionId]
                    override val iconOnRight: Boolean
                        get() = false // icons will be left aligned for nav drawer
                })
            }

            return rows
        }

    /**
     * Builds a link row for each stored corporate page with a usable URL. When OneTrust is
     * enabled, it also adds the two privacy rows, which happens only when corporate pages exist.
     */
    private fun getCorporateLinkRowModels(resources: Resources): ArrayList<RowModel> {
        val rows = arrayListOf<RowModel>()
        val corporateUriList = arrayListOf<Uri>()
        // When no corporate pages are stored, neither corporate links nor privacy rows are added.
        if (appData.corporatePages != null) {
            val corporatePages: List<MobileCorporatePage> = CorporatePagesUtil.getPagesFromPreferences(appData)
            for (i in corporatePages.indices) {
                // When OneTrust is on, the page whose title equals the localized privacy string is
                // dropped, and the privacy rows added below take its place.
                if (appData.isOneTrustEnabled.value && corporatePages[i].title == resources.getString(evdanix.awl.auth.R.string.awl_auth_corporate_links_privacy_parameter)) {
                    continue
                }
                // The id keeps the page's original index even when earlier pages were skipped. For
                // example, index 2 gives 2 | 0x80 = 130.
                val encodedActionId = i or ID_MASK_CORPORATE_LINK
                // A URL without a scheme or host, or one that fails to parse, causes that page to
                // be skipped silently.
                val uri = try {
                    val uri = corporatePages[i].url.toUri()
                    uri.scheme ?: throw Exception("scheme missing")
                    uri.host ?: throw Exception("host missing")
                    uri
                } catch (e: Exception) {
                    continue
                }
                rows.add(object : RowModel {
                    override val id = encodedActionId
                    override val text: String
                        get() = corporatePages[i].title
                    override val type: String
                        get() = linkString
                    override val icon: Int? = null
                    override val iconOnRight: Boolean = false
                })
                // Written only after the row is added, so each id in rowData has a matching Uri
                // under its index.
                corporatePageUrlMap[i] = uri
            }

            // The privacy rows use their plain action ids (18 and 19) with no flag bits, so getUri
            // resolves them through the else branch.
            if (appData.isOneTrustEnabled.value) {
                addCustomLink(resources, rows, ACTION_PRIVACY_POLICY, R.string.privacy_policy, "${AwlApplication.uriScheme}://privacy/policy")
                addCustomLink(resources, rows, ACTION_PRIVACY_SETTINGS, R.string.privacy_settings, "${AwlApplication.uriScheme}://privacy/settings")
            }
        }
        return rows
    }

    /**
     * Appends a Button row whose id is the raw actionId, and stores its deep link in the shared
     * uriMap so that getUri can resolve it later.
     */
    private fun addCustomLink(
        resources: Resources,
        modelList: ArrayList<RowModel>,
        actionId: Int,
        stringResourceId: Int,
        uri: String
    ) {
        modelList.add(object : RowModel {
            override val id = actionId
            override val text: String
                get() = resources.getString(stringResourceId)
            override val type: String
                get() = buttonString
            override val icon: Int? = null
            override val iconOnRight: Boolean = false
        })

        // Overwrites any earlier entry for the same action on each rebuild.
        uriMap[actionId] = uri.toUri()
    }

    /**
     * The id is 8 | 0x20 = 40, which equals ACTION_SIGN_OUT's entry in encodedIdMap. Unlike the
     * other rows, it is added outside rowOrder.
     */
    private fun getSignOutRowModel(resources: Resources): RowModel = object : RowModel {
                override val id = ACTION_SIGN_OUT or ID_MASK_AUTH
                override val text: String
                    get() = stringResourceMap[ACTION_SIGN_OUT]?.let(resources::getString) ?: throw YoureUsingItWrongException("")
                override val type: String
                    get() = buttonString
                override val icon: Int? = null
                override val iconOnRight: Boolean = false
            }

    /**
     * The id is 20 | 0x20 | 0x40 = 116. This is the only built-in row whose icon is drawn on the
     * right.
     */
    private fun getDeleteAccountRowModel(resources: Resources): RowModel = object : RowModel {
                override val id = ACTION_DELETE_ACCOUNT or ID_MASK_AUTH or ID_MASK_MASTER
                override val text: String
                    get() = stringResourceMap[ACTION_DELETE_ACCOUNT]?.let(resources::getString) ?: throw YoureUsingItWrongException("")
                override val type: String
                    get() = linkString
                override val icon: Int? = iconMap[ACTION_DELETE_ACCOUNT]
                override val iconOnRight= true
            }

    /**
     * Resolves a row's id to the Uri it should open. It returns null when there is no entry, or
     * when fetching the magic link fails.
     */
    suspend fun getUri(encodedActionId: Int): Uri? {
        val actionId = encodedActionId and ID_MASK_ACTION_ID
        // The corporate-link check comes first, so an id with 0x80 set never reaches the action
        // branches. For example, 130 resolves to corporatePageUrlMap[2].
        return when {
            (encodedActionId and ID_MASK_CORPORATE_LINK) != 0 -> corporatePageUrlMap[actionId]
            // The account, devices and delete-account pages need a token from
            // precious.getMagicLink. The coroutine suspends until that callback answers.
            actionId == ACTION_MANAGE_ACCOUNT || actionId == ACTION_MANAGE_DEVICES || actionId == ACTION_DELETE_ACCOUNT -> {
                suspendCoroutine { continuation ->
                    precious.getMagicLink(object : MagicLinkCallback {
                        override fun onRequestSuccess(url: String?) {
                            continuation.resume(url)
                        }

                        override fun onRequestError(errorCode: Int, metaData: String?, td: Throwable?) {
                            // On error the coroutine resumes with null, so the ?.let below is
                            // skipped and getUri returns null.
                            continuation.resume(null)
                        }
                    })
                }?.let {
                    // For example, an id of 102 masks to 6 (ACTION_MANAGE_ACCOUNT), so the result
                    // is that action's deep link with the token added as a "token" query
                    // parameter.
                    uriMap[actionId]!!.buildUpon().appendQueryParameter("token", it).build()
                }
            }
            else -> uriMap[actionId and ID_MASK_ACTION_ID]
        }
    }

    /**
     * Each getter reads an entry that is set when uriMap is initialized, so the !! does not fail
     * for these four actions.
     */
    fun getUriForSignIn() = uriMap[ACTION_SIGN_IN]!!
    fun getUriForEditProfile() = uriMap[ACTION_EDIT_PROFILE]!!
    fun getUriForVersionInfo() = uriMap[ACTION_VERSION_INFORMATION]!!
    fun getUriForCreateAccount() = uriMap[ACTION_CREATE_ACCOUNT]!!
    /**
     * Masks off the flag bits before comparing, so an id of 116 masks to 20 and returns true.
     */
    fun isDeleteAction(encodedActionId: Int): Boolean {
        val actionId = encodedActionId and ID_MASK_ACTION_ID
        return actionId == ACTION_DELETE_ACCOUNT
    }
}
