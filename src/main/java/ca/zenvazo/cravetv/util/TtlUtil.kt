/*
 * Holds an item that reads as null once timeOut milliseconds have passed. A one-shot Timer started
 * at construction clears it.
 */
package ca.zenvazo.cravetv.util

import java.util.Timer
import java.util.TimerTask

class TtlUtil<T>(item: T, timeOut: Long) {

    /**
     * Volatile so that readers of `object` see the null written by the timer thread.
     */
    @Volatile
    private var item: T? = item
    private var ttlTime: Long = timeOut

    init {
        scheduleTimer()
    }

    val `object`: T?
        get() = item

    private fun scheduleTimer() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                item = null
                timer.cancel()
            }
        }, ttlTime)
    }
}
