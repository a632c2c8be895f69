/*
 * Builds the analytics payloads (AdobeEventsDataProvider) that the app records for screen views,
 * sign-in outcomes, search, favourites, episode lists, playback, live channels and promotions.
 * Each public builder produces a page name, most often "<app name>:<screen type value>[:detail]",
 * and passes it with a ScreenType to baseAdobeModelFactory, either directly or through another
 * overload. That factory fills the shared fields from AccountInteractor on every call, so
 * login-dependent values reflect the account state at that moment. Event-specific builders then
 * set their extra fields on the returned object inside apply. Apart from the date formatter in the
 * companion object, nothing is kept between calls.
 */
package axis.androidtv.sdk.app.analytics.adobe

import android.app.Activity

import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.androidtv.sdk.app.MainActivity
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEventsDataProvider
import axis.androidtv.sdk.app.adobeanalytics.model.AuthLocation
import axis.androidtv.sdk.app.adobeanalytics.model.EventAction
import axis.androidtv.sdk.app.adobeanalytics.model.EventAuth
import axis.androidtv.sdk.app.adobeanalytics.model.PlayerEvent
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenContentType
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenName
import axis.androidtv.sdk.app.adobeanalytics.model.ScreenType
import axis.androidtv.sdk.app.adobeanalytics.model.ShortCodePairingEvent
import axis.androidtv.sdk.app.adobeanalytics.model.getAdobeAppName
import axis.androidtv.sdk.app.adobeanalytics.model.myLibraryScreen
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.player.PlayerActivity
import axis.androidtv.sdk.app.utils.getVersionName
import bell.util.ConfigUtil
import bell.util.getAdobeDeviceType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no mutable state of its own; both dependencies are only read while a payload is being
 * built.
 */
class AxisAdobeEvarsBuilder(
    private val accountInteractor: AccountInteractor,
    private val resourceProvider: ResourceProvider,
) : AdobeEVarsBuilder {

    /**
     * The activity is mapped to a ScreenType twice, once for the page name and once for the
     * screenType field; both calls give the same result, e.g. a MainActivity gives "<app>:<HOME
     * value>" with HOME.
     */
    override fun buildEVarsForActivity(activity: Activity, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:${getScreenTypeActivity(activity).value}", getScreenTypeActivity(activity), screenDimensions)

    /**
     * A null title becomes an empty string, so the name ends in a bare colon. Locale.ROOT keeps
     * lowercasing independent of the device language.
     */
    override fun buildEVarsForPage(pageTitle: String?, screenType: ScreenType, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(
            "$getAdobeAppName:${screenType.value}:${pageTitle.orEmpty().lowercase(Locale.ROOT)}",
            screenType,
            screenDimensions
        )

    /**
     * The path is first resolved to a ScreenType with getByPath, then handled exactly like the
     * type-only overload.
     */
    override fun buildEVarsForPage(pagePath: String, screenDimensions: String): AdobeEventsDataProvider =
        buildEVarsForPage(ScreenType.getByPath(pagePath), screenDimensions)

    override fun buildEVarsForPage(screenType: ScreenType, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:${screenType.value}", screenType, screenDimensions)

    /**
     * buildScreenName appends ":<screenName value>" after the screen type.
     */
    override fun buildEVarsForPage(screenType: ScreenType, screenName: ScreenName, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(
            buildScreenName(screenType, screenName),
            screenType,
            screenDimensions
        )

    override fun buildEVarsForShortCodePairing(shortCodePairingEvent: ShortCodePairingEvent, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:${ScreenType.SIGN_IN.value}", ScreenType.SIGN_IN, screenDimensions)
            .apply {
                shortCodeEvent = shortCodePairingEvent
            }

    override fun buildEVarsForAuthenticationSuccess(screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:${ScreenType.LOGIN.value}", ScreenType.LOGIN, screenDimensions)
            .apply {
                // The auth method is read only for an authorized account; otherwise an empty
                // string is sent.
                val method = if (accountInteractor.isAccountAuthorized())
                    accountInteractor.getUserAuthMethod() else ""
                eventAuth = EventAuth.SUCCESS
                userAuthMethod = method
            }

    override fun buildEVarsForAuthenticationError(error: String, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:${ScreenType.LOGIN.value}", ScreenType.LOGIN, screenDimensions)
            .apply {
                // The error text is passed through unchanged and is not lowercased.
                eventAuth = EventAuth.ERROR
                errorType = error
            }

    override fun buildEVarsForSignOutAbort(screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:${ScreenType.LOGIN.value}", ScreenType.LOGIN, screenDimensions).apply { eventAuth = EventAuth.ABORT }

    /**
     * The page name uses the fixed text "search results" rather than the SEARCH type value, while
     * the screenType field is still SEARCH.
     */
    override fun buildEVarsForSearchQuery(searchQuery: String?, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:search results", ScreenType.SEARCH, screenDimensions).apply {
            // A null query is sent as an empty string; eventSearch is set to the string "1" on
            // every search event.
            this.searchQuery = searchQuery.orEmpty()
            eventSearch = "1"
        }

    /**
     * The screen type is always myLibraryScreen, whatever pageTitle says. Both titles are
     * lowercased in the page name, but showName keeps the item title's original case.
     */
    override fun buildEVarsForFavouriteVideo(pageTitle: String?, itemTitle: String?, action: EventAction, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(
            "$getAdobeAppName:${pageTitle.orEmpty().lowercase(Locale.ROOT)}:${itemTitle.orEmpty().lowercase(Locale.ROOT)}",
            myLibraryScreen,
            screenDimensions
        ).apply {
            eventFavourite = action
            showName = itemTitle.orEmpty()
        }

    /**
     * A null title or season becomes an empty string; the title is lowercased only in the page
     * name.
     */
    override fun buildEVarsForEpisodeListView(screenType: ScreenType, itemTitle: String?, season: String?, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(
            "$getAdobeAppName:${screenType.value}:${itemTitle.orEmpty().lowercase(Locale.ROOT)}",
            screenType,
            screenDimensions
        ).apply {
            showName = itemTitle.orEmpty()
            eventEpisodeListView = EventAction.SHOWED
            showSeason = season.orEmpty()
        }

    /**
     * Unlike the other builders, screenDimensions comes before screenType here, so callers must
     * pass the arguments in this order.
     */
    override fun buildEVarsForItemLoads(itemTitle: String?, screenDimensions: String, screenType: ScreenType): AdobeEventsDataProvider =
        baseAdobeModelFactory(
            "$getAdobeAppName:${screenType.value}:${itemTitle.orEmpty().lowercase(Locale.ROOT)}",
            screenType,
            screenDimensions
        ).apply {
            eventShowView = EventAction.CLICKED
            showName = itemTitle.orEmpty()
        }

    /**
     * Gives "<app>:<LOGIN_OVERLAY value>:<CHOOSE_METHOD value>" and records where the login was
     * started from.
     */
    override fun buildEVarsForLoginChooseMethod(userAuthLocation: AuthLocation, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(buildScreenName(ScreenType.LOGIN_OVERLAY, ScreenName.CHOOSE_METHOD), ScreenType.LOGIN_OVERLAY, screenDimensions).apply {
            this.userAuthLocation = userAuthLocation
        }

    /**
     * The page name is the bare PLAYER type value, without the app-name prefix that most other
     * builders add.
     */
    override fun buildEVarsForPlayer(playerEvent: PlayerEvent, mediaId: String, position: Long, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(ScreenType.PLAYER.value, ScreenType.PLAYER, screenDimensions).apply {
            this.playerEvent = playerEvent
            this.mediaId = mediaId
            playerPosition = position
        }

    override fun buildEVarsForCollectionScreen(screenType: ScreenType, collectionName: String?, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(buildScreenName(screenType), screenType, screenDimensions).apply {
            collectionView = "1"
            this.collectionName = collectionName.orEmpty()
        }

    /**
     * Both branches produce the same string. For example, category "movies" with a null genre
     * gives "<app>:<type>:movies", and with genre "drama" it gives "<app>:<type>:movies:drama". A
     * null category leaves a trailing colon.
     */
    override fun buildEVarsForLandingScreen(screenType: ScreenType, categoryName: String?, genre: String?, screenDimensions: String): AdobeEventsDataProvider {
        val screenName = if (ConfigUtil.isCtv) {
            getScreenName(screenType, categoryName.orEmpty(), genre)
        } else {
            "${buildScreenName(screenType)}${generatePageName(categoryName.orEmpty(), genre)}"
        }

        return baseAdobeModelFactory(screenName, screenType, screenDimensions)
    }

    /**
     * The channel name goes into both the page name and its own field, in its original case.
     */
    override fun buildEVarsForLivePlayer(channelName: String, showName: String, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(buildScreenNameLive(channelName), ScreenType.LIVE, screenDimensions).apply {
            this.channelName = channelName
            this.showName = showName
        }

    override fun buildEVarsForSignOut(screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory("$getAdobeAppName:${ScreenType.SIGN_OUT.value}", ScreenType.SIGN_OUT, screenDimensions)

    /**
     * The page name is the PROMOTION screen name value with no app prefix, and the screen type is
     * always HOME.
     */
    override fun buildEVarsForPromotionViewed(pageEntryId: String, template: String, screenDimensions: String): AdobeEventsDataProvider =
        baseAdobeModelFactory(ScreenName.PROMOTION.value, ScreenType.HOME, screenDimensions).apply {
            eventPromotionViewed = EventAction.SHOWED
            this.pageEntryId = pageEntryId
            this.template = template
        }

    /**
     * A null or empty genre adds no segment, so only ":<sectionName>" is returned.
     */
    private fun generatePageName(sectionName: String, genre: String?) =
        ":$sectionName" + if (genre.isNullOrEmpty()) "" else ":$genre"

    private fun getScreenName(screenType: ScreenType, sectionName: String, genre: String?): String =
        "${buildScreenName(screenType)}:${sectionName}" + if (genre.isNullOrEmpty()) "" else ":${genre}"

    /**
     * The arguments are positional and must stay in the order of the AdobeEventsDataProvider
     * constructor. Each field guarded by isAccountAuthorized becomes an empty string for anonymous
     * users. Subscription partners and both languages are read whether or not the account is
     * authorized. Subscription codes are joined with ", ", so ["A", "B"] becomes "A, B".
     */
    private fun baseAdobeModelFactory(
        pageName: String,
        screenType: ScreenType,
        screenDimensions: String,
    ) = AdobeEventsDataProvider(
        formattedDate(),
        getAdobeAppName,
        getAdobeDeviceType(),
        resourceProvider.getApplicationContext().getVersionName(),
        ScreenContentType.APP_SCREEN,
        pageName,
        screenDimensions,
        screenType,
        if (accountInteractor.isAccountAuthorized()) LOGGED_IN else ANONYMOUS,
        if (accountInteractor.isAccountAuthorized()) accountInteractor.getFullCapiUserId() else "",
        if (accountInteractor.isAccountAuthorized()) accountInteractor.resolveMaturityLevelFromCapiToken() else "",
        if (accountInteractor.isAccountAuthorized()) accountInteractor.getActiveSubscriptionCodes().joinToString(", ") else "",
        accountInteractor.getSubscriptionPartners(),
        accountInteractor.getProfileLanguage().checkNotSet(),
        accountInteractor.getPlaybackLanguage().checkNotSet(),
        if (accountInteractor.isAccountAuthorized()) accountInteractor.resolveBDUProvider() else ""
    )

    /**
     * Uses type checks, so subclasses of these activities match as well; any other activity maps
     * to UNKNOWN.
     */
    private fun getScreenTypeActivity(activity: Activity): ScreenType =
        when {
            activity is MainActivity -> ScreenType.HOME
            activity is PlayerActivity -> ScreenType.PLAYER
            else -> ScreenType.UNKNOWN
        }

    /**
     * With no ScreenName, no suffix is added and the result is just "<app>:<screen type value>".
     */
    private fun buildScreenName(screenType: ScreenType, pageName: ScreenName? = null) =
        "$getAdobeAppName:${screenType.value}${pageName?.let { ":${it.value}" } ?: ""}"

    private fun buildScreenNameLive(channelName: String) = "$getAdobeAppName:${ScreenType.LIVE.value}:${channelName}"

    companion object {
        /**
         * These values go into the login-status field, chosen by isAccountAuthorized in
         * baseAdobeModelFactory.
         */
        const val LOGGED_IN = "logged in"
        const val ANONYMOUS = "anonymous"

        /**
         * A single formatter is shared by all instances. It uses the device's default time zone
         * and a fixed English locale, so the output is a year-month-day string with hyphens.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        fun formattedDate(): String = dateFormat.format(Date())
    }
}
