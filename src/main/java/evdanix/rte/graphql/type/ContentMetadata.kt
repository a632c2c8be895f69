/*
 * Declares the ContentMetadata object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ContentMetadata {
    companion object {
        val type: ObjectType = ObjectType.Builder("ContentMetadata").build()
    }
}
