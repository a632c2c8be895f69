// Stand-in for mParticle's media SDK MediaEvent: a custom media event, turned into a plain mParticle event for the served core SDK.
package com.mparticle.media.events

import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.media.MediaSession

class MediaEvent(
    val session: MediaSession,
    val eventName: String,
    val options: Options? = null,
) {
    fun toMPEvent(): MPEvent =
        MPEvent.Builder(eventName, MParticle.EventType.Other)
            .customAttributes(options?.attributes ?: emptyMap())
            .build()
}
