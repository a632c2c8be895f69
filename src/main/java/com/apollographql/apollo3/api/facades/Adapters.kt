// Kotlin-callable copies of Apollo 3's JVM file facades (Adapters, CompiledGraphQL, BooleanExpressions), whose names the generated GraphQL code calls.
package com.apollographql.apollo3.api.facades

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Each member passes its call straight to Apollo's own adapter value or extension function and
 * returns that result, so reading, writing and null handling are Apollo's; several members are
 * spellings of one call.
 */
object Adapters {
  val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
  val IntAdapter: Adapter<Int> = com.apollographql.apollo3.api.IntAdapter
  val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo3.api.BooleanAdapter
  /**
   * These Nullable variants read and write a JSON null as Kotlin null, while the plain adapters
   * above take non-null values.
   */
  val NullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo3.api.NullableStringAdapter
  val NullableIntAdapter: NullableAdapter<Int> = com.apollographql.apollo3.api.NullableIntAdapter
  val NullableAnyAdapter: NullableAdapter<Any> = com.apollographql.apollo3.api.NullableAnyAdapter

  /**
   * _nullable and Nullable give the same wrapper.
   */
  fun <T : Any> _nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable()
  fun <T : Any> Nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable()
  /**
   * _list, _list_2 and List2 all wrap the adapter to read and write a JSON list of its items.
   */
  fun <T> _list(adapter: Adapter<T>): ListAdapter<T> = adapter.list()
  fun <T> _list_2(adapter: Adapter<T>): ListAdapter<T> = adapter.list()
  fun <T> List2(adapter: Adapter<T>): ListAdapter<T> = adapter.list()
  /**
   * _obj, Obj and obj differ only in name; buffered is passed through unchanged and defaults to
   * false.
   */
  fun <T> _obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)
  fun <T> Obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)
  fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false): ObjectAdapter<T> = adapter.obj(buffered)
  fun <T> _present(adapter: Adapter<T>): PresentAdapter<T> = adapter.present()
}
