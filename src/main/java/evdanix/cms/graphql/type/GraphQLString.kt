/*
 * Maps the schema's String scalar to kotlin.String through a scalar descriptor.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
    companion object {
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
