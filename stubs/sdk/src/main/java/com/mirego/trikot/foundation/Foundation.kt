// Stand-in for the trikot foundation library's configuration (not served by any registry under this name).
package com.dralanor.trikot.foundation

import com.dralanor.trikot.foundation.timers.ExecutorTimerFactory
import com.dralanor.trikot.foundation.timers.TimerFactory

object FoundationConfiguration {
    /** The timers every component uses unless handed its own; a test may set its own. */
    var timerFactory: TimerFactory = ExecutorTimerFactory()
}
