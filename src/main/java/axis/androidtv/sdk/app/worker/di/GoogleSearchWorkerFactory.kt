/*
 * Builds Google search video fetch workers for the injected worker factory map, giving each one
 * the app context and the search interactor.
 */
package axis.androidtv.sdk.app.worker.di

import android.content.Context
import androidx.work.WorkerParameters
import axis.androidtv.sdk.app.googlesearch.GoogleSearchVideoFetchWorker
import axis.androidtv.sdk.app.interactor.GoogleSearchInteractor
import javax.inject.Inject
import javax.inject.Provider

class GoogleSearchWorkerFactory @Inject constructor(private val context: Provider<Context>,
                                                    private val googleSearchInteractor: GoogleSearchInteractor) : ListenableWorkerFactory<GoogleSearchVideoFetchWorker> {

    override fun create(params: WorkerParameters): GoogleSearchVideoFetchWorker {
        // The context is fetched from its provider on every call, while every worker built here
        // receives the same interactor instance.
        return GoogleSearchVideoFetchWorker(context.get(), params, googleSearchInteractor)
    }
}
