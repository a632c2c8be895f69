/*
 * Declares the Dimension object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Dimension {
    companion object {
        val type: ObjectType = ObjectType.Builder("Dimension").build()
    }
}
