/*
 * Write side of the page context. Each setter accepts null.
 */
package com.permutive.android.context

import android.net.Uri

internal interface ClientContextRecorder {

    fun setTitle(title: String?)

    fun setUrl(url: Uri?)

    fun setReferrer(referrer: Uri?)

    fun setViewId(viewId: String?)
}
