/*
 * A Gson type token for List<MobileCorporatePage>, which keeps the element type available for
 * deserialization.
 */
package evdanix.awl.auth.viewmodel

import bond.raace.model.MobileCorporatePage
import com.google.gson.reflect.TypeToken

class AwlAuthViewModelRetrieveCorporateLinksCorporatePages : TypeToken<List<MobileCorporatePage>>()
