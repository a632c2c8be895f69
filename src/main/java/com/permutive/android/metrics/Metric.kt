/*
 * Builds named numeric measurements with optional labels through companion factory methods, so
 * callers never spell metric names or convert units themselves. Durations arrive in milliseconds
 * and convertToSeconds turns them into fractional seconds. Counts and byte sizes are widened to
 * Double. Three name constants are public so other code can refer to them; the rest are reachable
 * only through the factories.
 */
package com.permutive.android.metrics

/**
 * labels defaults to an empty map, so metrics built without labels carry no dimensions at all.
 */
data class Metric(
    val name: String,
    val value: Double,
    val labels: Map<String, Any> = mapOf()
) {
    companion object {
        private const val LABEL_FUNCTION_NAME = "function_name"

        // Metric
        private const val SDK_INITIALISATION_TOTAL = "sdk_initialisation_total"
        private const val SDK_HEAP_MEMORY_BYTES_USED = "sdk_heap_memory_bytes_used"
        private const val SDK_HEAP_MEMORY_LIMIT_FRACTION_USED =
            "sdk_heap_memory_limit_fraction_used"
        private const val SDK_FUNCTION_CALL_DURATION = "sdk_function_call_duration_seconds"
        private const val SDK_EVENTS_BATCH_SIZE_TOTAL = "sdk_events_batch_size_total"
        private const val SDK_EVENTS_BATCH_SIZE_NO_RESPONSE_TOTAL =
            "sdk_events_batch_no_response_total"
        private const val SDK_QUERY_STATES_BYTE_TOTAL = "sdk_query_states_byte_total"

        const val SDK_INITIALISATION_TASK_DURATION_SECONDS =
            "sdk_initialisation_task_duration_seconds"
        const val SDK_EVENTS_QUERYLANGUAGE_SECONDS =
            "sdk_events_querylanguage_seconds"
        const val SDK_EVENTS_BATCH_SIZE_BYTES = "sdk_events_batch_size_bytes"

        /**
         * The sdk_version label is a fixed literal rather than read at runtime. For example, 2500
         * ms becomes a value of 2.5.
         */
        fun initialisationTime(durationInMillis: Long): Metric {
            return Metric(
                name = SDK_INITIALISATION_TASK_DURATION_SECONDS,
                value = convertToSeconds(durationInMillis),
                mapOf("sdk_version" to "1.5.1")
            )
        }

        /**
         * Each call produces a single count of 1.0, and the boolean picks the connectivity label
         * "online" or "offline".
         */
        fun initialisation(connectivity: Boolean): Metric {
            return Metric(
                name = SDK_INITIALISATION_TOTAL,
                value = 1.0,
                labels = mapOf("connectivity" to if (connectivity) "online" else "offline")
            )
        }

        fun memoryUsedInBytes(total: Long): Metric {
            return Metric(
                name = SDK_HEAP_MEMORY_BYTES_USED,
                value = total.toDouble()
            )
        }

        /**
         * The argument is stored unchanged under the fraction metric name, and no scaling by 100
         * happens here.
         */
        fun memoryUsedAsFraction(percentage: Double): Metric {
            return Metric(
                name = SDK_HEAP_MEMORY_LIMIT_FRACTION_USED,
                value = percentage
            )
        }

        fun eventsProcessed(durationInMillis: Long): Metric {
            return Metric(
                name = SDK_EVENTS_QUERYLANGUAGE_SECONDS,
                value = convertToSeconds(durationInMillis)
            )
        }

        fun eventsBatchSizeTotal(total: Int): Metric {
            return Metric(
                name = SDK_EVENTS_BATCH_SIZE_TOTAL,
                value = total.toDouble()
            )
        }

        fun queryStateSizeTotalInBytes(total: Int): Metric {
            return Metric(
                name = SDK_QUERY_STATES_BYTE_TOTAL,
                value = total.toDouble()
            )
        }

        /**
         * Unlike the other factories, the metric name comes from the caller. MetricInterceptor
         * passes the value of its marker header here, so the name is whatever the request
         * declared.
         */
        fun requestSizeInBytes(name: String, size: Int): Metric {
            return Metric(
                name = name,
                value = size.toDouble()
            )
        }

        fun eventBatchSizeNoResponseTotal(total: Int): Metric {
            return Metric(
                name = SDK_EVENTS_BATCH_SIZE_NO_RESPONSE_TOTAL,
                value = total.toDouble()
            )
        }

        /**
         * Two labels distinguish the series: the function's value string and the thread. For
         * example, SET_TITLE taking 40 ms on the main thread yields 0.04 with
         * function_name=setTitle and thread=ui.
         */
        fun functionCallDuration(
            function: ApiFunction,
            durationInMillis: Long,
            isMainThread: Boolean
        ): Metric {
            return Metric(
                name = SDK_FUNCTION_CALL_DURATION,
                value = convertToSeconds(durationInMillis),
                labels = mapOf(
                    LABEL_FUNCTION_NAME to function.value,
                    "thread" to if (isMainThread) "ui" else "background"
                )
            )
        }

        /**
         * Dividing by 1000.0 forces floating-point division. 1500 ms gives 1.5, whereas Long
         * division by 1000 would truncate it to 1.
         */
        private fun convertToSeconds(durationInMillis: Long): Double {
            return durationInMillis / 1000.0
        }
    }
}
