/*
 * Writes the seven variables of AxisMediasQuery as JSON, each as a name followed by its value,
 * always in the same order. Reading them back is rejected.
 */
package evdanix.cms.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import evdanix.cms.graphql.AxisMediasQuery
import evdanix.cms.graphql.type.adapter.AuthenticationState_ResponseAdapter
import evdanix.cms.graphql.type.adapter.ImageFormat_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Language_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Maturity_ResponseAdapter
import evdanix.cms.graphql.type.adapter.PlaybackLanguage_ResponseAdapter
import evdanix.cms.graphql.type.adapter.Subscription_ResponseAdapter

/**
 * Writes the variables of [evdanix.cms.graphql.AxisMediasQuery] as JSON; reading them back is not supported.
 */
internal object AxisMediasQuery_VariablesAdapter : Adapter<AxisMediasQuery> {
    /**
     * Always throws, because this adapter only supports writing variables, not parsing them.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AxisMediasQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AxisMediasQuery) {
        writer.name("subscriptions")
        // The subscriptions list is written without a null wrapper, while each element goes
        // through nullable(), so a null entry becomes JSON null.
        Subscription_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.subscriptions)
        writer.name("maturity")
        // maturity, language, authenticationState and playbackLanguage go straight to their
        // adapters without nullable(), so each of these values is written as given.
        Maturity_ResponseAdapter.toJson(writer, customScalarAdapters, value.maturity)
        writer.name("language")
        Language_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("authenticationState")
        AuthenticationState_ResponseAdapter.toJson(writer, customScalarAdapters, value.authenticationState)
        writer.name("playbackLanguage")
        PlaybackLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.playbackLanguage)
        writer.name("ids")
        // NullableIntAdapter lets single ids be null, while the list itself is not wrapped in
        // nullable().
        NullableIntAdapter.list().toJson(writer, customScalarAdapters, value.ids)
        writer.name("imageFormat")
        ImageFormat_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.imageFormat)
    }
}
