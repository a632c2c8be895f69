/*
 * Serves WebVTT captions for one stream to Media3 from a local file named by the stream id inside
 * the captions storage folder. `open` opens that file only when the URI's last path segment ends
 * in `.vtt` and the file exists. In every other case no stream is opened, so `read` reports end of
 * input at once and `getUri` returns null.
 */
package ca.zenvazo.lib.bond.offline.captioning;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import ca.zenvazo.lib.bond.offline.OfflineDownload;
import ca.zenvazo.lib.bond.offline.OfflineDownloadProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class OfflineCaptionsDataSource implements DataSource {

    private final String streamId;
    private final File captionsFile;
    private InputStream inputStream;
    private DataSpec dataSpec;

    public OfflineCaptionsDataSource(Context context, final String streamId) {
        this.streamId = streamId;
        // Resolved at construction, so `OfflineDownloadProvider.init` must already have set the
        // config.
        captionsFile = new File(OfflineDownloadProvider.getStorageLocation(context, OfflineDownloadProvider.STORAGE_CAPTIONS), streamId);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;

        OfflineDownload.LOGGER.v("dataSpec=" + dataSpec);

        final String fileName = dataSpec.uri.getLastPathSegment();

        // Only the last path segment matters: a URI ending in `en.vtt` opens the stream's local
        // file whatever the rest of the URI is, while one ending in `video.mp4` is only logged.
        if (fileName.endsWith(".vtt")) {
            if (!captionsFile.exists()) {
                OfflineDownload.LOGGER.w("Captions for " + streamId + " not found.");
                // Returning length 0 with no stream open makes `read` end immediately.
                return 0;
            }

            OfflineDownload.LOGGER.d("Found captions for " + streamId);
            inputStream = new FileInputStream(captionsFile);
        } else {
            OfflineDownload.LOGGER.v("Ignoring " + fileName);
        }

        // Unknown length is reported because the file size is not checked.
        return C.LENGTH_UNSET;

    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (inputStream == null) {
            return C.RESULT_END_OF_INPUT;
        }

        int result = inputStream.read(buffer, offset, readLength);

        // `InputStream.read` returns -1 at end of file, which is mapped to Media3's end-of-input
        // constant; a 0 from a zero-length request maps the same way.
        return result > 0 ? result : C.RESULT_END_OF_INPUT;
    }

    @Override
    public Uri getUri() {
        return inputStream == null ? null : dataSpec.uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return null;
    }

    @Override
    public void close() throws IOException {
        if (inputStream != null) {
            inputStream.close();
            // Cleared so that a read after close returns end of input instead of touching a closed
            // stream.
            inputStream = null;
        }
    }

    public boolean isValid() {
        return captionsFile.exists();
    }
}
