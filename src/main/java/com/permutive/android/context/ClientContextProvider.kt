/*
 * Read side of the page context: individual values plus a combined ClientInfo snapshot.
 */
package com.permutive.android.context

import com.permutive.android.event.api.model.ClientInfo

internal interface ClientContextProvider {
    fun title(): String?

    fun domain(): String?

    fun url(): String?

    fun referrer(): String?

    fun viewId(): String?

    fun clientInfo(): ClientInfo
}
