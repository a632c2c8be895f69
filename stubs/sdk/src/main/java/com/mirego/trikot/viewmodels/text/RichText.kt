// Stand-in for Mirego's trikot view-model library's rich text (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.text

/** Text with styled ranges. */
data class RichText(val text: String)
