// Stand-in for the trikot view-model library's rich text (not served by any registry under this name).
package com.dralanor.trikot.viewmodels.text

/** Text with styled ranges. */
data class RichText(val text: String)
