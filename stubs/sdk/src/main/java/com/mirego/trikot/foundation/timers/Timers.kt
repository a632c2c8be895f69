// Stand-in for Mirego's trikot foundation library's timers (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.foundation.timers

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

interface Timer {
    fun cancel()
}

interface TimerFactory {
    /** Runs [block] once after [delay]. */
    fun single(delay: Duration, block: () -> Unit): Timer

    /** Runs [block] every [period], the first time after one period. */
    fun repeatable(period: Duration, block: () -> Unit): Timer
}

/** Timers on one background scheduler thread. */
class ExecutorTimerFactory : TimerFactory {
    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "trikot-timer").apply { isDaemon = true }
    }

    private class FutureTimer(val future: ScheduledFuture<*>) : Timer {
        override fun cancel() {
            future.cancel(false)
        }
    }

    override fun single(delay: Duration, block: () -> Unit): Timer =
        FutureTimer(executor.schedule(block, delay.inWholeMilliseconds.coerceAtLeast(0), TimeUnit.MILLISECONDS))

    override fun repeatable(period: Duration, block: () -> Unit): Timer {
        val ms = period.inWholeMilliseconds.coerceAtLeast(1)
        return FutureTimer(executor.scheduleAtFixedRate(block, ms, ms, TimeUnit.MILLISECONDS))
    }
}
