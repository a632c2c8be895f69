/*
 * Builds the query parameters for two manifest endpoints, bond and playback, from the chosen
 * quality filter, the platform, HDR support and optional credentials, and turns a list of pairs
 * into a query string. Each builder lists its key/value pairs, with `null` for any it leaves out.
 * `listOfNotNull` drops those, and `toMap` collapses the rest into a map. The private predicates
 * map the filter to the quality flags, and the HDR flags are only sent on TVOS.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat

import io.ktor.http.formUrlEncode

object JasperManifestQueryParametersBuilder {

	/**
	 * Optional values become pairs only when non-null, so a missing location, token or device id
	 * leaves its key out entirely instead of sending an empty value.
	 */
	fun buildBondEndpointQueryParameters(
		platform: JasperPlatform,
		scottyFilter: JasperScottyFilter,
		supportedHDRFormat: JasperSupportedHDRFormat,
		encryptedLocation: String?,
		accessToken: String?,
		deviceId: String?
	): Map<String, String> = listOfNotNull(
		"filter" to scottyFilter.bondEndpointValue,
		encryptedLocation?.let { "gl" to it },
		"ssl" to "true",
		accessToken?.let { "jwt" to it },
		deviceId?.let { "did" to it },
		getHDR10Parameter(platform, scottyFilter, supportedHDRFormat),
		getDolbyVisionParameter(platform, scottyFilter, supportedHDRFormat)
	).toMap()

	fun buildPlaybackEndpointQueryParameters(
		scottyFilter: JasperScottyFilter,
		shouldUseHeadersForAuthorization: Boolean,
		platform: JasperPlatform,
		isDescribedVideoEnabled: Boolean,
		useSegmentedTextTracks: Boolean,
		supportedHDRFormat: JasperSupportedHDRFormat,
		accessToken: String?,
		encryptedLocation: String?,
		deviceId: String?,
		multiLanguageEnabled: Boolean?
	): Map<String, String> {
		// Computed once because the same "true"/"false" string is sent under both the "uhd" and
		// "mcv" keys.
		val uhdParameter = getUHDParameter(platform, scottyFilter)
		return listOfNotNull(
			"filter" to scottyFilter.playbackEndpointValue,
			accessToken
				?.takeIf { shouldUseHeadersForAuthorization.not() }
				?.let {
					"jwt" to it
				},
			encryptedLocation?.let { "gl" to it },
			"ssl" to "true",
			deviceId?.let { "did" to it },
			"mca" to getRequiresMultiCodecAudioAndVideo(scottyFilter).toString(),
			"uhd" to uhdParameter,
			"mcv" to uhdParameter,
			"hd" to getRequiresHD(scottyFilter).toString(),
			"tpt" to "true",
			"mta" to isDescribedVideoEnabled.toString(),
			"stt" to useSegmentedTextTracks.toString(),
			multiLanguageEnabled
				?.takeIf { it }
				?.let {
					"multilang" to "true"
				},
			getHDR10Parameter(platform, scottyFilter, supportedHDRFormat),
			getDolbyVisionParameter(platform, scottyFilter, supportedHDRFormat)
		).toMap()
	}

	/**
	 * An empty list encodes to an empty string, which is blank, so the result is "" with no "?".
	 * For example, [("ssl","true"),("hd","false")] gives "?ssl=true&hd=false".
	 */
	fun encodeAndFormatQueryParameters(queryParameters: List<Pair<String, String>>): String = queryParameters.formUrlEncode()
		.takeIf(String::isNotBlank)
		?.let { "?$it" }
		.orEmpty()

	/**
	 * This returns a pair or null, so the caller's `listOfNotNull` leaves the key out unless all
	 * three conditions hold.
	 */
	private fun getHDR10Parameter(platform: JasperPlatform, scottyFilter: JasperScottyFilter, supportedHDRFormat: JasperSupportedHDRFormat) =
		if (platform == JasperPlatform.TVOS && getShouldRequestHDR(scottyFilter) && supportedHDRFormat.isHDR10Supported) {
			"hdr10" to "true"
		} else null

	private fun getDolbyVisionParameter(platform: JasperPlatform, scottyFilter: JasperScottyFilter, supportedHDRFormat: JasperSupportedHDRFormat) =
		if (platform == JasperPlatform.TVOS && getShouldRequestHDR(scottyFilter) && supportedHDRFormat.isDolbyVisionSupported) {
			"dolbyvision" to "true"
		} else null

	/**
	 * Unlike the HDR flags, this always yields a value, "false" on platforms other than TVOS.
	 */
	private fun getUHDParameter(platform: JasperPlatform, scottyFilter: JasperScottyFilter) = (platform == JasperPlatform.TVOS && getRequiresUHD(scottyFilter)).toString()

	/**
	 * Only the X-prefixed filters ask for multi-codec audio and video.
	 */
	private fun getRequiresMultiCodecAudioAndVideo(scottyFilter: JasperScottyFilter) = scottyFilter in listOf(
		JasperScottyFilter.XDATASAVER,
		JasperScottyFilter.XGOOD,
		JasperScottyFilter.XBEST,
		JasperScottyFilter.XULTIMATE
	)

	private fun getRequiresUHD(scottyFilter: JasperScottyFilter) = scottyFilter in listOf(
		JasperScottyFilter.ULTIMATE,
		JasperScottyFilter.XULTIMATE
	)

	/**
	 * Any filter not listed here, such as XDATASAVER, yields false.
	 */
	private fun getRequiresHD(scottyFilter: JasperScottyFilter) = scottyFilter in listOf(
		JasperScottyFilter.GOOD,
		JasperScottyFilter.BEST,
		JasperScottyFilter.XGOOD,
		JasperScottyFilter.XBEST,
		JasperScottyFilter.ULTIMATE,
		JasperScottyFilter.XULTIMATE
	)

	/**
	 * This is the same set as `getRequiresUHD`, so HDR is requested exactly when UHD is.
	 */
	private fun getShouldRequestHDR(scottyFilter: JasperScottyFilter) = scottyFilter in listOf(
		JasperScottyFilter.XULTIMATE,
		JasperScottyFilter.ULTIMATE
	)
}
