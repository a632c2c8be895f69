/*
 * Turns a player error into a stream of user-facing message strings. errorMessage dispatches on
 * the error type, and most branches map the language publisher through translate. translate takes
 * the brand-configured text for the current language, falls back to a local i18n string when that
 * text is null, and appends a bracketed code. Branches built on language.map emit a new message
 * each time the language publisher emits. Branches built with just compute their text once, when
 * errorMessage is called.
 */
package ca.zenvazo.jasper.i18n

import ca.zenvazo.jasper.analytics.versions.JasperAnalyticsVersions
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandErrorConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandErrorsConfiguration
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

/**
 * errorsConfiguration may be null as a whole; every translate call then falls back to the local
 * i18n text and shows the internal-code placeholder.
 */
internal class JasperErrorMessagesImpl internal constructor(
    private val language: Publisher<JasperLanguage>,
    private val errorsConfiguration: JasperBrandErrorsConfiguration?,
    private val i18n: I18N,
    private val platform: JasperPlatform
) : JasperErrorMessages {
    /**
     * Placeholders substituted into the bracketed code when the configuration or the error carries
     * no code.
     */
    companion object {
        private const val internalCodeUnspecified = "U"
        private const val platformCodeUnspecified = "U"
    }

    /**
     * Only null triggers the i18n fallback, so an empty configured string is kept and yields a
     * message that is just the code suffix.
     */
    private fun orLocalErrorTranslation(
        errorTranslation: String?,
        key: JasperKWordTranslation
    ): String {
        return errorTranslation ?: i18n.get(key)
    }

    /**
     * Example: a configuration with fr = "Erreur" and internalCode "42", language FR, and an error
     * whose code is null and platformCode is "E7" gives "Erreur [42/E7]". A null configuration in
     * EN gives the fallback key's text followed by " [U/E7]".
     */
    private fun translate(
        configuration: JasperBrandErrorConfiguration?,
        language: JasperLanguage,
        error: JasperPlayerError,
        fallback: JasperKWordTranslation = JasperKWordTranslation.ERROR_OVERLAY_GENERIC_MESSAGE
    ): String {
        return orLocalErrorTranslation(
            when (language) {
                JasperLanguage.EN -> configuration?.languages?.en
                JasperLanguage.FR -> configuration?.languages?.fr
            },
            fallback
        ) + formattedErrorCode(
            error,
            configuration?.internalCode
        )
    }

    private fun formattedErrorCode(
        error: JasperPlayerError,
        internalErrorCode: String?
    ): String {
        // error.code wins over error.platformCode, and the placeholder is used only when both are
        // null; an error with neither and no configuration yields " [U/U]". The leading space
        // separates the code from the message text.
        return " [${internalErrorCode ?: internalCodeUnspecified}/${error.code ?: error.platformCode ?: platformCodeUnspecified}]"
    }

    /**
     * When error.other is a JasperAnalyticsVersions, it is smart-cast so its platformName and
     * version fill the "name" and "version" placeholders. Any other value, including null, gets
     * the generic text. The result is emitted once with just and does not follow later language
     * changes.
     */
    private fun getUnsupportedAnalyticsVersionErrorMessage(error: JasperPlayerError): Publisher<String> {
        return if (error.other is JasperAnalyticsVersions) {
            just(
                i18n.t(
                    JasperKWordTranslation.UNSUPPORTED_ANALYTICS_VERSION,
                    Pair("name", error.other.platformName),
                    Pair("version", error.other.version)
                )
            )
        } else {
            just(
                i18n.get(
                    JasperKWordTranslation.UNSUPPORTED_ANALYTICS_VERSION_GENERIC_MESSAGE
                )
            )
        }
    }

    override fun errorMessage(
        error: JasperPlayerError
    ): Publisher<String> {
        // The when is the return expression with no else branch, so it must cover every
        // JasperPlayerErrorType. A newly added type fails to compile until it gets a branch here.
        return when (error.type) {
            // These five types all read the same unknown configuration entry and use the generic
            // fallback message.
            JasperPlayerErrorType.UNKNOWN,
            JasperPlayerErrorType.UNKNOWN_VERIFY_MANIFEST,
            JasperPlayerErrorType.UNKNOWN_CAPI_MANIFEST_RESPONSE,
            JasperPlayerErrorType.MANIFEST_UNAVAILABLE_OFFLINE,
            JasperPlayerErrorType.NATIVE_PLAYER ->
                language.map {
                    translate(errorsConfiguration?.unknown, it, error)
                }
            JasperPlayerErrorType.MANIFEST_INTERNAL_SERVER ->
                language.map {
                    translate(errorsConfiguration?.manifestInternalServer, it, error)
                }
            JasperPlayerErrorType.MANIFEST_AUTHENTICATION ->
                language.map {
                    translate(errorsConfiguration?.manifestAuthentication, it, error)
                }
            JasperPlayerErrorType.MANIFEST_AUTHORIZATION ->
                language.map {
                    translate(errorsConfiguration?.manifestAuthorization, it, error)
                }
            JasperPlayerErrorType.MANIFEST_UNAUTHORIZED_CHANNEL ->
                language.map {
                    translate(errorsConfiguration?.manifestUnauthorizedChannel, it, error)
                }
            JasperPlayerErrorType.MANIFEST_GEOLOCATION_CONSTRAINTS ->
                language.map {
                    translate(errorsConfiguration?.manifestGeolocationConstraints, it, error)
                }
            JasperPlayerErrorType.MANIFEST_CONCURRENCY ->
                language.map {
                    translate(errorsConfiguration?.manifestConcurrency, it, error)
                }
            JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS ->
                language.map {
                    translate(errorsConfiguration?.manifestBlackoutConstraints, it, error)
                }
            JasperPlayerErrorType.MANIFEST_RESTRICTED_PROXY ->
                language.map {
                    translate(errorsConfiguration?.manifestRestrictedProxy, it, error)
                }
            JasperPlayerErrorType.MANIFEST_PARENTAL_CONTROL ->
                language.map {
                    translate(errorsConfiguration?.manifestParentalControl, it, error)
                }
            JasperPlayerErrorType.MANIFEST_NOT_FOUND ->
                language.map {
                    translate(errorsConfiguration?.manifestNotFound, it, error)
                }
            JasperPlayerErrorType.CONNECTION_LOST ->
                language.map {
                    translate(errorsConfiguration?.connectionLost, it, error)
                }
            JasperPlayerErrorType.DRM -> {
                // The web/mobile choice is made once, when errorMessage is called, not on each
                // language emission. The chosen publisher keeps using that configuration entry.
                if (platform.isWeb(true)) {
                    language.map {
                        translate(errorsConfiguration?.drmWeb, it, error)
                    }
                } else {
                    language.map {
                        translate(errorsConfiguration?.drmMobile, it, error)
                    }
                }
            }
            // The brand-configuration branches ignore both the configuration and the error codes.
            // They re-read the i18n string on each language emission and carry no bracketed
            // suffix.
            JasperPlayerErrorType.BRAND_CONFIGURATION_CONNECTION_INTERRUPTED ->
                language.map {
                    i18n.get(
                        JasperKWordTranslation.BRAND_CONFIGURATION_CONNECTION_INTERRUPTION_ERROR_MESSAGE
                    )
                }
            JasperPlayerErrorType.BRAND_CONFIGURATION_TIMEOUT ->
                language.map {
                    i18n.get(JasperKWordTranslation.BRAND_CONFIGURATION_TIMEOUT_ERROR_MESSAGE)
                }
            JasperPlayerErrorType.BRAND_CONFIGURATION_SSL ->
                language.map {
                    i18n.get(JasperKWordTranslation.BRAND_CONFIGURATION_SSL_ERROR_MESSAGE)
                }
            JasperPlayerErrorType.BRAND_CONFIGURATION_UNKNOWN ->
                language.map {
                    i18n.get(
                        JasperKWordTranslation.BRAND_CONFIGURATION_UNKNOWN_ERROR_MESSAGE
                    )
                }
            JasperPlayerErrorType.DRM_DEGRADED ->
                language.map {
                    translate(errorsConfiguration?.drmDegraded, it, error)
                }
            JasperPlayerErrorType.LIVE_STREAM_TIMEOUT ->
                language.map {
                    translate(errorsConfiguration?.liveStreamTimeout, it, error)
                }
            JasperPlayerErrorType.CAPI_MEDIA_ERROR ->
                language.map {
                    translate(errorsConfiguration?.capiMediaError, it, error)
                }
            // SETUP uses its own local fallback key instead of the generic message when
            // platformPlayerSetup or its language text is null.
            JasperPlayerErrorType.SETUP ->
                language.map {
                    translate(
                        errorsConfiguration?.platformPlayerSetup,
                        it,
                        error,
                        JasperKWordTranslation.SETUP_ERROR_MESSAGE
                    )
                }
            JasperPlayerErrorType.WIFI_ONLY ->
                language.map {
                    translate(errorsConfiguration?.wifiOnly, it, error)
                }
            JasperPlayerErrorType.WIFI_ONLY_AT_START ->
                language.map {
                    translate(errorsConfiguration?.wifiOnlyAtStart, it, error)
                }
            JasperPlayerErrorType.JAILBROKEN_OR_ROOTED_DEVICE ->
                language.map {
                    translate(errorsConfiguration?.jailbrokenOrRootedDevice, it, error)
                }
            // NOT_SET emits a single empty string without subscribing to the language stream.
            JasperPlayerErrorType.NOT_SET ->
                just("")
            // Like SETUP, this branch passes a specific fallback key, so an absent AirPlay
            // configuration still gives a tailored message plus the code suffix.
            JasperPlayerErrorType.DOWNLOADED_CONTENT_ON_AIRPLAY ->
                language.map {
                    translate(
                        errorsConfiguration?.downloadedContentOnAirplay,
                        it,
                        error,
                        JasperKWordTranslation.DOWNLOADED_CONTENT_ON_AIRPLAY_MESSAGE
                    )
                }
            // Unlike the other translated branches, this text is resolved once when errorMessage
            // is called and carries no code suffix.
            JasperPlayerErrorType.AIRPLAY_NOT_SUPPORTED ->
                just(
                    i18n.get(JasperKWordTranslation.AIRPLAY_NOT_SUPPORTED)
                )
            JasperPlayerErrorType.AIRPLAY_UNAVAILABLE ->
                language.map {
                    translate(errorsConfiguration?.airplayUnavailable, it, error)
                }
            JasperPlayerErrorType.NETWORK_TIMEOUT ->
                language.map {
                    translate(errorsConfiguration?.networkTimeout, it, error)
                }
            JasperPlayerErrorType.TIMEOUT ->
                language.map {
                    translate(errorsConfiguration?.timeout, it, error)
                }
            // Delegates to getUnsupportedAnalyticsVersionErrorMessage, which builds its text from
            // error.other rather than from errorsConfiguration.
            JasperPlayerErrorType.UNSUPPORTED_ANALYTICS_VERSION ->
                getUnsupportedAnalyticsVersionErrorMessage(error)
            JasperPlayerErrorType.MEDIA_SOURCE ->
                language.map {
                    translate(errorsConfiguration?.mediaSource, it, error)
                }
            // The last branch follows the common pattern: the configured mediaCodec text per
            // language, else the generic fallback, plus the bracketed code.
            JasperPlayerErrorType.MEDIA_CODEC ->
                language.map {
                    translate(errorsConfiguration?.mediaCodec, it, error)
                }
        }
    }
}
