/*
 * Carries one episode's display and playback data as an immutable value that can cross Android
 * component boundaries in a Parcel. It is built either from a SimpleEpisodeItem plus a list
 * position, or by reading a Parcel field by field. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. Array fields get content-based equals, hashCode and
 * toString in place of the data-class defaults, which use array identity.
 */
package awl.application.v4.edp

import android.os.Parcel
import android.os.Parcelable

import zenvazo.util.AspectRatio

import bond.precious.model.content.SimpleEpisodeItem
import bond.raace.model.MobileAxisContent.AuthConstraint
import bond.raace.model.MobileAxisContent.AvailablePlaybackOption
import bond.raace.model.MobileAxisContent.LanguageMeta

data class EpisodeDTO(
    val position: Int,
    val imageURL: String?,
    val title: String?,
    val number: Int,
    val contentType: String?,
    val description: String?,
    val progress: Int,
    val duration: String?,
    val availableLanguages: Array<String?>,
    val userAvailablePlaybackOptions: Array<AvailablePlaybackOption?>?,
    val authConstraint: List<AuthConstraint>?,
    val resourceCodes: Array<String?>,
    val flagLabel: String?,
    val flagTitle: String?,
    val languageMeta: Array<LanguageMeta?>?
) : Parcelable {

    /**
     * Takes the 16:9 primary image, takes progress from the item itself, and copies every other
     * value from the item's episode; position is supplied by the caller.
     */
    constructor(position: Int, content: SimpleEpisodeItem): this(
        position = position,
        imageURL = content.getPrimaryImageUrl(AspectRatio.AR_16_9),
        title = content.episode.title,
        number = content.episode.episodeNumber,
        contentType = content.episode.contentType,
        description = content.episode.summary,
        progress = content.progress,
        duration = content.episode.duration,
        availableLanguages = content.episode.availablePlaybackLanguages,
        userAvailablePlaybackOptions = content.episode.userAvailablePlaybackOptions,
        authConstraint = content.episode.authConstraints,
        resourceCodes = content.episode.resourceCodes,
        flagLabel = content.episode.badgeLabel,
        flagTitle = content.episode.badgeTitle,
        languageMeta = content.episode.languageMeta
    )

    /**
     * Reads values in exactly the order writeToParcel writes them, so any field added, removed or
     * reordered must change both places together. A null string array falls back to an empty array
     * because those two properties are non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArray() ?: arrayOf(),
        parcel.createTypedArray(AvailablePlaybackOption.CREATOR),
        parcel.createTypedArrayList(AuthConstraint.CREATOR),
        parcel.createStringArray() ?: arrayOf(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArray(LanguageMeta.CREATOR)
    )

    /**
     * The sequence here is the wire format that the Parcel constructor depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(imageURL)
        parcel.writeString(title)
        parcel.writeInt(number)
        parcel.writeString(contentType)
        parcel.writeString(description)
        parcel.writeInt(progress)
        parcel.writeString(duration)
        parcel.writeStringArray(availableLanguages)
        // Typed arrays receive the caller's flags so their elements can honour options such as
        // return-value writes.
        parcel.writeTypedArray(userAvailablePlaybackOptions, flags)
        parcel.writeTypedList(authConstraint)
        parcel.writeStringArray(resourceCodes)
        parcel.writeString(flagLabel)
        parcel.writeString(flagTitle)
        parcel.writeTypedArray(languageMeta, flags)
    }

    /**
     * Zero declares that no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Arrays are compared with contentEquals so two instances holding equal elements in separate
     * arrays count as equal; nullable arrays compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpisodeDTO) return false

        if (position != other.position) return false
        if (imageURL != other.imageURL) return false
        if (title != other.title) return false
        if (number != other.number) return false
        if (contentType != other.contentType) return false
        if (description != other.description) return false
        if (progress != other.progress) return false
        if (duration != other.duration) return false
        if (!availableLanguages.contentEquals(other.availableLanguages)) return false
        if (!userAvailablePlaybackOptions.contentEquals(other.userAvailablePlaybackOptions)) return false
        if (authConstraint != other.authConstraint) return false
        if (!resourceCodes.contentEquals(other.resourceCodes)) return false
        if (flagLabel != other.flagLabel) return false
        if (flagTitle != other.flagTitle) return false
        if (!languageMeta.contentEquals(other.languageMeta)) return false

        return true
    }

    /**
     * Combines fields in the same order as equals with the usual 31 multiplier, and a null field
     * adds 0. For example, position 2 with a null imageURL gives 31 * 2 + 0 = 62 before title is
     * mixed in. Arrays use contentHashCode so the result stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = position
        result = 31 * result + (imageURL?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + number
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + progress
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + availableLanguages.contentHashCode()
        result = 31 * result + (userAvailablePlaybackOptions?.contentHashCode() ?: 0)
        result = 31 * result + (authConstraint?.hashCode() ?: 0)
        result = 31 * result + resourceCodes.contentHashCode()
        result = 31 * result + (flagLabel?.hashCode() ?: 0)
        result = 31 * result + (flagTitle?.hashCode() ?: 0)
        result = 31 * result + (languageMeta?.contentHashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the array elements rather than an identity string such as a type and
     * hash.
     */
    override fun toString(): String {
        return "EpisodeDTO(position=${position}, imageURL=${imageURL}, title=${title}, number=${number}, contentType=${contentType}, description=${description}, progress=${progress}, duration=${duration}, availableLanguages=${availableLanguages.contentToString()}, userAvailablePlaybackOptions=${userAvailablePlaybackOptions.contentToString()}, authConstraint=${authConstraint}, resourceCodes=${resourceCodes.contentToString()}, flagLabel=${flagLabel}, flagTitle=${flagTitle}, languageMeta=${languageMeta.contentToString()})"
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Parcel looks up by
     * reflection when unparcelling this type.
     */
    companion object CREATOR : Parcelable.Creator<EpisodeDTO> {
        override fun createFromParcel(parcel: Parcel): EpisodeDTO {
            return EpisodeDTO(parcel)
        }

        /**
         * Parcel uses this to allocate arrays of this type before filling them, so the slots start
         * as null.
         */
        override fun newArray(size: Int): Array<EpisodeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
