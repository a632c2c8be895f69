/*
 * Sends screen loads and user actions to Adobe Analytics as tracked states and actions. Each
 * callback wraps the metadata Bundle in a ScreenAnalyticsData and sends its map. If the weakly
 * held context is gone, the callback returns without tracking. Screen loads also replace a joined
 * "user|profile" id with checked parts, and fill subscription partners from authManager when the
 * metadata lacks them. Both id patterns are compiled once, during construction.
 */
package evdanix.awl.analytics

import android.content.Context
import android.os.Bundle
import android.view.Display
import bond.core.auth.VideoEntitlementsManager
import com.adobe.mobile.Analytics
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.core.session.AuthManager
import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class OmnitureAnalyticsComponent @Inject constructor(
    display: Display,
    @ApplicationContext context: Context,
    authManager: AuthManager,
    entitlementsManager: VideoEntitlementsManager
) : AbstractAnalyticsComponent(
    display,
    authManager,
    entitlementsManager
) {
    /**
     * Held weakly, so both tracking callbacks check it first and drop the event once it has been
     * cleared.
     */
    private val appContextRef: WeakReference<Context?> = WeakReference(context)

    /**
     * Builds and returns a new list on every call.
     */
    override fun getSupportedEvents(): List<String> {
        return mutableListOf(
            "search results",
            "screen load",
            "add to favourites",
            "remove from favourites",
            "episode list view",
            "authentication success",
            "authentication logout",
            "authentication error",
            "signed in",
            "download content start",
            "download content complete",
            "event.purchasecomplete"
        )
    }

    override fun onUserAction(metadata: Bundle, actionName: String) {
        val context: Context = appContextRef.get() ?: return

        val screenAnalyticsData = ScreenAnalyticsData(
            display,
            metadata,
            ".",
            authManager,
            context
        )

        // The action name is sent as given, with the same data map a screen load would build.
        Analytics.trackAction(actionName, screenAnalyticsData.toMap())
    }

    private fun initializePatterns() {
        // Initialize the compiled patterns for the userID and profileID
        userIdPattern = Pattern.compile(USER_ID_PATTERN)
        profileIdPattern = Pattern.compile(PROFILE_ID_PATTERN)
    }

    private var userIdPattern: Pattern? = null
    private var profileIdPattern: Pattern? = null
    private val USER_ID_PATTERN: String = "^[a-zA-Z0-9]{24}$"
    private val PROFILE_ID_PATTERN: String = "^[a-zA-Z0-9]{32}$"

    init {
        initializePatterns()
    }

    private fun checkJoinedUserAndProfile(userID: String): String {
        var result = ""

        // Kotlin's split treats "|" literally and returns at least one element. A value without
        // "|" gives a one-item array, and parts after the second are ignored.
        val joinedUserProfileId = userID.split("|").toTypedArray()

        if (joinedUserProfileId.isNotEmpty()) {
            // check the first string:
            var matcher: Matcher? = userIdPattern?.matcher(joinedUserProfileId[0].trim { it <= ' ' })
            if (matcher != null) {
                // With both anchors, find succeeds only if the trimmed part is exactly 24 ASCII
                // letters or digits. A 23-character part gives "bad account ID".
                result = if (matcher.find()) {
                    // Found a match: first string is a valid user id
                    joinedUserProfileId[0].trim { it <= ' ' }
                } else {
                    // no match - fail
                    "bad account ID"
                }
            }

            // Append the separator and try the 2nd string
            result += "|"
            // The profile matcher replaces the account matcher only when a second part exists.
            if (joinedUserProfileId.size > 1) {
                val profilePattern = profileIdPattern
                if (profilePattern != null) {
                    matcher = profilePattern.matcher(joinedUserProfileId[1].trim { it <= ' ' })
                }
            }

            // Without a second string the first matcher is checked again, which reports a bad profile ID
            if (matcher != null) {
                // For "A|B", where A has 24 characters and B has 32, the result is "A|B". If B has
                // 31 characters, the result is "A|bad profile ID".
                result = if (matcher.find()) {
                    // Found a match: 2nd string is a valid profile id
                    result + joinedUserProfileId[1].trim { it <= ' ' }
                } else {
                    // no match - fail
                    result + "bad profile ID"
                }
            }
        } else {
            result = userID
        }
        return result
    }

    override fun onNewScreenLoad(metadata: Bundle) {
        val context: Context = appContextRef.get() ?: return

        val screenName = metadata.getString("screen.name")

        val screenAnalyticsData = ScreenAnalyticsData(
            display,
            metadata,
            ".",
            authManager,
            context
        )

        // sanitize joined user.id  - if it exists, check it is correct
        val joinedUserProfileID: String? = screenAnalyticsData.data.getString("user.id")
        if (joinedUserProfileID != null) {
            val joinedUserProfileIDResult: String = checkJoinedUserAndProfile(joinedUserProfileID)
            screenAnalyticsData.data.putString("user.id", joinedUserProfileIDResult)
        }
        // Partners already present in the metadata take priority, and authManager is consulted
        // only when they are missing.
        if (null == screenAnalyticsData.data.getString("user.subscriptionpartners")) {
            // look in authManager ...
            val dtcProviders = authManager.dtcPartners
            if (null != dtcProviders) {
                screenAnalyticsData.data.putString("user.subscriptionpartners", dtcProviders)
            }
        }


        // screenName is null when the metadata has no "screen.name" key, and it is passed on
        // unchanged.
        Analytics.trackState(screenName, screenAnalyticsData.toMap())
    }
}
