/*
 * Base error with an integer status code and optional detail fields, where code 401 means an
 * invalid token and 409 means the item is linked to another account.
 */
package axis.android.sdk.common.exceptions

abstract class BaseApiException(val responseCode: Int,
                                val errorMessage: String,
                                val bellCode: String? = null,
                                val error: String? = null,
                                val errorDescription: String? = null) : Exception() {

    val isInvalidTokenError: Boolean
        get() = responseCode == 401

    val isLinkedToOtherAccount: Boolean
        get() = responseCode == 409

}
