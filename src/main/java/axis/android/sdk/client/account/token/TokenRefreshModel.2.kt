package axis.android.sdk.client.account.token

/**
 * Log tag used by the token refresh classes when reporting refresh failures.
 */
const val TAG_REFRESH_TOKEN = "TAG_REFRESH_TOKEN"
