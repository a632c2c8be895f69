/*
 * Loads remote images into ImageViews through the shared Picasso instance, requesting a URL sized
 * to a given width, and derives a memory cache size in bytes from the app's heap class.
 */
package awl.application.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import awl.application.R;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public class PicassoUtils {

    public static void load(String url, int width, ImageView imageView) {
        // A width of 0 falls back to 400, so the two-argument load always requests the 400-wide
        // variant.
        width = width == 0 ? 400 : width;
        String sizedUrl = UriUtil.addSizeToImageUrl(url, width);

        // Keying by the unsized url lets every width of one image share a cache key; a failed load
        // shows the black placeholder.
        Picasso.get()
                .load(sizedUrl)
                .error(R.drawable.black_placeholder)
                .stableKey(url)
                .noFade()
                .into(imageView);
    }

    public static void load(String url, ImageView imageView) {
        load(url, 0, imageView);
    }

    public static void loadNoCache(String url, int width, ImageView imageView) {
        width = width == 0 ? 400 : width;
        String sizedUrl = UriUtil.addSizeToImageUrl(url, width);

        // Skips lookups in the memory and HTTP caches, so the image is fetched again.
        Picasso.get()
                .load(sizedUrl)
                .error(R.drawable.black_placeholder)
                .stableKey(url)
                .noFade()
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(imageView);
    }

    public static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        // Example: a memoryClass of 192 gives 1024*1024*192/6 = 33554432 bytes (32 MB).
        int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
        // Target ~15% of the available heap.
        return 1024 * 1024 * memoryClass / 6;
    }
}
