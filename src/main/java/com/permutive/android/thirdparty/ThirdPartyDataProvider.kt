package com.permutive.android.thirdparty

import io.reactivex.Observable

internal interface ThirdPartyDataProvider {

    /**
     * Provides third party data loaded from cache or api
     *
     * @param aliases aliases ids. The key is the data provider name. The value is the id.
     *
     * @return data map with data provider name as a key and segments as a value
     * and enum for the source of the third party data. If it was cache or from api.
     */
    fun thirdPartyData(aliases: Map<String, String>): Observable<Pair<Map<String, List<String>>, Source>>

    /**
     * Only API results are tracked as third party data events. Cached results are not.
     */
    enum class Source { API, CACHE }
}
