package ca.zenvazo.jasper.common.utils

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * The size of the display the context is on.
 */
object DisplayUtils {
    /**
     * The display's bounds in pixels (the whole window area on API 30+, the real display size
     * before), at the origin: a 2400x1080 display gives Rect(0, 0, 2400, 1080).
     */
    fun getDisplayRect(context: Context): Rect {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            return Rect(0, 0, bounds.width(), bounds.height())
        }
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }
}
