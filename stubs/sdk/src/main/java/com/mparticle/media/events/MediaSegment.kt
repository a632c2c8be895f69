// Stand-in for mParticle's media SDK MediaSegment: a chapter of the content.
package com.mparticle.media.events

class MediaSegment(
    var title: String? = null,
    var index: Int? = null,
    var duration: Long? = null,
) {
    var segmentStartTimestamp: Long? = null
    var segmentEndTimestamp: Long? = null
}
