/*
 * Maps a response reader to RelatedContentsQuery.AdUnit.Fragments by delegating to its invoke,
 * returning the result as Any.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AdUnitFragmentsCompanionMapper:ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any {
        return RelatedContentsQuery.AdUnit.Fragments.invoke(reader)
    }
}
