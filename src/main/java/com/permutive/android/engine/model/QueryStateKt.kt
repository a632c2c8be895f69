/*
 * Extracts segment ids from query states and converts event-sync states into state-sync ones.
 */
package com.permutive.android.engine.model

/**
 * Keeps entries passing both isSegment() and segmentResult(); a non-numeric key makes toInt throw.
 */
internal fun Map<String, QueryState>.segments() = positiveSegments().map { it.key.toInt() }.toList()

private fun Map<String, QueryState>.positiveSegments() =
    asSequence()
        .filter { it.value.isSegment() }
        .filter { it.value.segmentResult() }

internal fun QueryState.EventSyncQueryState.mapToStateSyncQueryState(): QueryState.StateSyncQueryState =
    QueryState.StateSyncQueryState(
        checksum = checksum.take(10),
        tags = tags.mapNotNull { if (it == "segment") "s" else null },
        state = state,
        result = result,
        activations = activations
    )
