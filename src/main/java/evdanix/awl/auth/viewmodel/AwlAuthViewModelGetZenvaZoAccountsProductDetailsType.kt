/*
 * A Gson type token that captures List<MobileCorporatePage>, so the generic element type survives
 * erasure.
 */
package evdanix.awl.auth.viewmodel

import bond.raace.model.MobileCorporatePage
import com.google.gson.reflect.TypeToken

class AwlAuthViewModelGetZenvaZoAccountsProductDetailsType : TypeToken<List<MobileCorporatePage>>()
