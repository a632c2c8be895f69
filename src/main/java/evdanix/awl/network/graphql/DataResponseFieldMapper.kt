/*
 * Maps a response reader to RelatedContentsQuery.Data by calling Data with the reader directly,
 * returning it as Any.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return RelatedContentsQuery.Data(reader)
    }
}
