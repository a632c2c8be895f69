// Stand-in for Mirego's trikot foundation library's dispatch queues (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.foundation.concurrent.dispatchQueue

import android.os.Handler
import android.os.Looper

interface TrikotDispatchQueue {
    fun dispatch(block: () -> Unit)
}

/** Runs blocks on the main thread: at once when already there, else posted to it. */
class UIThreadDispatchQueue : TrikotDispatchQueue {
    override fun dispatch(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    private companion object {
        val handler by lazy { Handler(Looper.getMainLooper()) }
    }
}

/** Runs each block at once on the caller's thread. */
class SynchronousDispatchQueue : TrikotDispatchQueue {
    override fun dispatch(block: () -> Unit) = block()
}

/** Runs blocks on the caller's thread one at a time; a block dispatched while one runs waits its turn. */
class SynchronousSerialQueue : TrikotDispatchQueue {
    private val pending = ArrayDeque<() -> Unit>()
    private var running = false

    override fun dispatch(block: () -> Unit) {
        synchronized(this) {
            pending.addLast(block)
            if (running) return
            running = true
        }
        while (true) {
            val next = synchronized(this) {
                pending.removeFirstOrNull() ?: run { running = false; null }
            } ?: return
            next()
        }
    }
}
