// Stand-in for the trikot foundation library's string helpers (not served by any registry under this name).
package com.dralanor.trikot.foundation.strings

import java.text.Normalizer

/** The string without its accents (canonical decomposition, combining marks dropped). */
fun String.normalize(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
