/*
 * Holds an observable feature switch, off by default, that collectors can watch.
 */
package evdanix.awl.core.models

import kotlinx.coroutines.flow.MutableStateFlow

data class FeatureFlags(
    val apqFeatureEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
