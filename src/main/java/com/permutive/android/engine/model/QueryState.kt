/*
 * A sealed hierarchy with two Moshi-serializable variants of a query's synced state. One variant
 * carries a nullable state of any type, and the other carries an id and a state map. Both variants
 * answer the same four abstract queries: whether their tags mark the query as a segment, whether
 * the result map's "result" entry is Boolean true, and what their activations and result maps are.
 * The variants differ in the tag they test for a segment.
 */
package com.permutive.android.engine.model

import com.squareup.moshi.JsonClass

/**
 * The sync state holds either result from a query or the state of a model.
 */
sealed class QueryState {

    abstract fun isSegment(): Boolean

    abstract fun segmentResult(): Boolean

    abstract fun tpdActivations(): Map<String, List<String>>

    abstract fun queryResult(): Map<String, Any>

    @JsonClass(generateAdapter = true)
    data class StateSyncQueryState(
        val checksum: String,
        val tags: List<String>,
        val state: Any?,
        val result: Map<String, Any>,
        val activations: Map<String, List<String>>
    ) : QueryState() {

        // This variant checks for the literal tag "s", not SEGMENT_TAG, so a tags list of
        // ["segment"] returns false here.
        override fun isSegment(): Boolean = tags.contains("s")

        // The result is true only when the value is the Boolean true. A missing key, a Boolean
        // false, the string "true" or the number 1 all give false.
        override fun segmentResult(): Boolean =
            result[SEGMENT_RESULT_KEY].let {
                it is Boolean && it
            }

        override fun tpdActivations(): Map<String, List<String>> = activations

        override fun queryResult(): Map<String, Any> = result
    }

    @JsonClass(generateAdapter = true)
    data class EventSyncQueryState(
        val id: String,
        val tags: List<String>,
        val checksum: String,
        val state: Map<String, Any>,
        val result: Map<String, Any>,
        val activations: Map<String, List<String>>
    ) : QueryState() {

        /**
         * This variant tests for "segment"; a tags list holding only "s" returns false here.
         */
        override fun isSegment(): Boolean = tags.contains(SEGMENT_TAG)

        override fun segmentResult(): Boolean =
            result[SEGMENT_RESULT_KEY].let {
                it is Boolean && it
            }

        override fun tpdActivations(): Map<String, List<String>> = activations

        override fun queryResult(): Map<String, Any> = result
    }

    companion object {
        const val SEGMENT_TAG = "segment"
        const val SEGMENT_RESULT_KEY = "result"
    }
}
