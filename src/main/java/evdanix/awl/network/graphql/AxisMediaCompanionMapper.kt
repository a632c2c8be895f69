/*
 * Maps a response reader to a RelatedContentsQuery.AxisMedia by delegating to its invoke, returned
 * as Any.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AxisMediaCompanionMapper:ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return RelatedContentsQuery.AxisMedia.invoke(reader)
    }
}
