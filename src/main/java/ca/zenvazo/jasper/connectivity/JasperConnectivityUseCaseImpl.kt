/*
 * Turns the platform connectivity stream into the app's connectivity types and exposes the result
 * through shared(). Each cellular state gets the generation reported by the injected service.
 */
package ca.zenvazo.jasper.connectivity

import com.mirego.trikot.http.connectivity.ConnectivityState
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared

import org.reactivestreams.Publisher

class JasperConnectivityUseCaseImpl(
    connectivityPublisher: Publisher<ConnectivityState>,
    jasperConnectivityService: JasperConnectivityService
) : JasperConnectivityUseCase {
    override val connectivity: Publisher<JasperConnectivityType> = connectivityPublisher.map {
        when (it) {
            ConnectivityState.WIFI -> JasperConnectivityType.WIFI
            // The generation is read from the service on each CELLULAR emission and is not cached.
            ConnectivityState.CELLULAR -> JasperConnectivityType.CELLULAR(jasperConnectivityService.cellularConnectionType)
            ConnectivityState.NONE -> JasperConnectivityType.NONE
            // UNDEFINED is mapped like NONE, so consumers never receive an unknown state.
            ConnectivityState.UNDEFINED -> JasperConnectivityType.NONE
        }
    }.shared()
}
