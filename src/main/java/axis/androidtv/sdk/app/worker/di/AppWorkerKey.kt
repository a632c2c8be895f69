/*
 * Dagger map key that ties a worker factory binding to the worker class it builds.
 */
package axis.androidtv.sdk.app.worker.di

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class AppWorkerKey(val value: KClass<out ListenableWorker>)
