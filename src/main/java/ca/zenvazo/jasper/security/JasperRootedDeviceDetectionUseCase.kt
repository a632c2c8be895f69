/*
 * Contract for checking whether the device is rooted.
 */
package ca.zenvazo.jasper.security

interface JasperRootedDeviceDetectionUseCase {

    fun isRooted(): Boolean
}
