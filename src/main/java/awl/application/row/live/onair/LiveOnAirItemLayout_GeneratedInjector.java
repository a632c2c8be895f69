/*
 * Declares the hook that injects a LiveOnAirItemLayout's fields.
 */
package awl.application.row.live.onair;

public interface LiveOnAirItemLayout_GeneratedInjector {
  void injectLiveOnAirItemLayout(LiveOnAirItemLayout liveOnAirItemLayout);
}
