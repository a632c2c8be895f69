/*
 * Reports the device's current cellular generation, with a fallback implementation.
 */
package ca.zenvazo.jasper.connectivity

interface JasperConnectivityService {
    val cellularConnectionType: JasperCellularConnectivityType

    companion object {
        val none = NoJasperConnectivityService()
    }
}
