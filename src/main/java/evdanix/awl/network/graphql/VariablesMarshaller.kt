/*
 * Writes the query's variables into an input field writer: the subscriptions list, four values as
 * their rawValue strings, and the id as a custom ID scalar.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import evdanix.awl.network.graphql.type.CustomType

class VariablesMarshaller(private val query: RelatedContentsQuery):InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Each subscription is written by its rawValue; a null entry writes a null string rather
        // than being skipped.
        writer.writeList("subscriptions") { listItemWriter: InputFieldWriter.ListItemWriter -> query.subscriptions.forEach { listItemWriter.writeString(it?.rawValue) } }
        writer.writeString("maturity", query.maturity.rawValue)
        writer.writeString("language", query.language.rawValue)
        writer.writeString("authenticationState", query.authenticationState.rawValue)
        writer.writeString("playbackLanguage", query.playbackLanguage.rawValue)
        writer.writeCustom("id", CustomType.ID, query.id)
    }
}
