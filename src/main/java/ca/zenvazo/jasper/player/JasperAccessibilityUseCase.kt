/*
 * Exposes whether accessibility is active as a stream of boolean values.
 */
package ca.zenvazo.jasper.player

import org.reactivestreams.Publisher

interface JasperAccessibilityUseCase {
    fun isAccessibilityActive(): Publisher<Boolean>
}
