/*
 * Groups a profile's optional pin, maturity, nickname and id; omitted fields default to null, and
 * hasPin to false.
 */
package network.api

import network.data.apiclients.um.UmApiClient

data class UmProfilePayload(
    val pin: String? = null,
    val maturity: UmApiClient.Maturity? = null,
    val nickname: String? = null,
    val id: String? = null,
    val hasPin: Boolean = false,
    var preferences: UmApiClient.UmProfile.UmPreference = UmApiClient.UmProfile.UmPreference(
        "en",
        UmApiClient.UmProfile.UmPreference.UmPlayback("en")
    )
)
