/*
 * Turns one response list element into an Item: the element is read as an object and parsed by
 * ItemReader.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import evdanix.awl.network.graphql.ShowPageMediaInfoQuery.Item

object ItemListReader : (ResponseReader.ListItemReader) -> Item {
    override fun invoke(reader: ResponseReader.ListItemReader): Item {
        return reader.readObject(ItemReader)
    }
}
