/*
 * Declares fetching a page for given parameters as a Single.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import axis.android.sdk.client.page.PageParams
import axis.android.sdk.service.model.Page

import io.reactivex.Single

interface GetPageUseCase {

    operator fun invoke(pageParams: PageParams): Single<Page>
}
