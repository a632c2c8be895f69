// Stand-in for mParticle's media SDK MediaAd: one ad in a break (parameter order as the positional caller passes it).
package com.mparticle.media.events

class MediaAd(
    var title: String? = null,
    var duration: Long? = null,
    var id: String? = null,
    var advertiser: String? = null,
    var campaign: String? = null,
    var creative: String? = null,
    var placement: String? = null,
    var position: Int? = null,
    var siteId: String? = null,
    var adStartTimestamp: Long? = null,
    var adEndTimestamp: Long? = null,
    var adSkipped: Boolean = false,
    var adCompleted: Boolean = false,
)
