package ca.zenvazo.lib.bond.offline.jobs

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import ca.zenvazo.lib.bond.offline.OfflineDownload

import java.util.concurrent.TimeUnit

import kotlin.math.max

/**
 *  Job that broadcasts that an offline download has expired so it can be deleted.
 */
class DeleteExpiredDownloadJob(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams){


    /**
     * A missing or non-positive content id yields failure and sends nothing.
     */
    override fun doWork(): Result {
        val jobData = inputData
        val download_Id = jobData.getInt(CONTENT_ID_KEY, 0)
        if (download_Id > 0) {
            val intent = Intent()
            // The global broadcasts carry the id under CONTENT_ID_KEY, while the local one uses
            // CONTENT_ID_KEY_FOR_DOWNLOAD_EXPIRED.
            intent.action = "bond.offline.action.VIDEO_EXPIRED"
            intent.putExtra(CONTENT_ID_KEY, download_Id)
            applicationContext.sendBroadcast(intent)

            sendBroadcastDownloadExpired(download_Id)


            // Also send the broadcast explicitly to each receiver that matches the intent.
            val resolveInfos = applicationContext.packageManager.queryBroadcastReceivers(intent, 0)

            for(resolveInfo in  resolveInfos) {
                val activityInfo = resolveInfo.activityInfo
               // The same intent is reused. Each send goes to the component set just before it.
               intent.component = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                applicationContext.sendBroadcast(intent)
            } // for()


            OfflineDownload.LOGGER.d("Sent broadcast to delete $download_Id")
            return Result.success()
        } else {
            // no content id in the input data
            return Result.failure()
        }
    }

    /**
     * Local broadcast to notify host app that content has expired. Broadcast
     * will have extra key [CONTENT_ID_KEY_FOR_DOWNLOAD_EXPIRED] with
     * the contentId of the content that expired.
     */
    private fun sendBroadcastDownloadExpired(contentId: Int) {
        val intent = Intent()
        intent.action = "bond.offline.action.VIDEO_EXPIRED"
        intent.putExtra(CONTENT_ID_KEY_FOR_DOWNLOAD_EXPIRED, contentId)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    } // sendBroadcastDownloadExpired()



    private companion object {
        private const val CONTENT_ID_KEY = "CONTENT_ID_KEY"
        private const val CONTENT_ID_KEY_FOR_DOWNLOAD_EXPIRED = "bond.offline.EXTRA_CONTENT_ID"

        /**
         *  Schedule a job to be executed after delay milliseconds. If delay is less than 1 second
         *  the job will run after 1 second.
         *
         */
        @JvmStatic
        fun scheduleJob(appContext: Context, contentId: Int, delay: Long) {
            // The tag is the bare content id, which cancelJob and rescheduleJob rely on. The delay
            // is clamped, e.g. 200 ms becomes 1000 ms.
            val myWorkRequest = OneTimeWorkRequestBuilder<DeleteExpiredDownloadJob>()
                .setInitialDelay(max(delay, 1000L), TimeUnit.MILLISECONDS)
                .addTag(contentId.toString())
                .setInputData(workDataOf(CONTENT_ID_KEY to contentId))
                .build()
            WorkManager.getInstance(appContext.applicationContext).enqueue(myWorkRequest)
            OfflineDownload.LOGGER.d("Started delete expired job for $contentId")
        }


        @JvmStatic
        fun rescheduleJob(appContext: Context, contentId: Int, delay: Long) {
            // Cancelling first leaves at most this new job pending for the id.
            WorkManager.getInstance(appContext).cancelAllWorkByTag(contentId.toString())
            scheduleJob(appContext, contentId, delay)
        }

        /**
         *  Cancel the jobs scheduled for the given content id
         */
        @JvmStatic
        fun cancelJob(appContext: Context, contentID: Int) {
            WorkManager.getInstance(appContext.applicationContext).cancelAllWorkByTag(contentID.toString())
        }

        /**
         * Cancel all jobs scheduled
         */
        @JvmStatic
        fun cancelAllJobs(appContext: Context) {
            // WorkManager tags each request with its worker class name, so this cancels only this job's requests.
            WorkManager.getInstance(appContext.applicationContext).cancelAllWorkByTag(DeleteExpiredDownloadJob::class.java.name)
        }

    }
}
