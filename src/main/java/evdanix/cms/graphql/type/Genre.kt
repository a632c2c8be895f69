/*
 * Holds the Apollo descriptor for the Genre object type, built with no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Genre {
    companion object {
        val type: ObjectType = ObjectType.Builder("Genre").build()
    }
}
