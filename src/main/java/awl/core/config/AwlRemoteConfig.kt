/*
 * Gson-mapped model of the remote configuration: nested Copy and App value objects hold French and
 * English trial text and numeric app settings. The top level also carries an opt-in string list
 * and a raw opt-in JSON object. Private setters mean values come only from deserialization.
 */
package awl.core.config

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class AwlRemoteConfig {

    /***** DATA VO */

    data class Copy(
        @SerializedName("trialText_fr") val trialTextFr: String? = null,
        @SerializedName("trialText_en") val trialTextEn: String? = null
    )

    data class App(
        @SerializedName("appVersionCode") val appVersionCode: Int = 0,
        @SerializedName("recoReadTimeout") val recoReadTimeout: Int = 0
    )

    /***** OBJECTS */

    // Copy data
    @SerializedName("copy")
    var copy: Copy? = null
        private set

    // App data
    @SerializedName("app")
    var app: App? = null
        private set

    // Optin BDUs, if available
    @SerializedName("optinBDUs")
    var optinBDUs: List<String>? = null
        private set

    // Optin JSON, if available
    @SerializedName("optin")
    var optin: JsonObject? = null
        /**
         * Kept as a JsonObject, so callers read its structure themselves.
         */
        private set
}
