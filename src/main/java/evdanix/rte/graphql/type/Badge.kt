package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Badge {
    companion object {
        /**
         * Declares only the schema name Badge, with no interfaces.
         */
        val type: ObjectType = ObjectType.Builder("Badge").build()
    }
}
