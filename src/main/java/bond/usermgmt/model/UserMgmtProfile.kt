/*
 * Converts a user-management profile into a SimpleProfile.
 */
package bond.usermgmt.model

import bond.SimpleProfile

import com.google.gson.Gson

fun UserMgmtProfile.toSimpleProfile(): SimpleProfile {
    val gson = Gson()
    // Serializing and parsing back gives a fresh instance built only from fields Gson writes.
    val json = gson.toJson(this)
    val profile = gson.fromJson(json, UserMgmtProfile::class.java)

    return SimpleProfile(profile)
}
