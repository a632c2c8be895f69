/*
 * Creates WorkManager workers from an injected map that links worker classes to factory providers,
 * loading the requested class by name through reflection. Returning null, when no entry matches or
 * the class can't be loaded, leaves WorkManager to fall back to its default worker creation.
 */
package axis.androidtv.sdk.app.worker.di

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import axis.android.sdk.common.log.AxisLogger
import javax.inject.Inject
import javax.inject.Provider

class AppWorkerFactory @Inject constructor(
        private val workerFactoryMap: Map<Class<out ListenableWorker>,
                Provider<ListenableWorkerFactory<out ListenableWorker>>>) : WorkerFactory() {
    override fun createWorker(appContext: Context,
                              workerClassName: String,
                              workerParameters: WorkerParameters): ListenableWorker? {
        try {
            AxisLogger.instance().d("AppWorkerFactory", "create worker for: $workerClassName")
            val targetWorkerClass = Class.forName(workerClassName)

            // Picks the first entry whose key is the requested class or one of its subclasses, so
            // when several keys match, map iteration order decides.
            workerFactoryMap.entries.firstOrNull { targetWorkerClass.isAssignableFrom(it.key) }?.value?.let {
                return it.get()?.create(workerParameters)
            }
        } catch (exception: ClassNotFoundException) {
            AxisLogger.instance().e("AppWorkerFactory", "could not create worker for: $workerClassName ")
        }
        return null
    }
}
