/*
 * Returns a list writer that writes each MediaPageBaseLayout entry as an object through that
 * entry's own marshaller.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

fun AxisMediaMarshaller() =
    { value: List<ShowPageMediaInfoQuery.MediaPageBaseLayout?>?,
      listItemWriter: ResponseWriter.ListItemWriter
        ->
        value?.forEach { value ->

            listItemWriter.writeObject(value?.marshaller())
        }
    }
