/*
 * Stateless singleton state that carries no detail about the failure.
 */
package evdanix.awl.odl

object OdlStateError: OdlState()
