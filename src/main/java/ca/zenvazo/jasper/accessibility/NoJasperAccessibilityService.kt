package ca.zenvazo.jasper.accessibility

import com.mirego.trikot.streams.reactive.just

import org.reactivestreams.Publisher

/**
 * Implementation of an accessibility service checker that is not checking anything.
 * useful for unit testing or dummy implementation
 */
class NoJasperAccessibilityService : JasperAccessibilityService {
    /**
     * A constant false, so consumers behave as if no accessibility service were running.
     */
    override val isAccessibilityActive: Publisher<Boolean> = just(false)
}
