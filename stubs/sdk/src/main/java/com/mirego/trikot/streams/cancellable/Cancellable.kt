// Stand-in for Mirego's trikot streams library's cancellables (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.streams.cancellable

fun interface Cancellable {
    fun cancel()
}

/** Holds cancellables and cancels them all at once; one added after the cancel is cancelled at once. */
class CancellableManager : Cancellable {
    private val cancellables = ArrayList<Cancellable>()
    @Volatile
    var isCancelled = false
        private set

    fun <T : Cancellable> add(cancellable: T): T {
        val cancelNow = synchronized(this) {
            if (isCancelled) true else { cancellables.add(cancellable); false }
        }
        if (cancelNow) cancellable.cancel()
        return cancellable
    }

    fun add(block: () -> Unit) {
        add(Cancellable { block() })
    }

    override fun cancel() {
        val toCancel = synchronized(this) {
            if (isCancelled) return
            isCancelled = true
            ArrayList(cancellables).also { cancellables.clear() }
        }
        toCancel.forEach { it.cancel() }
    }

    /** Lets go of the held cancellables without cancelling them. */
    fun removeAll() {
        synchronized(this) { cancellables.clear() }
    }
}

/** Hands out one manager at a time: a new one cancels the one before. */
class CancellableManagerProvider : Cancellable {
    private var current: CancellableManager = CancellableManager()

    fun cancelPreviousAndCreate(): CancellableManager {
        val next = CancellableManager()
        val previous = synchronized(this) { current.also { current = next } }
        previous.cancel()
        return next
    }

    override fun cancel() {
        synchronized(this) { current }.cancel()
    }
}
