/*
 * Sends identity and page-view events to the Permutive SDK. Construction reads a project id and
 * API key from the brand configuration and parses both as UUIDs, so it fails if they are absent or
 * malformed. Authentication success sets the Permutive identity to "accountId|profileId" and also
 * registers it under an alias tag. Each screen load becomes a "Pageview" event. That event nests a
 * user object, built from auth, profile and entitlement state, and a product object beside the
 * SDK's built-in geo and ISP objects.
 */
package awl.application.analytics

import android.content.Context
import android.os.Bundle
import android.view.Display
import awl.application.v4.session.AuthManager
import awl.core.application.BrandConfiguration
import awl.core.dagger.AwlCoreComponentProvider
import bond.core.auth.VideoEntitlementsManager
import com.permutive.android.Alias
import com.permutive.android.EventProperties
import com.permutive.android.Permutive
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class PermutiveAnalyticsComponent @Inject constructor(context: Context,
                                             display: Display,
                                             authManager: AuthManager,
                                             entitlementsManager: VideoEntitlementsManager)
    : AbstractAnalyticsComponent(display, authManager, entitlementsManager) {

    private var permutive: Permutive
    private val brandConfiguration: BrandConfiguration
    init {
        // The application context must implement AwlCoreComponentProvider, otherwise the cast
        // throws ClassCastException during construction.
        brandConfiguration = (context.applicationContext as AwlCoreComponentProvider).provideAwlCoreComponent().brandConfiguration
        // first is the project id, second the API key
        val permutiveApiKey = brandConfiguration.permutiveAnalyticsKeys!!
        // UUID.fromString throws IllegalArgumentException on a malformed string, and the !! above
        // throws if the key pair is null.
        val permKey = UUID.fromString(permutiveApiKey.first)
        val apiKey = UUID.fromString(permutiveApiKey.second)

        permutive = Permutive(
                context = context,
                projectId = permKey,
                apiKey = apiKey
        )


    }

    /**
     * The return inside the inline let/run lambdas exits getUserID directly. For example, account
     * id 42 with profile id 7 gives "42|7", and any missing piece gives null.
     */
    private fun getUserID(): String? {

        authManager.accountId?.let { accountId ->
            authManager.currentProfile?.run {
                id?.let {
                    return accountId + '|' + it
                }
            }
        }

        return null
    }

    override fun onUserAction(metadata: Bundle?, actionName: String?) {
        if (actionName == "authentication success") {
            getUserID()?.let {
                val alias = Alias.create("bell_id", it)
                // The identity is set twice, first as the plain id string and then as a single
                // alias under the "bell_id" tag.
                permutive.setIdentity(it.toString())
                permutive.setIdentity(arrayListOf(alias))
            }

        }
    }

    /**
     * Each screen load is tracked under the single event name "Pageview", regardless of which
     * screen's metadata is passed.
     */
    override fun onNewScreenLoad(metadata: Bundle) = pushEvent("Pageview", buildUserMetadata(metadata), buildProductMetadata())

    private fun buildUserMetadata(metadata: Bundle): EventProperties {
        val bundleUserAuthStatus = if (authManager.isAuthorized) {"logged in"} else {"anonymous"}
        // Any value other than exactly "en" maps to "french", including a missing key.
        val bundleUserProfileLanguage = if (metadata.getString("user.profileLanguage") == "en") "english" else "french"
        // Playback language is sent only for authorized users; anonymous sessions omit the key
        // entirely.
        val language = if (authManager.isAuthorized) {metadata.getString("user.playbackLanguage")} else {null}

        val builder = EventProperties.Builder()
                .with("authStatus", bundleUserAuthStatus)
                .with("profileLanguage", bundleUserProfileLanguage)
        language?.let {
            builder.with("playbackLanguage", it)
        }
        // The maturity enum's name is lowercased with the device's default locale before being
        // sent as profileType.
        authManager.currentProfile?.run { maturity?.run { builder.with("profileType", name.lowercase(Locale.getDefault())) } }
        authManager.getBduProvider()?.let { builder.with("authBDU", it) }
        // Subscriptions are joined with joinToString's default ", " separator, for example ["a",
        // "b"] becomes "a, b".
        entitlementsManager.getJwtPayload()?.run{ subscriptions?.run { builder.with("subscriptionType", this.joinToString()) } }
        // When the profile has a uiLanguage, it is written under the same profileLanguage key as
        // the english/french value above, later in the builder.
        authManager.currentProfile?.run { uiLanguage?.run { builder.with("profileLanguage", this) } }
        getUserID()?.let { builder.with("userId", it) }
        return builder.build()
    }


    private fun buildProductMetadata(): EventProperties {
        val builder = EventProperties.Builder().with("platform", "android")
        // permutiveBrand must be non-null, or the !! throws a NullPointerException on every page
        // view.
        return builder.with("productName", brandConfiguration.permutiveBrand!!).build()
    }

    /**
     * Lists the two action names this component reacts to: authentication success in onUserAction,
     * and screen load in onNewScreenLoad.
     */
    override fun getSupportedEvents(): MutableList<String> {
        return mutableListOf("authentication success", "screen load")
    }

    private fun pushEvent(eventName: String, userMetadata: EventProperties, productMetadata: EventProperties) {
        permutive.eventTracker().track(
                event = eventName,
                properties = EventProperties.Builder()
                // -- built in property objects
                .with("geo_info", EventProperties.GEO_INFO)
                .with("isp_info", EventProperties.ISP_INFO)
                // -- viewer information
                .with("user_info", userMetadata)
                // -- product information
                .with("product_info", productMetadata)
                .build()
        )
    }
}
