/*
 * Capability service that always reports ultimate streaming as supported.
 */
package ca.zenvazo.jasper.services

class DefaultCapabilityService : JasperDeviceCapabilityService {
    override val supportsUltimateStreaming: Boolean = true
}
