package axis.androidtv.sdk.app.worker.di

import androidx.work.ListenableWorker
import axis.androidtv.sdk.app.googlesearch.GoogleSearchVideoFetchWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
/**
* Binds worker factories into a map keyed by the worker class they create
*/
interface AppWorkerModule {
    /**
     * Each worker needs an entry like this; without one AppWorkerFactory returns null for that
     * class.
     */
    @Binds
    @IntoMap
    @AppWorkerKey(GoogleSearchVideoFetchWorker::class)
    fun bindGoogleSearchVideoFetchWorker(factory: GoogleSearchWorkerFactory): ListenableWorkerFactory<out ListenableWorker>
}
