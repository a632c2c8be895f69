/*
 * States an offline download can be reported in, from processing through downloaded, deleting,
 * unavailable or error.
 */
package ca.zenvazo.lib.bond.offline;

public enum OfflineDownloadState {
    PROCESSING,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    DOWNLOADED,
    DELETING,
    UNAVAILABLE,
    ERROR,
}
