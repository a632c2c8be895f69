package ca.zenvazo.jasper.player.models

/**
 * This data class is used to hold a device's screen size by
 * providing a width and height. A companion object property
 * for not specifying it is provided.
 *
 * @param width The screen width
 * @param height The screen height
 */
data class JasperDeviceScreenSize(val width: Int, val height: Int) {
    /**
     * Data class equality means any instance with width 0 and height 0 equals notSpecified.
     */
    companion object {
        /**
         * Using this instance means that you do not know or
         * do not want to specify the device screen size.
         */
        val notSpecified = JasperDeviceScreenSize(0, 0)
    }
}
