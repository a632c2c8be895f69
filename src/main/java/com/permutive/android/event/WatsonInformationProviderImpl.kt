/*
 * Fetches Watson information for a page URL through WatsonApi, subscribing on the io scheduler so
 * the request is made off the caller's thread.
 */
package com.permutive.android.event

import com.permutive.android.event.api.WatsonApi
import com.permutive.android.event.api.model.WatsonInformation

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class WatsonInformationProviderImpl(private val api: WatsonApi) : WatsonInformationProvider {

    override fun watsonInformation(url: String): Single<WatsonInformation> = api.getWatsonInformation(url, true)
        .subscribeOn(Schedulers.io())
}
