/*
 * Adapts Data construction to Apollo's ResponseFieldMapper, handing the response reader straight
 * to Data's invoke and returning its result.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.ShowPageMediaInfoQuery.Data

object DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
        return Data.invoke(responseReader)
    }
}
