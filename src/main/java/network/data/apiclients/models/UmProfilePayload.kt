package network.data.apiclients.models

import bond.SimpleProfile

import com.google.gson.Gson

data class UmProfilePayload(
    val pin: String? = null,
    val maturity: Maturity? =  null,
    val master: Boolean = false,
    val nickname: String? = null,
    val id: String? = null,
    val hasPin: Boolean = false,
    var preferences: UmProfile.UmPreference = UmProfile.UmPreference("en", UmProfile.UmPreference.UmPlayback("en"))
) {
    companion object {
        // Converts by round-tripping the payload through JSON
        fun toSimpleProfile(profile: UmProfilePayload): SimpleProfile {
            val gson = Gson()
            // The two classes must share JSON field names; fields that SimpleProfile does not
            // declare are dropped. The maturity goes by its SimpleProfile name (PRE_SCHOOL is
            // PRESCHOOL there).
            val json = gson.toJsonTree(profile)
            profile.maturity?.let { maturity ->
                json.asJsonObject.addProperty("maturity", SimpleProfile.Maturity.values().first { Maturity.fromSimpleProfile(it) == maturity }.name)
            }
            return gson.fromJson(json, SimpleProfile::class.java)!!
        }
    }
}
