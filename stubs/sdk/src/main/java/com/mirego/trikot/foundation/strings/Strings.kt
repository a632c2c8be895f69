// Stand-in for Mirego's trikot foundation library's string helpers (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.foundation.strings

import java.text.Normalizer

/** The string without its accents (canonical decomposition, combining marks dropped). */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
