/*
 * Holds the client's auth state and publishes its changes through LiveData. Assigning a JWT
 * decodes its payload and derives the authenticated and authorized flags and the profile id from
 * it, while clearing the JWT resets them all. Each assignment of jwt, refresh or deviceId posts a
 * PropertyChangedEvent, and token-refresh outcomes go out separately on jwtRefreshed. initialize
 * must run before subscriptionMap is read, since that property is lateinit.
 */
package evdanix.awl.network.data.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import zenvazo.log.Log

import evdanix.awl.jwt.JwtPayload
import evdanix.awl.jwt.JwtUtil

/**
 * Provides management access to the authentication to the network layer.
 **/
class AwlAuthManager {

    private val log = Log.getInstance("AwlNetwork")
    // Auth data

    private var jwt: String? = null
        set(value) {
            if (value != null) {
                // The payload is decoded once here, so maturity, subscriptions and the flags all
                // read from the same decoded value.
                val jwtPayload = JwtUtil.newJwtPayload(value)
                this.jwtPayload = jwtPayload
                val profileId = jwtPayload.profile_id
                isAuthenticated = true
                // A token whose payload has profile_id = null leaves isAuthenticated true but
                // isAuthorized false and profileId null.
                isAuthorized = profileId != null
                this.profileId = profileId
            } else {
                jwtPayload = null
                isAuthenticated = false
                isAuthorized = false
                profileId = null
            }

            // The field is stored before posting because the event below reads the jwt getter,
            // which would otherwise still return the old token.
            field = value
            val propertyChangedEvent = PropertyChangedEvent.AccessTokens(field, refresh)
            log.v("Notifying property $propertyChangedEvent changed")
            _propertyChanged.postValue(PropertyChangedEvent.AccessTokens(jwt, refresh))
        }
    private var refresh: String? = null
        set(value) {
            // The event is posted before the field is stored, so it is built from value rather
            // than the field, paired with the current jwt.
            _propertyChanged.postValue(PropertyChangedEvent.AccessTokens(jwt, value))
            field = value
        }

    var deviceId: String? = null
        set(value) {
            val propertyChangedEvent = PropertyChangedEvent.DeviceId(value)
            _propertyChanged.postValue(propertyChangedEvent)
            log.v("Notifying property $propertyChangedEvent changed: $value")
            field = value
        }

    // Token exchange states
    private var jwtPayload: JwtPayload? = null
    private var isAuthenticated: Boolean = false
    private var isAuthorized: Boolean = false

    // Client Info
    var playbackLanguage: String? = null
    var uiLanguage: String? = null
    var basicToken: String? = null
    var profileId: String? = null
        private set

    private var isRepackagedBrand: Boolean = false
    /**
     * Reading this before initialize has run throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionMap: Map<String, String>
    private var isAPQFeatureEnabled: Boolean = false
    private val _propertyChanged = MutableLiveData<PropertyChangedEvent>()
    val propertyChanged: LiveData<PropertyChangedEvent> = _propertyChanged

    private val _jwtRefreshed = MutableLiveData<Pair<Boolean, String?>>()
    val jwtRefreshed: LiveData<Pair<Boolean, String?>> = _jwtRefreshed

    /**
     * This runs after the field initializers above, so _propertyChanged already exists when the
     * setters use it. Self-assigning the null defaults fires each setter once, posting
     * AccessTokens(null, null) twice and DeviceId(null) once.
     */
    init {
        // Publish the initial (empty) token and device id state
        this.jwt = jwt
        this.deviceId = deviceId
        this.refresh = refresh
    }

    /**
     * jwt, refresh and deviceId go through their setters and each posts an event, while the
     * remaining fields are stored without any notification.
     */
    fun initialize(
        jwt: String?,
        refresh: String?,
        deviceId: String?,
        uiLanguage: String?,
        playbackLanguage: String?,
        basicToken: String?,
        subscriptionMap: Map<String, String>,
        isRepackagedBrand: Boolean,
        isAPQFeatureEnabled: Boolean,
    ) {
        this.jwt = jwt
        this.refresh = refresh
        this.deviceId = deviceId
        this.uiLanguage = uiLanguage
        this.playbackLanguage = playbackLanguage
        this.basicToken = basicToken
        this.subscriptionMap = subscriptionMap
        this.isRepackagedBrand = isRepackagedBrand

        this.isAPQFeatureEnabled = isAPQFeatureEnabled
    }

    fun getJwt(): String? {
        return this.jwt
    }

    fun getRefresh(): String? {
        return this.refresh
    }

    /**
     * Both this and subscriptions are null whenever no JWT is set, because the jwt setter clears
     * jwtPayload.
     */
    val maturity: String?
        get() = jwtPayload?.maturity

    val subscriptions: Array<String>?
        get() = jwtPayload?.subscriptions

    fun isAuthenticated(): Boolean {
        // This tests the token itself, and the jwt setter keeps the private isAuthenticated flag
        // equal to this result.
        return jwt != null
    }

    fun isAuthorized(): Boolean {
        // True only when the current JWT's payload carried a non-null profile_id.
        return isAuthorized
    }

    fun setAccessTokens(
        jwt: String?,
        refresh: String?
    ) {
        // Both setters call postValue, and LiveData delivers only the last value posted before the
        // main thread runs. Because that last event carries both tokens, observers still end up
        // with the complete state.
        this.jwt = jwt
        this.refresh = refresh
    }

    fun notifyJwtRefreshListeners(success: Boolean = true, errorResponseBody: String? = null) {
        // The first value of the pair is the success flag and the second is the error body. The
        // defaults report success with no body.
        synchronized(this) {
            _jwtRefreshed.postValue(Pair(success, errorResponseBody))
        }
    }

}
