// Stand-in for the mParticle core SDK's MParticleOptions (phone only): the start settings (key, secret, data plan), kept as given.
package com.mparticle

import android.content.Context

class MParticleOptions private constructor(
    val apiKey: String?,
    val apiSecret: String?,
    val dataplanId: String?,
    val dataplanVersion: Int?
) {
    /**
     * The context is stored but never read here; the SDK's builder keeps it in the built options.
     */
    class Builder internal constructor(private val context: Context) {
        private var apiKey: String? = null
        private var apiSecret: String? = null
        private var dataplanId: String? = null
        private var dataplanVersion: Int? = null

        fun credentials(apiKey: String?, apiSecret: String?): Builder = apply {
            this.apiKey = apiKey
            this.apiSecret = apiSecret
        }

        fun dataplan(dataplanId: String?, dataplanVersion: Int?): Builder = apply {
            this.dataplanId = dataplanId
            this.dataplanVersion = dataplanVersion
        }

        fun build(): MParticleOptions = MParticleOptions(apiKey, apiSecret, dataplanId, dataplanVersion)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
