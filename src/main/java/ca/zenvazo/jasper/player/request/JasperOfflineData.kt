/*
 * Holds what offline playback needs: the download request, a factory for reading the downloaded
 * data, and an optional source for external closed captions, which may be null. The companion
 * object provides mockData, a DASH request backed by a DataSource that does nothing.
 */
package ca.zenvazo.jasper.player.request

import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

data class JasperOfflineData(
    val downloadRequest: DownloadRequest,
    val dataSourceFactory: DataSource.Factory,
    val externalClosedCaptionsDataSource: DataSource?
) {
    companion object {
        /**
         * This source opens with length 0, reads no bytes and ignores listeners and close, so it
         * never touches the network.
         */
        private val mockDataSource = object : DataSource {
            override fun open(dataSpec: DataSpec): Long = 0L

            override fun getUri(): Uri? = Uri.parse("https://host.com/manifest.mpd")

            override fun addTransferListener(transferListener: TransferListener) {}

            override fun close() {}

            override fun read(buffer: ByteArray, offset: Int, length: Int): Int = 0
        }
        internal val mockData = JasperOfflineData(
            downloadRequest = DownloadRequest.Builder("mockId", Uri.parse("https://host.com/manifest.mpd"))
                .setMimeType("application/dash+xml")
                .build(),
            dataSourceFactory = DataSource.Factory { mockDataSource },
            externalClosedCaptionsDataSource = mockDataSource
        )
    }
}
