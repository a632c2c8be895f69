/*
 * Wraps the ShoeQl screen ad-unit query: execute() sends the query for a screen id, takes the ad
 * unit from the response data, converts it through ParsingHelper and reports either the AdUnit or
 * a RuntimeException to the ScreenAdUnitCallback.
 */
package bond.precious.runnable.screen

import bond.raace.model.AdUnit
import bond.precious.ParsingHelper
import bond.shoeql.ShoeQl
import bond.shoeql.ShoeQlCallback

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import evdanix.cms.graphql.ScreenAdUnitQuery

class ScreenAdUnitShoeQL(private val shoeQl: ShoeQl) {

    fun execute(
        id: String,
        callback: ScreenAdUnitCallback
    ) {
        shoeQl.getScreenAdUnit(id, object : ShoeQlCallback<ScreenAdUnitQuery.Data>() {
            override fun onResponseFailure(e: ApolloException?, message: String?) {
                // The Apollo exception is passed on cast to RuntimeException; the message argument
                // is dropped.
                callback.onResponseFailure(e as RuntimeException?)
            }

            override fun onResponseSuccess(response: ApolloResponse<ScreenAdUnitQuery.Data>) {
                val adUnit = response.data?.screen?.adUnit
                val part = ParsingHelper.getAdUnitFromScreenAdUnit(adUnit)
                // A null from the parser becomes a "Result is null" failure, so onResponseSuccess
                // only receives a non-null AdUnit.
                if (part == null) {
                    callback.onResponseFailure(RuntimeException("Result is null"))
                } else {
                    callback.onResponseSuccess(part)
                }
            }
        })
    }

    interface ScreenAdUnitCallback {
        fun onResponseSuccess(adUnit: AdUnit)
        fun onResponseFailure(e: RuntimeException?)
    }
}
