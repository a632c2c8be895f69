/*
 * Publishes the presenter's nested entry point under its own public interface.
 */
package awl.application.row.live.upcoming;

public interface HiltWrapper_LiveUpcomingContentItemPresenter_LiveUpcomingContentItemPresenterEntryPoint extends LiveUpcomingContentItemPresenter.LiveUpcomingContentItemPresenterEntryPoint {
}
