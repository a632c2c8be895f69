/*
 * A role and its cast members, Parcelable and convertible to and from JSON text through a shared
 * Gson instance.
 */
package evdanix.awe.navigationTypes

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cast(
    val role: String? = null,
    val castMembers: List<CastMember?>? = null
) : Parcelable {
    companion object {
        private val gson: Gson = Gson()

        /**
         * Malformed JSON makes Gson throw JsonSyntaxException.
         */
        fun deserialize(value: String): Cast = gson.fromJson(value, Cast::class.java)
    }

    fun serialize(): String = gson.toJson(this)
}
