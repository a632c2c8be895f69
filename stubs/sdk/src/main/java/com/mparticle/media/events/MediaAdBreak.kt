// Stand-in for mParticle's media SDK MediaAdBreak: a break of ads.
package com.mparticle.media.events

class MediaAdBreak(
    var id: String? = null,
    var title: String? = null,
    var durationInMilliseconds: Long? = null,
)
