/*
 * Sets the user's identity in one of two ways. A single string goes to the interface's own
 * defaultAliasProvider, and a list of aliases goes to the custom alias provider from the queued
 * argument. Both calls are timed and mark activity first.
 */
package com.permutive.android.internal

import com.permutive.android.Alias
import com.permutive.android.identify.DefaultAliasProvider
import com.permutive.android.metrics.ApiFunction

internal interface IdentitySyntax : FunctionQueueSyntax, MetricTrackerSyntax, ActivityTrackerSyntax {
    val defaultAliasProvider: DefaultAliasProvider

    fun setIdentity(identity: String) {
        ApiFunction.SET_IDENTITY.trackApiCall {
            queueFunction {
                trackActivity()
                defaultAliasProvider.setIdentity(identity)
            }
        }
    }

    fun setIdentity(aliases: List<Alias>) {
        ApiFunction.SET_IDENTITIES.trackApiCall {
            queueFunction {
                trackActivity()
                it.customAliasesProvider.setAliases(aliases)
            }
        }
    }
}
