/*
 * Callback that receives the profile whose list row was clicked.
 */
package awl.application.profile.manage

import bond.SimpleProfile

interface OnProfileClick {
    fun profileClicked(profile: SimpleProfile)
}
