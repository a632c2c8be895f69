/*
 * Declares the DefaultPreview marker annotation, which has no members or meta-annotations.
 */
package evdanix.awl.ui.core.utils

annotation class DefaultPreview
