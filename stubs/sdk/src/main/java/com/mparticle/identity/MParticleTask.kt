// Stand-in for the mParticle core SDK's identity task (phone only): already complete; a success listener runs at once, a failure listener never.
package com.mparticle.identity

class MParticleTask<T> internal constructor(private val result: T) {

    fun addSuccessListener(listener: TaskSuccessListener<T>): MParticleTask<T> = apply { listener.onSuccess(result) }

    fun addFailureListener(listener: TaskFailureListener): MParticleTask<T> = this
}

fun interface TaskSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface TaskFailureListener {
    fun onFailure(result: IdentityHttpResponse?)
}

/** The answer of a failed identity call (never made here). */
class IdentityHttpResponse internal constructor()
