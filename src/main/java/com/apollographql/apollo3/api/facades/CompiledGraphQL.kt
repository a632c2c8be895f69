// Kotlin-callable copy of Apollo 3's CompiledGraphQL JVM facade (notNull/list on compiled types), as the generated GraphQL code calls it.
package com.apollographql.apollo3.api.facades

import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CompiledGraphQL {
  fun _notNull(type: CompiledType): CompiledNotNullType = type.notNull()
  fun _list_2(item: CompiledType): CompiledListType = item.list()
}
