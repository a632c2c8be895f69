/*
 * Supplies the RxJava Scheduler used for engine work.
 */
package com.permutive.android.engine

import io.reactivex.Scheduler

interface EngineScheduler {
    fun engineScheduler(): Scheduler
}
