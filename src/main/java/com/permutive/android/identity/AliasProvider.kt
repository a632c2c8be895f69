/*
 * Base for sources of one tagged identity: subclasses call setAlias, clearAlias or reportError,
 * and the latest state is held so that a service registered later is brought up to date. State
 * starts as Fetching, in which register sends nothing.
 */
package com.permutive.android.identity

abstract class AliasProvider constructor(
    val tag: String
) {
    private sealed class Identity {
        object Fetching : Identity()
        object Unset : Identity()
        data class Set(val identity: String) : Identity()
    }

    interface Service {
        fun setAlias(tag: String, identity: String)
        fun reportError(tag: String, throwable: Throwable)
        fun clearAlias(tag: String)
    }

    private var service: Service? = null
    private var currentIdentity: Identity = Identity.Fetching
    private var pendingError: Throwable? = null

    /**
     * Flushes at most one held error, then replays the current state; registering null only
     * detaches, and registering again replays again.
     */
    fun register(service: Service?) {
        this.service = service

        service?.let {
            pendingError?.let { throwable ->
                it.reportError(tag, throwable)
                pendingError = null
            }

            when (val identity = currentIdentity) {
                is Identity.Set -> it.setAlias(tag, identity.identity)
                Identity.Unset -> it.clearAlias(tag)
                Identity.Fetching -> Unit
            }
        }
    }

    fun hasIdentity(): Boolean = currentIdentity is Identity.Set

    val identity: String?
        get() {
            return (currentIdentity as? Identity.Set)?.identity
        }

    protected fun reportError(throwable: Throwable) {
        // With no service, only the latest error is kept; earlier ones are overwritten.
        service?.reportError(tag, throwable) ?: run {
            pendingError = throwable
        }
    }

    protected fun clearAlias() {
        // State is stored before notifying so a later register still sees it.
        currentIdentity = Identity.Unset
        service?.clearAlias(tag)
    }

    protected fun setAlias(identity: String) {
        currentIdentity = Identity.Set(identity)
        service?.setAlias(tag, identity)
    }
}
