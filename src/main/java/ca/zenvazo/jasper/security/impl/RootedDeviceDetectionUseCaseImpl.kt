/*
 * Answers whether the device is rooted by delegating to the injected detection service, whose
 * implementation decides the result.
 */
package ca.zenvazo.jasper.security.impl

import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionService
import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionUseCase

class RootedDeviceDetectionUseCaseImpl(
    private val rootDeviceDetectionService: JasperRootedDeviceDetectionService
) : JasperRootedDeviceDetectionUseCase {

    override fun isRooted(): Boolean = rootDeviceDetectionService.isRooted()
}
