/*
 * Connectivity states for the app; only the cellular state carries its generation.
 */
package ca.zenvazo.jasper.connectivity

sealed class JasperConnectivityType {
    data class CELLULAR(val type: JasperCellularConnectivityType) : JasperConnectivityType()
    object WIFI : JasperConnectivityType()
    object NONE : JasperConnectivityType()
}
