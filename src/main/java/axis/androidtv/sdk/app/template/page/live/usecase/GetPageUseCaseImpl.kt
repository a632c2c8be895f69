/*
 * Fetches a page by delegating straight to PageActions.getPage, adding no caching, threading or
 * mapping of its own.
 */
package axis.androidtv.sdk.app.template.page.live.usecase

import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.service.model.Page

import io.reactivex.Single

import javax.inject.Inject

class GetPageUseCaseImpl @Inject constructor(
        private val pageActions: PageActions
) : GetPageUseCase {

    override operator fun invoke(pageParams: PageParams): Single<Page> {
        return pageActions.getPage(pageParams)
    }
}
