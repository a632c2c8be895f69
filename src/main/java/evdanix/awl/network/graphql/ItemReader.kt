/*
 * Builds an Item from a response reader via Item's invoke; ItemListReader uses it for each list
 * element.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.ShowPageMediaInfoQuery.Item

object ItemReader : (ResponseReader) -> Item {
    override fun invoke(reader: ResponseReader): Item {
        return Item.invoke(reader)
    }
}
