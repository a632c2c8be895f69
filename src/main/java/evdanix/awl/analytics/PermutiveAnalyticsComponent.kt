/*
 * Sends page-view events to Permutive and keeps a SHA-256 hex hash of the Permutive user id for
 * other code to read. The init block builds the client from the brand keys. It then either stores
 * the current id or starts a background poll, and a successful sign-in sets a new identity and
 * restarts that poll. The poll raises updatingID, waits for a changed id, and passes it to
 * setPermutiveId. That call hashes the id, optionally sends a GET request with the hash, clears
 * the flag and resumes every caller suspended in getPermutiveId. The lock on
 * permutiveIdContinuations guards the hash, the flag and the waiter list together.
 */
package evdanix.awl.analytics

import android.content.Context
import android.os.Bundle
import android.view.Display
import bond.core.auth.VideoEntitlementsManager
import com.permutive.android.Alias
import com.permutive.android.EventProperties
import com.permutive.android.Permutive
import com.permutive.android.aaid.AaidAliasProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.GenericRequestUtil
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermutiveAnalyticsComponent @Inject constructor(
    @ApplicationContext context: Context,
    display: Display,
    authManager: AuthManager,
    entitlementsManager: VideoEntitlementsManager,
    private val brandConfiguration: BrandConfiguration,
    @Named("isTapAdEnabled") private val isTapAdEnabled: Boolean,    ) : AbstractAnalyticsComponent(
    display,
    authManager,
    entitlementsManager
) {
    val permutive: Permutive
    /**
     * Holds the running poll, which is cancelled before a new poll starts after sign-in.
     */
    private var job: Job? = null
    /**
     * Holds the raw id last stored; the poll compares against it to detect a change.
     */
    private var permutiveId: String? = null
    /**
     * Null when the raw id is null or hashing throws.
     */
    private var hashedPermutiveId: String? = null
    private val permutiveIdContinuations = mutableListOf<Continuation<String?>>()
    /**
     * Stays true from the start of a poll until a hash is stored; while it is set, getPermutiveId
     * suspends and sendPermutiveId does nothing.
     */
    private var updatingID = false


    init {
        // Throws when the brand has no keys; a key that is not a valid UUID makes UUID.fromString
        // throw.
        val (organizationId, projectId) = brandConfiguration.permutiveAnalyticsKeys!!
        permutive = Permutive(
            context = context,
            workspaceId = UUID.fromString(organizationId),
            apiKey = UUID.fromString(projectId),
            aliasProviders = listOf(AaidAliasProvider(context)))

        // A null or blank id is treated as not ready, so the poll runs instead.
        permutive.currentUserId()?.takeIf { it.isNotBlank() }?.let {
            setPermutiveId(it)
        } ?: run {
            pollPermutiveId()
        }
    }

    private fun setPermutiveId(value: String?) {
        permutiveId = value
        setHashedPermutiveId(value = value)
    }

    private fun setHashedPermutiveId(value: String?) {
        val newValue = value?.let {
            try {
                val bytes = MessageDigest
                    .getInstance("SHA-256")
                    .apply { update(it.toByteArray()) }
                    .digest()
                // Each digest byte becomes two lowercase hex digits, e.g. 0x0a gives "0a", so a
                // 32-byte digest yields 64 characters.
                val md5 = bytes.joinToString("") {
                    "%02x".format(it)
                }
                md5
            } catch(e: Exception) {
                null
            }
        }?.also {
            // Compared before hashedPermutiveId is overwritten, so storing the same id again sends
            // no new request.
            if (it != hashedPermutiveId) {
                tapAdRequest(id = it)
            }
        }

        // A caller of getPermutiveId checks the flag under this same lock. It is either queued
        // before the list is taken here, or it sees the cleared flag and resumes itself with the
        // new hash.
        val waiters = synchronized(permutiveIdContinuations) {
            hashedPermutiveId = newValue
            updatingID = false
            permutiveIdContinuations.toList().also { permutiveIdContinuations.clear() }
        }
        // Waiters are resumed outside the lock.
        waiters.forEach {
            try {
                it.resume(newValue)
            } catch (e: IllegalStateException) { } // the continuation may already have been resumed
        }
    }

    private fun getUserID(): String? {
        val accountId = authManager.accountId ?: return null
        val profileId = authManager.currentProfile?.id ?: return null
        // Gives, e.g., "42|7" for account 42 and profile 7; it is null if either part is missing.
        return "$accountId|$profileId"
    }

    override fun onUserAction(metadata: Bundle?, actionName: String?) {
        // Every other action is ignored.
        if (Tag.AnalyticsValues.from(actionName) == Tag.AnalyticsValues.AUTH_SUCCESS) {
            getUserID()?.let { id ->
                val alias = Alias.create("bell_id", id)
                // The same combined id is set as the identity and as an alias under "bell_id".
                permutive.setIdentity(id)
                permutive.setIdentity(arrayListOf(alias))
                // Cancelling the previous poll means only one poll writes the id at a time.
                job?.cancel()
                pollPermutiveId()
            }
        }
    }

    private fun pollPermutiveId() {
        job = CoroutineScope(Dispatchers.IO).launch {
            updatingID = true
            // wait up to 30 x 100 ms for a new, non-blank user id
            for (attempt in 0 until 30) {
                // The loop stops early once the id is non-blank and differs from the stored one.
                // After 30 tries, about 3 seconds, it stores whatever the client returns, even
                // null or the unchanged id.
                if (permutive.currentUserId().takeIf { it != permutiveId && !it.isNullOrBlank() } != null) {
                    break
                }
                delay(100)
            }
            setPermutiveId(permutive.currentUserId())
            updatingID = false
        }
    }

    override fun onNewScreenLoad(metadata: Bundle) {
        pushEvent(
            eventName = "Pageview",
            userMetadata = buildUserMetadata(metadata = metadata),
            productMetadata = buildProductMetadata()
        )
    }

    private fun buildUserMetadata(metadata: Bundle): EventProperties {
        val accountId = metadata.getString("account.id")
        val authStatus = if (authManager.isAuthorized) "logged in" else "anonymous"
        // Any value other than "en", including a missing one, gives "french" after lowercasing.
        val profileLanguage = metadata.getString("user.profileLanguage").let { language ->
            when (language) {
                "en" -> "English"
                else -> "French"
            }
        }.lowercase()
        // The playback language is sent only for signed-in users.
        val playbackLanguage = if (authManager.isAuthorized) metadata.getString("user.playbackLanguage") else null

        return EventProperties.Builder()
            .with("authStatus", authStatus)
            .with("profileLanguage", profileLanguage)
            .apply {
                // The optional properties below are added only when their source is non-null.
                playbackLanguage?.run {
                    this@apply.with("playbackLanguage", playbackLanguage)
                }
                authManager.currentProfile?.maturity?.let {
                    with("profileType", it.name.lowercase())
                }
                authManager.bduProvider?.let {
                    with("authBDU", it)
                }
                authManager.subscriptions?.let {
                    with("subscriptionType", it.joinToString())
                }
                // When the profile has a UI language, profileLanguage is written a second time
                // from it.
                authManager.currentProfile?.uiLanguage?.run {
                    this@apply.with("profileLanguage", this)
                }
                accountId?.run {
                    this@apply.with("userId", accountId)
                }
                getUserID()?.run {
                    this@apply.with("userId", this)
                }
            }
            .build()
    }

    private fun buildProductMetadata(): EventProperties {
        return EventProperties.Builder()
            .with("platform", "android")
            .with("productName", brandConfiguration.permutiveBrand!!)
            .build()
    }

    override fun getSupportedEvents(): MutableList<String> {
        return mutableListOf(
            Tag.AnalyticsValues.AUTH_SUCCESS,
            Tag.AnalyticsValues.AUTH_LOGOUT,
            Tag.AnalyticsValues.SCREEN_LOAD,
        ).map { it.rawValue }.toMutableList()
    }

    suspend fun getPermutiveId(): String? {
        // When no update is in progress, the current hash is returned at once.
        return when (updatingID) {
            true -> suspendCoroutine { cont ->
                val ready = synchronized(permutiveIdContinuations) {
                    // The flag is checked again under the lock. If it was cleared after the outer
                    // check, the caller resumes at once with the stored hash instead of waiting in
                    // the queue.
                    if (updatingID) permutiveIdContinuations.add(cont)
                    !updatingID
                }
                if (ready) cont.resume(hashedPermutiveId)
            }
            false -> {
                hashedPermutiveId
            }
        }
    }

    fun sendPermutiveId() {
        // Resends the stored hash with no change check, but only when no update is running and a
        // hash exists.
        if (!updatingID) {
            hashedPermutiveId?.run {
                tapAdRequest(this)
            }
        }
    }

    private fun tapAdRequest(id: String) {
        if (isTapAdEnabled) {
            // The request is fire-and-forget on the Default dispatcher, and any exception it
            // throws is swallowed.
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    GenericRequestUtil.performRequest(
                        url = "${TAP_AD_URL}${id}",
                        method = "GET"
                    )
                } catch (e: Exception) { }
            }
        }
    }

    private fun pushEvent(
        eventName: String,
        userMetadata: EventProperties,
        productMetadata: EventProperties) {
        // User and product properties are nested under "user_info" and "product_info", next to the
        // library's geo and ISP markers.
        permutive.eventTracker().track(
            eventName, EventProperties.Builder()
                .with("geo_info", EventProperties.GEO_INFO)
                .with("isp_info", EventProperties.ISP_INFO)
                .with("user_info", userMetadata)
                .with("product_info", productMetadata)
                .build()
        )
    }

    companion object {
        private const val TAP_AD_URL = "https://pixel.tapad.com/idsync/ex/receive?partner_id=YOUR_PARTNER_ID&partner_device_id="
    }

}
