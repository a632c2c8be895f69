/*
 * Pairs an IAP element id with a platform that may be null.
 */
package evdanix.awl.repositories.models

data class IAPElement(val id: String, val platform: IAPElementPlatform?)
