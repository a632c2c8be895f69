/*
 * Converts the JSON response of the contents query into the ContentsQuery model classes, and back
 * again. Each nested object handles one object type. fromJson reads field names through
 * reader.selectName and stores each value in a local variable. It then builds the model, and
 * required fields are unwrapped with !!. toJson writes the same fields in a fixed order. Parent
 * adapters nest child adapters through obj(), list() and nullable(): Data holds Content, which
 * holds Duration, Badge, LanguageMetadatum, Flag, MetadataImages, MaturityRating and
 * RatingWarning. The three image objects read their own object twice, first for __typename and
 * then, after reader.rewind(), for the shared image fragment.
 */
package evdanix.rte.graphql.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import evdanix.rte.graphql.ContentsQuery
import evdanix.rte.graphql.fragment.ImageFragmentImpl_ResponseAdapter
import evdanix.rte.graphql.type.ContentMetadataType
import evdanix.rte.graphql.type.LanguageIndicator
import evdanix.rte.graphql.type.adapter.ContentMetadataType_ResponseAdapter
import evdanix.rte.graphql.type.adapter.LanguageIndicator_ResponseAdapter

/**
 * Every member object is stateless and implements Apollo's Adapter. A parent reaches a child
 * through calls like Content.obj().list().nullable(). The obj() wrapper opens and closes the JSON
 * object around the child's fromJson or toJson, so the child methods only read or write the fields
 * inside it. list() handles the array brackets, and nullable() lets JSON null through as Kotlin
 * null. The outermost call on a query response is Data.
 */
object ContentsQuery_ResponseAdapter {
    /**
     * @ Represents the 'Badge' type
     */
    object Badge : com.apollographql.apollo3.api.Adapter<ContentsQuery.Badge> {
        /**
         * The position of each name is the index that selectName returns, and it must match the
         * numbered when branch below. Swapping "label" and "detailedLabel" here without swapping
         * the branches would store each value in the other variable.
         */
        val RESPONSE_NAMES: List<String> = listOf("label", "detailedLabel")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Badge {
            // Each local starts as null. A field missing from the JSON therefore stays null, and
            // that is how the !! checks below find it absent.
            var label: String? = null
            var detailedLabel: String? = null
            while (true) {
                // Reads the object one field at a time. When no further name from RESPONSE_NAMES
                // is found, the returned index matches no numbered branch, and the else arm leaves
                // the loop. If a name appears twice, the later value overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> detailedLabel = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. For {"label":"x"} with no detailedLabel, detailedLabel
            // stays null and detailedLabel!! throws a NullPointerException, so parsing fails
            // rather than producing a partial Badge.
            return ContentsQuery.Badge(
                label = label!!,
                detailedLabel = detailedLabel!!
            )
        }

        /**
         * Writes only the field names and values. The enclosing object's braces come from the
         * obj() wrapper that the caller used.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Badge) {
            writer.name("label")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.label)
            writer.name("detailedLabel")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.detailedLabel)
        }
    }

    /**
     * @ Represents the 'Content' type
     */
    object Content : com.apollographql.apollo3.api.Adapter<ContentsQuery.Content> {
        /**
         * Sixteen names, indices 0 to 15, one per when branch in fromJson. Adding a field needs a
         * new name here, a branch with the next index, a local variable, a constructor argument
         * and a toJson entry.
         */
        val RESPONSE_NAMES: List<String> = listOf("title", "id", "shortDescription", "locked",
                "seasonNumber", "episodeNumber", "contentType", "duration",
                "offlineDownloadAllowed", "badge", "languageMetadata", "broadcastDate", "flags",
                "metadataImages", "maturityRatings", "ratingWarnings")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Content {
            // Fields declared with a non-null type in the model are checked with !! at
            // construction. The rest pass through as null when the JSON omits them.
            var title: String? = null
            var id: String? = null
            var shortDescription: String? = null
            var locked: Boolean? = null
            var seasonNumber: String? = null
            var episodeNumber: String? = null
            var contentType: ContentMetadataType? = null
            var duration: ContentsQuery.Duration? = null
            var offlineDownloadAllowed: Boolean? = null
            var badge: ContentsQuery.Badge? = null
            var languageMetadata: List<ContentsQuery.LanguageMetadatum>? = null
            // Typed as Any? because NullableAnyAdapter returns whatever JSON value it finds: a
            // string, number, boolean, map, list or null. No date parsing happens here.
            var broadcastDate: Any? = null
            var flags: List<ContentsQuery.Flag?>? = null
            var metadataImages: ContentsQuery.MetadataImages? = null
            var maturityRatings: List<ContentsQuery.MaturityRating?>? = null
            var ratingWarnings: List<ContentsQuery.RatingWarning>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null, while the StringAdapter used for
                    // title and id expects a string value. Those two fields are additionally
                    // enforced by !! below.
                    2 -> shortDescription =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    3 -> locked = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    4 -> seasonNumber =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    5 -> episodeNumber =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // Reads the enum through its own adapter. This branch has no nullable()
                    // wrapper, and contentType!! below requires the field to be present.
                    6 -> contentType = ContentMetadataType_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    // duration is read as an object without nullable(), unlike badge and
                    // metadataImages. Together with duration!! below, a Content cannot be built
                    // without a Duration.
                    7 -> duration =
                            Duration.obj().fromJson(reader,
                            customScalarAdapters)
                    8 -> offlineDownloadAllowed =
                            com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader,
                            customScalarAdapters)
                    9 -> badge =
                            Badge.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    // The list itself may be null, but its elements are not wrapped in nullable().
                    // Each entry must be a LanguageMetadatum object.
                    10 -> languageMetadata =
                            LanguageMetadatum.obj().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    // Whatever value appears under broadcastDate is kept unchanged in the model.
                    11 -> broadcastDate =
                            com.apollographql.apollo3.api.NullableAnyAdapter.fromJson(reader,
                            customScalarAdapters)
                    // The inner nullable() applies to each element and the outer one to the list.
                    // For example, [null, {"flagType": "x"}] is accepted; the model leaves the null entry out.
                    12 -> flags =
                            Flag.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    // A missing or null metadataImages both end up as null. The nested image
                    // adapters are only reached when an object is present.
                    13 -> metadataImages = MetadataImages.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    14 -> maturityRatings =
                            MaturityRating.obj().nullable().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    // The list may be null but its entries may not, unlike flags and
                    // maturityRatings. For that reason no filterNotNull is applied to
                    // ratingWarnings below.
                    15 -> ratingWarnings =
                            RatingWarning.obj().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // filterNotNull turns the element-nullable lists into lists of non-null items. For
            // example, maturityRatings read as [null, r1, null] becomes [r1]. A null list stays
            // null because of the ?. call.
            return ContentsQuery.Content(
                title = title!!,
                id = id!!,
                shortDescription = shortDescription,
                locked = locked!!,
                seasonNumber = seasonNumber,
                episodeNumber = episodeNumber,
                contentType = contentType!!,
                duration = duration!!,
                offlineDownloadAllowed = offlineDownloadAllowed!!,
                badge = badge,
                languageMetadata = languageMetadata,
                broadcastDate = broadcastDate,
                flags = flags?.filterNotNull(),
                metadataImages = metadataImages,
                maturityRatings = maturityRatings?.filterNotNull(),
                ratingWarnings = ratingWarnings
            )
        }

        /**
         * Writes all sixteen fields in RESPONSE_NAMES order, including those whose value is null.
         * Each value goes through the same adapter chain that fromJson uses for it.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Content) {
            writer.name("title")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.title)
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.id)
            writer.name("shortDescription")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.shortDescription)
            writer.name("locked")
            com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
                    value.locked)
            writer.name("seasonNumber")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.seasonNumber)
            writer.name("episodeNumber")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.episodeNumber)
            writer.name("contentType")
            ContentMetadataType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
            writer.name("duration")
            Duration.obj().toJson(writer, customScalarAdapters,
                    value.duration)
            writer.name("offlineDownloadAllowed")
            com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters,
                    value.offlineDownloadAllowed)
            writer.name("badge")
            // A null badge is written as a JSON null under the "badge" name, not left out.
            Badge.obj().nullable().toJson(writer,
                    customScalarAdapters, value.badge)
            writer.name("languageMetadata")
            LanguageMetadatum.obj().list().nullable().toJson(writer,
                    customScalarAdapters, value.languageMetadata)
            writer.name("broadcastDate")
            com.apollographql.apollo3.api.NullableAnyAdapter.toJson(writer,
                    customScalarAdapters, value.broadcastDate)
            writer.name("flags")
            // value.flags has already been filtered, so null entries removed during reading are
            // not written back. Serialising the model therefore gives only the non-null flags.
            Flag.obj().nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.flags)
            writer.name("metadataImages")
            MetadataImages.obj().nullable().toJson(writer,
                    customScalarAdapters, value.metadataImages)
            writer.name("maturityRatings")
            // Like flags, maturityRatings contains only non-null entries at this point. The
            // element-level nullable() is kept so the same adapter chain as fromJson can be used.
            MaturityRating.obj().nullable().list().nullable().toJson(writer,
                    customScalarAdapters, value.maturityRatings)
            writer.name("ratingWarnings")
            RatingWarning.obj().list().nullable().toJson(writer,
                    customScalarAdapters, value.ratingWarnings)
        }
    }

    /**
     * @ Represents the 'Data' type
     */
    object Data : com.apollographql.apollo3.api.Adapter<ContentsQuery.Data> {
        /**
         * The top-level selection holds a single field, so selectName can only return 0 for a
         * match.
         */
        val RESPONSE_NAMES: List<String> = listOf("contents")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Data {
            var contents: List<ContentsQuery.Content>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // contents is a nullable list of non-null Content objects. A JSON null gives
                    // null, and [] gives an empty list.
                    0 -> contents = Content.obj().list().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // There is no !! here, so a response without "contents" still produces Data with
            // contents set to null.
            return ContentsQuery.Data(
                contents = contents
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Data) {
            writer.name("contents")
            // Each Content in the list is written through Content.toJson, wrapped in an object by
            // obj().
            Content.obj().list().nullable().toJson(writer,
                    customScalarAdapters, value.contents)
        }
    }

    /**
     * @ Represents the 'Duration' type
     */
    object Duration : com.apollographql.apollo3.api.Adapter<ContentsQuery.Duration> {
        /**
         * Seven names, indices 0 to 6. Only timeInSecs, at index 0, is required. The other six are
         * read with nullable adapters.
         */
        val RESPONSE_NAMES: List<String> = listOf("timeInSecs", "timeLabel",
                "timeAccessibilityLabel", "progressPercentage", "remainingTimeInSecs",
                "remainingTimeLabel", "remainingTimeAccessibilityLabel")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Duration {
            // The Int locals are nullable so an absent field can be told apart from a zero value.
            var timeInSecs: Int? = null
            var timeLabel: String? = null
            var timeAccessibilityLabel: String? = null
            var progressPercentage: Int? = null
            var remainingTimeInSecs: Int? = null
            var remainingTimeLabel: String? = null
            var remainingTimeAccessibilityLabel: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter is used for the one required field. A Duration object without
                    // timeInSecs fails at timeInSecs!! below.
                    0 -> timeInSecs = com.apollographql.apollo3.api.IntAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> timeLabel =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    2 -> timeAccessibilityLabel =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    // Read as a plain nullable Int. No range check on the percentage is done here,
                    // so any integer value is stored as given.
                    3 -> progressPercentage =
                            com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader,
                            customScalarAdapters)
                    4 -> remainingTimeInSecs =
                            com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader,
                            customScalarAdapters)
                    5 -> remainingTimeLabel =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    6 -> remainingTimeAccessibilityLabel =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Only timeInSecs is unwrapped. For {"timeInSecs":90}, the result has timeInSecs = 90
            // and the six optional fields set to null.
            return ContentsQuery.Duration(
                timeInSecs = timeInSecs!!,
                timeLabel = timeLabel,
                timeAccessibilityLabel = timeAccessibilityLabel,
                progressPercentage = progressPercentage,
                remainingTimeInSecs = remainingTimeInSecs,
                remainingTimeLabel = remainingTimeLabel,
                remainingTimeAccessibilityLabel = remainingTimeAccessibilityLabel
            )
        }

        /**
         * Writes the seven fields in RESPONSE_NAMES order. A null optional value is written as a
         * JSON null under its name.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Duration) {
            writer.name("timeInSecs")
            com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters,
                    value.timeInSecs)
            writer.name("timeLabel")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.timeLabel)
            writer.name("timeAccessibilityLabel")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.timeAccessibilityLabel)
            writer.name("progressPercentage")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters,
                    value.progressPercentage)
            writer.name("remainingTimeInSecs")
            com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters,
                    value.remainingTimeInSecs)
            writer.name("remainingTimeLabel")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.remainingTimeLabel)
            writer.name("remainingTimeAccessibilityLabel")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.remainingTimeAccessibilityLabel)
        }
    }

    /**
     * @ Represents the 'Flag' type
     */
    object Flag : com.apollographql.apollo3.api.Adapter<ContentsQuery.Flag> {
        /**
         * flagType is required and flagLabel is optional. The existing note in Content shows how
         * whole Flag entries may also be null inside the list.
         */
        val RESPONSE_NAMES: List<String> = listOf("flagType", "flagLabel")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Flag {
            var flagType: String? = null
            var flagLabel: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // flagType is read with StringAdapter, while flagLabel is read with
                    // NullableStringAdapter. This is why only flagType is unwrapped with !! below.
                    0 -> flagType = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> flagLabel =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // A Flag object without flagType throws at flagType!!. The element-level nullable() in
            // Content only covers a whole entry being JSON null, not a missing field.
            return ContentsQuery.Flag(
                flagType = flagType!!,
                flagLabel = flagLabel
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Flag) {
            writer.name("flagType")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.flagType)
            writer.name("flagLabel")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.flagLabel)
        }
    }

    /**
     * @ Represents the 'Language' type
     */
    object Language : com.apollographql.apollo3.api.Adapter<ContentsQuery.Language> {
        /**
         * Both fields are required strings, read and written in the same order.
         */
        val RESPONSE_NAMES: List<String> = listOf("langCode", "displayTitle")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Language {
            var langCode: String? = null
            var displayTitle: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> langCode = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> displayTitle = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // A Language missing either langCode or displayTitle throws at the !! check. Because
            // languages has no nullable wrapper, that failure ends parsing of the enclosing
            // LanguageMetadatum and Content.
            return ContentsQuery.Language(
                langCode = langCode!!,
                displayTitle = displayTitle!!
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Language) {
            writer.name("langCode")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.langCode)
            writer.name("displayTitle")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.displayTitle)
        }
    }

    /**
     * @ Represents the 'LanguageMetadatum' type
     */
    object LanguageMetadatum :
            com.apollographql.apollo3.api.Adapter<ContentsQuery.LanguageMetadatum> {
        /**
         * Pairs an enum indicator with a list of Language objects. Both fields are required.
         */
        val RESPONSE_NAMES: List<String> = listOf("indicator", "languages")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.LanguageMetadatum {
            var indicator: LanguageIndicator? = null
            var languages: List<ContentsQuery.Language>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The enum value is decoded by LanguageIndicator_ResponseAdapter. Without
                    // nullable(), the field is expected to hold a value, and indicator!! below
                    // enforces its presence.
                    0 -> indicator = LanguageIndicator_ResponseAdapter.fromJson(reader,
                            customScalarAdapters)
                    // list() with no nullable() on either level: the array and each of its
                    // Language entries must be non-null objects.
                    1 -> languages =
                            Language.obj().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Both values are unwrapped. {"indicator": …} without "languages" throws at
            // languages!!.
            return ContentsQuery.LanguageMetadatum(
                indicator = indicator!!,
                languages = languages!!
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.LanguageMetadatum) {
            writer.name("indicator")
            LanguageIndicator_ResponseAdapter.toJson(writer, customScalarAdapters, value.indicator)
            writer.name("languages")
            // The same adapter chain as in fromJson, so the written list has the same shape that
            // reading expects.
            Language.obj().list().toJson(writer,
                    customScalarAdapters, value.languages)
        }
    }

    /**
     * @ Represents the 'MaturityRating' type
     */
    object MaturityRating :
            com.apollographql.apollo3.api.Adapter<ContentsQuery.MaturityRating> {
        /**
         * Both fields are required strings. Entries that are null as a whole are dropped earlier
         * by filterNotNull in Content.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "displayName")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.MaturityRating {
            var id: String? = null
            var displayName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> displayName = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // A rating object without id or displayName throws at the matching !! check.
            return ContentsQuery.MaturityRating(
                id = id!!,
                displayName = displayName!!
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.MaturityRating) {
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.id)
            writer.name("displayName")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.displayName)
        }
    }

    /**
     * @ Represents the 'MetadataImages' type
     */
    object MetadataImages :
            com.apollographql.apollo3.api.Adapter<ContentsQuery.MetadataImages> {
        /**
         * All three image fields are optional. Each holds an object whose fields come partly from
         * __typename and partly from the image fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("poster", "thumbnail", "promoTeaserLarge")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.MetadataImages {
            var poster: ContentsQuery.Poster? = null
            var thumbnail: ContentsQuery.Thumbnail? = null
            var promoTeaserLarge: ContentsQuery.PromoTeaserLarge? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object before Poster.fromJson runs. That buffering is
                    // what lets Poster call reader.rewind() and read the same object a second
                    // time. Dropping the true would break the rewind step in Poster, Thumbnail and
                    // PromoTeaserLarge.
                    0 -> poster = Poster.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> thumbnail = Thumbnail.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> promoTeaserLarge = PromoTeaserLarge.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Absent or null image fields stay null. No image is required.
            return ContentsQuery.MetadataImages(
                poster = poster,
                thumbnail = thumbnail,
                promoTeaserLarge = promoTeaserLarge
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.MetadataImages) {
            writer.name("poster")
            // toJson uses the same obj(true).nullable() chain as fromJson, so the writing side
            // mirrors the reading side.
            Poster.obj(
                    true).nullable().toJson(writer, customScalarAdapters, value.poster)
            writer.name("thumbnail")
            Thumbnail.obj(
                    true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
            writer.name("promoTeaserLarge")
            PromoTeaserLarge.obj(
                    true).nullable().toJson(writer, customScalarAdapters, value.promoTeaserLarge)
        }
    }

    /**
     * @ Represents the 'Poster' type
     */
    object Poster : com.apollographql.apollo3.api.Adapter<ContentsQuery.Poster> {
        /**
         * Only __typename is listed here. The image fields are not named in this adapter and are
         * read by the fragment adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Poster {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is a required string. Other names in the object do not match any
                    // branch, so the loop does not read them as Poster fields.
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Moves the buffered reader back to the start of the same object. Without this,
            // ImageFragment.fromJson would begin after the fields already consumed and could miss
            // its own fields.
            reader.rewind()
            // The fragment adapter reads from the rewound position, so __typename and the image
            // fields come from one and the same JSON object.
            val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
                    customScalarAdapters)
            // __typename!! throws if the object had no __typename. This happens after the fragment
            // has already been read.
            return ContentsQuery.Poster(
                __typename = __typename!!,
                imageFragment = imageFragment
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Poster) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.__typename)
            // The fragment's fields are written into the same object right after __typename,
            // giving one flat object rather than a nested one. This matches the single object that
            // fromJson reads twice.
            ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
                    value.imageFragment)
        }
    }

    /**
     * @ Represents the 'PromoTeaserLarge' type
     */
    object PromoTeaserLarge :
            com.apollographql.apollo3.api.Adapter<ContentsQuery.PromoTeaserLarge> {
        /**
         * Uses the same two-pass reading as Poster: __typename first, then a rewind, then the
         * image fragment. It depends on the obj(true) that MetadataImages passes for
         * promoTeaserLarge.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.PromoTeaserLarge {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered object so ImageFragment sees all of its fields.
            // Without the rewind, fields before the current position would be missed.
            reader.rewind()
            val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
                    customScalarAdapters)
            return ContentsQuery.PromoTeaserLarge(
                __typename = __typename!!,
                imageFragment = imageFragment
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.PromoTeaserLarge) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.__typename)
            // Adds the fragment fields into the same JSON object after __typename, mirroring the
            // single object read in fromJson.
            ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
                    value.imageFragment)
        }
    }

    /**
     * @ Represents the 'RatingWarning' type
     */
    object RatingWarning :
            com.apollographql.apollo3.api.Adapter<ContentsQuery.RatingWarning> {
        /**
         * code is required. Both display labels are optional and read with NullableStringAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("code", "displayLabelEn", "displayLabelFr")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.RatingWarning {
            var code: String? = null
            var displayLabelEn: String? = null
            var displayLabelFr: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    1 -> displayLabelEn =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    2 -> displayLabelFr =
                            com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Only code is unwrapped. For {"code":"c"}, both labels are set to null.
            return ContentsQuery.RatingWarning(
                code = code!!,
                displayLabelEn = displayLabelEn,
                displayLabelFr = displayLabelFr
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.RatingWarning) {
            writer.name("code")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.code)
            writer.name("displayLabelEn")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.displayLabelEn)
            writer.name("displayLabelFr")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer,
                    customScalarAdapters, value.displayLabelFr)
        }
    }

    /**
     * @ Represents the 'Thumbnail' type
     */
    object Thumbnail : com.apollographql.apollo3.api.Adapter<ContentsQuery.Thumbnail> {
        /**
         * Reads the same way as Poster and PromoTeaserLarge, and needs MetadataImages to pass
         * obj(true) for the thumbnail field.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
                ContentsQuery.Thumbnail {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds the buffered object so the fragment adapter can read it from its first
            // field, including fields the loop above passed over.
            reader.rewind()
            val imageFragment = ImageFragmentImpl_ResponseAdapter.ImageFragment.fromJson(reader,
                    customScalarAdapters)
            return ContentsQuery.Thumbnail(
                __typename = __typename!!,
                imageFragment = imageFragment
            )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: ContentsQuery.Thumbnail) {
            writer.name("__typename")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters,
                    value.__typename)
            // The fragment's fields are written after __typename inside the object opened by the
            // obj(true) wrapper in MetadataImages.
            ImageFragmentImpl_ResponseAdapter.ImageFragment.toJson(writer, customScalarAdapters,
                    value.imageFragment)
        }
    }
}
