/*
 * Serializes the query's variables into an input field writer: the subscriptions list through
 * SubscriptionsWriter, four string variables from raw values, then the id.
 */
package evdanix.awl.network.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import evdanix.awl.network.graphql.type.CustomType

internal class VariablesMarshaller(private val query: ShowPageMediaInfoQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeList("subscriptions", SubscriptionsWriter(query))
        writer.writeString("maturity", query.maturity.rawValue)
        writer.writeString("language", query.language.rawValue)
        writer.writeString("authenticationState", query.authenticationState.rawValue)
        writer.writeString("playbackLanguage", query.playbackLanguage.rawValue)
        // The id is written with CustomType.ID as a custom scalar rather than as a plain string.
        writer.writeCustom("id", CustomType.ID, query.id)
    }
}
