/*
 * Adapts Page construction to Apollo's ResponseFieldMapper, handing the response reader straight
 * to Page's invoke and returning its result.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.ShowPageMediaInfoQuery.Page

object PageMapper : ResponseFieldMapper<Page> {
    override fun map(responseReader: ResponseReader): Page {
        return Page.invoke(responseReader)
    }
}
