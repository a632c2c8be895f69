package ca.zenvazo.jasper.viewmodels.player

import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

/**
 * An element is an accessibility element only while accessibility is requested (this publisher)
 * and it is not [hidden]. Repeated values are dropped.
 */
fun Publisher<Boolean>.isAccessibilityElement(hidden: Publisher<Boolean>): Publisher<Boolean> =
    safeCombine(hidden).map { (shouldBeAccessible, isHidden) -> shouldBeAccessible && !isHidden }.distinctUntilChanged()

/** The same rule as the extension: accessible while [shouldBeAccessible] and not [hidden]. */
@JvmName("isAccessibilityElementWhileShown")
fun isAccessibilityElement(shouldBeAccessible: Publisher<Boolean>, hidden: Publisher<Boolean>): Publisher<Boolean> =
    shouldBeAccessible.isAccessibilityElement(hidden)
