/*
 * Moshi factory that builds an EitherAdapter for unannotated Either types with two type arguments.
 * Each side's adapter comes from the same Moshi instance. Any other type returns null, so Moshi
 * moves on to other factories.
 */
package com.permutive.android.common.moshi

import arrow.core.Either
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object EitherAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Qualified types are left to other factories.
        if (annotations.isNotEmpty()) {
            return null
        }

        if (type is ParameterizedType) {
            if (type.rawType != Either::class.java || type.actualTypeArguments.size != 2) {
                return null
            }

            val aType = type.actualTypeArguments[0]
            val bType = type.actualTypeArguments[1]

            // The first type argument becomes the left adapter and the second the right.
            val aAdapter = moshi.adapter<Any?>(aType)
            val bAdapter = moshi.adapter<Any?>(bType)

            return EitherAdapter(
                aAdapter,
                bAdapter
            )
        }

        return null
    }
}
