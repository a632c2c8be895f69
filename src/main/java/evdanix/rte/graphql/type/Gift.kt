/*
 * Declares the Gift object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Gift {
    companion object {
        val type: ObjectType = ObjectType.Builder("Gift").build()
    }
}
