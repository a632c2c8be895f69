// Stand-in for mParticle's media SDK Options: the playhead position and custom attributes sent with a media event.
package com.mparticle.media.events

class Options(
    val currentPlayheadPosition: Long? = null,
    val attributes: Map<String, String> = emptyMap(),
)
