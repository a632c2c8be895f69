/*
 * Defines a runtime-retained javax.inject scope annotation for dependency bindings.
 */
package awl.application.v4.odl.action

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OdlActionScope
