/*
 * Models a channel-streams JSON response for Gson. Each annotation maps a JSON key to a property,
 * and the nested classes mirror the nested objects, so one parse fills the whole tree of items,
 * packages, media, seasons and tags. The only mutable state is each item's destination.
 */
package capi.identity.repositories.net.model

import capi.identity.repositories.net.model.content.Image
import com.google.gson.annotations.SerializedName

data class ChannelStreams(
    @SerializedName("Items")
    val items: List<Item>,
    @SerializedName("ItemsType")
    val itemsType: String
) {
    /**
     * One stream entry; tags is declared nullable, so callers must handle a missing list.
     */
    data class Item(
            @SerializedName("Authentication")
            val authentication: Authentication,
            @SerializedName("ContentPackages")
            val contentPackages: List<ContentPackage>,
            @SerializedName("Desc")
            val desc: String,
            @SerializedName("Id")
            val id: Int,
            @SerializedName("Images")
            val images: List<Image>,
            @SerializedName("Media")
            val media: Media,
            @SerializedName("Name")
            val name: String,
            @SerializedName("Season")
            val season: Season,
            @SerializedName("ShortDesc")
            val shortDesc: String,
            @SerializedName("Type")
            val type: String,
            @SerializedName("Tags")
            val tags: List<Tag>?,
            private var _destination: String? = ""
    ) {
        /**
         * Null-safe view of _destination: a null backing value reads as "", so callers always get
         * a String. The property has no field of its own; all state lives in _destination.
         */
        var destination : String
            get() = if(_destination != null) _destination!! else ""
            set(value) {_destination=value}

        data class Authentication(
                @SerializedName("Required")
                val required: Boolean,
                @SerializedName("Resources")
                val resources: List<Resource>
        )

        data class Resource(
                @SerializedName("ResourceCode")
                val resourceCode: String
        )

        /**
         * Schedule times stay raw strings and duration a Double; nothing here parses or checks
         * them.
         */
        data class ContentPackage(
            @SerializedName("Duration")
            val duration: Double,
            @SerializedName("Id")
            val id: Int,
            @SerializedName("ScheduleEndDateTime")
            val scheduleEndDateTime: String,
            @SerializedName("ScheduleStartDateTime")
            val scheduleStartDateTime: String
        )

        /**
         * infoUrl is typed Any, so it keeps whatever value shape the JSON supplies.
         */
        data class Media(
            @SerializedName("Id")
            val id: Int,
            @SerializedName("Images")
            val images: List<Image>,
            @SerializedName("InfoUrl")
            val infoUrl: Any,
            @SerializedName("Name")
            val name: String,
            @SerializedName("Type")
            val type: String
        )

        data class Season(
            @SerializedName("Id")
            val id: Int,
            @SerializedName("Name")
            val name: String,
            @SerializedName("Number")
            val number: Int
        )

        data class Tag(
                @SerializedName("Id")
                val id: Int,
                @SerializedName("Name")
                val name: String
        )

    }
}
