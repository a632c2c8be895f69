// Stand-in for Mirego's trikot view-model library's image flow under its older package (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels

typealias SimpleImageFlow = com.mirego.trikot.viewmodels.properties.SimpleImageFlow
typealias ImageState = com.mirego.trikot.viewmodels.properties.ImageState
