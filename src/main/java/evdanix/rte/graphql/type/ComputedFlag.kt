/*
 * Declares the ComputedFlag object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ComputedFlag {
    companion object {
        val type: ObjectType = ObjectType.Builder("ComputedFlag").build()
    }
}
