/*
 * mParticle settings for this flavor: English for the profile and playback language whatever the
 * profile, the app name "ctv" and data plan version 8.
 */
package axis.androidtv.sdk.app.flavor

import axis.android.sdk.service.model.ProfileDetail
import axis.androidtv.sdk.app.analytics.mparticle.FlavorMParticleDefault

object FlavorMParticle : FlavorMParticleDefault() {
    override fun playbackProfileLanguage(profile: ProfileDetail): String = "english"
    override fun profileLanguage(profile: ProfileDetail): String = "english"
    override val mParticleAppName: String
        get() = "ctv"
    override val mParticleDataPlanVersion: Int
        get() = 8
}
