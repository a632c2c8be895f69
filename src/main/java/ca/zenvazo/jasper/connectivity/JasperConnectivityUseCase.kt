/*
 * Contract for a stream of the app's connectivity types.
 */
package ca.zenvazo.jasper.connectivity

import org.reactivestreams.Publisher

interface JasperConnectivityUseCase {
    val connectivity: Publisher<JasperConnectivityType>
}
