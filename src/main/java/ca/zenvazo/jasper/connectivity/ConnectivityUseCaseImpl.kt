/*
 * Turns the shared connectivity state stream into the player's connectivity type stream. Cellular
 * states also carry the connection type read from the connectivity service.
 */
package ca.zenvazo.jasper.connectivity

import com.mirego.trikot.http.connectivity.ConnectivityState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import org.reactivestreams.Publisher

internal class ConnectivityUseCaseImpl(
    connectivityPublisher: Publisher<ConnectivityState>,
    jasperConnectivityService: JasperConnectivityService
) : JasperConnectivityUseCase {

    /**
     * The stream is shared, so subscribers use one mapped stream rather than each mapping the
     * upstream separately.
     */
    override val connectivity: Publisher<JasperConnectivityType> =
        connectivityPublisher.map {
            when (it) {
                // Both UNDEFINED and NONE come out as NONE, so subscribers cannot tell them apart.
                ConnectivityState.UNDEFINED -> JasperConnectivityType.NONE
                ConnectivityState.WIFI -> JasperConnectivityType.WIFI
                // The cellular type is read from the service at each emission, not once at
                // construction.
                ConnectivityState.CELLULAR -> JasperConnectivityType.CELLULAR(
                    jasperConnectivityService.cellularConnectionType
                )
                ConnectivityState.NONE -> JasperConnectivityType.NONE
            }
        }.shared()
}
