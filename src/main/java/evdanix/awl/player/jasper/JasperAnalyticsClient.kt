package evdanix.awl.player.jasper

/**
 * Interface defining the analytics client that can be implemented in an Application class.
 */
interface JasperAnalyticsClient {
    /**
     * errorCode and msg are optional and may be null on success.
     */
    fun recordVideoStart(success: Boolean, errorCode: Int? = null, msg: String? = null)
    fun recordVideoPlaybackError(errorCode: Int? = null, msg: String? = null)
}
