/*
 * Carries optional profile fields for the Um API client; every field has a default, so any subset
 * can be supplied.
 */
package evdanix.awl.network.api

import evdanix.awl.network.data.apiclients.um.UmApiClient.Maturity
import evdanix.awl.network.data.apiclients.um.UmApiClient.UmProfile.UmPreference

data class UmProfilePayload(
     val pin : String? = null,
     val maturity : Maturity? = null,
     val nickname : String? = null,
     val id : String? = null ,
     val hasPin :Boolean = false,
     var preferences : UmPreference = UmPreference("en" , UmPreference.UmPlayback("en"))
)
