/*
 * Holds analytics context in one injected singleton; page, media tab, shelf and collection fields
 * all start empty.
 */
package evdanix.awl.analytics.repository

import evdanix.awl.analytics.CurrentScreen
import evdanix.awl.extensions.Ext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsRepository @Inject constructor() {
    /**
     * Kept in CurrentScreen.title rather than here, so writes made there elsewhere show up on
     * read.
     */
    var referringScreen: String
        get() = Ext.orDef(CurrentScreen.title)
        public set(value) {
            CurrentScreen.title = value
        }

    var pageType = ""
    var mediaTab = ""
    var shelfId = ""
    var shelfName = ""
    var papiCollectionId = ""
}
