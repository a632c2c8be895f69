/*
 * Holds the APQ switch as mutable observable state, initially false.
 */
package evdanix.awl.repositories.models

import kotlinx.coroutines.flow.MutableStateFlow

data class FeatureFlags(
    val apqFeatureEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
