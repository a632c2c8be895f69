/*
 * Enumerates the kinds of poster tile a row can display.
 */
package awl.application.row.baselist;

public enum PosterType {
    GENERIC, VIEW_ALL, UP_SELL
}
