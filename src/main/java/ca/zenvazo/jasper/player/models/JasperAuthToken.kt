/*
 * Authentication state: either a serializable access and refresh token pair, or NotSet.
 */
package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable

sealed class JasperAuthToken {
    @Serializable
    data class Value(
        val accessToken: String,
        val refreshToken: String
    ): JasperAuthToken()

    object NotSet: JasperAuthToken()
    }
