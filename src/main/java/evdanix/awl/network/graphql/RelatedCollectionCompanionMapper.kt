/*
 * Maps a response reader to a RelatedContentsQuery.RelatedCollection by delegating to its invoke,
 * returning it as Any.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RelatedCollectionCompanionMapper:ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return RelatedContentsQuery.RelatedCollection.invoke(reader)
    }
}
