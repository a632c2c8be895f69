/*
 * Shows the view and loads the image at a URL into it with Glide.
 */
package axis.androidtv.sdk.app.binding

import android.widget.ImageView
import axis.androidtv.sdk.app.extension.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

data class GlideImageSpecification(val url: String) : ImageSpecification() {
    override fun setImageTo(view: ImageView) {
        view.visible()
        // RESOURCE disk caching stores the decoded, transformed image rather than the original
        // download.
        Glide
            .with(view.context)
            .load(url)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(view)
    }
}
