package awl.application.v4.freeTrial.dagger

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope annotation that denotes which component the given cache applies to.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FreeTrialScope
