/*
 * Declares the Duration object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Duration {
    companion object {
        val type: ObjectType = ObjectType.Builder("Duration").build()
    }
}
