/*
 * Writes each Element of a list into a ListItemWriter through that element's own marshaller.
 */
package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ElementsMarshaller : (List<MediaTabInfo.Element?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(`list`: List<MediaTabInfo.Element?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no entries, while a null element passes null to writeObject.
        `list`?.forEach { elements ->
            listItemWriter.writeObject(elements?.marshaller())
        }
    }
}
