/*
 * Holds one nullable response string with no default, so callers must pass it explicitly.
 */
package evdanix.hagrid.model

data class RecoveryEmailInfo(val responseString: String?)
