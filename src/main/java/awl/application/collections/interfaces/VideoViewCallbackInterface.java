/*
 * Extends the row click callback with a play-video click that also passes the row's
 * VideoViewHolder.
 */
package awl.application.collections.interfaces;

import android.view.View;

import awl.application.collections.viewholders.VideoViewHolder;

public interface VideoViewCallbackInterface<T> extends CollectionViewCallbackInterface<T> {

    void onPlayVideoClicked(View view, T item, VideoViewHolder holder);
}
