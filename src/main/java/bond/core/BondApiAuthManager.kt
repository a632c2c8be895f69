/*
 * Holds the client's authentication state: the access and refresh tokens, the payload parsed from
 * a JWT, and feature flags read from that payload. setAccessTokens stores the tokens and reports
 * them through onPropertyChangedEvent. setUpBy separately parses a JWT into jwtPayload and sets
 * the profile and auth flags that the feature queries read. initialize supplies the subscription
 * map and brand flags used by getEncodedUat and the brand-dependent checks. Refresh listeners are
 * kept under the object's lock, and a refresh failure reported through IJwtRefreshFailable clears
 * the parsed state and then notifies them of the error.
 */
package bond.core

import zenvazo.log.Log
import evdanix.awl.jwt.JwtPayload
import evdanix.awl.jwt.JwtUtil
import evdanix.awl.network.core.IJwtRefreshFailable

@Suppress("RedundantVisibilityModifier")
open class BondApiAuthManager : IJwtRefreshFailable {
    private val log = Log.getInstance(TAG)
    /**
     * Guarded by the lock on this object in the add, remove and notify methods.
     */
    private val jwtRefreshListeners = ArrayList<JwtRefreshListener>()
    var jwtPayload: JwtPayload? = null
        private set
    var profileId: String? = null
        private set
    var subscriptionMap: Map<String, String> = HashMap()
        private set
    var playbackLanguage: String? = null
    var uiLanguage: String? = null
    var basicToken: String? = null
    private var isRepackagedBrand: Boolean? = null
    var isAPQFeatureEnable: Boolean? = null
        /**
         * Renamed on the JVM because the default getter name, isAPQFeatureEnable, would clash with
         * the function of the same name. The same reason applies to the other renamed getters.
         */
        @JvmName("getIsAPQFeatureEnable") get
        private set
    var isAuthenticated = false
        /**
         * Set by setUpBy and reset, while the function isAuthenticated() checks whether a JWT is
         * stored, so the two can differ.
         */
        @JvmName("getIsAuthenticated") get
        private set
    var isAuthorized = false
        @JvmName("getIsAuthorized") get
        private set
    var bduLoginMagicLink: String? = null
        /**
         * Both accessors are renamed because getBduLoginMagicLink and setBduLoginMagicLink already
         * take those JVM signatures.
         */
        @JvmName("bduLoginMagicLink") get
        @JvmName("bduLoginMagicLink") set
    private var deviceId: String? = null
    var onPropertyChangedEvent: ((PropertyChangedEvent) -> Unit)? = null
    var refresh: String? = null
        set(value) {
            // The event is sent before the field changes, so it carries the new refresh token
            // while a listener reading refresh still sees the old one.
            onPropertyChangedEvent?.invoke(PropertyChangedEvent.AccessTokens(jwt, value))
            field = value
        }
    var jwt: String? = null
        set(value) {
            // An empty string is stored as null, so isAuthenticated() is false after setting "".
            field = if (value.isNullOrEmpty()) null else value
            onPropertyChangedEvent?.invoke(PropertyChangedEvent.AccessTokens(field, refresh))
        }

    init {
        onPropertyChangedEvent?.invoke(PropertyChangedEvent.AccessTokens(null, refresh))
        onPropertyChangedEvent?.invoke(PropertyChangedEvent.AccessTokens(jwt, null))
        onPropertyChangedEvent?.invoke(PropertyChangedEvent.DeviceId(null))
    }


    fun isRepackagedBrand() = isRepackagedBrand
    fun isAPQFeatureEnable() = isAPQFeatureEnable
    fun getMaturity(): String? {
        return jwtPayload?.maturity
    }

    /**
     * Call this before the brand-dependent checks; until then isRepackagedBrand counts as false
     * and isAPQFeatureEnable stays null.
     */
    fun initialize(subscriptionMap: Map<String, String>, isRepackagedBrand: Boolean, isAPQFeatureEnable: Boolean) {
        this.subscriptionMap = subscriptionMap
        this.isRepackagedBrand = isRepackagedBrand
        this.isAPQFeatureEnable = isAPQFeatureEnable
    }

    /**
     * Clears only state parsed from a JWT; tokens, languages, device id and the subscription map
     * are kept.
     */
    fun reset() {
        jwtPayload = null
        isAuthenticated = false
        isAuthorized = false
        profileId = null
    }

    /**
     * The token is not stored in jwt. Authentication is marked even if parsing gives null, but
     * authorization needs a profile_id, so a payload without one gives authenticated true and
     * authorized false.
     */
    fun setUpBy(jwt: String) {
        jwtPayload = JwtUtil.newJwtPayload(jwt).also {
            profileId = it?.profile_id
            isAuthenticated = true
            isAuthorized = profileId != null
        }
    }

    fun getSubscriptions() = jwtPayload?.subscriptions

    val subscriptions
        @JvmName("subscriptions") get() = getSubscriptions()

    val maturity
        @JvmName("maturity") get() = getMaturity()

    val hasEntitlements
        @JvmName("hasEntitlements") get() = getHasEntitlements()

    val accountId
        @JvmName("accountId") get() = getAccountId()

    val isDownloadingEnabled
        @JvmName("getIsDownloadingEnabled") get() = isDownloadingEnabled()

    fun isAuthenticated() = jwt != null

    fun isAuthorized() = isAuthorized

    /**
     * The user access token sent as the "ua" query of content requests: maturity, product codes of
     * the subscriptions and language of the current JWT, as Base64 JSON; null without a JWT.
     */
    fun getEncodedUat(): String? =
        jwt?.let { UserAccessToken(bond.core.jwt.JwtUtil.newJwtPayload(it), subscriptionMap).encoding }

    fun getAccountId() = jwtPayload?.account_id

    fun getHasEntitlements() = getSubscriptions()?.isNotEmpty() == true

    /**
     * Stores both tokens of a login; an empty JWT is stored as null.
     */
    fun setAccessTokens(jwt: String?, refresh: String?) {
        this.jwt = jwt
        this.refresh = refresh
    }

    fun setLanguages(uiLanguage: String?, playbackLanguage: String?) {
        this.uiLanguage = uiLanguage
        this.playbackLanguage = playbackLanguage
    }

    fun addJwtRefreshListener(listener: JwtRefreshListener) {
        synchronized(this) {
            log.v("Adding JWT Refresh Listener $listener")
            jwtRefreshListeners.add(listener)
        }
    }

    fun removeJwtRefreshListener(listener: JwtRefreshListener) {
        synchronized(this) {
            log.v("Removing JWT Refresh Listener $listener")
            jwtRefreshListeners.remove(listener)
        }
    }

    /**
     * Callbacks run while the lock is held. They iterate over a snapshot of the list, so adding or
     * removing a listener from inside one takes effect from the next notification.
     */
    fun notifyJwtRefreshListeners(success: Boolean = true) =
        synchronized(this) {
            if (success) {
                jwtRefreshListeners.toList().forEach {
                    log.v("Notifying $it JWT refresh success")
                    it.onJwtRefreshed()
                }
            } else {
                jwtRefreshListeners.toList().forEach {
                    log.v("Notifying $it JWT refresh error")
                    it.onJwtRefreshError()
                }
            }
        }

    fun getBduLoginMagicLink() = bduLoginMagicLink
    fun setBduLoginMagicLink(magicLink: String) {
        bduLoginMagicLink = magicLink
    }

    fun getDeviceId() = deviceId
    /**
     * The event runs before the assignment, so getDeviceId called from a listener returns the
     * previous id.
     */
    fun setDeviceId(value: String?) {
        onPropertyChangedEvent?.invoke(PropertyChangedEvent.DeviceId(value))
        deviceId = value
    }

    /**
     * Without a payload, HD is allowed.
     */
    fun isHdVideoQuality() = jwtPayload?.isHdVideoQuality(isRepackagedBrand ?: false) ?: true

    /**
     * For example, a payload with ads enabled gives false whatever it says about downloading, and
     * no payload also gives false.
     */
    fun isDownloadingEnabled() =
        // downloading is not allowed when ADS is enabled
        if (!isAdEnabled()) jwtPayload?.isDownloadingEnabled() ?: false
        else false

    fun isPlatformSupported() = jwtPayload?.getSupportedPlatforms(isRepackagedBrand ?: false)?.contains("android") ?: true

    private fun isAdEnabled() = jwtPayload?.isAdEnabled ?: false

    fun isPipEnabled() = jwtPayload?.isAdEnabled?.not() ?: true

    fun isAdsEnabled() = jwtPayload?.isAdEnabled

    /**
     * Casting is allowed unless the payload returns a casting list that lacks chromecast.
     */
    fun isCastingSupported() = jwtPayload?.getSupportedCasting(isRepackagedBrand ?: false)?.contains("chromecast") ?: true
    override fun doOnJwtRefreshFailure() {
        // Reset runs first, so listeners told of the error already see no payload and isAuthorized
        // false.
        reset()
        notifyJwtRefreshListeners(false)
    }

    companion object {
        private const val TAG = "Bond"
    }
}
