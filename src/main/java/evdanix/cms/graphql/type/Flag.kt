/*
 * Holds the Apollo descriptor for the Flag object type, built with no interfaces.
 */
package evdanix.cms.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Flag {
    companion object {
        val type: ObjectType = ObjectType.Builder("Flag").build()
    }
}
