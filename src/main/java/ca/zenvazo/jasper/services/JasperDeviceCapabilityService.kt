package ca.zenvazo.jasper.services

/**
 * DefaultCapabilityService reports true for its only capability.
 */
interface JasperDeviceCapabilityService {
    /** Indicates whether the device supports ultimate streaming */
    val supportsUltimateStreaming: Boolean
}
