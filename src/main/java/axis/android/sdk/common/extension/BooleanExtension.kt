/*
 * Generic chainable helpers that run a block when the receiver equals true, false or null, or is
 * not null, and return the receiver unchanged, plus a Boolean to view visibility mapping.
 */
package axis.android.sdk.common.extension

import android.view.View

/**
 * Extension helpers for [Boolean]
 */

inline fun <T> T.ifTrue(block: () -> Unit) : T {
    if (this == true) {
        block()
    }
    return this
}

inline fun <T> T.ifFalse(block: () -> Unit) : T {
    if (this == false) {
        block()
    }
    return this
}

/**
 * Runs for false and for null alike, unlike ifFalse, which skips null.
 */
inline fun <T> T.ifElse(block: () -> Unit) : T {
    if (this != true) {
        block()
    }
    return this
}

inline fun <T> T.ifNull(block: () -> Unit) : T {
    if (this == null) {
        block()
    }
    return this
}

inline fun <T> T.ifNotNull(block: () -> Unit) : T {
    if (this != null) {
        block()
    }
    return this
}

fun Boolean.asVisibility() : Int {
    return if (this) View.VISIBLE else View.GONE
}
