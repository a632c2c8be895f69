/*
 * Pushes a single screen-viewed analytics event for the register-password step, with user
 * attributes included, and holds no state.
 */
package evdanix.awl.auth.viewmodel

import androidx.lifecycle.ViewModel
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag

class AwlAuthCreateAccountRegisterPasswordViewModel : ViewModel() {

    fun sendAnalyticsRegisterPasswordScreenViewedEvent() {
        AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_VIEWED)
            .addTitle(Tag.AnalyticsValues.CREATE_ACCOUNT_REGISTER_PASSWORD_SCREEN).isUserAttributeIncluded(true).build().pushEvent()
    }
}
