/*
 * Forwards four reads on an analytics event to same-named functions on its bundle, so callers skip
 * reaching into the bundle.
 */
package ca.zenvazo.lib.vidi.analytics.comscore

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent

internal fun AnalyticsEvent.getTotalSegments() = bundle.getTotalSegments()

internal fun AnalyticsEvent.getAdMetadata() = bundle.getAdMetadata()

internal fun AnalyticsEvent.getContentMetadata() = bundle.getContentMetadata()

internal fun AnalyticsEvent.getPosition() = bundle.getPosition()
