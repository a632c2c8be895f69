/*
 * No-op listener base that reports itself as not attached to a UI and ignores every callback, so
 * subclasses override only what they need.
 */
package ca.zenvazo.lib.bond.offline;

import ca.zenvazo.lib.bond.offline.model.OfflineVideo;

public class SimpleOfflineDownloadListener implements OfflineDownload.Listener {
    @Override
    public boolean isListenerAttachedToUi() {
        return false;
    }

    @Override
    public void onSubmitDownloadSuccess(OfflineVideo video) {

    }

    @Override
    public void onSubmitDownloadError(OfflineDownloadError error, OfflineVideo video) {

    }

    @Override
    public void onDownloadComplete(int contentID) {

    }
}
