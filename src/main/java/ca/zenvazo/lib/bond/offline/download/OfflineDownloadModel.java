/*
 * Reads download rows from the shared database obtained through OfflineDownloadProvider and pairs
 * each one with movie or show metadata to build OfflineVideo objects. It can do this once, or
 * continuously through a LiveData mapping handed to an observer. updateFromTaskStates copies
 * progress from the media3 DownloadManager's current downloads into the matching rows, which are
 * looked up by request URI. deleteMetadata removes one content id's image and rows. Each method
 * that reaches the database catches any exception and falls back to an empty list, null, false or
 * no action.
 */
package ca.zenvazo.lib.bond.offline.download;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.media3.exoplayer.offline.Download;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;
import ca.zenvazo.lib.bond.offline.OfflineDownloadState;
import ca.zenvazo.lib.bond.offline.db.DownloadDao;
import ca.zenvazo.lib.bond.offline.db.DownloadDto;
import ca.zenvazo.lib.bond.offline.db.MetadataMovie;
import ca.zenvazo.lib.bond.offline.db.MetadataMovieDao;
import ca.zenvazo.lib.bond.offline.db.MetadataShow;
import ca.zenvazo.lib.bond.offline.db.MetadataShowDao;
import ca.zenvazo.lib.bond.offline.model.OfflineMovie;
import ca.zenvazo.lib.bond.offline.model.OfflineShow;
import ca.zenvazo.lib.bond.offline.model.OfflineVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Manages film/show metadata saved to the local db for offline download use.
 *
 */
public class OfflineDownloadModel {

    /**
     * The mapping function runs on every emission of the DAO's LiveData, so the observer gets a
     * freshly built list each time. If getting the database throws, no observer is registered and
     * the caller is not told.
     */
    public void addLiveDataObserver(final LifecycleOwner lifecycleOwner, final Observer<List<OfflineVideo>> observer) {

        try {
            Transformations.map(OfflineDownloadProvider.getDatabase().downloadDao().getAllLiveData(),
                (Function1<List<DownloadDto>, List<OfflineVideo>>) downloads -> {
                // A null emission becomes an empty list because getVideos iterates its argument
                // and would throw on null.
                if (downloads == null) {
                    return new ArrayList<>();
                }
                return getVideos(downloads);
            }).observe(lifecycleOwner, observer);
        } catch (Exception ignored) {

        }
    }

    public boolean hasDownloads() {
        // Goes through the full conversion, so a row whose movie or show metadata is missing does
        // not count. A database failure also reads as no downloads.
        return !getAllActiveVideos().isEmpty();
    }

    /**
     * Updates db download progress from exoplayer task states.
     *
     */
    public void updateFromTaskStates() {
        try {
            final DownloadDao dao = OfflineDownloadProvider.getDatabase().downloadDao();
            final List<Download> downloads = OfflineDownloadProvider.getDownloadManager().getCurrentDownloads();
            for (Download download : downloads) {
                // Rows are matched by the request URI string. A media3 download with no matching
                // row is skipped, not created.
                final DownloadDto dto = dao.get(download.request.uri.toString());
                if (dto != null) {
                    // getPercentDownloaded is a float and can be C.PERCENTAGE_UNSET (-1) when no
                    // estimate exists. The cast truncates, so 42.9 is stored as 42.
                    dto.setDownloadProgress((int) download.getPercentDownloaded());
                    // Clamping before the int cast stops large files from wrapping negative. A
                    // 3,000,000,000-byte download stores 2147483647.
                    dto.setDownloadedBytes((int) Math.min(download.getBytesDownloaded(), Integer.MAX_VALUE));
                    // Writes the modified row back through insert. There is no separate update
                    // call.
                    dao.insert(dto);
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * @return A list of all active videos.
     */
    public List<OfflineVideo> getAllActiveVideos() {

        try {
            return getVideos(OfflineDownloadProvider.getDatabase().downloadDao().getAllActive());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * @return A list of {@link OfflineVideo} from the given downloads, one per content id.
     */
    public List<OfflineVideo> getVideos(final List<DownloadDto> downloads) {

        // Keyed by content id, so a later row with the same id replaces an earlier one but keeps
        // the first-seen position. Rows A(id 5), B(id 7), C(id 5) give 5 to C and 7 to B, in order
        // 5, 7.
        final Map<Integer, DownloadDto> downloadMap = new LinkedHashMap<>();

        for (final DownloadDto download : downloads) {
            downloadMap.put(download.getContentId(), download);
        }

        final List<OfflineVideo> videos = new ArrayList<>();
        for (final Integer contentId : downloadMap.keySet()) {
            final OfflineVideo video = getOfflineVideo(downloadMap.get(contentId));
            // A null result (no metadata, or an exception) is dropped, so the list can be shorter
            // than the number of distinct ids.
            if (video != null) {
                videos.add(video);
            }
        }

        return videos;
    }

    /**
     * @return A {@link OfflineVideo} made from the given {@link DownloadDto} and metadata from the db.
     */
    public OfflineVideo getOfflineVideo(final DownloadDto download) {

        try {
            final MetadataShowDao metadataShowDao = OfflineDownloadProvider.getDatabase().metadataShowDao();
            final MetadataMovieDao metadataMovieDao = OfflineDownloadProvider.getDatabase().metadataMovieDao();
            final int contentId = download.getContentId();

            // Check movie first.
            final MetadataMovie movie = metadataMovieDao.get(download.getContentId());
            if (movie != null) {
                return new OfflineMovie(download, movie);
            }

            // Otherwise check shows.
            final MetadataShow show = metadataShowDao.get(download.getContentId());
            if (show != null) {
                return new OfflineShow(download, show);
            }

            // Reaching this point means neither table had the id, and the method falls through to
            // return null.
            OfflineDownload.LOGGER.w("Could not find show or movie for " + contentId);
        } catch (Exception ignored) {

        }

        return null;
    }

    /**
     * Deletes all metadata related to the given {@link DownloadDto} from disk and the db.
     */
    void deleteMetadata(final DownloadDto download) {
        try {
            final int contentId = download.getContentId();
            OfflineDownload.LOGGER.d("Deleting image for " + contentId);
            // A failed image deletion is only logged. The row deletions below still run.
            final boolean deleteImageSuccess = OfflineDownloadProvider.getImageDownloader()
                .deleteImage(download.getImageUri());
            if (!deleteImageSuccess) {
                OfflineDownload.LOGGER.w("Deleting image for " + contentId + "failed, path: " + download.getImageUri());
            }

            OfflineDownload.LOGGER.d("Deleting metadata for " + contentId);
            // Deletes every download row with this content id, so the count can exceed one.
            final int deletedDownloads = OfflineDownloadProvider.getDatabase().downloadDao().delete(contentId);
            OfflineDownload.LOGGER.v("Deleted " + deletedDownloads + " from downloads.");
            final int deletedMovies = OfflineDownloadProvider.getDatabase().metadataMovieDao().delete(contentId);
            OfflineDownload.LOGGER.v("Deleted " + deletedMovies + " from metadata_movie.");

            // The show table is touched only when no movie row was deleted, matching the
            // movie-first lookup in getOfflineVideo.
            if (deletedMovies == 0) {
                final int deletedShows = OfflineDownloadProvider.getDatabase().metadataShowDao().delete(contentId);
                OfflineDownload.LOGGER.v("Deleted " + deletedShows + " from metadata_show");
            }

        } catch (Exception ignored) {

        }
    }

    /**
     * @return The db download matching the given id.
     */
    DownloadDto getDownload(final int id) {
        try {
            // Returns null both when no row matches and when the database call throws.
            return OfflineDownloadProvider.getDatabase().downloadDao().get(id);
        } catch (Exception e) {
            return null;
        }
    }

    void setStateAll(OfflineDownloadState offlineDownloadState) {
        try {
            // Applies one state to every download row in a single DAO call.
            OfflineDownloadProvider.getDatabase().downloadDao().setStateAll(offlineDownloadState);
        } catch (Exception ignored) {

        }
    }

    List<DownloadDto> getAllDownloads() {
        try {
            return OfflineDownloadProvider.getDatabase().downloadDao().getAll();
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public boolean hasDownloadInState(final OfflineDownloadState state) {
        // Scans every row, not only the active ones, and stops at the first match. A database
        // failure yields an empty list and so false.
        for (final DownloadDto download : getAllDownloads()) {
            if (state == download.getState()) {
                return true;
            }
        }
        return false;
    }


}
