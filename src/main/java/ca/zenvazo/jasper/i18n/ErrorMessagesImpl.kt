/*
 * Turns a player error into a Publisher of the text to show the user. errorMessage switches on the
 * error type. Most types map the language publisher through translate, which picks the
 * brand-configured English or French text and falls back to a local i18n key when that text is
 * null. formattedErrorCode then appends a bracketed code suffix. A few types skip the brand
 * configuration and emit a local translation with no suffix. The unsupported-analytics-version
 * case builds a parameterized message from the error's attached payload.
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
 * errorsConfiguration may be null, and every remote lookup then yields null, so every configured
 * type falls back to its local key but still gets its code suffix. The language publisher drives
 * re-emission for every branch built with language.map.
 */
internal class ErrorMessagesImpl(
    private val language: Publisher<JasperLanguage>,
    private val errorsConfiguration: JasperBrandErrorsConfiguration?,
    private val i18n: I18N,
    private val platform: JasperPlatform,
) : JasperErrorMessages {
    /**
     * Only null triggers the fallback, so a remote text that is present but empty is kept as is
     * rather than replaced by the local translation.
     */
    private fun orLocalErrorTranslation(
        remoteTranslation: String?,
        localKey: JasperKWordTranslation
    ) = remoteTranslation ?: i18n.get(localKey)

    /**
     * Selects the remote text for the current language, falls back to localKey (the generic
     * overlay message unless a caller passes a more specific key), then appends the code suffix.
     * For example, fr = "Erreur", internalCode "42", a null error.code and platformCode "E7" give
     * "Erreur [42/E7]" for FR.
     */
    private fun translate(
        configuration: JasperBrandErrorConfiguration?,
        language: JasperLanguage,
        error: JasperPlayerError,
        localKey: JasperKWordTranslation = JasperKWordTranslation.ERROR_OVERLAY_GENERIC_MESSAGE
    ): String {
        // Used as an expression with no else branch, so any JasperLanguage value not listed here
        // stops compilation until a branch is added.
        val translation = when (language) {
            JasperLanguage.EN -> configuration?.languages?.en
            JasperLanguage.FR -> configuration?.languages?.fr
        }

        // The suffix is appended to the local fallback too, so even a user with no brand
        // configuration sees the error codes.
        return orLocalErrorTranslation(translation, localKey) + formattedErrorCode(
            error,
            configuration?.internalCode
        )
    }

    // Suffix of the form " [internalCode/playerCode]", "U" standing for a missing code
    private fun formattedErrorCode(
        error: JasperPlayerError,
        internalCode: String?
    ): String {
        // Each side of the suffix is substituted independently, so a missing internal code with
        // platformCode "E7" gives " [U/E7]", and with nothing known it is " [U/U]".
        val formattedCode = internalCode ?: INTERNAL_CODE_UNSPECIFIED
        // The error's own code wins over platformCode, which is only consulted when code is null.
        val formattedPlayerCode = error.code ?: error.platformCode ?: PLATFORM_CODE_UNSPECIFIED
        return " [$formattedCode/$formattedPlayerCode]"
    }

    /**
     * Emits a single value with just, so unlike the language.map branches it does not re-emit when
     * the language publisher emits. The is-check lets the next line read versions as
     * JasperAnalyticsVersions. Without that payload, the generic message is used instead of the
     * parameterized one.
     */
    private fun getUnsupportedAnalyticsVersionErrorMessage(error: JasperPlayerError) =
        if (error.other is JasperAnalyticsVersions) {
            val versions = error.other
            // The "name" and "version" pairs fill the placeholders of the same names in the
            // UNSUPPORTED_ANALYTICS_VERSION translation.
            just(
                i18n.t(
                    JasperKWordTranslation.UNSUPPORTED_ANALYTICS_VERSION,
                    "name" to versions.platformName,
                    "version" to versions.version
                )
            )
        } else {
            just(i18n.get(JasperKWordTranslation.UNSUPPORTED_ANALYTICS_VERSION_GENERIC_MESSAGE))
        }

    /**
     * The when is an expression over type, so every JasperPlayerErrorType needs a branch here.
     * Branches built with just emit once, while those built with language.map produce a new
     * message each time the language publisher emits.
     */
    override fun errorMessage(error: JasperPlayerError) = with(error) {
        when (type) {
            // Emitted once with no brand text and no code suffix.
            JasperPlayerErrorType.AIRPLAY_NOT_SUPPORTED -> just(
                i18n.get(
                    JasperKWordTranslation.AIRPLAY_NOT_SUPPORTED
                )
            )
            JasperPlayerErrorType.AIRPLAY_UNAVAILABLE -> language.map {
                translate(
                    errorsConfiguration?.airplayUnavailable,
                    it,
                    error
                )
            }
            // The brand-configuration branches from here to the CAPI case ignore the emitted
            // language value and the brand configuration. They call i18n.get again on each
            // language emission and add no code suffix.
            JasperPlayerErrorType.BRAND_CONFIGURATION_CONNECTION_INTERRUPTED -> language.map {
                i18n.get(
                    JasperKWordTranslation.BRAND_CONFIGURATION_CONNECTION_INTERRUPTION_ERROR_MESSAGE
                )
            }
            JasperPlayerErrorType.BRAND_CONFIGURATION_SSL -> language.map {
                i18n.get(
                    JasperKWordTranslation.BRAND_CONFIGURATION_SSL_ERROR_MESSAGE
                )
            }
            JasperPlayerErrorType.BRAND_CONFIGURATION_TIMEOUT -> language.map {
                i18n.get(
                    JasperKWordTranslation.BRAND_CONFIGURATION_TIMEOUT_ERROR_MESSAGE
                )
            }
            JasperPlayerErrorType.BRAND_CONFIGURATION_UNKNOWN -> language.map {
                i18n.get(
                    JasperKWordTranslation.BRAND_CONFIGURATION_UNKNOWN_ERROR_MESSAGE
                )
            }
            JasperPlayerErrorType.CAPI_MEDIA_ERROR -> language.map {
                translate(
                    errorsConfiguration?.capiMediaError,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.CONNECTION_LOST -> language.map {
                translate(
                    errorsConfiguration?.connectionLost,
                    it,
                    error
                )
            }
            // Passes a specific local key so the fallback is an AirPlay download message rather
            // than the generic overlay message.
            JasperPlayerErrorType.DOWNLOADED_CONTENT_ON_AIRPLAY -> language.map {
                translate(
                    errorsConfiguration?.downloadedContentOnAirplay,
                    it,
                    error,
                    JasperKWordTranslation.DOWNLOADED_CONTENT_ON_AIRPLAY_MESSAGE
                )
            }
            // isWeb is asked with includeWebMobile = true. Whatever it reports true for gets the
            // drmWeb text, and all other platforms get drmMobile.
            JasperPlayerErrorType.DRM -> if (platform.isWeb(includeWebMobile = true)) {
                language.map {
                    translate(
                        errorsConfiguration?.drmWeb,
                        it,
                        error
                    )
                }
            } else {
                language.map {
                    translate(
                        errorsConfiguration?.drmMobile,
                        it,
                        error
                    )
                }
            }
            JasperPlayerErrorType.DRM_DEGRADED -> language.map {
                translate(
                    errorsConfiguration?.drmDegraded,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.JAILBROKEN_OR_ROOTED_DEVICE -> language.map {
                translate(
                    errorsConfiguration?.jailbrokenOrRootedDevice,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.LIVE_STREAM_TIMEOUT -> language.map {
                translate(
                    errorsConfiguration?.liveStreamTimeout,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_AUTHENTICATION -> language.map {
                translate(
                    errorsConfiguration?.manifestAuthentication,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_AUTHORIZATION -> language.map {
                translate(
                    errorsConfiguration?.manifestAuthorization,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_UNAUTHORIZED_CHANNEL -> language.map {
                translate(
                    errorsConfiguration?.manifestUnauthorizedChannel,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_GEOLOCATION_CONSTRAINTS -> language.map {
                translate(
                    errorsConfiguration?.manifestGeolocationConstraints,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_CONCURRENCY -> language.map {
                translate(
                    errorsConfiguration?.manifestConcurrency,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS -> language.map {
                translate(
                    errorsConfiguration?.manifestBlackoutConstraints,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_RESTRICTED_PROXY -> language.map {
                translate(
                    errorsConfiguration?.manifestRestrictedProxy,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_PARENTAL_CONTROL -> language.map {
                translate(
                    errorsConfiguration?.manifestParentalControl,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_NOT_FOUND -> language.map {
                translate(
                    errorsConfiguration?.manifestNotFound,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_INTERNAL_SERVER -> language.map {
                translate(
                    errorsConfiguration?.manifestInternalServer,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MANIFEST_UNAVAILABLE_OFFLINE -> language.map {
                translate(
                    errorsConfiguration?.unknown,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MEDIA_CODEC -> language.map {
                translate(
                    errorsConfiguration?.mediaCodec,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.MEDIA_SOURCE -> language.map {
                translate(
                    errorsConfiguration?.mediaSource,
                    it,
                    error
                )
            }
            // These four types share the brand's unknown text. The suffix still carries each
            // error's own code, so they stay distinguishable.
            JasperPlayerErrorType.NATIVE_PLAYER,
            JasperPlayerErrorType.UNKNOWN_CAPI_MANIFEST_RESPONSE,
            JasperPlayerErrorType.UNKNOWN_VERIFY_MANIFEST,
            JasperPlayerErrorType.UNKNOWN -> language.map {
                translate(
                    errorsConfiguration?.unknown,
                    it,
                    error
                )
            }
            // Emits a single empty message, with no suffix and no dependence on language.
            JasperPlayerErrorType.NOT_SET -> just("")
            JasperPlayerErrorType.NETWORK_TIMEOUT -> language.map {
                translate(
                    errorsConfiguration?.networkTimeout,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.TIMEOUT -> language.map {
                translate(
                    errorsConfiguration?.timeout,
                    it,
                    error
                )
            }
            // Uses the setup-specific local key as the fallback, while the remote text comes from
            // platformPlayerSetup.
            JasperPlayerErrorType.SETUP -> language.map {
                translate(
                    errorsConfiguration?.platformPlayerSetup,
                    it,
                    error,
                    JasperKWordTranslation.SETUP_ERROR_MESSAGE
                )
            }
            JasperPlayerErrorType.WIFI_ONLY -> language.map {
                translate(
                    errorsConfiguration?.wifiOnly,
                    it,
                    error
                )
            }
            JasperPlayerErrorType.WIFI_ONLY_AT_START -> language.map {
                translate(
                    errorsConfiguration?.wifiOnlyAtStart,
                    it,
                    error
                )
            }
            // Delegates because this message depends on the error's payload rather than on the
            // brand configuration or the language.
            JasperPlayerErrorType.UNSUPPORTED_ANALYTICS_VERSION -> getUnsupportedAnalyticsVersionErrorMessage(
                error
            )
        }
    }

    /**
     * Both placeholders are declared separately, so the internal and player sides of the suffix
     * can be changed independently.
     */
    companion object {
        private const val INTERNAL_CODE_UNSPECIFIED = "U"
        private const val PLATFORM_CODE_UNSPECIFIED = "U"
    }
}
