/*
 * Holds a content item's playback and access constraints as Gson reads them from JSON, with one
 * nested type per constraint group under its capitalized JSON key. Most groups carry just one
 * Allowed flag or one value.
 */
package capi.identity.repositories.net.model.content

import com.google.gson.annotations.SerializedName

data class ContentConstraints(
    @SerializedName("Authentication")
    val authentication: Authentication,
    @SerializedName("Blackouts")
    val blackouts: Blackouts,
    @SerializedName("ExternalDisplay")
    val externalDisplay: ExternalDisplay,
    @SerializedName("Geo")
    val geo: Geo,
    @SerializedName("Security")
    val security: Security,
    @SerializedName("Share")
    val share: Share,
    @SerializedName("VideoSeek")
    val videoSeek: VideoSeek
) {
    /**
     * Gson sets these fields by reflection, so a JSON key that is absent can still leave a
     * non-null property null at run time.
     */
    data class Authentication(
        @SerializedName("Required")
        val required: Boolean,
        @SerializedName("Resources")
        val resources: List<Resource>
    ) {
        data class Resource(
            @SerializedName("ResourceCode")
            val resourceCode: String
        )
    }

    /**
     * Image and TimeRanges are typed Any, so Gson keeps their JSON as generic maps, lists, strings
     * or doubles.
     */
    data class Blackouts(
        @SerializedName("Allowed")
        val allowed: Boolean,
        @SerializedName("Image")
        val image: Any,
        @SerializedName("TimeRanges")
        val timeRanges: List<Any>
    )

    data class ExternalDisplay(
        @SerializedName("Allowed")
        val allowed: Boolean
    )

    data class Geo(
        @SerializedName("Allowed")
        val allowed: Boolean
    )

    data class Security(
        @SerializedName("Type")
        val type: String
    )

    data class Share(
        @SerializedName("Allowed")
        val allowed: Boolean
    )

    data class VideoSeek(
        @SerializedName("Allowed")
        val allowed: Boolean
    )
}
