/*
 * Singleton OdlState value with no fields, so all references share one instance.
 */
package awl.application.v4.odl

object OdlStateQueued : OdlState()
