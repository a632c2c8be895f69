// Stand-in for the mParticle core SDK's MParticle (phone only): one in-process instance that takes events and identity calls and sends nothing.
package com.mparticle

import com.mparticle.identity.IdentityApi

class MParticle private constructor() {
    private val identityApi = IdentityApi()

    @Suppress("FunctionName")
    fun Identity(): IdentityApi = identityApi

    /** Takes the event; nothing is sent. */
    fun logEvent(event: BaseEvent) {}

    /** Takes the screen view; nothing is sent. */
    fun logScreen(event: MPEvent) {}

    enum class EventType { Search, UserPreference, Other }

    enum class IdentityType { CustomerId, Email, MobileNumber }

    companion object {
        private val instance = MParticle()

        @JvmStatic
        fun getInstance(): MParticle? = instance
    }
}
