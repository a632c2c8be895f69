/*
 * Base for loaders that turn a Uri into a configured Glide request builder. The constructor builds
 * one RequestOptions and one cross-fade transition from the subclass hooks for decode format, disk
 * cache strategy and animation time. Each getRequestBuilder call reuses those same objects and
 * applies any placeholders and transformers set beforehand. The RequestManager is held weakly, so
 * the caller must keep it alive while the loader is in use.
 */
package axis.android.sdk.client.util.image;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.lang.ref.WeakReference;

public abstract class BaseImageLoader<T> {
    /**
     * get() returns null once the manager is collected, and the calls below dereference it
     * directly.
     */
    private final WeakReference<RequestManager> requestManager;
    private final RequestOptions requestOptions;
    private final TransitionOptions transitionOptions;
    private ImagePlaceHolders imagePlaceHolders;
    private ImageTransformers imageTransformers;

    public BaseImageLoader(RequestManager requestManager) {
        this.requestManager = new WeakReference<>(requestManager);
        // The abstract hooks run inside the superclass constructor, before subclass fields are
        // assigned, so they should return values that do not depend on those fields.
        this.requestOptions = defaultRequestOptions();
        this.transitionOptions = defaultTransitionOptions();
    }

    public RequestBuilder<T> getRequestBuilder(Uri uri) {
        // The unchecked cast relies on T matching the manager's default load type, since load(uri)
        // is called without choosing a resource class.
        return (RequestBuilder<T>) requestManager.get()
                .load(uri)
                .apply(createRequestOptions())
                .transition(transitionOptions);
    }

    public void setImagePlaceHolders(ImagePlaceHolders imagePlaceHolders) {
        this.imagePlaceHolders = imagePlaceHolders;
    }

    public void setImageTransformers(ImageTransformers imageTransformers) {
        this.imageTransformers = imageTransformers;
    }

    public void cancelRequests(View image) {
        requestManager.get().clear(image);
    }

    /**
     * Writes placeholders and the transformation into the one shared options object rather than a
     * copy. Values set once therefore stay for later requests, even after a setter is given null.
     */
    protected RequestOptions createRequestOptions() {
        if (imagePlaceHolders != null) {
            requestOptions.placeholder(imagePlaceHolders.getPlaceHolder())
                    .fallback(imagePlaceHolders.getFallBack())
                    .error(imagePlaceHolders.getError());
        }
        if (imageTransformers != null) {
            requestOptions.transform(imageTransformers.getTransformation());
        }
        return requestOptions;
    }

    private RequestOptions defaultRequestOptions() {
        return new RequestOptions()
                .format(getDecodeFormat())
                .disallowHardwareConfig()
                .skipMemoryCache(true)
                .diskCacheStrategy(getDiskCacheStrategy());
    }

    private TransitionOptions defaultTransitionOptions() {
        // Cross-fade is turned on explicitly, and its duration is the subclass's getAnimationTime
        // in milliseconds.
        return new DrawableTransitionOptions().crossFade(new DrawableCrossFadeFactory.Builder(getAnimationTime()).setCrossFadeEnabled(true).build());
    }

    abstract protected DiskCacheStrategy getDiskCacheStrategy();

    /**
     * Animation time in milliseconds, which should be played while resource is loading into ImageView
     *
     * @return duration of cross fade animation
     */
    abstract protected int getAnimationTime();

    abstract protected DecodeFormat getDecodeFormat();
}
