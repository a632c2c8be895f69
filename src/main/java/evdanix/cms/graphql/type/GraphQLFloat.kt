package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        /**
         * Schema Float maps to kotlin.Float, a 32-bit type, not Double.
         */
        val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
    }
}
