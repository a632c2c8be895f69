package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        /**
         * Schema Float maps to kotlin.Double, a 64-bit type.
         */
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
