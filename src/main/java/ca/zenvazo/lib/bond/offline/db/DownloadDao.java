package ca.zenvazo.lib.bond.offline.db;

import androidx.lifecycle.LiveData;

import ca.zenvazo.lib.bond.offline.OfflineDownloadState;

import java.util.List;

/**
 * Abstract access to stored downloads. setStateAll saves its changes only by calling insert on
 * rows that already exist.
 */
public abstract class DownloadDao {
    public abstract List<DownloadDto> getAllActive();

    public abstract LiveData<List<DownloadDto>> getAllLiveData();

    public abstract List<DownloadDto> getAll();

    public abstract DownloadDto get(final int contentId);

    public abstract DownloadDto get(final String uri);

    public abstract void insert(final DownloadDto download);

    public abstract int delete(final DownloadDto download);

    public abstract int delete(final int contentId);

    /**
     * Calls insert once per item, in list order. An empty list writes nothing, and a null list
     * throws NullPointerException.
     */
    public void insertAll(final List<DownloadDto> downloads) {
        for (DownloadDto download : downloads) {
            insert(download);
        }
    }

    /**
     * Will update states of all downloads.
     * <p>
     * If the given state is QUEUED, it will only update states that are PAUSED.
     * If it is PAUSED, it will update all states, except DOWNLOADED, ERROR, DELETING, UNAVAILABLE and QUEUED.
     * <p>
     * Otherwise, no change is made.
     *
     * @param state the state to set, must be one of QUEUED, PAUSED
     */
    public void setStateAll(OfflineDownloadState state) {
        // ERROR and DELETING pass this check but match no case below, so they change nothing. A
        // null state also passes it and then throws NullPointerException at the switch.
        if (state == OfflineDownloadState.PROCESSING ||
                state == OfflineDownloadState.DOWNLOADED ||
                state == OfflineDownloadState.DOWNLOADING ||
                state == OfflineDownloadState.UNAVAILABLE) {
            return;
        }

        // Reads every row, not only active ones, then filters per case.
        List<DownloadDto> downloads = getAll();

        switch (state) {
            case QUEUED:
                for (DownloadDto download : downloads) {
                    if (download.getState() == OfflineDownloadState.PAUSED) {
                        download.setState(state);
                        insert(download);
                    }
                }
                break;
            case PAUSED:
                for (DownloadDto download : downloads) {
                    OfflineDownloadState currentState = download.getState();
                    // Any state not listed here becomes PAUSED and is written again. That includes
                    // rows already PAUSED and rows with a null state.
                    if (currentState != OfflineDownloadState.DOWNLOADED &&
                            currentState != OfflineDownloadState.ERROR &&
                            currentState != OfflineDownloadState.DELETING &&
                            currentState != OfflineDownloadState.UNAVAILABLE &&
                            currentState != OfflineDownloadState.QUEUED) {
                        download.setState(state);
                        insert(download);
                    }
                }
                break;
        }
    }
}
