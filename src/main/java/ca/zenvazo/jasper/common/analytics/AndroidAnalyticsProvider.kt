package ca.zenvazo.jasper.common.analytics

import android.content.Context

import ca.zenvazo.jasper.analytics.JasperPlatformAnalyticsProvider
import ca.zenvazo.jasper.analytics.adobeheartbeat.JasperPlatformAdobeHeartbeatAnalyticsProvider
import ca.zenvazo.jasper.analytics.braze.JasperPlatformBrazeAnalyticsProvider
import ca.zenvazo.jasper.analytics.comscore.JasperPlatformComscoreAnalyticsProvider
import ca.zenvazo.jasper.analytics.moat.JasperPlatformMoatAnalyticsProvider
import ca.zenvazo.jasper.analytics.mparticle.JasperPlatformMParticleAnalyticsProvider
import ca.zenvazo.jasper.analytics.newrelic.JasperPlatformNewRelicAnalyticsProvider
import ca.zenvazo.jasper.analytics.permutive.JasperPlatformPermutiveAnalyticsProvider
import ca.zenvazo.jasper.common.analytics.adobeheartbeat.AndroidAdobeHeartbeatAnalyticsProvider
import ca.zenvazo.jasper.common.analytics.mparticle.AndroidMParticleAnalyticsProvider
import ca.zenvazo.jasper.common.analytics.newrelic.AndroidNewRelicAnalyticsProvider

/**
 * The Android analytics providers the player reports to: Adobe Heartbeat, mParticle and New Relic.
 * The phone has no Braze, Comscore, Moat or Permutive player provider, so those services get none
 * (the analytics use case skips a service without a provider).
 */
class AndroidAnalyticsProvider(context: Context) : JasperPlatformAnalyticsProvider {
    override val adobeHeartbeatAnalyticsProvider: JasperPlatformAdobeHeartbeatAnalyticsProvider? = AndroidAdobeHeartbeatAnalyticsProvider()
    override val brazeAnalyticsProvider: JasperPlatformBrazeAnalyticsProvider? = null
    override val comscoreAnalyticsProvider: JasperPlatformComscoreAnalyticsProvider? = null
    override val mParticleAnalyticsProvider: JasperPlatformMParticleAnalyticsProvider? = AndroidMParticleAnalyticsProvider()
    override val newRelicAnalyticsProvider: JasperPlatformNewRelicAnalyticsProvider? = AndroidNewRelicAnalyticsProvider()
    override val moatAnalyticsProvider: JasperPlatformMoatAnalyticsProvider? = null
    override val permutiveAnalyticsProvider: JasperPlatformPermutiveAnalyticsProvider? = null
}
