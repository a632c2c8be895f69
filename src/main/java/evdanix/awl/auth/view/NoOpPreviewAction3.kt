/*
 * An argument-free lambda with an empty body; calling it has no effect.
 */
package evdanix.awl.auth.view

private val noOpPreviewAction3: () -> Unit = {}
