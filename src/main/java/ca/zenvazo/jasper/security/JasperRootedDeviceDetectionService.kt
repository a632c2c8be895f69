package ca.zenvazo.jasper.security

/**
 * Root detection utility to detect if an Android phone or tablet
 * is rooted or not.
 */
interface JasperRootedDeviceDetectionService {
    /**
     * Returns true if the device is rooted.
     */
    fun isRooted(): Boolean

    companion object {
        /**
         * Default service that never reports a rooted device.
         */
        val none: JasperRootedDeviceDetectionService = NoJasperRootedDeviceDetectionService()
    }
}
