/*
 * Maps the schema's ID scalar to kotlin.String, so IDs are plain strings.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
    companion object {
        val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
