/*
 * Wraps PendingIntent.getBroadcast and getActivity, OR-ing FLAG_IMMUTABLE into the caller's flags,
 * so each PendingIntent made here has that bit set. All other arguments pass through unchanged.
 */
package bond.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * PendingIntent factories that always add FLAG_IMMUTABLE to the given flags.
 */
fun getBroadcastImmutable(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
    PendingIntent.getBroadcast(context, requestCode, intent, flags or PendingIntent.FLAG_IMMUTABLE)

/**
 * Example: flags = FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. The nullable
 * intent is handed to getActivity as it is.
 */
fun getActivityImmutable(context: Context, requestCode: Int, intent: Intent?, flags: Int): PendingIntent =
    PendingIntent.getActivity(context, requestCode, intent, flags or PendingIntent.FLAG_IMMUTABLE)
