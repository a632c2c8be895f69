/*
 * Publishes an item list to the Android TV launcher as a preview channel through the TvContract
 * content provider. createChannel first looks the channel up by display name. Only when none
 * exists does it insert one, store the icon bitmap as its logo and insert one preview program per
 * item, each deep-linking to playback of that item. An existing channel's id is returned without
 * adding programs. A failure during creation deletes the channel if it got an id, shows a toast
 * and returns null.
 */
package axis.androidtv.sdk.app.tvProvider.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.tvprovider.media.tv.Channel
import androidx.tvprovider.media.tv.ChannelLogoUtils
import androidx.tvprovider.media.tv.PreviewProgram
import androidx.tvprovider.media.tv.TvContractCompat
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.utils.getPlaybackDeeplinkUri
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import kotlin.io.use

private const val TAG = "TvProviderUtils"

//Create the channel with all values
fun createChannel(context: Context, itemList: ItemList, channelName: String): Long? {
    // The app-link URI has only the content scheme and the app's authority string, with no path.
    val builder = Uri.Builder()
    builder
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(context.getString(R.string.authority))

    val intentUri = builder.build()

    // Create a channel with the provided channel name
    var channelId = channelExists(context, channelName)
    try {
        if (channelId == null) {
            val channel = Channel.Builder()
                    .setType(TvContractCompat.Channels.TYPE_PREVIEW)
                    .setDisplayName(channelName)
                    .setAppLinkIntentUri(intentUri)
            AxisLogger.instance().i(TAG, "Creating channel: $channelName")
            val channelInserUri = context.contentResolver.insert(
                    TvContractCompat.Channels.CONTENT_URI,
                    channel.build().toContentValues())
            AxisLogger.instance().i(TAG, "channel insert at $channelInserUri")

            // A null insert result leaves channelId null, so no logo or programs are added and
            // null is returned.
            channelInserUri?.let {
                channelId = ContentUris.parseId(it)
                AxisLogger.instance().i(TAG, "channel id $channelInserUri")
            }


            channelId?.let { id ->
                ChannelLogoUtils.storeChannelLogo(context, id, convertToBitmap(context))
                addProgramsToChannel(context, itemList.items, id)
            }
        }
    }catch (e:Exception){
        // Deletion only happens if the insert got far enough to produce an id.
        channelId?.let { id ->
            context.contentResolver.delete(TvContractCompat.buildChannelUri(id), null, null)
        }
        channelId = null
        ToastUtils.showLongToast(context,e.message)
    }
    return channelId
}

//Insert all items as program for a channel in TVProvider DB and list them when called on launcher
private fun addProgramsToChannel(context: Context, itemList: List<ItemSummary>, channelId: Long) {
    val channelUri = TvContractCompat.buildChannelUri(channelId)

    // Programs are added only if the new channel row can be read back. A null or empty cursor
    // skips them silently.
    context.contentResolver.query(channelUri, null, null, null, null)?.use {
        if(it.moveToNext()){
            AxisLogger.instance().i(TAG, "addProgramsToChannel")
            createPrograms(context, channelId, itemList)
        }
    }
}

//Insert a program in the channel for each item
private fun createPrograms(context: Context, channelId: Long, itemList: List<ItemSummary>) {
    // Each insert stands alone. A null result is only missing from the log, while an exception
    // propagates to createChannel's catch.
    for (item in itemList) {
        val program = buildProgram(context, channelId, item)
        val programUri = context.contentResolver.insert(
                TvContractCompat.PreviewPrograms.CONTENT_URI,
                program.toContentValues())
        AxisLogger.instance().i(TAG, "$programUri")

        programUri?.let { id: Uri ->
            val programId = ContentUris.parseId(id)
            AxisLogger.instance().i(TAG, "Inserted new program: $programId")
        }
    }
}

//Build the program given the item summary and channel id
private fun buildProgram(context: Context, channelId: Long, item: ItemSummary): PreviewProgram {
    AxisLogger.instance().i(TAG, "buildProgram")
    // The program's intent opens playback of this item, built from its id.
    val progamUrl = getPlaybackDeeplinkUri(context, item.id)
    // A missing tile entry leaves the program without poster art or thumbnail.
    val posterArtUri = (item.images["tile"] as? String)?.let { Uri.parse(it) }
    AxisLogger.instance().i(TAG, item.toString())

    val builder = PreviewProgram.Builder()
    builder
            .setChannelId(channelId)
            .setType(TvContractCompat.PreviewProgramColumns.TYPE_TV_EPISODE)
            .setTitle(item.title)
            .setDescription(item.shortDescription)
            .setAudioLanguages(item.availablePlaybackLanguages.toTypedArray())
            .setReleaseDate(item.releaseYears.toString())
            .setGenre(TextUtils.join(", ", item.genres))
            .setPosterArtUri(posterArtUri)
            .setThumbnailUri(posterArtUri)
            .setIntentUri(progamUrl)

    return builder.build()

}

//Check if channel exists
private fun channelExists(context: Context, channelName: String): Long? {
    // The query reads every channel visible to the app. The projection holds just the id, the
    // display name and the browsable flag.
    val cursor = context.contentResolver.query(
            TvContractCompat.Channels.CONTENT_URI,
            arrayOf(
                    TvContractCompat.Channels._ID,
                    TvContractCompat.Channels.COLUMN_DISPLAY_NAME,
                    TvContractCompat.Channels.COLUMN_BROWSABLE),
            null,
            null,
            null)
    cursor?.use {
        if (it.moveToFirst()) {
            do {
                val channel = Channel.fromCursor(it)
                // Exact, case-sensitive comparison, and the first matching channel wins.
                if (channelName == channel.displayName) {
                    // Returning from inside use still closes the cursor.
                    return channel.id
                }
            } while (it.moveToNext())
        }
    }
    return null
}

//Convert the channel icon that is stores in the resource files, to bitmap
private fun convertToBitmap(context: Context): Bitmap {
    // Decoded again for each new channel, through the instrumentation wrapper around
    // BitmapFactory.decodeResource.
    return BitmapFactoryInstrumentation.decodeResource(context.resources, R.drawable.ic_channel_icon)
}
