// Stand-in for the mParticle core SDK's IdentityApiRequest (phone only): the identities (email, customer id, others) a login names.
package com.mparticle.identity

import com.mparticle.MParticle

class IdentityApiRequest private constructor(val userIdentities: Map<MParticle.IdentityType, String?>) {

    class Builder internal constructor() {
        private val identities = linkedMapOf<MParticle.IdentityType, String?>()

        fun email(email: String?): Builder = userIdentity(MParticle.IdentityType.Email, email)

        fun customerId(customerId: String?): Builder = userIdentity(MParticle.IdentityType.CustomerId, customerId)

        fun userIdentity(type: MParticle.IdentityType, value: String?): Builder = apply { identities[type] = value }

        fun build(): IdentityApiRequest = IdentityApiRequest(identities.toMap())
    }

    companion object {
        @JvmStatic
        fun withEmptyUser(): Builder = Builder()
    }
}
