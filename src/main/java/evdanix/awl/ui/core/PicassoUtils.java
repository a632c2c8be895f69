/*
 * Wraps Picasso requests with a shared placeholder, error drawable and no fade-in, passing each
 * URL through UriUtil.addSizeTo while keying caches by the unsized URL. calculateMemoryCacheSize
 * returns a byte budget for an image memory cache.
 */
package evdanix.awl.ui.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import evdanix.awl.core.R;
import evdanix.awl.core.util.UriUtil;

public class PicassoUtils {

    public static void load(String imageUrl, int width, ImageView target) {
        load(imageUrl, width, target, R.drawable.awl_auth_empty_view_background);
    }

    public static void load(String imageUrl, int width, ImageView target, int placeholderRes) {
        // A width of 0 means the width is not specified and falls back to 400, so load(url,
        // target) requests the 400 size.
        if (width == 0)
            width = 400;

        // stableKey bases the cache key on the original URL, not the sized one.
        url(imageUrl, width)
                .placeholder(placeholderRes).error(R.drawable.awl_auth_black_placeholder)
                .stableKey(imageUrl)
                .noFade()
                .into(target);
    }

    public static void load(String imageUrl, ImageView target) {
        load(imageUrl, 0, target);
    }

    private static RequestCreator url(String imageUrl, int width) {
        return Picasso.get().load(UriUtil.addSizeTo(imageUrl, width));
    }

    /**
     * Unlike load, this method does not default the width. The image is scaled to exactly width by
     * height and cropped around its center to fill it.
     */
    public static void loadImageCenterCrop(String imageUrl, ImageView target, int width, int height) {
        url(imageUrl, width)
                .placeholder(R.drawable.awl_auth_empty_view_background)
                .error(R.drawable.awl_auth_black_placeholder)
                .stableKey(imageUrl)
                .noFade()
                .resize(width, height).centerCrop()
                .into(target);
    }

    public static void loadImageFitCenterCrop(String imageUrl, ImageView target, int width, int height) {
        url(imageUrl, width)
                .placeholder(R.drawable.awl_auth_empty_view_background)
                .error(R.drawable.awl_auth_black_placeholder)
                .stableKey(imageUrl)
                .noFade()
                .resize(width, height).centerCrop()
                .into(target);
    }

    public static void loadImage(String imageUrl, ImageView target) {
        Picasso.get().load(UriUtil.addSizeTo(imageUrl))
                .placeholder(R.drawable.awl_auth_empty_view_background)
                .error(R.drawable.awl_auth_black_placeholder)
                .stableKey(imageUrl)
                .noFade()
                .into(target);
    }

    public static void loadNoCache(String imageUrl, int width, ImageView target) {
        if (width == 0)
            width = 400;

        // MemoryPolicy.NO_CACHE skips the memory cache lookup and NetworkPolicy.NO_CACHE bypasses
        // the disk cache, so each call goes to the network; the result may still be stored in
        // memory.
        url(imageUrl, width)
                .placeholder(R.drawable.awl_auth_empty_view_background)
                .error(R.drawable.awl_auth_black_placeholder)
                .stableKey(imageUrl)
                .noFade()
                .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .into(target);
    }

    public static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        // Memory class is in megabytes, and apps that declare largeHeap get the larger figure. For
        // example, 192 gives 1024*1024*192/6 = 33,554,432 bytes, a 32 MB cache.
        int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
        // Use 1/6th of the available memory for this memory cache.
        return 1024 * 1024 * memoryClass / 6;
    }
}
