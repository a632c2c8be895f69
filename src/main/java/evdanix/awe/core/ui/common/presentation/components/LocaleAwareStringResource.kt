package evdanix.awe.core.ui.common.presentation.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A string in the language the screen shows: the resources of the current composition follow the
 * locale the activity applied, so the string and its format arguments come from there.
 */
@Composable
fun localeAwareStringResource(@StringRes id: Int, vararg params: Any): String =
    if (params.isEmpty()) stringResource(id) else stringResource(id, *params)
