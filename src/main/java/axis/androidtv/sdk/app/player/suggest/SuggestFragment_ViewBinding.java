/*
 * ButterKnife binding that finds title and suggestList in the source view by ID when it is created
 * and sets them back to null on unbind. The base binding handles the views of the superclass.
 */
package axis.androidtv.sdk.app.player.suggest;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_ViewBinding;

import butterknife.internal.Utils;

public class SuggestFragment_ViewBinding extends BaseApptvFragment_ViewBinding {
  private SuggestFragment target;

  public SuggestFragment_ViewBinding(SuggestFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.suggest_title, "field 'title'", TextView.class);
    target.suggestList = Utils.findRequiredViewAsType(source, R.id.end_playback_suggested_content, "field 'suggestList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuggestFragment target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.suggestList = null;

    super.unbind();
  }
}
