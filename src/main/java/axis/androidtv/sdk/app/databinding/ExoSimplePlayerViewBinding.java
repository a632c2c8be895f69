/*
 * Binds the views of the exo_simple_player_view layout by id: ad overlay, artwork, content frame,
 * controller placeholder, shutter, subtitles, and a fast-forward and rewind indicator with its
 * image. inflate adds the layout to a required parent and then binds against that parent. bind
 * looks up every required view and fails with the missing view's resource name if any is absent.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class ExoSimplePlayerViewBinding implements ViewBinding {

    /**
     * The view the lookups ran against; after inflate this is the parent passed in, not a new
     * child view.
     */
    private final View rootView;

    public final FrameLayout exoAdOverlay;

    public final ImageView exoArtwork;

    public final AspectRatioFrameLayout exoContentFrame;

    public final View exoControllerPlaceholder;

    public final View exoShutter;

    public final SubtitleView exoSubtitles;

    public final RelativeLayout ffRwLayout;

    public final ImageView ffRwPointImg;

    private ExoSimplePlayerViewBinding(View rootView, FrameLayout exoAdOverlay, ImageView exoArtwork,
            AspectRatioFrameLayout exoContentFrame, View exoControllerPlaceholder, View exoShutter,
            SubtitleView exoSubtitles, RelativeLayout ffRwLayout, ImageView ffRwPointImg) {
        this.rootView = rootView;
        this.exoAdOverlay = exoAdOverlay;
        this.exoArtwork = exoArtwork;
        this.exoContentFrame = exoContentFrame;
        this.exoControllerPlaceholder = exoControllerPlaceholder;
        this.exoShutter = exoShutter;
        this.exoSubtitles = exoSubtitles;
        this.ffRwLayout = ffRwLayout;
        this.ffRwPointImg = ffRwPointImg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null because the layout is attached straight to it and the parent then
     * serves as the binding root. A null parent throws NullPointerException with the message
     * "parent".
     */
    public static ExoSimplePlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so bind searches parent
        // rather than a returned child.
        inflater.inflate(R.layout.exo_simple_player_view, parent);
        return bind(parent);
    }

    public static ExoSimplePlayerViewBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching. When a view is missing, the break leaves id
        // naming that view for the error message.
        missingId: {
            id = R.id.exo_ad_overlay;
            FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
            if (exoAdOverlay == null) {
                break missingId;
            }

            id = R.id.exo_artwork;
            ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
            if (exoArtwork == null) {
                break missingId;
            }

            id = R.id.exo_content_frame;
            AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (exoContentFrame == null) {
                break missingId;
            }

            id = R.id.exo_controller_placeholder;
            View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoControllerPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_shutter;
            View exoShutter = ViewBindings.findChildViewById(rootView, id);
            if (exoShutter == null) {
                break missingId;
            }

            id = R.id.exo_subtitles;
            SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
            if (exoSubtitles == null) {
                break missingId;
            }

            id = R.id.ff_rw_layout;
            RelativeLayout ffRwLayout = ViewBindings.findChildViewById(rootView, id);
            if (ffRwLayout == null) {
                break missingId;
            }

            id = R.id.ff_rw_point_img;
            ImageView ffRwPointImg = ViewBindings.findChildViewById(rootView, id);
            if (ffRwPointImg == null) {
                break missingId;
            }

            // Reached only when all eight views were found.
            return new ExoSimplePlayerViewBinding(rootView, exoAdOverlay, exoArtwork, exoContentFrame,
                    exoControllerPlaceholder, exoShutter, exoSubtitles, ffRwLayout, ffRwPointImg);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
