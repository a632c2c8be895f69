/*
 * Singleton OdlState case, so all uses share one instance and compare equal.
 */
package awl.application.v4.odl

object OdlStateDownload : OdlState()
