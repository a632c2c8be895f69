package awl.application.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.widget.ImageView
import androidx.annotation.DrawableRes
import awl.application.R
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.orDef

/**
 * Util class for Picasso.
 */
object PicassoUtils {

    /**
     * Load image from the given url to a ImageView.
     * Load a black image as an error image.
     *
     * @param url Image resource path.
     * @param placeHolder Place holder image.
     * @param view Image view to load the image.
     * @param errorEvent Invoked when loading fails.
     */
    private fun loadWithErrorEvent(
        @DrawableRes placeHolder: Int,
        view: ImageView?,
        url: String?,
        errorEvent: (() -> Unit)? = null
    ) {
        Picasso.get().load(url)
            .placeholder(placeHolder)
            .error(R.drawable.black_placeholder)
            .apply {
                stableKey(url.orDef())
            }
            .noFade()
            .into(
                view,
                object : Callback {
                    override fun onSuccess() {}
                    override fun onError(e: Exception) {
                        errorEvent?.invoke()
                    }
                }
            )
    }

    /**
     * Load image from the url to an image view. Can set default width 400 px to
     * get a lower resolution image.
     *
     * @param url Image resource path.
     * @param width Image width.
     * @param imageView Image view to load the image.
     */
    @JvmStatic
    @JvmOverloads
    fun load(
        url: String?,
        width: Int = 0,
        imageView: ImageView?,
        @DrawableRes placeHolder: Int = R.drawable.empty_view_background
    ) {
        when {
            url.isNullOrEmpty() -> imageView?.setImageResource(placeHolder)
            else -> {
                (UriUtil.addSizeTo(url, if (width == 0) 400 else width)
                    ?.apply {
                        loadWithErrorEvent(placeHolder, imageView, this) {
                            url.let { loadWithErrorEvent(placeHolder, imageView, it) }
                        }
                    })
            }
        }
    }

    /**
     * Load image from the url to an image view with no caching.. Can set default width 400 px to
     * get a lower resolution image.
     *
     * @param url Image resource path.
     * @param width Image width.
     * @param imageView Image view to load the image.
     */
    @JvmStatic
    fun loadNoCache(
        url: String?,
        width: Int,
        imageView: ImageView?
    ) {
        Picasso.get()
            .load(UriUtil.addSizeTo(url, if (width == 0) 400 else width))
            .placeholder(R.drawable.empty_view_background)
            .error(R.drawable.black_placeholder)
            .apply {
                stableKey(url.orDef())
            }
            .noFade()
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .into(imageView)
    }

    /**
     * Calculate memory cache size for the current device.
     *
     * @param context Context.
     */
    fun calculateMemoryCacheSize(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
        val memoryClass = if (largeHeap) am.largeMemoryClass else am.memoryClass
        // Target ~1/6 of the available heap.
        return (1024 * 1024 * memoryClass / 6).toInt()
    }
}
