/*
 * Carries a snackbar's unresolved message, optional action label and typed payload.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.runtime.Immutable

@Immutable
data class SnackbarMsg<TYPE>(
    val msg: StringResource,
    val actionText: StringResource? = null,
    val extraData: TYPE? = null,
)
