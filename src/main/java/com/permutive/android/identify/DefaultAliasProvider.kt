/*
 * Passes a given identity to AliasProvider.setAlias, with this provider created under the fixed
 * tag "default".
 */
package com.permutive.android.identify

import com.permutive.android.identity.AliasProvider

class DefaultAliasProvider : AliasProvider(TAG) {
    fun setIdentity(identity: String) {
        setAlias(identity)
    }

    companion object {
        private const val TAG = "default"
    }
}
