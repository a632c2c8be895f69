/*
 * Maps the schema's Boolean scalar to kotlin.Boolean through a scalar descriptor.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
