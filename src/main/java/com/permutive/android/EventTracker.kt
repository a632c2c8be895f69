/*
 * Defines tracking an event by name, with or without optional properties.
 */
package com.permutive.android

interface EventTracker {
    fun track(
        eventName: String,
        properties: EventProperties?
    )

    fun track(
        eventName: String
    )
}
