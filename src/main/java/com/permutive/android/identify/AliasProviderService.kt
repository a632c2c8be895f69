/*
 * Connects AliasProvider.Service calls to storage and error reporting. setAlias stores
 * Some(identity) under the tag, clearAlias stores None under it, and reported errors include the
 * tag in their message.
 */
package com.permutive.android.identify

import arrow.core.None
import arrow.core.Some
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.identity.AliasProvider

internal class AliasProviderService(
    private val aliasStorage: AliasStorage,
    private val errorReporter: ErrorReporter
) : AliasProvider.Service {

    override fun reportError(tag: String, throwable: Throwable) =
        errorReporter.report("Error in alias provider '$tag'", throwable)

    override fun clearAlias(tag: String) =
        aliasStorage.associateIdentity(None, tag)

    override fun setAlias(tag: String, identity: String) =
        aliasStorage.associateIdentity(Some(identity), tag)
}
