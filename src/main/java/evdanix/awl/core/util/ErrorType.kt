/*
 * Sorts failures into a sealed hierarchy in which each type carries a numeric code and a message.
 * from() picks the subtype from the code, so callers can branch on Client, Server, Network or
 * Unknown.
 */
package evdanix.awl.core.util

sealed class ErrorType(
    open val code: Int = NA,
    open val message: String = ""
) {
    sealed class Api(
        override val code: Int,
        override val message: String
    ) : ErrorType(code, message) {
        data class Client(
            override val code: Int,
            override val message: String
        ) : Api(code, message)

        data class Server(
            override val code: Int,
            override val message: String
        ) : Api(code, message)

        data class Network(
            override val code: Int = NW_ERROR,
            override val message: String
        ) : Api(NW_ERROR, message)
    }

    data class Unknown(
        override val code: Int = NA,
        override val message: String
    ) : Api(code, message)

    companion object {
        /**
         * A 404 yields Client and a 502 yields Server. The code 666 yields Network, and 1053
         * yields Server with a fixed message; any other code, such as 302, yields Unknown and
         * keeps that code.
         */
        fun from(code: Int, message: String = "") = when (code) {
            in 400..499 -> Api.Client(code, message)
            in 500..599 -> Api.Server(code, message)
            NW_ERROR -> Api.Network(message = message)
            CT_EBODY -> Api.Server(
                code,
                message = "Empty response body"
            )

            else -> Unknown(code, message)
        }

        private const val NA = 777
        private const val NW_ERROR = 666
        private const val CT_EBODY = 1053
    }
}
