/*
 * Maps a response reader to a RelatedContentsQuery.Page by delegating to its invoke, returned as
 * Any.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageCompanionMapper:ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return RelatedContentsQuery.Page.invoke(reader)
    }
}
