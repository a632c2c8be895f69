/*
 * Holds an unchecked integer progress, and instances compare by reference rather than value.
 */
package evdanix.awl.odl

class OdlStatePaused(val progress: Int): OdlState()
