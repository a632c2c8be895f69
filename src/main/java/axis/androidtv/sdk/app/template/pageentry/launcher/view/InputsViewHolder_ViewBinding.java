/*
 * Wires the title, tag line and horizontal list fields of an InputsViewHolder to their views under
 * the given root, and clears them again on unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.launcher.view;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InputsViewHolder_ViewBinding implements Unbinder {
    private InputsViewHolder target;

    public InputsViewHolder_ViewBinding(InputsViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, and the message
        // names the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_list_title, "field 'title'", TextView.class);
        target.tagLine = Utils.findRequiredViewAsType(source, R.id.txt_list_custom_tag_line, "field 'tagLine'", TextView.class);
        target.listEntryView = Utils.findRequiredViewAsType(source, R.id.list_view_horizontal, "field 'listEntryView'", CustomRecycleView.class);
    }

    @Override
    public void unbind() {
        InputsViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tagLine = null;
        target.listEntryView = null;
    }
}
