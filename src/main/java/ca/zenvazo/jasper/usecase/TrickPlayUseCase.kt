/*
 * Contract for trick play thumbnails. It fetches them from content ids and flags as a stream, and
 * updates them from a session information state through a callback.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.models.JasperTrickPlay

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

interface TrickPlayUseCase {

    /**
     * Offline, live and enabled flags are passed in so the implementation can choose how to fetch.
     */
    fun fetchTrickPlay(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String?,
        encryptedLocation: String?,
        isOffline: Boolean,
        isTrickPlayEnabled: Boolean,
        isLive: Boolean
    ): Publisher<JasperTrickPlay>

    /**
     * The result goes to the update callback instead of being returned.
     */
    fun updateTrickPlay(
        sessionInformation: DataState<JasperPlaybackSessionInfo, Throwable>,
        destinationCode: String,
        accessToken: String?,
        isTrickPlayEnabled: Boolean,
        update: (JasperTrickPlay) -> Unit
    )
}
