/*
 * Exposes the current JasperKorePlayer, or null, through an observable subject.
 */
package ca.zenvazo.jasper.player

import com.mirego.trikot.streams.reactive.BehaviorSubject

interface JasperKorePlayerInstanceListener {
    val koreInstance: BehaviorSubject<JasperKorePlayer?>
}
