/*
 * Declares the ContainerElements object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ContainerElements {
    companion object {
        val type: ObjectType = ObjectType.Builder("ContainerElements").build()
    }
}
