/*
 * Carries video playback parameters across Android process or component boundaries as a
 * Parcelable. PlaybackParams writes an int id, two typed lists, a string list and two strings. The
 * nested Track and AuthConstraint classes serialise their own fields, and each Track embeds its
 * AuthConstraint as a nested parcelable. For each class, the Parcel constructor must read fields
 * in exactly the order writeToParcel writes them, or later fields will be misread. Nullable Int
 * and Boolean fields go through writeValue/readValue, because the primitive write calls cannot
 * represent null.
 */
package evdanix.awl.core.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable parameters for video playback
 */
data class PlaybackParams(
        val axisId: Int,
        val playbackOptions: List<Track>?,
        val authConstraints: List<AuthConstraint>?,
        val resourceCodes: List<String>?,
        val agvot: String?,
        val originalPlaybackLanguage: String?): Parcelable {
            
    /**
     * Mirrors writeToParcel's order. A list written as null by writeTypedList or writeStringList
     * comes back as null here, not as an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.createTypedArrayList(Track.CREATOR),
            parcel.createTypedArrayList(AuthConstraint.CREATOR),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * This field order is the wire format. Any change must be matched in the Parcel constructor
     * above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(axisId)
        parcel.writeTypedList(playbackOptions)
        parcel.writeTypedList(authConstraints)
        parcel.writeStringList(resourceCodes)
        parcel.writeString(agvot)
        parcel.writeString(originalPlaybackLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR so the framework can find it as the static field when
     * rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PlaybackParams> {
        override fun createFromParcel(parcel: Parcel): PlaybackParams {
            return PlaybackParams(parcel)
        }

        override fun newArray(size: Int): Array<PlaybackParams?> {
            return arrayOfNulls(size)
        }
    }

    data class Track(
            val language: String?,
            val destinationCode: String?,
            val contentPackageId: Int?,
            val authConstraint: AuthConstraint?): Parcelable {
                
        /**
         * The safe casts yield null both for a null that was written and for a value of an
         * unexpected type.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                // API 33+ offers a type-safe readParcelable overload that takes the class.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcel.readParcelable(AuthConstraint::class.java.classLoader, AuthConstraint::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    parcel.readParcelable(AuthConstraint::class.java.classLoader) as? AuthConstraint
                }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(language)
            parcel.writeString(destinationCode)
            // writeValue records a type tag with the value, so a null contentPackageId survives
            // the round trip.
            parcel.writeValue(contentPackageId)
            // writeParcelable writes the class name before the object, or a null marker.
            // readParcelable uses these to rebuild or return null.
            parcel.writeParcelable(authConstraint, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Track> {
            override fun createFromParcel(parcel: Parcel): Track {
                return Track(parcel)
            }

            override fun newArray(size: Int): Array<Track?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AuthConstraint(
            val authRequired: Boolean?,
            val language: String?,
            val packageName: String?): Parcelable {

        /**
         * Reads authRequired, language, packageName in the same order writeToParcel emits them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
                parcel.readString(),
                parcel.readString()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue is used here so that a null authRequired is kept instead of being forced
            // to true or false.
            parcel.writeValue(authRequired)
            parcel.writeString(language)
            parcel.writeString(packageName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AuthConstraint> {
            override fun createFromParcel(parcel: Parcel): AuthConstraint {
                return AuthConstraint(parcel)
            }

            override fun newArray(size: Int): Array<AuthConstraint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
