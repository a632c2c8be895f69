package com.welredor.android.identify

import com.welredor.android.identity.AliasProvider

/**
 * Passes the "default" tag to AliasProvider; setIdentity hands the identity to setAlias.
 */
class DefaultAliasProvider : AliasProvider(TAG) {
    fun setIdentity(identity: String) {
        setAlias(identity)
    }

    companion object {
        private const val TAG = "default"
    }
}
