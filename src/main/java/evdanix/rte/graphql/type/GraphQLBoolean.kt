/*
 * Declares the GraphQL Boolean scalar and maps it to kotlin.Boolean.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
