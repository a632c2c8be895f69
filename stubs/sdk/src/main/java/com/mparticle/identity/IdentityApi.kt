// Stand-in for the mParticle core SDK's IdentityApi (phone only): login and logout switch the in-memory current user; no server is asked.
package com.mparticle.identity

class IdentityApi internal constructor() {
    var currentUser: MParticleUser? = MParticleUser(emptyMap())
        private set

    fun login(request: IdentityApiRequest): MParticleTask<IdentityApiResult> = switchTo(request)

    fun logout(request: IdentityApiRequest): MParticleTask<IdentityApiResult> = switchTo(request)

    private fun switchTo(request: IdentityApiRequest): MParticleTask<IdentityApiResult> {
        val user = MParticleUser(request.userIdentities)
        currentUser = user
        return MParticleTask(IdentityApiResult(user))
    }
}
