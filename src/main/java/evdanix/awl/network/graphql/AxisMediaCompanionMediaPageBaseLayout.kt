/*
 * Returns a lambda that reads one list item as a MediaPageBaseLayout object.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.ResponseReader

fun AxisMediaCompanionMediaPageBaseLayout() = { reader: ResponseReader.ListItemReader ->
    reader.readObject<ShowPageMediaInfoQuery.MediaPageBaseLayout> {
        ShowPageMediaInfoQuery.MediaPageBaseLayout.invoke(
            it
        )
    }
}
