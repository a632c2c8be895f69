/*
 * Builds Moshi parameterized types for kotlin.Pair, Map and List from their element types, so
 * nested generic values can be described; for example, stringMapTypeOf(listTypeOf(String))
 * describes Map<String, List<String>>.
 */
@file:JvmName("RepositoryKeyKt")

package com.permutive.android.common

import com.squareup.moshi.Types
import java.lang.reflect.Type

fun stringPairTypeOf(right: Type): Type = pairTypeOf(String::class.java, right)

fun pairTypeOf(left: Type, right: Type): Type = Types.newParameterizedType(Pair::class.java, left, right)

fun stringMapTypeOf(value: Type): Type = mapTypeOf(String::class.java, value)

fun mapTypeOf(key: Type, value: Type): Type = Types.newParameterizedType(Map::class.java, key, value)

fun listTypeOf(value: Type): Type = Types.newParameterizedType(List::class.java, value)
