/*
 * Declares a marker annotation that carries no preview configuration of its own.
 */
package evdanix.awe.utils.composable

annotation class DefaultPreview
