/*
 * Singleton OdlState value with no data, so all references share one instance.
 */
package awl.application.v4.odl

object OdlStateProcessing : OdlState()
