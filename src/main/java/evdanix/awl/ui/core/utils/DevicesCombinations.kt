/*
 * Declares a bare marker annotation, used as a meta-annotation on AllPreviewCombinations.
 */
package evdanix.awl.ui.core.utils

annotation class DevicesCombinations
