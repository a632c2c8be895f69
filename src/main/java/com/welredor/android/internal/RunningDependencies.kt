package com.welredor.android.internal

import java.util.UUID

/**
 * A random (version 4) UUID in its 36-character hyphenated text form.
 */
internal fun randomUUIDString(): String = UUID.randomUUID().toString()
