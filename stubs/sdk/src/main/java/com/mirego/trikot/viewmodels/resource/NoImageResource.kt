// Stand-in for the trikot view-model library's image resource names (not served by any registry under this name).
package com.dralanor.trikot.viewmodels.resource

/** Stands for no image. */
open class NoImageResource : ImageResource

typealias TrikotImageResource = ImageResource
typealias NoTrikotImageResource = NoImageResource
