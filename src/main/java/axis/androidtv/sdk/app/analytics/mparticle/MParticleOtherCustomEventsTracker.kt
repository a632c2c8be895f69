/*
 * Builds and sends the app's non-screen analytics events (shelf opens, shelf content views,
 * profile switches, list adds and removals, and sign-in, sign-out and sign-up) through the shared
 * MParticleController. Each public method fills a fresh attributes object and makes one controller
 * call. The two shelf methods share setShelfCommonParameters, which also derives the parent page
 * name from the parent page URL. The class holds no state besides the controller and the app name,
 * so calls can come in any order.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import axis.androidtv.sdk.app.flavor.Flavor
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
import axis.androidtv.sdk.app.mparticleanalytics.events.AuthenticationEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.ShelfEventAttributes
import axis.androidtv.sdk.app.mparticleanalytics.events.UserPreferenceEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.UserPreferenceEventAttributes

import java.util.Locale

class MParticleOtherCustomEventsTracker(private val mParticleController: MParticleController) {

    /**
     * Read once per instance from the build flavor, and used only as the prefix of derived parent
     * page names.
     */
    private var appName = Flavor.mParticleAppName

    fun trackShelfOpenedEvent(
        url: String?,
        urlOfParentPage: String?,
        shelfId: String?,
        name: String?,
        positionVertical: Int
    ) {
        val attributes = ShelfEventAttributes()
        setShelfCommonParameters(
            attributes, url, urlOfParentPage,
            shelfId, name, positionVertical, null
        )
        // Shelf opens never carry a shelf PAPI id, and always pass false as the playback flag.
        mParticleController.trackShelfEvent(ShelfEvent.SHELF_OPENED, attributes, false)
    }

    fun trackShelfContentViewedEvent(
        url: String?,
        urlOfParentPage: String?,
        shelfId: String?,
        name: String?,
        isPlayback: Boolean = false,
        positionVertical: Int?,
        positionHorizontal: Int?,
        mediaId: String?,
        contentId: String?,
        selectionTitle: String?,
        shelfContentCategory: String?,
        shelfPAPIId: String?
    ): ShelfEventAttributes {
        val attributes = ShelfEventAttributes()
        setShelfCommonParameters(
            attributes, url, urlOfParentPage,
            shelfId, name, positionVertical, shelfPAPIId
        )
        // Playback views are reported as "play-through", and all other views as "page/screen".
        attributes.interactionType =
            if (isPlayback) InteractionType.PLAY_THROUGH.value else InteractionType.SCREEN.value

        attributes.positionHorizontal = positionHorizontal
        attributes.mediaId = mediaId
        attributes.contentId = contentId
        attributes.selectionTitle = selectionTitle
        attributes.shelfContentCategory = shelfContentCategory

        // The same isPlayback flag is forwarded to the controller.
        mParticleController.trackShelfEvent(
            ShelfEvent.SHELF_CONTENT_VIEWED, attributes, isPlayback
        )
        // The filled attributes are returned so the caller can reuse the values it sent.
        return attributes
    }

    fun trackProfileSwitchedViewedEvent(
        changedFromProfileId: String?,
        changedFromProfileType: String?,
        changedToProfileType: String?,
        changedToProfileId: String?
    ) {
        val attributes = UserPreferenceEventAttributes()
        // Profile types are normalised, for example "KIDS_PROFILE" becomes "kids profile".
        attributes.changedFromProfileType = fixProfileType(changedFromProfileType)
        attributes.changedToProfileType = fixProfileType(changedToProfileType)
        attributes.changedToProfileId = changedToProfileId
        // The previous profile id is not stored on the attributes; it is passed to the controller
        // as its own argument.
        mParticleController.trackProfileSwitchedEvent(
            UserPreferenceEvent.PROFILE_SWITCHED, attributes, changedFromProfileId
        )
    }

    fun trackListContentAddedOrRemovedEvent(
        isAdded: Boolean,
        contentName: String?,
        mediaId: String?,
        contentId: String?,
        listType: String?
    ) {
        val attributes = UserPreferenceEventAttributes()
        attributes.contentName = contentName
        attributes.mediaId = mediaId
        attributes.contentId = contentId
        attributes.listType = listType

        // A single flag picks the added or the removed event, and both use the same attributes.
        mParticleController.trackListContentAddedOrRemovedEvent(
            if (isAdded) UserPreferenceEvent.LIST_CONTENT_ADDED else UserPreferenceEvent.LIST_CONTENT_REMOVED,
            attributes
        )
    }

    fun trackUserSignInEvent() {
        mParticleController.trackAuthenticationEvent(
            AuthenticationEvent.USER_SIGNED_IN
        )
    }

    fun trackUserSignOutEvent() {
        mParticleController.trackAuthenticationEvent(
            AuthenticationEvent.USER_SIGNED_OUT
        )
    }

    fun trackUserSignUpEvent() {
        mParticleController.trackAuthenticationEvent(
            AuthenticationEvent.USER_SIGNED_UP
        )
    }

    private fun setShelfCommonParameters(
        attributes: ShelfEventAttributes,
        url: String?,
        urlOfParentPage: String?,
        shelfId: String?,
        name: String?,
        positionVertical: Int?,
        shelfPAPIId: String?
    ) {
        // The page name is derived from the parent URL, so a null parent URL gives a null page
        // name.
        attributes.nameOfParentPage = getParentPageName(urlOfParentPage)
        attributes.urlOfParentPage = urlOfParentPage
        attributes.url = url
        attributes.name = name
        attributes.shelfId = shelfId
        attributes.positionVertical = positionVertical
        attributes.shelfPAPIId = shelfPAPIId
    }

    /**
     * Maps a route path to a reporting name: null gives null, "/" gives "<appName>-home",
     * "/movies" gives "<appName>-movies", and "/channel-landing/news" gives "news" with no app
     * prefix.
     */
    private fun getParentPageName(rootScreenPath: String?): String? {

        rootScreenPath?.let {
            // fixHomePagePath returns its argument unchanged unless it is "/", so it returns
            // non-null for this non-null input.
            fixHomePagePath(it).let { fixedPath ->
                return if (fixedPath!!.startsWith("/channel-landing")) {
                    // Both prefixes are stripped in turn, so "/channel-landing" alone becomes an
                    // empty string.
                    fixedPath.removePrefix("/channel-landing").removePrefix("/")
                } else {
                    "$appName-${fixedPath.removePrefix("/")}"
                }
            }
        }
        return null
    }

    private fun fixHomePagePath(path: String?): String? {
        // Only the exact root path is rewritten; "/home" and any other path pass through
        // unchanged.
        return if ("/" == path) "/home" else path
    }

    private fun fixProfileType(type: String?): String? {
        // Locale.ROOT keeps the lowercasing the same on every device locale, and a null type stays
        // null.
        return type?.replace("_", " ")?.lowercase(Locale.ROOT)
    }

    enum class InteractionType(val value: String) {
        SCREEN("page/screen"), PLAY_THROUGH("play-through")
    }
}
