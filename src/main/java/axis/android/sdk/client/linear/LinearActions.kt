/*
 * Loads schedule lists for a set of channels. It asks LinearModel's in-memory cache first. Only
 * when the cache stream is empty does it call ContentApi with the request parameters plus account
 * subscription, segment tags and session language. Remote results are written back to the cache
 * before being returned as a single value.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.util.lazyNone
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class LinearActions(
    private val accountModel: AccountModel,
    apiHandler: ApiHandler,
    private val sessionManager: SessionManager,
    private val linearModel: LinearModel) {

    /**
     * The ContentApi service is built from apiHandler only on first access.
     */
    private val contentApi by lazyNone { apiHandler.createService(ContentApi::class.java) }

    fun getScheduleList(scheduleParams: ScheduleParams): Single<List<ItemScheduleList>> {
        // A cache hit emits one list and the remote call is never subscribed. On a miss each
        // remote emission is saved, and singleOrError fails the Single if the chosen stream emits
        // nothing or more than one item.
        return linearModel.getScheduleList(scheduleParams)
            .switchIfEmpty(
                getSchedulesFromRemote(scheduleParams)
                    .doOnNext { linearModel.saveScheduleList(scheduleParams, it) })
            .singleOrError()
    }

    private fun getSchedulesFromRemote(scheduleParams: ScheduleParams): Observable<MutableList<ItemScheduleList>> {
        return contentApi.getSchedules(
            scheduleParams.channels,
            scheduleParams.date,
            scheduleParams.hour,
            scheduleParams.duration,
            true,
            scheduleParams.device,
            accountModel.subscription,
            EnvironmentUtils.buildContentSegmentationTags(accountModel.segments),
            scheduleParams.featuredFlags,
            sessionManager.languageCode
        ).compose(AppTransformers.createObservableResponseTransformer())
    }
}
