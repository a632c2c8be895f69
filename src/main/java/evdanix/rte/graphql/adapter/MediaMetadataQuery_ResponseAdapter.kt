/*
 * Converts the JSON of a media-metadata GraphQL response into MediaMetadataQuery model objects and
 * back again. Data is the entry adapter: it hands each media entry to Media, which reads Flag and
 * Details, Details reads Action, and Action reads Promo. Each fromJson fills local variables from
 * the fields it finds, in any order, and then builds the model, throwing if a required field is
 * missing. Media and Promo read their object a second time through a fragment adapter, so they
 * must be reached through buffered obj(true) wrappers, which is how Data and Action call them.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import evdanix.rte.graphql.MediaMetadataQuery
import evdanix.rte.graphql.fragment.ContainerContentMetadataImpl_ResponseAdapter
import evdanix.rte.graphql.fragment.ContainerMediaMetadataTVImpl_ResponseAdapter
import evdanix.rte.graphql.type.MediaActionType
import evdanix.rte.graphql.type.adapter.MediaActionType_ResponseAdapter

/**
 * Holds one adapter per nested model type; the adapters refer to each other by name, so the
 * nesting of the response is mirrored by which adapter calls which.
 */
object MediaMetadataQuery_ResponseAdapter {
    object Action : Adapter<MediaMetadataQuery.Action> {
        /**
         * Order matters here: selectName returns the position of the matched name, and the when
         * branches in fromJson are keyed on those positions, so reordering this list means
         * reordering the branches too.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "displayLabel",
            "actionType",
            "url",
            "promo"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MediaMetadataQuery.Action {
            // Every field starts as null, so a field that never appears in the JSON stays null;
            // the required ones are checked with !! when the model is built.
            var _displayLabel: String? = null
            var _actionType: MediaActionType? = null
            var _url: String? = null
            var _promo: MediaMetadataQuery.Promo? = null
            // Each turn reads one field, in whatever order the JSON gives them; any selectName
            // result not matched by a branch ends the loop.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _displayLabel = StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> _actionType = MediaActionType_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    2 -> _url = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // obj(true) buffers the promo object, which Promo.fromJson needs because it
                    // rewinds the reader; nullable lets a JSON null through as a null promo.
                    3 -> _promo = Promo.obj(true).nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // displayLabel and actionType are required, so if either was absent the !! throws a
            // NullPointerException; url and promo may stay null.
            return MediaMetadataQuery.Action(
                displayLabel = _displayLabel!!,
                actionType = _actionType!!,
                url = _url,
                promo = _promo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MediaMetadataQuery.Action,
        ) {
            // No beginObject or endObject is called here; the obj wrapper the callers use opens
            // and closes the object, so this method only writes the fields.
            writer.name("displayLabel")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayLabel)

            writer.name("actionType")
            MediaActionType_ResponseAdapter.toJson(writer, customScalarAdapters,
                    value.actionType)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

            writer.name("promo")
            Promo.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.promo)
        }
    }

    /**
     * Root of the response: the only adapter in this object that no other adapter here calls.
     */
    object Data : Adapter<MediaMetadataQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "medias"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MediaMetadataQuery.Data {
            var _medias: List<MediaMetadataQuery.Media>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null gives a null list and [] gives an empty list; each element goes
                    // through the buffered Media adapter, which Media's rewind depends on.
                    0 -> _medias = Media.obj(true).list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return MediaMetadataQuery.Data(
                medias = _medias
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MediaMetadataQuery.Data,
        ) {
            writer.name("medias")
            // Uses the same wrapper chain as fromJson, so a null medias list is written back as
            // null.
            Media.obj(true).list().nullable().toJson(writer,
                    customScalarAdapters, value.medias)
        }
    }

    /**
     * Wraps the list of actions for one media entry.
     */
    object Details : Adapter<MediaMetadataQuery.Details> {
        val RESPONSE_NAMES: List<String> = listOf(
            "actions"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MediaMetadataQuery.Details {
            var _actions: List<MediaMetadataQuery.Action>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither the list nor its elements are wrapped in nullable, unlike flags in
                    // Media, and an absent field fails at the !! below. Details and Action do not
                    // rewind, so obj() is used without buffering.
                    0 -> _actions = Action.obj().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return MediaMetadataQuery.Details(
                actions = _actions!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MediaMetadataQuery.Details,
        ) {
            writer.name("actions")
            Action.obj().list().toJson(writer, customScalarAdapters,
                    value.actions)
        }
    }

    object Flag : Adapter<MediaMetadataQuery.Flag> {
        val RESPONSE_NAMES: List<String> = listOf(
            "flagType",
            "flagLabel"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MediaMetadataQuery.Flag {
            var _flagType: String? = null
            var _flagLabel: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _flagType = StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> _flagLabel = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Only flagType is required; flagLabel stays null when it is absent or null.
            return MediaMetadataQuery.Flag(
                flagType = _flagType!!,
                flagLabel = _flagLabel
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MediaMetadataQuery.Flag,
        ) {
            writer.name("flagType")
            StringAdapter.toJson(writer, customScalarAdapters, value.flagType)

            writer.name("flagLabel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flagLabel)
        }
    }

    /**
     * Reads the fields this query selects directly, then reads the same object again for the
     * ContainerMediaMetadataTV fragment.
     */
    object Media : Adapter<MediaMetadataQuery.Media> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "description",
            "flags",
            "isInWatchList",
            "details"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MediaMetadataQuery.Media {
            // __typename and id are the required fields; every other field is allowed to be null.
            var _typename: String? = null
            var _id: String? = null
            var _description: String? = null
            var _flags: List<MediaMetadataQuery.Flag?>? = null
            var _isInWatchList: Boolean? = null
            var _details: MediaMetadataQuery.Details? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // Both the list and each entry may be null, so a response like [null, {...}]
                    // is read whole; the model leaves the null out.
                    3 -> _flags = Flag.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    4 -> _isInWatchList = NullableBooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    5 -> _details = Details.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // rewind moves the reader back to the start of this media object so the fragment
            // adapter can read its own fields from the beginning. This works only because Data
            // reads Media through obj(true), which buffers the object.
            reader.rewind()
            val _containerMediaMetadataTV =
                    ContainerMediaMetadataTVImpl_ResponseAdapter.ContainerMediaMetadataTV.fromJson(reader,
                    customScalarAdapters)
            // If __typename or id was missing, the !! throws here, after the fragment has already
            // been read.
            return MediaMetadataQuery.Media(
                __typename = _typename!!,
                id = _id!!,
                description = _description,
                flags = _flags?.filterNotNull(),
                isInWatchList = _isInWatchList,
                details = _details,
                containerMediaMetadataTV = _containerMediaMetadataTV
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MediaMetadataQuery.Media,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("flags")
            // The model's list holds no nulls after fromJson, so a response that was read as
            // [null, {...}] is written back with one entry.
            Flag.obj().nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.flags)

            writer.name("isInWatchList")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                    value.isInWatchList)

            writer.name("details")
            Details.obj().nullable().toJson(writer, customScalarAdapters,
                    value.details)

            // The fragment adapter writes its fields into the same open object after details, so
            // the output is one flat object that holds both the query's fields and the fragment's.
            ContainerMediaMetadataTVImpl_ResponseAdapter.ContainerMediaMetadataTV.toJson(writer,
                    customScalarAdapters, value.containerMediaMetadataTV)
        }
    }

    /**
     * Reads only __typename itself and leaves the rest of the promo object to the
     * ContainerContentMetadata fragment adapter.
     */
    object Promo : Adapter<MediaMetadataQuery.Promo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MediaMetadataQuery.Promo {
            var _typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Media, rewind lets the fragment reread the whole promo object; this depends on
            // the obj(true) buffering that Action applies.
            reader.rewind()
            val _containerContentMetadata =
                    ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.fromJson(reader,
                    customScalarAdapters)
            // A missing __typename throws at the !!; the fragment result is stored as it came
            // back.
            return MediaMetadataQuery.Promo(
                __typename = _typename!!,
                containerContentMetadata = _containerContentMetadata
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: MediaMetadataQuery.Promo,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Appends the fragment's fields after __typename in the same object that the obj
            // wrapper opened.
            ContainerContentMetadataImpl_ResponseAdapter.ContainerContentMetadata.toJson(writer,
                    customScalarAdapters, value.containerContentMetadata)
        }
    }
}
