/*
 * Publishes a user-scrubbing flag as a stream and lets callers set it.
 */
package ca.zenvazo.jasper.player.monitor

import org.reactivestreams.Publisher

interface JasperUserScrubbingMonitor {
    fun isUserScrubbing(): Publisher<Boolean>
    fun setIsUserScrubbing(isScrubbing: Boolean)
}
