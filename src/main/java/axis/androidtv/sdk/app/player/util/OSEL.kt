/*
 * Streams this process's own logcat output to a callback, keeping only the most recent lines.
 * startLogging first stops any earlier logcat process, then starts one filtered to the app's pid
 * and reads it on a daemon thread. Each new line posts the whole current window, as one
 * newline-joined text, to the main thread. close() destroys the process, which ends the stream and
 * lets the reader thread finish.
 */
package axis.androidtv.sdk.app.player.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * On-screen event log for debugging the player: the app's last log lines, handed to a view.
 */
object OSEL {
    private const val MAX_LINES = 30

    private var logcat: java.lang.Process? = null

    fun startLogging(context: Context, onText: (String) -> Unit) {
        close()
        val handler = Handler(context.mainLooper ?: Looper.getMainLooper())
        val process = Runtime.getRuntime()
            .exec(arrayOf("logcat", "-v", "brief", "--pid", Process.myPid().toString()))
        logcat = process
        Thread {
            val lines = ArrayDeque<String>()
            try {
                BufferedReader(InputStreamReader(process.inputStream)).useLines { input ->
                    input.forEach { line ->
                        lines.addLast(line)
                        // Example: when the 31st line arrives, the first line is dropped, so the
                        // text holds at most 30 lines.
                        if (lines.size > MAX_LINES) lines.removeFirst()
                        val text = lines.joinToString("\n")
                        handler.post { onText(text) }
                    }
                }
            } catch (e: IOException) {
                // The log process was stopped; the stream ends here.
            }
        }.apply { isDaemon = true }.start()
    }

    fun close() {
        logcat?.destroy()
        logcat = null
    }
}
