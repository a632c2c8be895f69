/*
 * Declares the Experience object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Experience {
    companion object {
        val type: ObjectType = ObjectType.Builder("Experience").build()
    }
}
