// Stand-in for Mirego's trikot foundation library's weak references (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.foundation.ref

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property that holds its value weakly. */
class WeakProperty<T : Any>(initialValue: T? = null) : ReadWriteProperty<Any?, T?> {
    @Volatile
    private var reference: WeakReference<T>? = initialValue?.let { WeakReference(it) }

    var value: T?
        get() = reference?.get()
        set(newValue) {
            reference = newValue?.let { WeakReference(it) }
        }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
    }
}

fun <T : Any> weakAtomicReference(initialValue: T? = null): WeakProperty<T> = WeakProperty(initialValue)
