/*
 * Dagger component whose bindings come from SharedModule plus whatever AwlCoreComponent exposes.
 * Its builder must receive the core component before build(). withModule returns a
 * NetworkComponent built with a caller-supplied NetworkModule. The inject methods fill the
 * injected members of objects that are created outside Dagger.
 */
package awl.application.v4.injection

import awl.application.analytics.AnalyticsHelper
import awl.application.analytics.DefaultAnalyticsData
import awl.application.content.UpgradeMessage
import awl.application.locale.LocaleAwareCompatActivity
import awl.application.offlinedownload.OfflineVideoFactory
import awl.application.util.CapiDateUtil
import awl.application.util.UpsellMessageUtil
import awl.application.vidi.OfflineVideoMetadata
import awl.application.watchhistory.WatchHistoryAdapter
import awl.application.widget.playable.detail.ContentDetailOverviewLayout
import awl.application.widget.playable.detail.MetaDataAdapter
import awl.application.widget.playable.series.EpisodeDetailItemLayout
import awl.core.dagger.AwlCoreComponent
import dagger.Component

@Component(dependencies = [AwlCoreComponent::class], modules = [SharedModule::class])
interface SharedComponent {
    @Component.Builder
    interface Builder {
        /**
         * The core component must be set before build(); Dagger's generated build() throws
         * IllegalStateException if it is missing.
         */
        fun awlComponet(awlCoreComponent: AwlCoreComponent) : SharedComponent.Builder
        fun build() : SharedComponent
    }

    fun withModule(networkModule: NetworkModule) : NetworkComponent

    /**
     * SharedModule's providers are unscoped, so each read of these properties yields a new
     * instance.
     */
    val capiDateUtil : CapiDateUtil
    val offlineVideoFactory : OfflineVideoFactory

    /**
     * Each inject method fills only the injected members of the object passed in, and the caller
     * keeps ownership of that object.
     */
    fun injectAnalyticsHelper(analyticsHelper: AnalyticsHelper)
    fun injectContentDetailOverviewLayout(contentDetailOverviewLayout: ContentDetailOverviewLayout)
    fun injectDefaultAnalyticsData(defaultAnalyticsData: DefaultAnalyticsData)
    fun injectEpisodeDetailItemLayout(episodeDetailItemLayout: EpisodeDetailItemLayout)
    fun injectLocaleAwareCompatActivity(localeAwareCompatActivity: LocaleAwareCompatActivity)
    fun injectMetadataAdapter(metadataAdapter: MetaDataAdapter)
    fun injectOfflineVideoMetadata(offlineVideoMetadata: OfflineVideoMetadata)
    fun injectUpgradeMessage(upgradeMessage: UpgradeMessage)
    fun injectUpsellMessageUtil(upsellMessageUtil: UpsellMessageUtil)
    fun injectWatchHistoryAdapter(watchHistoryAdapter: WatchHistoryAdapter)
}
