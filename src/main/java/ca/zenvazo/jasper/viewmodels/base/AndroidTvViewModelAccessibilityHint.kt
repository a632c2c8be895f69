package ca.zenvazo.jasper.viewmodels.base

import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint

/**
 * Accessibility hint read on Android TV: [prefix] (the remote's wording) comes before the hint.
 */
data class AndroidTvViewModelAccessibilityHint(
    val viewModelAccessibilityHint: ViewModelAccessibilityHint?,
    val prefix: String = ""
) {
    companion object {
        /** No hint at all, e.g. while seeking. */
        val EMPTY_HINT = AndroidTvViewModelAccessibilityHint(null)
    }
}
