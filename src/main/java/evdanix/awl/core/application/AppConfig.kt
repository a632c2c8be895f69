/*
 * Turns one environment's JSON text into settings, and finds environment entries in a bundled
 * asset file. The AppConfig constructor reads the api, auth, jasper and smartIdConfig objects into
 * private holders. The uppercase getters then read those holders on every access, and two of them
 * build URLs from several fields. Util rereads and reparses env/environments.json from the
 * AssetManager on every call, and caches nothing. It either returns the JSON text of one named
 * entry or lists every entry as an Environment.
 */
package evdanix.awl.core.application

import android.content.res.AssetManager
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream

/**
 * Environment specific application settings.
 *
 */
class AppConfig {

    data class Environment(
        val envId: Int,
        val envName: String
    )

    /**
     * Every lateinit field in the four holders is assigned in the constructor, so no getter can
     * reach an unassigned property once construction succeeds.
     */
    private class Api {
        lateinit var capi: String
        lateinit var subscribeDtc: String
        lateinit var subscribeBdu: String
        lateinit var graphql: String
        lateinit var graphqlAPQ: String
        lateinit var reco: String
        lateinit var papi: String
        lateinit var userMgmt: String
        lateinit var website: String
        lateinit var asset: String
        lateinit var magicLink: String
        lateinit var pinReset: String
    }

    private class Auth {
        lateinit var bduUrn: String
        lateinit var bduResponseTarget: String
    }

    private class Jasper {
        lateinit var receiverAppId: String
    }

    private class SmartIdConfig {
        lateinit var headerXApiKey: String
        lateinit var headerXApiSecret: String
        lateinit var publicIpURL: String
        lateinit var redirectURL: String
        lateinit var paramPublisherId: String
    }


    /**
     * Keeps the constructor's input string unchanged, next to the parsed values.
     */
    val json: String
    private val api: Api = Api()
    private val auth: Auth = Auth()
    private val jasper: Jasper = Jasper()
    private val smartIdConfig:SmartIdConfig = SmartIdConfig()

    val SMART_ID_CONFIG_HEADER_X_API_KEY get() = smartIdConfig.headerXApiKey
    val SMART_ID_CONFIG_HEADER_X_API_SECRET get() = smartIdConfig.headerXApiSecret
    val SMART_ID_CONFIG_PUBLIC_IP_URL get() = smartIdConfig.publicIpURL
    val SMART_ID_CONFIG_REDIRECT_URL get() = smartIdConfig.redirectURL
    val SMART_ID_CONFIG_PARAM_PUBLISHER_ID get() = smartIdConfig.paramPublisherId

    val BASE_URL get() = api.capi
    val GRAPHQL_ENDPOINT get() = api.graphql
    val GRAPHQL_APQ_ENDPOINT get() = api.graphqlAPQ
    val CHROMECAST_RECEIVER_APP_ID get() = jasper.receiverAppId
    val RECO_URL get() = api.reco
    val PAPI_URL get() = api.papi
    val USER_MGMT_URL get() = api.userMgmt
    /**
     * The replace removes every occurrence of "api/", not only the first. For example, userMgmt
     * "h/api/v1/" with magicLink "m" gives "h/v1/m".
     */
    val MAGIC_LINK_URL get() = api.userMgmt.replace("api/", "") + api.magicLink
    val PIN_RESET_URL get() = api.userMgmt.replace("api/", "") + api.pinReset
    /**
     * Joins the two strings with no separator, so any slash must already be in one of the values.
     */
    val CRAVE_SUBSCRIBE_BDU_URL get() = api.website + api.subscribeBdu

    constructor(json: String) {
        this.json = json
        // org.json throws JSONException for malformed text, and getJSONObject or getString throw
        // it for a missing key. One absent key therefore fails the whole construction.
        val rootNode = JSONObject(json)

        val apiNode = rootNode.getJSONObject("api")
        this.api.capi = apiNode.getString("capi")
        this.api.reco = apiNode.getString("reco")
        this.api.papi = apiNode.getString("papi")
        this.api.userMgmt = apiNode.getString("userMgmt")
        this.api.website = apiNode.getString("website")
        this.api.asset = apiNode.getString("asset")
        this.api.magicLink = apiNode.getString("magicLink")
        this.api.pinReset = apiNode.getString("pinReset")
        this.api.subscribeDtc = apiNode.getString("subscribeDtc")
        this.api.subscribeBdu = apiNode.getString("subscribeBdu")
        this.api.graphql = apiNode.getString("graphql")
        this.api.graphqlAPQ = apiNode.getString("graphqlAPQ")

        val authNode = rootNode.getJSONObject("auth")
        this.auth.bduUrn = authNode.getString("bduUrn")
        this.auth.bduResponseTarget = authNode.getString("bduResponseTarget")

        val jasperNode = rootNode.getJSONObject("jasper")
        this.jasper.receiverAppId = jasperNode.getString("receiverAppId")

        // This local name shadows the property, which is why the assignments below write through
        // this.
        val smartIdConfig = rootNode.getJSONObject("smartIdConfig")
        this.smartIdConfig.headerXApiKey = smartIdConfig.getString("headerXApiKey")
        this.smartIdConfig.headerXApiSecret = smartIdConfig.getString("headerXApiSecret")
        this.smartIdConfig.publicIpURL = smartIdConfig.getString("publicIpURL")
        this.smartIdConfig.redirectURL = smartIdConfig.getString("redirectURL")
        this.smartIdConfig.paramPublisherId = smartIdConfig.getString("paramPublisherId")
    }

    class Util(private val assetManager: AssetManager) {

        class IllegalEnvironmentException(message: String) : RuntimeException(message)

        /**
         * Matches envName ignoring case and returns the first match. JSONObject.toString
         * re-serializes that entry compactly, so the result can differ in formatting from the
         * file. When nothing matches, it throws an IllegalArgumentException with no message.
         */
        fun getEnvironmentJsonBy(name: String): String {
            return environmentsToJsonArray().run {
                (0 until length())
                    .map { getJSONObject(it) }
                    .find { it.getString("envName").equals(name, true) }
                    ?.toString()
            } ?: throw IllegalArgumentException()
        }

        private fun environmentsToJsonArray(): JSONArray {
            val environmentsFileName = "env/environments.json"
            // The use block closes the reader, which also closes this stream.
            val input: InputStream = assetManager.open(environmentsFileName)
            val json: String = input.bufferedReader().use { it.readText() }
            return JSONArray(json)
        }

        /**
         * Keeps the file's order and keeps duplicate entries. getInt throws JSONException when
         * envId is missing or cannot be read as an int.
         */
        fun getAllEnvironments(): List<Environment> {
            return environmentsToJsonArray().run {
                val environmentsList = mutableListOf<Environment>()
                for (i in 0 until length()) {
                    val envJsonObj = getJSONObject(i)
                    val environment = Environment(
                        envId = envJsonObj.getInt("envId"),
                        envName = envJsonObj.getString("envName")
                    )
                    environmentsList.add(environment)
                }
                environmentsList
            }
        }
    }
}
