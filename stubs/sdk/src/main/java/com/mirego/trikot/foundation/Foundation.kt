// Stand-in for Mirego's trikot foundation library's configuration (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.foundation

import com.mirego.trikot.foundation.timers.ExecutorTimerFactory
import com.mirego.trikot.foundation.timers.TimerFactory

object FoundationConfiguration {
    /** The timers every component uses unless handed its own; a test may set its own. */
    var timerFactory: TimerFactory = ExecutorTimerFactory()
}
