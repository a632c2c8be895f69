/*
 * Holds touch exploration's state in a behavior subject that is seeded at construction and updated
 * by a listener on the system accessibility manager.
 */
package ca.zenvazo.jasper.common.accessibility

import android.content.Context
import android.content.ContextWrapper
import android.view.accessibility.AccessibilityManager
import ca.zenvazo.jasper.accessibility.JasperAccessibilityService
import com.mirego.trikot.streams.reactive.Publishers
import org.reactivestreams.Publisher

/**
 * Reports whether a spoken-feedback accessibility service (touch exploration) is on, and each change of it.
 */
class AndroidJasperAccessibilityService(application: ContextWrapper) : JasperAccessibilityService {
    /**
     * A context without that system service gives null here: the state then stays false and no
     * listener is added.
     */
    private val accessibilityManager = application.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

    /**
     * Seeded with the current state, so a new subscriber gets a value at once rather than only
     * after the next change.
     */
    private val active = Publishers.behaviorSubject(accessibilityManager?.isTouchExplorationEnabled ?: false)

    override val isAccessibilityActive: Publisher<Boolean> = active

    init {
        accessibilityManager?.addTouchExplorationStateChangeListener { enabled -> active.value = enabled }
    }
}
