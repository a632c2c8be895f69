/*
 * Signals an event over a size limit; the message shows both sizes.
 */
package com.permutive.android

internal class EventTooLargeThrowable(actualSize: Int, limit: Int) : Throwable("Event too large: $actualSize > $limit")
