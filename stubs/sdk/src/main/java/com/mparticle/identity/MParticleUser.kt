// Stand-in for the mParticle core SDK's MParticleUser (phone only): the current user's identities and attributes, held in memory.
package com.mparticle.identity

import com.mparticle.MParticle

class MParticleUser internal constructor(val userIdentities: Map<MParticle.IdentityType, String?>) {
    private val attributes = linkedMapOf<String, Any>()

    fun setUserAttribute(key: String, value: Any): Boolean {
        attributes[key] = value
        return true
    }

    fun setUserAttributeList(key: String, values: Any): Boolean {
        attributes[key] = values
        return true
    }
}
