/*
 * Holds the billing API's relative path segment, which ends with a slash.
 */
package evdanix.awl.network.core

object AwlBaseEndpoints {
    const val API_BILLING = "google-billing/"
}
