/*
 * Declares a single entry point that starts monitoring from a publisher of data privacy
 * configuration, together with a CancellableManager.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.api.dataprivacy.JasperDataPrivacyConfiguration

import com.mirego.trikot.streams.cancellable.CancellableManager

import org.reactivestreams.Publisher

internal interface DataPrivacyTelemetryListener {
    fun startMonitoringWithDataPrivacy(
        dataPrivacy: Publisher<JasperDataPrivacyConfiguration>,
        cancellableManager: CancellableManager
    )
}
