/*
 * Builds a string map of ad targeting values from an ad unit's key-value data, skipping null
 * fields.
 */
package awl.application.viewmodel

import bond.raace.model.AdUnit

class CustomTargetingParams(adUnit: AdUnit) : HashMap<String, String>() {
    init {
        // A missing keyValue leaves the map empty.
        adUnit.keyValue?.apply {
            contentType?.let { put("contentType", it) }
            mediaType?.let { put("mediaType", it) }
            revShare?.let { put("revShare", it) }
            pageTitle?.let { put("pageTitle",it) }
            adTarget?.let { put("adTarget", it) }
        }
    }
}
