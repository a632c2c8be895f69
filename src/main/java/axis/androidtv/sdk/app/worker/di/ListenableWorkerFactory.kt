/*
 * Contract for building one worker type from WorkManager's parameters.
 */
package axis.androidtv.sdk.app.worker.di

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ListenableWorkerFactory<T : ListenableWorker> {
    fun create(params: WorkerParameters): T
}
