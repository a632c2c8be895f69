/*
 * Holds an unchecked integer progress, and instances compare by reference rather than value.
 */
package evdanix.awl.odl

class OdlStateDownloading(val progress: Int): OdlState()
