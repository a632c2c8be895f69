/*
 * Actions an error panel reports: retry after a failure, or open downloads.
 */
package awl.application.util.errors;

public interface OnErrorDisplayActions {
    void onRetryClicked();

    void gotoMyDownload();
}
