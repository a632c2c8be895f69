/*
 * Keeps the current segment list and reaction map in memory fields, backed by repository adapters
 * under fixed keys. Reads use the field first, then load from the adapter and remember the loaded
 * value, else return an empty result. Setters update both the field and the adapter.
 */
package com.permutive.android.internal

import com.permutive.android.common.Logger
import com.permutive.android.common.RepositoryAdapter

internal interface CurrentPermutiveInformationSyntax {
    val logger: Logger
    val dependencies: Lazy<RunningDependencies>
    val segmentsAdapter: RepositoryAdapter<List<Int>>
    val reactionsAdapter: RepositoryAdapter<Map<String, List<Int>>>
    /**
     * Null means nothing has been loaded or set yet, so the next read falls through to the
     * adapter.
     */
    var _currentSegments: List<Int>?
    var _currentReactions: Map<String, List<Int>>?

    fun currentUserId(): String? = dependencies
        .lazyToOption()
        .map { it.userIdStorage }
        .map { it.userId() }
        .orNull()

    val currentSegments: List<Int>
        get() {
            // An empty fallback is not cached, so later reads query the adapter again until a
            // value exists.
            val segments = _currentSegments
                ?: segmentsAdapter.get(KEY_CACHED_SEGMENTS)
                    ?.also { _currentSegments = it }
                ?: emptyList<Int>()

            logger.i { "currentSegments: ${segments.joinToString(", ")}" }

            return segments
        }

    val currentReactions: Map<String, List<Int>>
        get() {
            val reactions = _currentReactions
                ?: reactionsAdapter.get(KEY_CACHED_REACTIONS)
                    ?.also { _currentReactions = it }
                ?: emptyMap<String, List<Int>>()

            logger.i { "currentReactions: " }

            reactions.entries.forEach { logger.i { "${it.key} : ${it.value.joinToString(", ")}" } }

            return reactions
        }

    /**
     * The field is set before storing, so reads here see the new list even if storing throws.
     */
    fun setSegments(segments: List<Int>) {
        _currentSegments = segments
        segmentsAdapter.store(KEY_CACHED_SEGMENTS, segments)
    }

    fun setReactions(reactions: Map<String, List<Int>>) {
        _currentReactions = reactions
        reactionsAdapter.store(KEY_CACHED_REACTIONS, reactions)
    }

    companion object {
        private const val KEY_CACHED_SEGMENTS = "cachedSegments"
        private const val KEY_CACHED_REACTIONS = "cachedReactions"
    }
}
