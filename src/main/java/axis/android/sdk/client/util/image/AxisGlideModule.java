/*
 * Configures the app-wide Glide instance once at startup. It sets the default decode format from
 * ImageLoader, sizes the memory cache and bitmap pool from Glide's screen-based calculator scaled
 * up by 1.2, and puts a 300 MB disk cache in the app cache directory. It also logs only errors and
 * turns manifest parsing off.
 */
package axis.android.sdk.client.util.image;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class AxisGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        RequestOptions defaultRequestOptions = new RequestOptions()
                .format(ImageLoader.IMAGE_DECODE_FORMAT);

        // 1024 * 1024 * 300 = 314,572,800 bytes, which still fits in an int.
        int defaultDiskCacheSizeBytes = 1024 * 1024 * 300; // 300mb
        double scale = 1.2;

        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .setBitmapPoolScreens(3)
                .build();

        // For example, a calculated 20 MB memory cache becomes 24 MB, and the int cast drops any
        // fraction.
        int defaultMemoryCacheSizeBytes = (int) (scale * calculator.getMemoryCacheSize());
        int defaultBitmapPoolSizeBytes = (int) (scale * calculator.getBitmapPoolSize());

        builder.setDefaultRequestOptions(defaultRequestOptions)
                .setMemoryCache(new LruResourceCache(defaultMemoryCacheSizeBytes))
                .setBitmapPool(new LruBitmapPool(defaultBitmapPoolSizeBytes))
                .setDiskCache(new DiskLruCacheFactory(context.getApplicationContext()
                        .getCacheDir().getPath(), defaultDiskCacheSizeBytes))
                .setLogLevel(Log.ERROR);

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide takes its configuration from this annotated module only and does not
        // scan the manifest for modules.
        return false;
    }
}
