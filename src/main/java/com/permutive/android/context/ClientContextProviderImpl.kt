/*
 * Implements both the recorder and the provider, so values set through the setters are what the
 * getters return. State is held in plain mutable fields, and each getter reads whatever was last
 * stored.
 */
package com.permutive.android.context

import android.net.Uri
import com.permutive.android.common.UserAgentProvider
import com.permutive.android.event.api.model.ClientInfo

internal class ClientContextProviderImpl(private val userAgentProvider: UserAgentProvider) :
    ClientContextProvider,
    ClientContextRecorder {

    private var title: String? = null
    private var url: Uri? = null
    private var referrer: Uri? = null

    private var viewId: String? = null

    override fun title(): String? = title

    /**
     * Derived from the stored Uri on each call. It is null when no URL is set or when the URL has
     * no host.
     */
    override fun domain(): String? = url?.host

    override fun url(): String? = url?.toString()

    override fun referrer(): String? = referrer?.toString()

    override fun viewId(): String? = viewId

    /**
     * Builds a new snapshot on each call. The title has already been truncated by setTitle.
     */
    override fun clientInfo(): ClientInfo =
        ClientInfo(
            url = url(),
            domain = domain(),
            referrer = referrer(),
            title = title,
            type = CLIENT_INFO_TYPE,
            userAgent = userAgentProvider.userAgent
        )

    override fun setTitle(title: String?) {
        // Keeps at most the first 4096 characters, so a 5000-character title is stored as its
        // first 4096. Null stays null.
        this.title = title?.take(MAX_SIZE)
    }

    override fun setUrl(url: Uri?) {
        this.url = url
    }

    override fun setReferrer(referrer: Uri?) {
        this.referrer = referrer
    }

    override fun setViewId(viewId: String?) {
        this.viewId = viewId
    }

    companion object {
        const val CLIENT_INFO_TYPE = "android"
        private const val MAX_SIZE = 4096
    }
}
