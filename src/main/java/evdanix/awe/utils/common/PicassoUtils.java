/*
 * Loads remote images into ImageViews through Picasso's shared instance, with one common setup.
 * The URL is passed through UriUtil.addSizeTo before loading, a placeholder drawable shows while
 * loading, an error drawable replaces failures, fading is off, and the unsized URL serves as the
 * stable cache key. The loaders differ only in how the width is defaulted, whether the image is
 * resized and center-cropped, and whether caches are bypassed. calculateMemoryCacheSize stands
 * apart and sizes a memory cache from the app's heap class.
 */
package evdanix.awe.utils.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import evdanix.awl.core.R;
import evdanix.awl.extensions.UriUtil;

public class PicassoUtils {

    /**
     * Uses the default empty-view drawable as the placeholder.
     */
    public static void load(String url, int width, ImageView imageView) {
        load(url, width, imageView, R.drawable.awl_auth_empty_view_background);
    }

    public static void load(String url, int width, ImageView imageView, int placeHolderId) {
        // A width of 0 counts as unset and becomes 400, so load(url, imageView) requests 400. The
        // cache key is the raw URL, so loads of one URL at different widths without a resize share
        // a key.
        Picasso.get().
           load(UriUtil.addSizeTo(url, width == 0 ? 400 : width)).
                placeholder(placeHolderId).
                error(R.drawable.awl_auth_black_placeholder).
                stableKey(url).
                noFade().
                into(imageView);
    }

    public static void load(String url, ImageView imageView) {
        load(url, 0, imageView);
    }

    /**
     * Width is passed as given, with no 400 default, and also bounds the decoded bitmap;
     * centerCrop fills width by height and trims the overflow.
     */
    public static void loadImageCenterCrop(String url, ImageView imageView, int width, int height) {
        Picasso.get().
           load(UriUtil.addSizeTo(url, width)).
                placeholder(R.drawable.awl_auth_empty_view_background).
                error(R.drawable.awl_auth_black_placeholder).
                stableKey(url).
                noFade().
                resize(width, height).
                centerCrop().
                into(imageView);
    }

    // No transformation
    public static void loadImage(String url, ImageView imageView) {
        // Uses the one-argument addSizeTo, so unlike the other loaders no width goes into the URL.
        Picasso.get().
           load(UriUtil.addSizeTo(url)).
                placeholder(R.drawable.awl_auth_empty_view_background).
                error(R.drawable.awl_auth_black_placeholder).
                stableKey(url).
                noFade().
                into(imageView);
    }

    public static void loadNoCache(String url, int width, ImageView imageView) {
        // NO_CACHE skips the memory-cache lookup and forces the network past the disk cache, so
        // each call refetches. The result can still be stored in memory because NO_STORE is not
        // set.
        Picasso.get().
           load(UriUtil.addSizeTo(url, width == 0 ? 400 : width)).
                placeholder(R.drawable.awl_auth_empty_view_background).
                error(R.drawable.awl_auth_black_placeholder).
                stableKey(url).
                noFade().
                memoryPolicy(MemoryPolicy.NO_CACHE).
                networkPolicy(NetworkPolicy.NO_CACHE).
                into(imageView);
    }

    public static int calculateMemoryCacheSize(Context context) {
        // memoryClass is in megabytes. For example, 192 gives 192 * 1048576 / 6 = 33554432.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Apps that request a large heap in the manifest get the larger class, and the rest get
        // the standard one.
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
        // Target one sixth of the available heap, in bytes.
        return (1024 * 1024 * memoryClass) / 6;
    }

    /**
     * Same pipeline as loadImageCenterCrop, step for step.
     */
    public static void loadImageFitCenterCrop(String url, ImageView imageView, int width, int height) {
        Picasso.get().
           load(UriUtil.addSizeTo(url, width)).
                placeholder(R.drawable.awl_auth_empty_view_background).
                error(R.drawable.awl_auth_black_placeholder).
                stableKey(url).
                noFade().
             resize(width, height).
                centerCrop().
                into(imageView);
    }
}
