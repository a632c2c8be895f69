/*
 * Fallback service that always reports the cellular generation as unavailable (NA).
 */
package ca.zenvazo.jasper.connectivity

class NoJasperConnectivityService : JasperConnectivityService {
    override val cellularConnectionType: JasperCellularConnectivityType
        get() = JasperCellularConnectivityType.CELLULAR_NA
}
