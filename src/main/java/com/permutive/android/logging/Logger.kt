package com.permutive.android.logging

/**
 * The analytics SDK's log sink, one method a level. The message is built only when the level is
 * logged; a throwable, when given, is logged with it.
 */
interface Logger {
    fun v(throwable: Throwable? = null, message: () -> String)
    fun d(throwable: Throwable? = null, message: () -> String)
    fun i(throwable: Throwable? = null, message: () -> String)
    fun w(throwable: Throwable? = null, message: () -> String)
    fun e(throwable: Throwable? = null, message: () -> String)
}
