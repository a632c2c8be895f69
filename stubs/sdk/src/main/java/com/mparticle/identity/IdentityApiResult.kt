// Stand-in for the mParticle core SDK's IdentityApiResult (phone only): the user an identity call switched to.
package com.mparticle.identity

class IdentityApiResult internal constructor(val user: MParticleUser)
