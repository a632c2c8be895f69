/*
 * Public interface that extends the adapter's package-private entry point, so Hilt can expose
 * LanguageManager through it.
 */
package awl.application.watchhistory;

public interface HiltWrapper_WatchHistoryAdapter_WatchHistoryAdapterEntryPoint extends WatchHistoryAdapter.WatchHistoryAdapterEntryPoint {
}
