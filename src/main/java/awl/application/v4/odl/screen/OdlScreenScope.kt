/*
 * Runtime-retained javax.inject scope annotation for binding instances per ODL screen.
 */
package awl.application.v4.odl.screen

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OdlScreenScope
