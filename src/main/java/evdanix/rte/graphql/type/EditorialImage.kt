/*
 * Declares the EditorialImage object type with no interfaces.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class EditorialImage {
    companion object {
        val type: ObjectType = ObjectType.Builder("EditorialImage").build()
    }
}
