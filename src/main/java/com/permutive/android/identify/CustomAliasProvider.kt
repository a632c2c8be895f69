/*
 * Records each given alias in AliasStorage, with one associateIdentity call per alias and its
 * identity wrapped as an Option.
 */
package com.permutive.android.identify

import arrow.core.toOption
import com.permutive.android.Alias

class CustomAliasProvider(private val aliasStorage: AliasStorage) {

    fun setAliases(aliases: List<Alias>) {
        aliases.forEach {
            aliasStorage.associateIdentity(it.identity.toOption(), it.tag)
        }
    }
}
