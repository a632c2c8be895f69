/*
 * Exposes one Apollo ObjectType descriptor for the WatchHistoryContent GraphQL type.
 */
package evdanix.rte.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WatchHistoryContent {
    companion object {
        val type: ObjectType = ObjectType.Builder("WatchHistoryContent").build()
    }
}
