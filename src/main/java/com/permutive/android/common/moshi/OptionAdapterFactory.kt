/*
 * Moshi factory that returns an OptionAdapter for unannotated Option types with exactly one type
 * argument, built from Moshi's adapter for that argument. Any other type gets null, so later
 * factories are consulted.
 */
package com.permutive.android.common.moshi

import arrow.core.Option
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object OptionAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) {
            return null
        }

        // A raw Option is not a ParameterizedType and so also gets null.
        if (type is ParameterizedType) {
            if (type.rawType != Option::class.java || type.actualTypeArguments.size != 1) {
                return null
            }

            val ofType = type.actualTypeArguments[0]

            val ofAdapter = moshi.adapter<Any?>(ofType)

            return OptionAdapter(ofAdapter)
        }

        return null
    }
}
