/*
 * Background job that downloads every page of search items and bulk-inserts each page into the
 * VideoContract content URI as it arrives. createWork requests page 1 with 100 items. Each page
 * that reports more pages chains the next request through concatMap, so pages are fetched and
 * stored one at a time. The job succeeds when the chain completes and fails on any error, with
 * earlier pages already inserted.
 */
package axis.androidtv.sdk.app.googlesearch

import axis.androidtv.sdk.app.launcher.search.data.VideoContract
import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.GoogleSearchPage
import axis.androidtv.sdk.app.extension.buildNextPageParams
import axis.androidtv.sdk.app.interactor.GoogleSearchInteractor
import com.annimon.stream.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class GoogleSearchVideoFetchWorker(appContext: Context, params: WorkerParameters, private val googleSearchInteractor: GoogleSearchInteractor) : RxWorker(appContext, params) {
    companion object {
        @JvmStatic
        fun schedule(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(GoogleSearchVideoFetchWorker::class.java)
                    .setConstraints(constraints())
                    .build()
        }

        private const val TAG = "GoogleSearchWorker"

        private fun constraints(): Constraints {
            return Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
        }
    }

    private var startTime: Long = 0

    private lateinit var videoDbBuilder: VideoDbBuilder

    override fun createWork(): Single<Result> {
        AxisLogger.instance().d(TAG, "createWork() called in $this")
        // Both fields must be set before the chain starts, since buildDatabase reads
        // videoDbBuilder on every page and the finish log reads startTime.
        startTime = System.currentTimeMillis()
        videoDbBuilder = VideoDbBuilder(applicationContext)
        return getGoogleSearchPage(ListParams("").also {
            it.page = 1
            it.pageSize = 100
        }).ignoreElements().toSingle {
            Result.success()
        }.onErrorResumeNext { Single.just(Result.failure()) }
    }

    private fun getGoogleSearchPage(listParams: ListParams): Observable<GoogleSearchPage> {
        // doOnNext stores a page before concatMap decides whether to fetch the next one, so each
        // page is written even if a later request fails.
        return googleSearchInteractor.getGoogleSearchPage(listParams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext { buildDatabase(it) }
                .concatMap { getNextPageItemsOrCurrentPageItems(it, listParams) }
    }

    // Keeps requesting the following page while the current one reports more pages.
    private fun getNextPageItemsOrCurrentPageItems(googleSearchPage: GoogleSearchPage, listParams: ListParams):
            Observable<GoogleSearchPage> {
        // A page with more to come is replaced by the recursive request built from the next page's
        // params, while the last page is passed through unchanged.
        return Optional.ofNullable(googleSearchPage)
                .filter {
                    val hasNext = it.hasNext
                    if (!hasNext) {
                        // Elapsed time is truncated to whole seconds, so 12,900 ms logs as 12 sec.
                        AxisLogger.instance().d(TAG, "finished " +
                                "in ${TimeUnit.MILLISECONDS.toSeconds((System.currentTimeMillis() - startTime))} sec")
                    }
                    hasNext
                }
                .map { getGoogleSearchPage(listParams.buildNextPageParams()) }
                .orElse(Observable.just(googleSearchPage))!!
    }

    private fun buildDatabase(googleSearchPage: GoogleSearchPage) {
        val items = googleSearchPage.items
        val contentValues = videoDbBuilder.buildDatabase(items)
        if (contentValues.isNotEmpty()) {
            applicationContext.contentResolver.bulkInsert(VideoContract.VideoEntry.CONTENT_URI, contentValues.toTypedArray())
        }
    }
}
