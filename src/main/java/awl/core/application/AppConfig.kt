/*
 * Turns one environment's JSON text into endpoint and cast settings, then builds URLs from them on
 * demand. Util reads the bundled env/environments.json asset and returns the chosen environment
 * object as a string, which is then passed to the AppConfig constructor. The init block copies the
 * "api", "auth" and "vidi" sections into three private holders, and every getter reads from those
 * holders. A missing section or key makes construction fail with a JSONException, so a built
 * instance has every holder field set.
 */
package awl.core.application

import android.content.res.AssetManager
import org.json.JSONArray
import org.json.JSONObject

class AppConfig(val json: String) {

    private val api = Api()
    private val auth = Auth()
    private val vidi = Vidi()

    /**
     * The JSON is parsed once here, and only these holder fields are kept. Each getString throws
     * on a missing key, so no getter can reach an uninitialised lateinit field.
     */
    init {
        val jsonRoot = JSONObject(json)

        with(jsonRoot.getJSONObject("api")) {
            api.capi = getString("capi")
            api.raace = getString("raace")
            api.reco = getString("reco")
            api.userMgmt = getString("userMgmt")
            api.website = getString("website")
            api.asset = getString("asset")
            api.magicLink = getString("magicLink")
            api.pinReset = getString("pinReset")
            api.subscribeDtc = getString("subscribeDtc")
            api.subscribeBdu = getString("subscribeBdu")
            // The JSON key name differs from the field name: "magicLinkFreeTrial" is stored in
            // freeTrial.
            api.freeTrial = getString("magicLinkFreeTrial")
        }

        with(jsonRoot.getJSONObject("auth")) {
            auth.bduUrn = getString("bduUrn")
            auth.bduResponseTarget = getString("bduResponseTarget")
        }

        with(jsonRoot.getJSONObject("vidi")) {
            vidi.receiverAppId = getString("receiverAppId")
            vidi.namespace = getString("namespace")
            vidi.offlineDownload = getString("offlineDownload")
            vidi.bookmarkConfig = getString("bookmarkConfig")
            vidi.remoteConfig = getString("remoteConfig")
        }
    }

    fun getVIDI_BASE_URL() = api.capi
    fun getCHROMECAST_RECEIVER_APP_ID() = vidi.receiverAppId
    fun getCHROMECAST_NAMESPACE() = vidi.namespace
    fun getRAACE_URL() = api.raace
    fun getRECO_URL() = api.reco
    fun getUSER_MGMT_URL() = api.userMgmt
    fun getBDU_URN() = "https://idp.securetve.com/rest/1.0/" + auth.bduUrn + "/init/"
    fun getBDU_RESPONSE_TARGET() = "?responsemethod=post&responsetarget=" + auth.bduResponseTarget
    fun getCORPORATE_PAGES_BASE_URL() = api.website
    fun getMAGIC_LINK_URL() = getUSER_MGMT_URL().replace("api/", "") + api.magicLink
    fun getMAGIC_LINK_FREE_TRIAL_URL() = getUSER_MGMT_URL().replace("api/", "") + api.freeTrial + "?action=specialoffer"
    fun getPIN_RESET_URL() = getUSER_MGMT_URL().replace("api/", "") + api.pinReset
    fun getOFFLINE_DOWNLOAD_URL() = api.capi + vidi.offlineDownload
    fun getCRAVE_SUBSCRIBE_URL() = api.website + api.subscribeDtc
    fun getCRAVE_SUBSCRIBE_BDU_URL() = api.website + api.subscribeBdu
    fun getVidiBookmarkConfig() = vidi.bookmarkConfig
    fun getVidiRemoteConfig() = vidi.remoteConfig

    class Util(val assetManager: AssetManager) {

        /**
         * If there are several entries and none has a matching envId, this throws
         * IllegalArgumentException. An empty array also reaches the else branch and throws. Each
         * entry is checked with getInt, so an entry without envId throws JSONException.
         */
        fun getEnvironmentJson(environmentId: Int): String {
            val environments = environmentsToJsonArray()
            val count = environments.length()

            // With a single bundled environment, it is used whatever id is asked for
            return when (count) {
                1 -> environments.getJSONObject(0).toString()
                else -> (0 until count)
                        .asSequence()
                        .map { environments.getJSONObject(it) }
                        .firstOrNull { it.getInt("envId") == environmentId }
                        ?.toString() ?: throw IllegalArgumentException()
            }
        }

        /**
         * Every call opens and reads the asset again. use closes the reader after readText.
         */
        private fun environmentsToJsonArray(): JSONArray {
            val stream = assetManager.open("env/environments.json")
            return JSONArray(stream.bufferedReader().use { it.readText() })
        }

        class IllegalEnvironmentException(message: String) : RuntimeException(message)

        /**
         * The list keeps the array order. An entry that lacks envId or envName throws a
         * JSONException, and no partial list is returned.
         */
        fun getAllEnvironments(): List<AppConfig.Environment> {
            val json = environmentsToJsonArray()

            return mutableListOf<AppConfig.Environment>()
                    .apply {
                        (0 until json.length()).forEach { i ->
                            add(json.getJSONObject(i).let {
                                AppConfig.Environment(it.getInt("envId"), it.getString("envName"))
                            })
                        }
                    }
        }
    }

    data class Environment(
            val envId: Int,
            val envName: String
    )

    /**
     * These fields are written only by the init block, in the order of the JSON keys.
     */
    private class Api {
        lateinit var capi: String
        lateinit var raace: String
        lateinit var reco: String
        lateinit var userMgmt: String
        lateinit var website: String
        lateinit var asset: String
        lateinit var magicLink: String
        lateinit var pinReset: String
        lateinit var subscribeDtc: String
        lateinit var subscribeBdu: String
        lateinit var freeTrial: String
    }

    private class Auth {
        lateinit var bduUrn: String
        lateinit var bduResponseTarget: String
    }

    private class Vidi {
        lateinit var receiverAppId: String
        lateinit var namespace: String
        lateinit var remoteConfig: String
        lateinit var bookmarkConfig: String
        lateinit var offlineDownload: String
    }
}
