/*
 * Exposes root detection as a use case by passing each isRooted call straight to the injected
 * detection service.
 */
package ca.zenvazo.jasper.security.impl

import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionService
import ca.zenvazo.jasper.security.JasperRootedDeviceDetectionUseCase

/**
 * Only code in this module can construct it.
 */
class JasperRootedDeviceDetectionUseCaseImpl internal constructor(
    private val rootDeviceDetectionService: JasperRootedDeviceDetectionService
) : JasperRootedDeviceDetectionUseCase {
    override fun isRooted() = rootDeviceDetectionService.isRooted()
}
