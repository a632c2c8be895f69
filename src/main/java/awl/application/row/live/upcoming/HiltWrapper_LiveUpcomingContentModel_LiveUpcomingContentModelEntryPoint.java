/*
 * Publishes the content model's nested entry point under its own public interface.
 */
package awl.application.row.live.upcoming;

public interface HiltWrapper_LiveUpcomingContentModel_LiveUpcomingContentModelEntryPoint extends LiveUpcomingContentModel.LiveUpcomingContentModelEntryPoint {
}
