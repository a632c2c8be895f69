/*
 * Connects a LiveChannelViewHolder to the views in its item layout. The constructor finds each
 * view by id in the source view and stores it in a field of the target. unbind later nulls those
 * same fields and forgets the target, so the two methods must list the same fields. A binding can
 * be unbound only once.
 */
package axis.androidtv.sdk.app.player.channel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveChannelViewHolder_ViewBinding implements Unbinder {
    private LiveChannelViewHolder target;

    public LiveChannelViewHolder_ViewBinding(LiveChannelViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent from source or the view is not of the
        // given class. The quoted field name is used in that failure message.
        target.imageContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'time'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.imageBranded = Utils.findRequiredViewAsType(source, R.id.img_branded, "field 'imageBranded'", AppCompatImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, ca.ctv.ctvgo.R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.scheduleDetails = Utils.findRequiredViewAsType(source, R.id.schedule_details, "field 'scheduleDetails'", TextView.class);
        // lockImg is fetched as a plain View, so no class check applies to it.
        target.lockImg = Utils.findRequiredView(source, R.id.img_lock, "field 'lockImg'");
    }

    @Override
    public void unbind() {
        LiveChannelViewHolder target = this.target;
        // Because target is cleared below, a second unbind call lands here and throws instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every view field drops the holder's references into the view hierarchy.
        target.imageContainer = null;
        target.time = null;
        target.title = null;
        target.imageBranded = null;
        target.progressBar = null;
        target.scheduleDetails = null;
        target.lockImg = null;
    }
}
