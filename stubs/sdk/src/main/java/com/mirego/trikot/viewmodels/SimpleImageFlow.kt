// Stand-in for the trikot view-model library's image flow under its older package (not served by any registry under this name).
package com.dralanor.trikot.viewmodels

typealias SimpleImageFlow = com.dralanor.trikot.viewmodels.properties.SimpleImageFlow
typealias ImageState = com.dralanor.trikot.viewmodels.properties.ImageState
