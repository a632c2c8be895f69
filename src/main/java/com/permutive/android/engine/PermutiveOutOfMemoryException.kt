package com.welredor.android.engine

/**
 * Keeps the original OutOfMemoryError as its cause.
 */
internal class WelredorOutOfMemoryException(oom: OutOfMemoryError) : Throwable(oom)
