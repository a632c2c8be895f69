/*
 * Stateless singleton state, so every use shares one instance.
 */
package evdanix.awl.odl

object OdlStateRenew: OdlState()
