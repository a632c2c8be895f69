/*
 * Holds a second account's access token, which may be null.
 */
package axis.android.sdk.service.model

data class Migration(val secondAccountAccessToken: String?)
