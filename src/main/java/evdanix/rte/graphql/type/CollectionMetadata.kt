/*
 * Declares the CollectionMetadata object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CollectionMetadata {
    companion object {
        val type: ObjectType = ObjectType.Builder("CollectionMetadata").build()
    }
}
