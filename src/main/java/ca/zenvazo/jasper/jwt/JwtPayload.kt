package ca.zenvazo.jasper.jwt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The claims of an access token that the player reads: its scopes ("key:value" pairs) and the viewer's AIS id.
 */
@Serializable
data class JwtPayload(
    val scope: List<String> = emptyList(),
    @SerialName("ais_id")
    val aisId: String? = null
)

internal const val SCOPE_KEY_SUBSCRIPTION = "subscription"

val JwtPayload.scopeKeyValues: List<Pair<String, String?>>
    get() {
        // Each scope splits at ":"; "a:b:c" yields ("a", "b"), and "a" yields ("a", null).
        return scope.map { scope ->
            val keyValue = scope.split(":")
            if (keyValue.size == 1) {
                Pair(keyValue[0], null)
            } else {
                Pair(keyValue[0], keyValue[1])
            }
        }
    }

/**
 * Only the first subscription scope counts; "subscription:x,y" gives [x, y]; a null payload or
 * missing value gives an empty list.
 */
val JwtPayload?.subscriptions: List<String>
    get() {
        return this
            ?.scopeKeyValues
            ?.firstOrNull { it.first == SCOPE_KEY_SUBSCRIPTION }
            ?.second
            ?.split(",") ?: emptyList()
    }
