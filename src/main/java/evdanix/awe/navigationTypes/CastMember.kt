/*
 * Parcelable holder of one cast member's full name, convertible to and from JSON text by a shared
 * Gson instance.
 */
package evdanix.awe.navigationTypes

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class CastMember(val fullName: String? = null) : Parcelable {
    companion object {
        private val gson: Gson = Gson()

        fun deserialize(value: String): CastMember = gson.fromJson(value, CastMember::class.java)
    }

    fun serialize(): String = gson.toJson(this)
}
