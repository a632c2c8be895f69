/*
 * Declares the GraphQL custom scalar AWSDate, which Apollo maps to kotlin.Any.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class AWSDate {
    companion object {
        val type: CustomScalarType = CustomScalarType("AWSDate", "kotlin.Any")
    }
}
