package com.permutive.android.event

import com.permutive.android.event.api.model.WatsonInformation

import io.reactivex.Single

/**
 * Fetches Watson information for the page at the given url.
 */
internal interface WatsonInformationProvider {
    /**
     * @param url the url of the page
     */
    fun watsonInformation(url: String): Single<WatsonInformation>
}
