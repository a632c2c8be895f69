/*
 * Maps a response reader to RelatedContentsQuery.Data by delegating to its invoke, returning the
 * result as Any.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataCompanionMapper:ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return RelatedContentsQuery.Data.invoke(reader)
    }
}
