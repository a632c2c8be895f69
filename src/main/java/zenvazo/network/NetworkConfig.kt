package zenvazo.network

import android.net.Uri
import java.util.concurrent.TimeUnit

/**
 * Where a service lives and how long to wait for it. [connectTimeout] is in milliseconds.
 */
class NetworkConfig private constructor(val baseUri: Uri, val connectTimeout: Int) {

    /**
     * Keeps its values between builds, so one builder can make several configs that differ only in
     * the base URI.
     */
    class Builder {
        private var baseUri: Uri? = null
        private var connectTimeout: Int = DEFAULT_TIMEOUT_MS

        fun setBaseUri(baseUri: Uri): Builder = apply { this.baseUri = baseUri }

        fun setConnectionTimeout(timeout: Long, unit: TimeUnit): Builder =
            apply { connectTimeout = unit.toMillis(timeout).toInt() }

        fun build(): NetworkConfig =
            NetworkConfig(requireNotNull(baseUri) { "NetworkConfig needs a base URI" }, connectTimeout)
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 15_000
    }
}
