/*
 * Lists kinds of video playback error and, in the companion, maps decimal error codes to
 * user-facing messages. The table is filled in the companion's init block, which runs on first
 * access, so getMessage always sees all five entries.
 */
package awl.vidi.error

enum class VideoErrorCodes {
    VIDI_NOT_AUTHORIZED,
    VIDI_CONCURRENCY_ERROR,
    VIDI_LIVE_STREAMING_ERROR,
    VIDI_PROXY_ERROR,
    VIDI_PARENTAL_CONTROLS_ERROR;

    companion object{
        private var map: HashMap<Double?, String?>? =
            HashMap<Double?, String?>()


        init {
            map?.set(403.71,"Your account does not authorize you to view this content. Please check your account to confirm your subscription allows this type of content. [32]")
            map?.set(403.73,"You are currently streaming content on too many devices. Close all other sessions and try again. [41]")
            map?.set(403.74,"We're sorry, this content is not available for live streaming. [58]")
            map?.set(403.75,"We've detected you are using a proxy to access this content. You must disable the proxy to watch.[42]")
            map?.set(403.76,"Oops, this video is restricted by Parental Controls. Parental Controls can be changed in the master account settings.[57]")
        }

        /**
         * Matches by exact Double equality, so a key such as 403.73 must be passed exactly; any
         * other value, for example 403.7, returns null.
         */
        fun getMessage(code : Double) : String?{
            return map?.get(code)
        }
    }
}
