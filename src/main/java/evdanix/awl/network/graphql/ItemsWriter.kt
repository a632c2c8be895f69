/*
 * Writes a list of Items into a response list writer, each element as an object from its
 * marshaller.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseWriter
import evdanix.awl.network.graphql.ShowPageMediaInfoQuery.Item

object ItemsWriter : (List<Item?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null element passes null to writeObject.
        list?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
