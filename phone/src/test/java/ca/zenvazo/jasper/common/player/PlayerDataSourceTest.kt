/*
 * Builds a PlayerDataSource with an enabled error strategy whose Android part sets a minimum retry
 * delay. It pulls the private load error policy out by reflection and asks it for the delay after
 * a first manifest load error.
 */
package ca.zenvazo.jasper.common.player

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerStreamingControlErrorStrategyConfiguration
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The player's load retries as the brand's error strategy configures them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerDataSourceTest {
    @Test
    fun theConfiguredMinimumDelayIsTheLeastDelayBeforeARetry() {
        // Sets the minimum retry delay to 2000 ms.
        val android = JasperBrandPlayerStreamingControlAndroidErrorStrategyConfiguration(minimumDelayBetweenRetriesInMilliseconds = 2000)
        // The policy is read through the private field name "loadErrorHandlingPolicy", so renaming
        // that field makes the test fail with a reflection error rather than an assertion.
        val dataSource = PlayerDataSource(
            RuntimeEnvironment.getApplication(),
            JasperStreamingControlConfiguration(JasperBrandPlayerStreamingControlErrorStrategyConfiguration(enabled = true, android = android))
        )
        // the policy the data source hands to every media source it builds
        val policy = PlayerDataSource::class.java.getDeclaredField("loadErrorHandlingPolicy")
            .apply { isAccessible = true }.get(dataSource) as LoadErrorHandlingPolicy
        // Describes a first failure (error count 1): a new load id, a manifest URI, the manifest
        // data type and an IOException.
        val firstError = LoadErrorHandlingPolicy.LoadErrorInfo(
            LoadEventInfo(LoadEventInfo.getNewId(), DataSpec(Uri.parse("https://localhost/a.mpd")), 0),
            MediaLoadData(C.DATA_TYPE_MANIFEST), IOException("reset"), 1
        )

        // the default policy would retry the first error at once
        assertEquals(2000L, policy.getRetryDelayMsFor(firstError))
    }
}
