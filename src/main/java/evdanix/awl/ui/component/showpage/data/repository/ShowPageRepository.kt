package evdanix.awl.ui.component.showpage.data.repository

import bond.SimpleProfile
import bond.usermgmt.model.UserMgmtProfile

import com.google.gson.Gson

import network.data.apiclients.um.UmApiClient

/**
 * Converts by a JSON round-trip, so fields map by serialized name and unmatched names are dropped
 * silently.
 */
internal fun UmApiClient.UmProfile.toSimpleProfile(): SimpleProfile {
    val gson  = Gson()
    val s = gson.toJson(this@toSimpleProfile)
    val profile = gson.fromJson(s, UserMgmtProfile::class.java)
    return SimpleProfile(profile)
}
