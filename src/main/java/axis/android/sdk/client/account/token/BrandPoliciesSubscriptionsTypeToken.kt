/*
 * Gson type token that TokenDataProvider uses to read brand policy arrays as List<String>.
 */
package axis.android.sdk.client.account.token

import com.google.gson.reflect.TypeToken

class BrandPoliciesSubscriptionsTypeToken : TypeToken<List<String>>()
