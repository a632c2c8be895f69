/*
 * Declares loading schedule lists for a page entry's items as an Observable.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.PageEntry

import io.reactivex.Observable

interface GetSchedulesUseCase {
    operator fun invoke(pageEntry: PageEntry) : Observable<List<ItemScheduleList>>
}
