package com.permutive.android.thirdparty

import com.permutive.android.engine.QuerySegmentsProvider
import io.reactivex.Completable

/**
 * The pair's first value is the user id, matched against the session's user id in track; the
 * second is that user's segments.
 */
internal interface ThirdPartyDataEventProcessor {

    /**
     * Keeps track of the query segments used for third party data events
     *
     * @param querySegmentsProvider - provides query segments
     * @param initialQuerySegments - initial query segments
     *
     * @return Completable which completes once this works is finished
     */
    fun process(
        initialQuerySegments: Pair<String, List<Int>>,
        querySegmentsProvider: QuerySegmentsProvider
    ): Completable
}
