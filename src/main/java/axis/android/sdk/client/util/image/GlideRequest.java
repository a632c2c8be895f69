/*
 * Mirrors Glide's RequestBuilder API so that chained configuration calls keep the GlideRequest
 * static type. Each override except getDownloadOnlyRequest delegates to the parent and casts the
 * result. The casts hold because the parent returns either this builder or a clone, and clone
 * keeps the runtime class. The package-private constructors either copy another builder under a
 * new transcode type or create a fresh one bound to a Glide instance and request manager.
 */
package axis.android.sdk.client.util.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * RequestBuilder whose chained calls return GlideRequest instead of RequestBuilder.
 *
 * @param <TranscodeType> Return type when loading resource
 */
public class GlideRequest<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Override in order to make sure getting @GlideRequest instead of @RequestBuilder
     *
     * @return new instance of @GlideRequest
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is still a GlideRequest.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /*package*/
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                 @NonNull RequestBuilder<?> other) {
        // Copies the other builder's settings and switches the result type to transcodeClass.
        super(transcodeClass, other);
    }

    /*package*/
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        // Starts an unconfigured builder tied to this Glide instance and request manager.
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @Override
    protected @NonNull GlideRequest<File> getDownloadOnlyRequest() {
        // apply here is the override below, so the File-typed request needs no cast of its own.
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        // The value scales the target size; 0.5 with a 400x300 target loads 200x150.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source loads use the unbounded executor pool instead of the default one.
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        // Runs the load on the animation executor pool.
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When true, the load fails instead of fetching if the resource is not already cached.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which of source and decoded data are written to the disk cache.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Sets the order in which this load is queued relative to others.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the load is in progress.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // Resource-id form of the loading placeholder.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model passed to load is null.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        // Resource-id form of the null-model fallback.
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Shown when the load fails.
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        // Resource-id form of the failure drawable.
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used to resolve drawable resources for this request.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // When true, the memory cache is neither read nor written.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the decode size; override(400, 300) loads 400x300 whatever the target view
        // measures.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> override(int size) {
        // Square shorthand: override(200) equals override(200, 200).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // The key becomes part of the cache key, so a new signature misses older cache entries.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }


    @CheckResult
    @Override
    public @NonNull <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
                                                        @NonNull Y value) {
        // Stores a typed decoder or encoder option for this request.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        // Restricts decoding to resources of the given class.
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        // Compression format used when transformed bitmaps are written to the disk cache.
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> encodeQuality(int quality) {
        // Compression quality for cached bitmaps, from 0 to 100; 90 trades a little detail for
        // smaller files.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        // Time of the video frame to decode, in microseconds; 2,000,000 selects the frame at 2
        // seconds.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred bitmap config for decoding.
        return (GlideRequest<TranscodeType>) super.format(format);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware memory so their pixels can be read and drawn in
        // software.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the source image is scaled down to the target size during decode.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
        // Timeout in milliseconds for network fetches; 5000 waits up to 5 seconds.
        return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional transformation variants skip resource types they cannot handle. The
        // required variants make the load fail for those types.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> centerCrop() {
        // Scales to fill the target and crops the overflow.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalFitCenter() {
        // Optional variant of fitCenter.
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> fitCenter() {
        // Scales to fit entirely within the target, keeping the aspect ratio.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalCenterInside() {
        // Optional variant of centerInside.
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> centerInside() {
        // Like fitCenter, but never scales an image up.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalCircleCrop() {
        // Optional variant of circleCrop.
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> circleCrop() {
        // Center-crops and then masks the image to a circle.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap> transformation) {
        // Replaces previous transformations with this single one.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        // Applies several transformations in the order given, as one combined transformation.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }


    @SuppressWarnings("deprecation")
    @Deprecated
    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // Deprecated form that behaves like transform with varargs.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        // The transformation is skipped for resources it cannot be applied to.
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }


    @CheckResult
    @Override
    public @NonNull <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass,
                                                                      @NonNull Transformation<Y> transformation) {
        // Registers an optional transformation for one resource class only.
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }


    @CheckResult
    @Override
    public @NonNull <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass,
                                                              @NonNull Transformation<Y> transformation) {
        // Registers a required transformation for one resource class.
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation set so far.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> dontAnimate() {
        // Turns off transition animations for this load.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges another set of options into this request; values it sets override earlier ones.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the animation used when the result is shown.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners with this one.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Adds a listener alongside those already set.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // Starts this builder's request if the main request fails.
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> builders) {
        // Loads this builder's request in parallel and shows it until the full result arrives.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }


    @SuppressWarnings("varargs")
    @CheckResult
    @SafeVarargs
    @Override
    public final @NonNull GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... builders) {
        // final is required because @SafeVarargs is only allowed on methods that cannot be
        // overridden.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }


    @CheckResult
    @Override
    public @NonNull GlideRequest<TranscodeType> thumbnail(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Loads a scaled copy first; 0.25 with a 400x300 target shows 100x75 before the full
        // image.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The load overloads set the model the request will fetch; this form accepts any supported
        // type.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        // Uses an in-memory bitmap as the model.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        // Uses an existing drawable as the model.
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable String string) {
        // Uses a string, such as a URL or file path, as the model.
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        // Uses a Uri as the model.
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable File file) {
        // Uses a local file as the model.
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // Uses a raw or drawable resource id as the model.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable URL url) {
        // Deprecated URL form.
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    public @NonNull GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // Decodes the image from the given bytes.
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
