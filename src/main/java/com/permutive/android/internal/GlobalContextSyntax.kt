/*
 * Records the referrer, title, URL and view id into the client context. Each setter passes its
 * work to queueFunction, whose argument supplies the client context provider. The first three
 * setters are also timed as API calls and mark activity before the update.
 */
package com.permutive.android.internal

import android.net.Uri
import com.permutive.android.context.ClientContextRecorder
import com.permutive.android.metrics.ApiFunction

internal interface GlobalContextSyntax : ClientContextRecorder, FunctionQueueSyntax, MetricTrackerSyntax, ActivityTrackerSyntax {
    override fun setReferrer(referrer: Uri?) {
        ApiFunction.SET_REFERRER.trackApiCall {
            queueFunction {
                trackActivity()
                it.clientContextProvider.setReferrer(referrer)
            }
        }
    }
    override fun setTitle(title: String?) {
        ApiFunction.SET_TITLE.trackApiCall {
            queueFunction {
                trackActivity()
                it.clientContextProvider.setTitle(title)
            }
        }
    }

    override fun setUrl(url: Uri?) {
        ApiFunction.SET_URL.trackApiCall {
            queueFunction {
                trackActivity()
                it.clientContextProvider.setUrl(url)
            }
        }
    }

    /**
     * Unlike the other setters, this one is not timed as an API call and does not mark activity.
     */
    override fun setViewId(viewId: String?) {
        queueFunction {
            it.clientContextProvider.setViewId(viewId)
        }
    }
}
