// Stand-in for Mirego's trikot foundation library's atomic holders (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.foundation.concurrent

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AtomicReference<T>(initialValue: T) {
    private val reference = java.util.concurrent.atomic.AtomicReference(initialValue)

    val value: T get() = reference.get()

    fun setOrThrow(expected: T, newValue: T) {
        if (!compareAndSet(expected, newValue)) throw IllegalStateException("Value was changed by another thread")
    }

    fun compareAndSet(expected: T, newValue: T): Boolean = reference.compareAndSet(expected, newValue)

    fun getAndSet(newValue: T): T = reference.getAndSet(newValue)
}

/** A property whose reads and writes each go through an atomic holder. */
class AtomicProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {
    private val reference = java.util.concurrent.atomic.AtomicReference(initialValue)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        reference.set(value)
    }

    var value: T
        get() = reference.get()
        set(newValue) = reference.set(newValue)
}

fun <T> atomic(initialValue: T): AtomicProperty<T> = AtomicProperty(initialValue)
