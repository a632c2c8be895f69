package axis.androidtv.sdk.app.interactor

import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.service.model.GoogleSearchPage
import axis.android.sdk.client.rx.AppTransformers

import io.reactivex.Observable

/**
 * Pages through the catalogue that the device's global search indexes.
 */
class GoogleSearchInteractor(private val listActions: ListActions?) {

    /** One page of search items; an error response fails the stream. Without list actions, none. */
    fun getGoogleSearchPage(listParams: ListParams): Observable<GoogleSearchPage> =
        listActions?.getGoogleSearchList(listParams)
            ?.compose(AppTransformers.createObservableResponseTransformer<GoogleSearchPage>())
            ?: Observable.empty()
}
