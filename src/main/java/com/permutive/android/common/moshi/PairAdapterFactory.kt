/*
 * Moshi factory that supplies a PairAdapter for unannotated Pair types with two type arguments,
 * taking the element adapters from the same Moshi instance. Other types, raw Pair included, return
 * null so Moshi keeps searching.
 */
package com.permutive.android.common.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object PairAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) {
            return null
        }

        if (type is ParameterizedType) {
            if (type.rawType != Pair::class.java || type.actualTypeArguments.size != 2) {
                return null
            }

            val aType = type.actualTypeArguments[0]
            val bType = type.actualTypeArguments[1]

            // Adapters are resolved once here, and the resulting PairAdapter reuses them for every
            // read and write.
            val aAdapter = moshi.adapter<Any?>(aType)
            val bAdapter = moshi.adapter<Any?>(bType)

            return PairAdapter(
                aAdapter,
                bAdapter
            )
        }

        return null
    }
}
