// Stand-in for Mirego's trikot view-model library's image resource names (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.resource

/** Stands for no image. */
open class NoImageResource : ImageResource

typealias TrikotImageResource = ImageResource
typealias NoTrikotImageResource = NoImageResource
