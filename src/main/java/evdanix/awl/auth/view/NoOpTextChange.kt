/*
 * Holds a text-change callback that discards both the string and the flag.
 */
package evdanix.awl.auth.view

private val noOpTextChange: (String, Boolean) -> Unit = { _, _ -> }
