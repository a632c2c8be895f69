/*
 * Detection service that always reports the device as not rooted.
 */
package ca.zenvazo.jasper.security

class NoJasperRootedDeviceDetectionService : JasperRootedDeviceDetectionService {

    override fun isRooted(): Boolean = false
}
