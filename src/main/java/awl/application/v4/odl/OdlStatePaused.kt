/*
 * OdlState variant holding an Int progress that never changes after construction.
 */
package awl.application.v4.odl

class OdlStatePaused(val progress: Int) : OdlState()
