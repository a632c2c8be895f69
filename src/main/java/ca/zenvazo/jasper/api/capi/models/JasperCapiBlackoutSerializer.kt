/*
 * Reads and writes the blackout object by hand through the JSON tree. deserialize takes the
 * decoder's element as an object and builds JasperCapiBlackout field by field, using a fallback
 * when a value has the wrong JSON kind. The shared timeRanges helper reads both range lists.
 * serialize writes the same four keys back, turning the range bounds into ISO 8601 text. Both
 * directions cast to the Json decoder and encoder, so this serializer works only with a Json
 * format.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * The content API's blackout answer: "Allowed" (true when absent), "ImageUrl", and the
 * "TimeRanges" and "PastBlackouts" lists of {"StartTime", "EndTime"} (ISO 8601); a range with
 * neither bound is dropped.
 */
object JasperCapiBlackoutSerializer : KSerializer<JasperCapiBlackout> {
    /**
     * A class descriptor with no elements; the shape lives entirely in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("JasperCapiBlackout")

    override fun deserialize(decoder: Decoder): JasperCapiBlackout {
        // A non-Json decoder fails the cast, and a payload that is not an object, such as an
        // array, makes jsonObject throw.
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        return JasperCapiBlackout(
            allowed = (json["Allowed"] as? JsonPrimitive)?.booleanOrNull ?: true,
            imageUrl = (json["ImageUrl"] as? JsonPrimitive)?.contentOrNull,
            timeRanges = json.timeRanges("TimeRanges"),
            pastBlackouts = json.timeRanges("PastBlackouts")
        )
    }

    /**
     * A missing or non-array key gives an empty list; entries that are not objects are skipped, as
     * is any pair for which from returns null.
     */
    private fun JsonObject.timeRanges(key: String): List<JasperBlackoutsTimeRanges> =
        (this[key] as? JsonArray).orEmpty().mapNotNull { range ->
            val bounds = range as? JsonObject ?: return@mapNotNull null
            JasperBlackoutsTimeRanges.from(
                (bounds["StartTime"] as? JsonPrimitive)?.contentOrNull,
                (bounds["EndTime"] as? JsonPrimitive)?.contentOrNull
            )
        }

    override fun serialize(encoder: Encoder, value: JasperCapiBlackout) {
        // Each range becomes an object with both keys; put with a null String writes JSON null for
        // a missing bound.
        fun ranges(list: List<JasperBlackoutsTimeRanges>) = buildJsonArray {
            list.forEach { range ->
                add(buildJsonObject {
                    put("StartTime", range.startTime?.toISO8601())
                    put("EndTime", range.endTime?.toISO8601())
                })
            }
        }
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("Allowed", value.allowed)
            // ImageUrl is always written, as JSON null when absent, so the key survives a round
            // trip.
            put("ImageUrl", value.imageUrl?.let { JsonPrimitive(it) } ?: JsonNull)
            put("TimeRanges", ranges(value.timeRanges))
            put("PastBlackouts", ranges(value.pastBlackouts))
        })
    }
}
