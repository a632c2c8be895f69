/*
 * Capability service that always reports ultimate streaming as supported.
 */
package ca.zenvazo.jasper.services

internal class JasperDefaultCapabilityService : JasperDeviceCapabilityService {
    override val supportsUltimateStreaming = true
}
