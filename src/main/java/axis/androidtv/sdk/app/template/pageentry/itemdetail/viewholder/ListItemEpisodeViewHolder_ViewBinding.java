/*
 * Copies views from a row's view tree into the holder's fields and clears them again on unbind.
 * The required lookups throw when an id is missing or has the wrong type. The language view is
 * looked up optionally and may be left null. unbind clears target before nulling the fields, so a
 * second call throws instead of running silently.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

@SuppressWarnings({"FieldCanBeLocal", "NullableProblems"})
public class ListItemEpisodeViewHolder_ViewBinding implements Unbinder {

    private ListItemEpisodeViewHolder target;

    public ListItemEpisodeViewHolder_ViewBinding(ListItemEpisodeViewHolder target,
                                                 View source) {
        this.target = target;
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container,
                "field 'imageContainer'", ImageContainer.class);
        target.txtEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.txt_episode_title,
                "field 'txtEpisodeTitle'", TextView.class);
        // An optional lookup, which is what lets the holder work with row layouts that lack a
        // language field.
        target.txtEpisodeLanguage = Utils.findOptionalViewAsType(source, R.id.txt_episode_languages,
                "field 'txtEpisodeLanguage'", TextView.class);
        target.gradientView = Utils.findRequiredView(source, R.id.gradient_view,
                "field 'gradientView'");
        target.pbWatchProgress = Utils.findRequiredViewAsType(source, R.id.pb_watch_progress,
                "field 'pbWatchProgress'", ProgressBar.class);
        target.itemLock = Utils.findRequiredViewAsType(source, R.id.item_lock, "field 'itemLock'", ImageView.class);
        target.txtAssetBadge = Utils.findRequiredViewAsType(source, R.id.badge_view, "field 'txtAssetBadge'",
                TextView.class);
    }

    @Override
    public void unbind() {
        final ListItemEpisodeViewHolder target = this.target;
        // A null target means unbind already ran; repeat calls are rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageContainer = null;
        target.txtEpisodeTitle = null;
        target.txtEpisodeLanguage = null;
        target.gradientView = null;
        target.pbWatchProgress = null;
        target.itemLock = null;
        target.txtAssetBadge = null;
    }

}
