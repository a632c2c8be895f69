package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * A stringId of 0 means no string resource is given.
 */
@Immutable
/**
 *
 * @param stringId used to display the localized text where applicable
 */
data class Error(val code: Int, val message: String?, @StringRes val stringId: Int = 0)
