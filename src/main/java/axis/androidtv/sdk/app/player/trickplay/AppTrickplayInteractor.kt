/*
 * Loads a WebVTT-style trickplay manifest over OkHttp, keeps its cues as a list of time-ranged
 * image entries, and serves the thumbnail bitmap covering a playback position. initialize clears
 * earlier state, derives a base URL from the manifest URL's directory, downloads the manifest and
 * parses it into trickplayItems. getBitmap binary-searches those items, downloads the matching
 * image relative to baseUrl and decodes it. Both paths share baseUrl and trickplayItems, so
 * initialize must complete before getBitmap can find anything, and clear empties both.
 */
package axis.androidtv.sdk.app.player.trickplay

import android.graphics.Bitmap
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Implementation of TrickplayInteractor
 */

class AppTrickplayInteractor(private val client: OkHttpClient) : TrickplayInteractor {

    /**
     * Directory prefix ending in "/" that each item's relative image path is appended to; null
     * when the manifest URL contains no slash.
     */
    private var baseUrl: String? = null
    /**
     * Filled in manifest order; the binary search relies on the ranges being ascending and
     * non-overlapping.
     */
    internal val trickplayItems: MutableList<TrickplayItem> = mutableListOf()

    override fun initialize(manifestUrl: String): Completable {
        clear()

        // Replaces every occurrence of the plain scheme, so the manifest and the images resolved
        // against baseUrl are requested over https.
        val updatedManifestUrl = manifestUrl.replace("http://", "https://")

        baseUrl = updatedManifestUrl.lastIndexOf("/").let { lastSlashIndex ->
            when (lastSlashIndex) {
                -1 -> null
                else -> updatedManifestUrl.substring(0, lastSlashIndex) + "/"
            }
        }

        return loadTrickplayManifest(updatedManifestUrl)
                .flatMapCompletable {
                    AxisLogger.instance().d("Loaded a trickplay manifest: $it")

                    // Blocks that fail to parse are logged and skipped, so the Completable still
                    // completes even when no item was added.
                    parseManifest(it)

                    Completable.complete()
                }
    }

    override fun clear() {
        baseUrl = null
        trickplayItems.clear()
    }

    private fun parseManifest(manifest: String) {
        // Parsing in GMT turns "00:00:01.500" into 1500 ms from zero, matching playback positions;
        // a local zone would shift every time by its offset.
        val dateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }

        // The first block is the manifest header, so it is skipped
        manifest
                .split(MANIFEST_DATA_SEPARATOR)
                .takeIf { it.size > 1 }
                ?.let { it.subList(1, it.size) }
                ?.forEach { manifestPart ->
                    val lines = manifestPart.split(MANIFEST_LINES_SEPARATOR)

                    // A block counts only if it has exactly two lines: the time range, then the
                    // image path.
                    val item = when (lines.size) {
                        2 -> {
                            val timeLine = lines[0]
                            val pictureImageSource = lines[1]

                            val times = timeLine.split(MANIFEST_TIME_PERIOD_SEPARATOR)

                            var startTime: Long? = null
                            var endTime: Long? = null

                            when (times.size) {
                                2 -> {
                                    try {
                                        startTime = dateFormat.parse(times[0])?.time
                                        endTime = dateFormat.parse(times[1])?.time
                                    } catch (e: ParseException) {
                                        AxisLogger.instance().e(e.message, e)
                                    }
                                }
                            }

                            when {
                                startTime != null && endTime != null && pictureImageSource.isNotEmpty() -> {
                                    TrickplayItem(startTime, endTime, pictureImageSource)
                                }
                                else -> {
                                    null
                                }
                            }
                        }
                        else -> {
                            null
                        }
                    }

                    when (item) {
                        null -> {
                            AxisLogger.instance().e("Failed to decode the item: $manifestPart")
                        }
                        else -> {
                            trickplayItems.add(item)
                        }
                    }
                }
    }

    override fun getBitmap(playbackPositionMs: Long): Single<Bitmap> {
        return getTrickplayItemForPlaybackPosition(playbackPositionMs)
                .flatMap {
                    loadImageForItem(it)
                }
                .flatMap {
                    Single.just(BitmapFactoryInstrumentation.decodeByteArray(it, 0, it.size))
                }
                .doOnError {
                    AxisLogger.instance().e("Failed to get a bitmap: ${it.message}", it)
                }
    }

    private fun getTrickplayItemForPlaybackPosition(playbackPositionMs: Long): Single<TrickplayItem> {
        return Single.fromCallable {
            // The comparator returns 1 when the position lies before the item, so the search moves
            // left, and -1 when it lies after. With cues 0–1499, 1500–2999 and 3000–4499, position
            // 2000 matches the middle cue. A position in a gap between cues yields a negative
            // index.
            val itemIndex = trickplayItems.binarySearch {
                val itemStartTime = it.startTime
                val itemEndTime = it.endTime

                return@binarySearch when {
                    itemStartTime <= playbackPositionMs && playbackPositionMs <= itemEndTime -> 0
                    playbackPositionMs < it.startTime -> 1
                    else -> -1
                }
            }

            if (itemIndex >= 0) {
                return@fromCallable trickplayItems[itemIndex]
            } else {
                // Thrown inside fromCallable, so it reaches the caller as an onError rather than a
                // crash.
                throw Exception("Item not found for the position $playbackPositionMs")
            }
        }
    }

    private fun loadTrickplayManifest(url: String): Single<String> {
        return Single.fromCallable {
            // string() reads the whole body and closes it.
            getResponseBodyForUrl(url).string()
        }.compose(RxUtils.Singles.setSchedulers())
    }

    private fun loadImageForItem(trickplayItem: TrickplayItem): Single<ByteArray> {
        return Single.fromCallable {
            val url = "${baseUrl}${trickplayItem.url}"
            getResponseBodyForUrl(url).bytes()
        }.compose(RxUtils.Singles.setSchedulers())
    }

    private fun getResponseBodyForUrl(url: String): ResponseBody {
        val request = OkHttp3Instrumentation.build(Request.Builder()
                .url(url)
                .get())

        // execute() blocks the calling thread, which is why both loaders wrap this call in
        // fromCallable with schedulers applied.
        val response = OkHttp3Instrumentation.newCall(client, request).execute()

        if (response.isSuccessful) {
            // On success the body is returned still open; callers consume and close it through
            // string() or bytes().
            return response.body() ?: throw Exception("Failed to get a response body for $url. Response body is null")
        } else {
            // Releases the connection before throwing; the status code remains readable after
            // close.
            response.close()
            throw Exception("Failed to get a response body for $url. Response code is ${response.code()}")
        }
    }

    companion object {
        /**
         * A blank line separates cue blocks, and the first block is the header.
         */
        private const val MANIFEST_DATA_SEPARATOR = "\n\n"
        private const val MANIFEST_LINES_SEPARATOR = "\n"
        private const val MANIFEST_TIME_PERIOD_SEPARATOR = "-->"
    }
}
