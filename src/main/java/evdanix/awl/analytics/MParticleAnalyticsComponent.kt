/*
 * Turns app analytics actions into mParticle SDK calls. onUserAction wraps the metadata Bundle in
 * AnalyticsEventData and matches the action name against Tag.AnalyticsValues. For each recognised
 * action it builds a payload and hands it to one of three loggers: plain events, screen views or
 * commerce events. Two flags persist across calls and drive identity handling: SIGNED_IN arms
 * isLogin; AUTH_SUCCESS then logs in to mParticle Identity and sets user attributes, unless a
 * profile switch was just recorded; AUTH_LOGOUT clears isLogin and logs out. Every SDK call goes
 * through MParticle.getInstance() with safe calls, so nothing is sent when no instance is
 * available.
 */
package evdanix.awl.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Display

import bond.core.auth.VideoEntitlementsManager

import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.commerce.CommerceEvent
import com.mparticle.commerce.Product
import com.mparticle.commerce.TransactionAttributes
import com.mparticle.identity.IdentityApiRequest

import dagger.hilt.android.qualifiers.ApplicationContext

import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.extensions.orDef
import evdanix.shared.library.EventData
import evdanix.shared.library.EventPayload
import evdanix.shared.library.ScreenViewedEventData
import evdanix.shared.library.constants.EventType
import evdanix.shared.library.constants.MParticlePlaybackLanguage
import evdanix.shared.library.constants.MParticlePositionInPage
import evdanix.shared.library.constants.MParticleShelfContentCategory
import evdanix.shared.library.constants.MParticleUILanguage

import javax.inject.Inject

/**
 * The injected application context is cast to IMParticle to read smartId. The as? casts give a
 * null smartId when the context does not implement IMParticle, but USER_SIGNED_UP and
 * CONTENT_SHARED use a plain cast, so those two branches need the context to implement it.
 */
class MParticleAnalyticsComponent @Inject constructor(
    @ApplicationContext
    private var context: Context,
    display: Display,
    authManager: AuthManager,
    entitlementsManager: VideoEntitlementsManager,
    private val brandConfiguration: BrandConfiguration,
    private val appData: AppData
) : AbstractAnalyticsComponent(display, authManager, entitlementsManager) {

    // Boolean variables
    private var isLogin = false
    /**
     * PROFILE_SWITCHED sets isProfileSwitch, and that makes later AUTH_SUCCESS actions skip the
     * Identity login. Only SIGNED_IN clears it, and SIGNED_IN also sets the isLogin flag above,
     * which AUTH_SUCCESS checks before sending the signed-in event.
     */
    private var isProfileSwitch = false
    /**
     * Sent as the platform identifier in every payload this class builds.
     */
    private val platformID = "android"

    /**
     * The fully qualified class name, used as the Logcat tag for the Identity listener messages.
     */
    private val TAG = javaClass.name
    /**
     * Assigned once in the init block and read back only through getOptions.
     */
    private val mParticleOptions: MParticleOptions

    /**
     * HashMap accepts a null key, so a profile with no language maps to AskEveryTime. Any code
     * other than "en" or "fr" gives null. Results are used as UI languages after conversion by
     * toMParticleUILanguage.
     */
    private val languageMap: HashMap<String?, MParticlePlaybackLanguage> =
        hashMapOf(
            "en" to MParticlePlaybackLanguage.English,
            "fr" to MParticlePlaybackLanguage.French,
            null to MParticlePlaybackLanguage.AskEveryTime
        )

    /**
     * Same entries as languageMap, but its results are passed on as playback languages without
     * conversion.
     */
    private val playbackLanguageMap: HashMap<String?, MParticlePlaybackLanguage> =
        hashMapOf(
            "en" to MParticlePlaybackLanguage.English,
            "fr" to MParticlePlaybackLanguage.French,
            null to MParticlePlaybackLanguage.AskEveryTime
        )

    /**
     * Lookup is case-sensitive: a button position of "Top" or any other text gives null, and the
     * explainer CTA branches that read this map then log nothing.
     */
    private val mparticlePositionMap: HashMap<String?, MParticlePositionInPage> =
        hashMapOf(
            "top" to MParticlePositionInPage.Top,
            "bottom" to MParticlePositionInPage.Bottom
        )

    /**
     * Returns the options built in init. Nothing in this class starts the SDK with them; every
     * logging call here asks MParticle.getInstance() for an existing instance.
     */
    fun getOptions(): MParticleOptions {
        return mParticleOptions
    }

    /**
     * Runs after the property initializers declared above it.
     * brandConfiguration.mParticleAnalyticsKeys is destructured into key and secret, and a fixed
     * data plan id and version are attached to the builder.
     */
    init {
        val (key, secret) = brandConfiguration.mParticleAnalyticsKeys
        mParticleOptions = MParticleOptions.builder(context)
            .credentials(key, secret)
            .dataplan("red_data_plan", 7)
            .build()
    }

    /**
     * Single entry point for analytics actions. Every branch reads from a fresh AnalyticsEventData
     * and either sends one mParticle call or nothing. Identity branches also update isLogin and
     * isProfileSwitch, so the order in which actions arrive changes what later actions send.
     */
    override fun onUserAction(metadata: Bundle, actionName: String?) {
        val analyticsData = AnalyticsEventData(metadata, authManager)
        // Action names that Tag.AnalyticsValues.from does not map to a handled value fall through
        // to the else branch and are ignored.
        when (Tag.AnalyticsValues.from(actionName)) {
            // The sign-out event is logged before the Identity logout request is issued, using the
            // profile and provider data carried by this action.
            Tag.AnalyticsValues.AUTH_LOGOUT -> {
                // After this, an AUTH_SUCCESS without a fresh SIGNED_IN still logs in to Identity
                // but sends no signed-in event.
                isLogin = false
                sendUserSignOutEvent(
                    analyticsData.profileID,
                    analyticsData.profileType,
                    analyticsData.bduProviderName
                )
                // A request built from withEmptyUser carries no identities.
                val request: IdentityApiRequest =
                    IdentityApiRequest.withEmptyUser().build()
                // The success and failure listeners only write to Logcat; neither outcome changes
                // this component's state.
                MParticle.getInstance()?.Identity()?.logout(request)
                    ?.addSuccessListener {
                        Log.d(
                            TAG,
                            "SUCCESS: MParticle User logout"
                        )
                    }
                    ?.addFailureListener { Log.d(TAG, "FAILED: MParticle User logout") }
            }

            // Skipped entirely while isProfileSwitch is set, so a switch between profiles of the
            // same account does not trigger a new Identity login or signed-in event.
            Tag.AnalyticsValues.AUTH_SUCCESS -> {
                if (!isProfileSwitch) {
                    val userRequest = createIdentityRequest(analyticsData.customerMobileNumber)
                    val mParticleRequest = MParticle.getInstance()?.Identity()?.login(userRequest)
                    // setUserAttributes reads Identity().currentUser, so calling it from the
                    // success listener means it reads the user after the login has completed
                    // rather than the one current when the request was made.
                    mParticleRequest?.addSuccessListener {
                        setUserAttributes()
                    }
                    // This event is sent right after the login request is made; it does not wait
                    // for the login result.
                    if (isLogin) {
                        sendUserSignedInEvent(
                            analyticsData.profileID,
                            analyticsData.profileType,
                            analyticsData.bduProviderName
                        )
                    }
                }
            }

            // Records state only and sends nothing; it must arrive before AUTH_SUCCESS for the
            // signed-in event to be sent.
            Tag.AnalyticsValues.SIGNED_IN -> {
                isLogin = true
                isProfileSwitch = false
            }

            Tag.AnalyticsValues.PROFILE_ADDED -> {
                // Reports the targeted profile, i.e. the one added, rather than the profile
                // currently in use.
                val eventPayload = EventData().profileAddedPayload(
                    platformID,
                    (context as? IMParticle)?.smartId,
                    analyticsData.targetedProfileID,
                    analyticsData.targetedProfileType,
                    analyticsData.isDefaultProfile
                )
                // logMParticleEvent reads only the payload's name and attributes, so the mParticle
                // event type passed here is what the event is logged as.
                logMParticleEvent(eventPayload, MParticle.EventType.UserPreference)
            }

            Tag.AnalyticsValues.PROFILE_REMOVED -> {
                val eventPayload = EventData().profileRemovedPayload(
                    platformID,
                    (context as? IMParticle)?.smartId,
                    analyticsData.targetedProfileID,
                    analyticsData.targetedProfileType
                )
                logMParticleEvent(eventPayload, MParticle.EventType.UserPreference)
            }

            Tag.AnalyticsValues.PROFILE_SWITCHED -> {
                // Sends only when the current profile is known and differs from the target. For
                // example, profileID "p1" with targetedProfileID "p1" sends nothing and leaves
                // isProfileSwitch unchanged.
                if (!analyticsData.profileID.isNullOrEmpty() && analyticsData.profileID != analyticsData.targetedProfileID) {
                    val eventPayload = EventData().profileSwitchedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        analyticsData.profileID,
                        analyticsData.profileType,
                        analyticsData.targetedProfileType,
                        analyticsData.targetedProfileID
                    )
                    logMParticleEvent(eventPayload, MParticle.EventType.UserPreference)
                    // Set only after a switch event was actually logged, so a skipped switch does
                    // not suppress the next AUTH_SUCCESS login.
                    isProfileSwitch = true
                }
            }

            Tag.AnalyticsValues.PROFILE_EDITED -> {
                // Each step returns null to drop the event: profileID must be present, the
                // profile's UI language must be in languageMap and have a matching UI language,
                // and its playback language must be in playbackLanguageMap. A null profile makes
                // the PIN flag false rather than dropping the event.
                val eventPayload = analyticsData.profileID?.let {
                    languageMap[authManager.currentProfile?.uiLanguage]?.let { language ->
                        toMParticleUILanguage(language)
                    }?.let { language ->
                        playbackLanguageMap[authManager.currentProfile?.playbackLanguage]?.let { playbackLanguage ->
                            EventData().profileEditedPayload(
                                platformID,
                                (context as? IMParticle)?.smartId,
                                it,
                                analyticsData.profile?.hasPin() == true,
                                language,
                                playbackLanguage
                            )
                        }
                    }
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.UserPreference)
                }
            }

            Tag.AnalyticsValues.DOWNLOAD_ATTEMPTED -> {
                // Requires a profileID; content type and id are passed through unchecked.
                val eventPayload = analyticsData.profileID?.let {
                    EventData().mediaDownloadStartedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it,
                        analyticsData.contentType,
                        analyticsData.contentID
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.Other)
                }
            }

            Tag.AnalyticsValues.DOWNLOAD_COMPLETE -> {
                // Compares against the four-letter text "null", not a null reference. A download
                // whose content type holds that text is not reported.
                if (analyticsData.contentType != "null") {
                    val eventPayload = analyticsData.profileID?.let {
                        EventData().mediaDownloadCompletedPayload(
                            platformID,
                            (context as? IMParticle)?.smartId,
                            it,
                            analyticsData.contentType,
                            analyticsData.contentID
                        )
                    }
                    if (eventPayload != null) {
                        logMParticleEvent(eventPayload, MParticle.EventType.Other)
                    }
                }
            }

            // Like the other search, watchlist and shelf-open branches below, this builds a
            // payload only when profileID is non-null and logs nothing otherwise.
            Tag.AnalyticsValues.SEARCH_PERFORMED -> {
                val eventPayload = analyticsData.profileID?.let {
                    EventData().searchPerformedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it,
                        analyticsData.searchTerm,
                        analyticsData.searchResultsCount,
                        analyticsData.searchResultsFound
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.Search)
                }
            }

            // Carries only platform, smartId and profile, with no search term.
            Tag.AnalyticsValues.SEARCH_INTENT_SHOWN -> {
                val eventPayload = analyticsData.profileID?.let {
                    EventData().searchIntentShownPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.Search)
                }
            }

            // Same shape as the intent-shown event, differing only in the payload builder.
            Tag.AnalyticsValues.SEARCH_ABANDONED -> {
                val eventPayload = analyticsData.profileID?.let {
                    EventData().searchAbandonedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.Search)
                }
            }

            // Also reports whether the selected result is locked, using the same search term field
            // as SEARCH_PERFORMED.
            Tag.AnalyticsValues.SEARCH_RESULT_SELECTED -> {
                val eventPayload = analyticsData.profileID?.let {
                    EventData().searchResultSelectedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it,
                        analyticsData.searchTerm,
                        analyticsData.isContentLocked,
                        analyticsData.mediaId,
                        analyticsData.showName
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.Search)
                }
            }

            // Watchlist additions are logged as UserPreference events, matching the profile
            // branches.
            Tag.AnalyticsValues.SHOW_ACTION_ADD_WATCHLIST -> {
                val eventPayload = analyticsData.profileID?.let {
                    EventData().listContentAddedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it,
                        analyticsData.mediaId,
                        analyticsData.showName
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.UserPreference)
                }
            }

            // Mirror of the watchlist-add branch with the removal payload.
            Tag.AnalyticsValues.SHOW_ACTION_REMOVE_WATCHLIST -> {
                val eventPayload = analyticsData.profileID?.let {
                    EventData().listContentRemovedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it,
                        analyticsData.mediaId,
                        analyticsData.showName
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.UserPreference)
                }
            }

            // positionVertical is passed by name; the horizontal position is not part of this
            // payload.
            Tag.AnalyticsValues.SHELF_OPENED -> {
                val eventPayload = analyticsData.profileID?.let {
                    EventData().shelfOpenedPayload(
                        platformID,
                        (context as? IMParticle)?.smartId,
                        it,
                        analyticsData.shelfId,
                        analyticsData.shelfName,
                        analyticsData.nameOfParentPage,
                        positionVertical = analyticsData.positionVertical
                    )
                }
                if (eventPayload != null) {
                    logMParticleEvent(eventPayload, MParticle.EventType.Other)
                }
            }

            Tag.AnalyticsValues.SHELF_CONTENT_VIEWED -> {
                // Not gated on profileID: orDef supplies the profile value, and every text field
                // is trimmed before sending. The shelf content category is matched
                // case-insensitively against MParticleShelfContentCategory values, so "abc"
                // matches an entry whose value is "ABC". When no entry matches, null is sent.
                logMParticleEvent(
                    EventData().shelfContentViewedPayload(
                        platformID.trim(),
                        (context as? IMParticle)?.smartId,
                        profileId = analyticsData.profileID.orDef(),
                        shelfName = analyticsData.shelfName.trim(),
                        nameOfParentPage = analyticsData.nameOfParentPage.trim(),
                        typeOfParentScreen = analyticsData.typeOfParentPage.trim(),
                        shelfId = analyticsData.shelfId.trim(),
                        contentId = analyticsData.contentID.trim(),
                        mediaId = analyticsData.mediaID.trim(),
                        papiCollectionId = analyticsData.papiCollectionId.trim(),
                        interactionType = analyticsData.interactionType,
                        positionVertical = analyticsData.positionVertical.trim(),
                        positionHorizontal = analyticsData.positionHorizontal.trim(),
                        adUnitId = analyticsData.adUnitId?.trim(),
                        mediaTab = analyticsData.mediaTab.trim(),
                        shelfType = analyticsData.shelfType,
                        shelfContentCategory = MParticleShelfContentCategory.values()
                            .firstOrNull { shelfContentCategoryEntry ->
                                shelfContentCategoryEntry.value.uppercase() == analyticsData.shelfContentCategory.uppercase()
                            },
                    ),
                    MParticle.EventType.Other
                )
            }

            Tag.AnalyticsValues.SCREEN_VIEWED -> {
                // User attributes are refreshed only when the action asks for it, so most screen
                // views leave them as they were.
                if (analyticsData.isUserAttributesIncluded) {
                    setUserAttributes()
                }
                // Starts from the brand default and replaces it whenever the profile has a UI
                // language, even one missing from languageMap. For example, a profile language of
                // "es" makes userSelectedLanguage null, and no UI language is sent.
                var userSelectedLanguage = languageMap[brandConfiguration.defaultLanguage()]
                this.authManager.currentProfile
                    ?.uiLanguage?.let {
                        userSelectedLanguage = languageMap[it]
                    }

                // Unlike the UI language, an unmapped profile playback language falls back to the
                // brand default. For example, "es" gives null from the lookup, so the elvis
                // operator uses the default instead.
                val userSelectedPlaybackLanguage =
                        this.authManager.currentProfile
                            ?.playbackLanguage?.let {
                                playbackLanguageMap[it]
                            } ?: playbackLanguageMap[brandConfiguration.defaultPlaybackLanguage()]

                // The UI language goes through toMParticleUILanguage only when a language was
                // found; the playback language is sent as looked up.
                val eventPayload = ScreenViewedEventData().payload(
                    platformID,
                    (context as? IMParticle)?.smartId,
                    analyticsData.profileID.orDef(),
                    analyticsData.title,
                    analyticsData.screenType,
                    analyticsData.referringScreen,
                    analyticsData.sectionLevel1,
                    analyticsData.sectionLevel2,
                    analyticsData.sectionLevel3,
                    userSelectedLanguage?.let { selectedLanguage ->
                        toMParticleUILanguage(selectedLanguage)
                    },
                    userSelectedPlaybackLanguage
                )
                // Sent with logScreen rather than logEvent, so mParticle records it as a screen
                // view.
                logMParticleScreenEvent(eventPayload, MParticle.EventType.Other)
            }

            // Builds its attribute map by hand instead of using an EventData builder; the event
            // name is the action's rawValue.
            Tag.AnalyticsValues.USER_SIGNED_UP -> {
                val eventAttributes = mutableMapOf<String, String>()
                eventAttributes["platform_id"] = platformID
                // A plain cast, unlike the as? casts elsewhere, so this branch needs the context
                // to implement IMParticle.
                eventAttributes["smart_id"] = (context as IMParticle).smartId
                eventAttributes["um_id"] = analyticsData.umId
                eventAttributes["customer_type"] = analyticsData.customerType
                logMParticleEvent(
                    EventPayload(
                        eventName = Tag.AnalyticsValues.USER_SIGNED_UP.rawValue,
                        eventType = EventType.Other,
                        eventAttributes = eventAttributes
                    ),
                    MParticle.EventType.Other
                )
            }

            // Carries no smart_id or profile_id, only CTA details taken from the action data.
            Tag.AnalyticsValues.CTA_CLICKED -> {
                val eventAttributes = mutableMapOf<String, String>()
                eventAttributes["platform_id"] = platformID
                eventAttributes["action"] = analyticsData.productAction
                eventAttributes["name"] = analyticsData.name
                eventAttributes["type"] = analyticsData.ctaType
                eventAttributes["position"] = analyticsData.ctaPosition
                logMParticleEvent(
                    EventPayload(
                        eventName = Tag.AnalyticsValues.CTA_CLICKED.rawValue,
                        eventType = EventType.Other,
                        eventAttributes = eventAttributes
                    ),
                    MParticle.EventType.Other
                )
            }

            // Also uses a plain cast for smart_id. The attribute map is copied with toMutableMap
            // before being handed to the payload.
            Tag.AnalyticsValues.CONTENT_SHARED -> {
                val eventAttributes = mutableMapOf<String, String>()
                eventAttributes["platform_id"] = platformID
                eventAttributes["profile_id"] = analyticsData.profileID.orDef()
                eventAttributes["shared_from"] = analyticsData.sharedFrom
                eventAttributes["channel"] = analyticsData.channel
                eventAttributes["media_id"] = analyticsData.mediaID
                eventAttributes["content_id"] = analyticsData.contentID
                eventAttributes["type"] = analyticsData.type
                eventAttributes["smart_id"] = (context as IMParticle).smartId
                logMParticleEvent(
                    EventPayload(
                        eventName = Tag.AnalyticsValues.CONTENT_SHARED.rawValue,
                        eventType = EventType.Other,
                        eventAttributes = eventAttributes.toMutableMap()
                    ),
                    MParticle.EventType.Other
                )
            }

            // The cast to a nullable IMParticle behaves like the as? casts elsewhere: a context
            // without IMParticle gives a null smartId.
            Tag.AnalyticsValues.APP_MENU_SIGN_IN_CTA_CLICKED -> {
                logMParticleEvent(
                    EventData().appMenuSignInCTA(
                        platformID,
                        (context as? IMParticle?)?.smartId,
                        analyticsData.buttonText
                    ),
                    MParticle.EventType.Other
                )
            }

            Tag.AnalyticsValues.APP_MENU_CREATE_ACCOUNT_CTA_CLICKED -> {
                logMParticleEvent(
                    EventData().appMenuCreateAccountCTA(
                        platformID,
                        (context as? IMParticle?)?.smartId,
                        analyticsData.buttonText
                    ),
                    MParticle.EventType.Other
                )
            }

            Tag.AnalyticsValues.EXPLAINER_PAGE_CREATE_ACCOUNT_CTA_CLICKED -> {
                // Logged only when buttonPosition is exactly "top" or "bottom"; otherwise this
                // action sends nothing.
                mparticlePositionMap[analyticsData.buttonPosition]?.let {
                    logMParticleEvent(
                        EventData().explainerPageCreateAccountCTA(
                            platformID,
                            (context as? IMParticle?)?.smartId,
                            analyticsData.buttonText,
                            it
                        ),
                        MParticle.EventType.Other
                    )
                }
            }

            // Takes no position, so unlike the create-account and BDU buttons it is always logged.
            Tag.AnalyticsValues.EXPLAINER_PAGE_DTC_SIGN_IN_CTA_CLICKED -> {
                logMParticleEvent(
                    EventData().explainerPageDTCSignInCTA(
                        platformID,
                        (context as? IMParticle?)?.smartId,
                        analyticsData.buttonText
                    ),
                    MParticle.EventType.Other
                )
            }

            Tag.AnalyticsValues.EXPLAINER_PAGE_BDU_SIGN_IN_CTA_CLICKED -> {
                // Same position rule as the create-account explainer button: an unmapped position
                // drops the event.
                mparticlePositionMap[analyticsData.buttonPosition]?.let {
                    logMParticleEvent(
                        EventData().explainerPageBDUSignInCTA(
                            platformID,
                            (context as? IMParticle?)?.smartId,
                            analyticsData.buttonText,
                            it
                        ),
                        MParticle.EventType.Other
                    )
                }
            }

            Tag.AnalyticsValues.EXPLAINER_PAGE_FAQ_CTA_CLICKED -> {
                logMParticleEvent(
                    EventData().explainerPageFAQCTA(
                        platformID,
                        (context as? IMParticle?)?.smartId,
                        analyticsData.buttonText
                    ),
                    MParticle.EventType.Other
                )
            }

            // The payload declares UserPreference, but logMParticleEvent ignores the payload's
            // type, so the event is logged as Other.
            Tag.AnalyticsValues.MODIFY_PLAN_SELECTED -> {
                val eventAttributes = mutableMapOf<String, String>()
                eventAttributes["platform_id"] = platformID
                eventAttributes["change_plan_from"] = analyticsData.changePlanFrom
                eventAttributes["change_plan_to"] = analyticsData.changePlanTo
                eventAttributes["plan_renewal_date"] = analyticsData.planRenewalDate
                logMParticleEvent(
                    EventPayload(
                        eventName = Tag.AnalyticsValues.MODIFY_PLAN_SELECTED.rawValue,
                        eventType = EventType.UserPreference,
                        eventAttributes = eventAttributes
                    ),
                    MParticle.EventType.Other
                )
            }

            // Same attributes as MODIFY_PLAN_SELECTED plus the modification date, and the same
            // type handling.
            Tag.AnalyticsValues.MODIFY_PLAN_COMPLETED -> {
                val eventAttributes = mutableMapOf<String, String>()
                eventAttributes["platform_id"] = platformID
                eventAttributes["change_plan_from"] = analyticsData.changePlanFrom
                eventAttributes["change_plan_to"] = analyticsData.changePlanTo
                eventAttributes["plan_renewal_date"] = analyticsData.planRenewalDate
                eventAttributes["plan_modified_date"] = analyticsData.planModifiedDate
                logMParticleEvent(
                    EventPayload(
                        eventName = Tag.AnalyticsValues.MODIFY_PLAN_COMPLETED.rawValue,
                        eventType = EventType.UserPreference,
                        eventAttributes = eventAttributes
                    ),
                    MParticle.EventType.Other
                )
            }

            // A checkout is logged only when basePlanInfo is non-empty. Only the first base plan
            // and the first add-on plan are used; any further entries are ignored.
            Tag.AnalyticsValues.IAP_CHECKOUT -> {
                val eventAttributes = mutableMapOf<String, String>()
                eventAttributes["platform_id"] = platformID
                eventAttributes["step_name"] = analyticsData.productCheckoutName
                // smart_id comes from the action data here, not from the context cast used by most
                // other branches.
                eventAttributes["smart_id"] = analyticsData.smartId

                analyticsData.basePlanInfo?.takeIf { basePlanList -> basePlanList.isNotEmpty() }
                    ?.let {
                        // The product name is the plan name lowercased and trimmed, so " Premium "
                        // becomes "premium". The SKU and variant come from the action, not the
                        // plan.
                        val baseProduct = Product.Builder(
                            it.first().name.lowercase().trim(),
                            analyticsData.productSku,
                            it.first().price
                        )
                            .variant(analyticsData.productVariant)
                            .build()

                        // An empty or missing add-on list gives a null add-on, and a checkout is
                        // then logged with the base product only.
                        val addOnProduct = analyticsData.addOnPlanInfo?.takeIf { addOnPlanList ->
                            addOnPlanList.isNotEmpty()
                        }?.let { addOnPlans ->
                            Product.Builder(
                                addOnPlans
                                    .first()
                                    .name
                                    .lowercase()
                                    .trim(),
                                analyticsData.productSku,
                                addOnPlans
                                    .first()
                                    .price
                            ).variant(analyticsData.productVariant).build()
                        }
                        // Both branches use the "checkout" type with no transaction attributes;
                        // only the add-on argument differs.
                        if (addOnProduct != null) {
                            logMParticleCommerceEvent(
                                "checkout",
                                analyticsData,
                                baseProduct,
                                addOnProduct,
                                eventAttributes,
                                null
                            )
                        } else {
                            logMParticleCommerceEvent(
                                "checkout",
                                analyticsData,
                                baseProduct,
                                null,
                                eventAttributes,
                                null
                            )
                        }
                    }
            }

            // Uses an immutable map, which logMParticleCommerceEvent accepts because it takes a
            // read-only Map.
            Tag.AnalyticsValues.IAP_PURCHASE -> {
                val eventAttributes = mapOf(
                    "platform_id" to platformID,
                    "step_name" to analyticsData.productCheckoutName,
                    "smart_id" to analyticsData.smartId
                )

                // Revenue is the total product amount from the action, not the sum of the plan
                // prices used for the products.
                val transactionAttributes = TransactionAttributes()
                    .setId(analyticsData.transactionId)
                    .setRevenue(analyticsData.totalProductAmount.toDouble())

                // As with checkout, nothing is logged unless at least one base plan is present.
                analyticsData.basePlanInfo?.takeIf { basePlansList -> basePlansList.isNotEmpty() }
                    ?.let { basePlanList ->
                        val purchaseEventAttributes = EventData().purchaseCompleteProduct(
                            basePlanList.first().price,
                            false
                        ).eventAttributes

                        // Each product carries custom attributes derived from its own plan price
                        // through purchaseCompleteProduct.
                        val baseProduct = Product.Builder(
                            basePlanList.first().name.lowercase().trim(),
                            analyticsData.productSku,
                            basePlanList.first().price
                        )
                            .customAttributes(purchaseEventAttributes)
                            .variant(analyticsData.productVariant)
                            .build()

                        // The add-on gets its own attributes computed from the add-on plan's
                        // price, but shares the base product's SKU and variant.
                        val addOnProduct = analyticsData.addOnPlanInfo?.takeIf { addOnPlanList ->
                            addOnPlanList.isNotEmpty()
                        }?.let { addOnPlans ->
                            val addOnPurchaseEventAttributes =
                                EventData().purchaseCompleteProduct(
                                    addOnPlans.first().price,
                                    false
                                ).eventAttributes
                            Product.Builder(
                                addOnPlans
                                    .first()
                                    .name
                                    .lowercase()
                                    .trim(),
                                analyticsData.productSku,
                                addOnPlans
                                    .first()
                                    .price
                            ).customAttributes(addOnPurchaseEventAttributes).variant(
                                analyticsData.productVariant
                            ).build()
                        }
                        // Transaction attributes are always non-null here, so the purchase branch
                        // of logMParticleCommerceEvent is the one taken.
                        if (addOnProduct != null) {
                            logMParticleCommerceEvent(
                                "purchase",
                                analyticsData,
                                baseProduct,
                                addOnProduct,
                                eventAttributes,
                                transactionAttributes
                            )
                        } else {
                            logMParticleCommerceEvent(
                                "purchase",
                                analyticsData,
                                baseProduct,
                                null,
                                eventAttributes,
                                transactionAttributes
                            )
                        }
                    }
            }

            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Screen views reach mParticle only through the SCREEN_VIEWED action, not through this
     * callback.
     */
    override fun onNewScreenLoad(metadata: Bundle) {
        // onNewScreenLoad not in use
    }

    /**
     * Sends nothing when authManager.subscriptions is null. Null profile and provider values are
     * sent as the text "null", because Kotlin's toString on a null reference returns that text.
     */
    private fun sendUserSignedInEvent(
        profileID: String?,
        profileType: String?,
        bduProviderName: String?
    ) {
        // Classifies the user from isDTCUser, whereas setUserAttributes classifies from whether
        // bduProvider is null.
        val subscriptionStatus = if (authManager.isDTCUser) "dtc" else "bdu"
        // joinToString uses its default ", " separator, so subscriptions ["a", "b"] are sent as
        // "a, b".
        authManager.subscriptions?.joinToString()?.let {
            val eventPayload = EventData().userSignedInPayload(
                this.platformID, (context as? IMParticle)?.smartId, profileID.toString(),
                subscriptionStatus, profileType, bduProviderName.toString(), it
            )
            logMParticleEvent(eventPayload, MParticle.EventType.Other)
        }
    }

    /**
     * Mirror of sendUserSignedInEvent with the signed-out payload; AUTH_LOGOUT calls it before the
     * Identity logout.
     */
    private fun sendUserSignOutEvent(
        profileID: String?,
        profileType: String?,
        bduProviderName: String?
    ) {
        val subscriptionStatus = if (authManager.isDTCUser) "dtc" else "bdu"
        authManager.subscriptions?.joinToString()?.let {
            val eventPayload = EventData().userSignedOutPayload(
                this.platformID, (context as? IMParticle)?.smartId, profileID.toString(),
                subscriptionStatus, profileType, bduProviderName.toString(), it
            )
            logMParticleEvent(eventPayload, MParticle.EventType.Other)
        }
    }

    /**
     * Builds a plain MPEvent from the payload's name and attributes. When no mParticle instance
     * exists, the event is dropped without any error.
     */
    private fun logMParticleEvent(
        eventPayload: EventPayload,
        eventType: MParticle.EventType
    ) {
        // The payload's own eventType is not read; the type comes from the caller's eventType
        // argument.
        val event = MPEvent.Builder(eventPayload.eventName, eventType)
            .customAttributes(eventPayload.eventAttributes).build()

        MParticle.getInstance()?.logEvent(event)
    }

    /**
     * The commerceEventType text decides both the builder's product action and which branch runs.
     * Only "checkout" and "purchase" produce an event, and any other text logs nothing.
     */
    private fun logMParticleCommerceEvent(
        commerceEventType: String,
        analyticsEventData: AnalyticsEventData,
        baseProduct: Product,
        addOnProduct: Product?,
        customAttributes: Map<String, String>,
        transactionAttributes: TransactionAttributes?
    ) {
        // Checkout events carry the step number parsed from productCheckoutStep, and no
        // transaction attributes.
        if (commerceEventType == "checkout") {
            if (addOnProduct != null) {
                // The base product is passed to the builder and the add-on is appended with
                // addProduct, so the event lists base then add-on. The currency is fixed to CAD.
                val event = CommerceEvent.Builder(commerceEventType, baseProduct)
                    .customAttributes(customAttributes)
                    .checkoutStep(analyticsEventData.productCheckoutStep.toInt())
                    .addProduct(addOnProduct)
                    .currency("CAD")
                    .build()
                MParticle.getInstance()?.logEvent(event)
            } else {
                val event = CommerceEvent.Builder(commerceEventType, baseProduct)
                    .customAttributes(customAttributes)
                    .checkoutStep(analyticsEventData.productCheckoutStep.toInt())
                    .currency("CAD")
                    .build()
                MParticle.getInstance()?.logEvent(event)
            }
        } else if (commerceEventType == "purchase" && transactionAttributes != null) {
            // Reached only for "purchase" with non-null transaction attributes; a purchase without
            // them logs nothing.
            if (addOnProduct != null) {
                val event = CommerceEvent.Builder(commerceEventType, baseProduct)
                    .transactionAttributes(transactionAttributes)
                    .customAttributes(customAttributes)
                    .addProduct(addOnProduct)
                    .currency("CAD")
                    .build()
                MParticle.getInstance()?.logEvent(event)
            } else {
                val event = CommerceEvent.Builder(commerceEventType, baseProduct)
                    .transactionAttributes(transactionAttributes)
                    .customAttributes(customAttributes)
                    .currency("CAD")
                    .build()
                MParticle.getInstance()?.logEvent(event)
            }
        }
    }

    /**
     * Same construction as logMParticleEvent, but sent through logScreen so mParticle records a
     * screen view.
     */
    private fun logMParticleScreenEvent(
        eventPayload: EventPayload,
        eventType: MParticle.EventType
    ) {
        val event = MPEvent.Builder(eventPayload.eventName, eventType)
            .customAttributes(eventPayload.eventAttributes)
            .build()
        MParticle.getInstance()?.logScreen(event)
    }

    /**
     * The email comes from the JWT user_name, the customer id from account_id, and the mobile
     * number from the action. Any of them may be null when the JWT payload or the number is
     * missing.
     */
    private fun createIdentityRequest(mobileNumber: String?): IdentityApiRequest {
        val userRequest: IdentityApiRequest =
            IdentityApiRequest.withEmptyUser()
                .email(entitlementsManager.jwtPayload?.user_name)
                .customerId(entitlementsManager.jwtPayload?.account_id)
                .userIdentity(MParticle.IdentityType.MobileNumber, mobileNumber)
                .build()
        return userRequest
    }

    /**
     * Reads the current Identity user once, then writes the customer type, the BDU provider, the
     * DTC partners and the subscription list. Without an mParticle instance or current user, every
     * write is skipped.
     */
    private fun setUserAttributes() {
        val currentUser = MParticle.getInstance()?.Identity()?.currentUser
        val bduProviderContentPartner = authManager.bduProvider
        // A non-null bduProvider marks the user as bdu; otherwise the user is dtc and bdu_provider
        // is set to an empty value.
        if (bduProviderContentPartner != null) {
            currentUser?.setUserAttribute("customer_type", "bdu")
            currentUser?.setUserAttribute("bdu_provider", bduProviderContentPartner)
        } else {
            currentUser?.setUserAttribute("customer_type", "dtc")
            currentUser?.setUserAttribute("bdu_provider", "")
        }
        // The subscriptions are copied into an ArrayList, which is then passed to
        // setUserAttributeList.
        val subscriptionsList = ArrayList<String>()
        pushDTCPartnersInfo()
        // When subscriptions is null, subscription_type is not touched and keeps whatever value
        // the user already had.
        authManager.subscriptions?.let {
            for (currentSubscription in it) {
                subscriptionsList.add(currentSubscription)
            }
            currentUser?.setUserAttributeList("subscription_type", subscriptionsList)
        }
    }

    /**
     * Public, and also called from setUserAttributes. It fetches the current user on its own, so
     * it can be called without a preceding login.
     */
    fun pushDTCPartnersInfo() {
        val currentUser = MParticle.getInstance()?.Identity()?.currentUser
        val providersList = ArrayList<String>()
        appData.dtcSubscriptionPartners?.let {
            // Splits on commas without trimming, so "a,b" gives ["a", "b"] but "a, b" gives ["a",
            // " b"].
            for (currentSubscription in it.split(",")) {
                providersList.add(currentSubscription)
            }
            // Skipped when dtcSubscriptionPartners is null, leaving any earlier partner list on
            // the user unchanged.
            currentUser?.setUserAttributeList("subscription_partners".lowercase(), providersList)
        }
    }

    /**
     * Finds the UI language whose value equals the given language's value, and returns null when
     * none matches. For example, a playback language with value "x" maps to the UI language object
     * whose value is also "x".
     */
    private fun toMParticleUILanguage(language: MParticlePlaybackLanguage): MParticleUILanguage? {
        // Reflects over the sealed subclasses of MParticleUILanguage and takes each one's object
        // instance, so the candidates are the sealed class's object subclasses, checked in the
        // order reflection returns them.
        return MParticleUILanguage::class.sealedSubclasses.map { value -> value.objectInstance as MParticleUILanguage }
            .firstOrNull {
                it.value == language.value
            }
    }
}
