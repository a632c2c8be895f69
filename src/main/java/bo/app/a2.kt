/*
 * Declares a JSON-serializable contract; only f has a body, rendering forJsonPut() as a string.
 */
package bo.app

import com.braze.models.IPutIntoJson

import org.json.JSONObject

interface a2 : IPutIntoJson<JSONObject> {

    fun q(): JSONObject

    /**
     * Returns the serialized JSON of this object.
     */
    fun f(): String {
        return forJsonPut().toString()
    }

    fun t(): String

    fun m(): Boolean

    fun s(): v5

    fun a(session: v5)

    fun a(sessionId: String)

    fun a(): j1

    companion object
}
