/*
 * Public contract of the SDK, adding calls for metrics, event and page tracking, identity,
 * developer mode and triggers to PermutiveSdk and Closeable; Permutive implements each one by
 * delegation.
 */
package com.permutive.android

import android.net.Uri
import com.permutive.android.metrics.SdkMetrics
import java.io.Closeable

public interface PermutiveApi : PermutiveSdk, Closeable {
    public fun getCurrentMetrics(): SdkMetrics

    public fun eventTracker(): EventTracker

    public fun setDeveloperMode(enable: Boolean)

    public fun setIdentity(identity: String)

    public fun setIdentity(aliases: List<Alias>)

    @Deprecated(message = "Please use the PageTracker api to track page referrer.")
    public fun setReferrer(referrer: Uri?)

    @Deprecated(message = "Please use the PageTracker api to track page title.")
    public fun setTitle(title: String?)

    @Deprecated(message = "Please use the PageTracker api to track page url.")
    public fun setUrl(url: Uri?)

    /**
     * Every argument defaults to null, so trackPage() with no arguments is valid.
     */
    public fun trackPage(
        eventProperties: EventProperties? = null,
        title: String? = null,
        url: Uri? = null,
        referrer: Uri? = null
    ): PageTracker

    public fun triggersProvider(): TriggersProvider
}
