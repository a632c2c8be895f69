/*
 * Callback through which a widget reports the chosen profile maturity level.
 */
package awl.application.widget

import evdanix.awl.core.session.ProfilePayload

interface MaturityAccessLevelClickListener {
    fun setMaturityAccessLevel(maturityLevel: ProfilePayload.Maturity)
}
