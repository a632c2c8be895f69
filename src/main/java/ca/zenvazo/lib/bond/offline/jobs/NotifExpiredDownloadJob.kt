/*
 * These WorkManager jobs post expiry notifications for downloaded content. A one-off request runs
 * after a delay of at least one second. It is enqueued as unique work named by buildTag, so each
 * content id has at most one pending request. When it runs, it posts a summary notification under
 * a fixed id and a separate expiry notice under a new id. Rescheduling has to cancel before
 * enqueueing because unique work uses the KEEP policy.
 */
package ca.zenvazo.lib.bond.offline.jobs

import android.app.Notification
import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import ca.zenvazo.lib.bond.offline.OfflineDownload
import ca.zenvazo.lib.bond.offline.notification.OfflineDownloadNotification

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.max

/**
 *  Job that shows a notification about an expiring download
 */
class NotifExpiredDownloadJob(appContext: Context, workerParams: WorkerParameters) : Worker(appContext.applicationContext, workerParams){
    companion object {
        val TAG = "DL_EXPIRE"
        val CONTENT_ID_KEY = "CONTENT_ID_KEY"
        val CONTENT_TITLE_KEY = "CONTENT_TITLE_KEY"
        val CONTENT_EXPIRY_IN_KEY = "CONTENT_EXPIRY_IN_KEY"

        /**
         * Example: contentID 42 gives "DL_EXPIRE_42". That string is both the tag and the unique
         * work name.
         */
        fun buildTag(contentID: Int): String {
            return java.lang.String.format(Locale.getDefault(), "%s%c%s", TAG, '_', contentID.toString())
        }

        /**
         *  Schedule a job to be executed after delay milliseconds. If delay is less than 1 second
         *  the job will run after 1 second.
         *
         */
        @JvmStatic
        fun scheduleJob(appContext: Context, contentId: Int, contentTitle: String, delay: Long) {
            // The input stores the raw delay as the expiry time. A delay of 500 ms runs after 1000
            // ms but reports 500.
            val myWorkRequest = OneTimeWorkRequestBuilder<NotifExpiredDownloadJob>()
                .setInitialDelay(max(delay, 1000L), TimeUnit.MILLISECONDS)
                .setInputData(workDataOf(CONTENT_ID_KEY to contentId, CONTENT_TITLE_KEY to contentTitle, CONTENT_EXPIRY_IN_KEY to delay))
                .addTag(buildTag(contentId))
                .build()
            // With KEEP, a pending request under the same name wins and this new request is
            // dropped.
            WorkManager.getInstance(appContext.applicationContext).enqueueUniqueWork(buildTag(contentId), ExistingWorkPolicy.KEEP, myWorkRequest)
        }


        @JvmStatic
        fun rescheduleJob(appContext: Context, contentId: Int, contentTitle: String, delay: Long) {
            // Cancelling first is what lets the new delay and title replace a pending request
            // instead of being ignored under KEEP.
            cancelJob(appContext, contentId)
            WorkManager.getInstance(appContext.applicationContext).cancelAllWorkByTag(buildTag(contentId))
            scheduleJob(appContext, contentId, contentTitle, delay)
        }

        /**
         *  Cancel the jobs scheduled for the given content id
         */
        @JvmStatic
        fun cancelJob(appContext: Context, contentID: Int) {
            // Only work carrying this content's tag is cancelled; other contents' jobs stay
            // scheduled.
            WorkManager.getInstance(appContext.applicationContext).cancelAllWorkByTag(buildTag(contentID))
        }

        /**
         * Cancel all jobs scheduled
         */
        @JvmStatic
        fun cancelAllJobs(appContext: Context) {
            // WorkManager tags each request with its worker class name, so this cancels only this job's requests.
            WorkManager.getInstance(appContext.applicationContext).cancelAllWorkByTag(NotifExpiredDownloadJob::class.java.name)
        }


    }


    /**
     * A missing title falls back to "N/A", and a missing id reads as 0, which is only logged.
     */
    override fun doWork(): Result {
        OfflineDownload.LOGGER.d("Download Expire Notification onRunJob")
        val download_Id = inputData.getInt(CONTENT_ID_KEY, 0)
        val title: String = inputData.getString(CONTENT_TITLE_KEY) ?: "N/A"
        val expiryIn = inputData.getLong(CONTENT_EXPIRY_IN_KEY, 0)

        val mNotificationManager = OfflineDownloadNotification.getManager(applicationContext)
        // Id 1045 is fixed, so each run replaces the one summary notification.
        mNotificationManager.notify(1045,  OfflineDownloadNotification.getSummaryNotification(applicationContext, title, expiryIn))
        val notification: Notification = OfflineDownloadNotification.getContentExpireNotification(applicationContext, title, expiryIn)
        // A fresh id per run lets each content's expiry notice stay alongside the others.
        mNotificationManager.notify(OfflineDownloadNotification.getNextNotificationId(applicationContext), notification)
        OfflineDownload.LOGGER.d("Recieve alert to show notification $download_Id")

        return Result.success()
    }

}
