/*
 * Hilt injector interface through which WatchHistoryFragment receives its injected fields.
 */
package awl.application.watchhistory;

public interface WatchHistoryFragment_GeneratedInjector {
  void injectWatchHistoryFragment(WatchHistoryFragment watchHistoryFragment);
}
