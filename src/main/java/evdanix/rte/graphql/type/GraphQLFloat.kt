/*
 * Declares the GraphQL Float scalar and maps it to kotlin.Float.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
    }
}
