package evdanix.awl.network.graphql.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ElementsReader : (ResponseReader.ListItemReader) -> MediaTabInfo.Element {
    override fun invoke(reader: ResponseReader.ListItemReader): MediaTabInfo.Element {
        // Each list entry is read as a nested object and built by ElementReader.
        return reader.readObject { reader ->
            ElementReader(reader)
        }
    }
}
