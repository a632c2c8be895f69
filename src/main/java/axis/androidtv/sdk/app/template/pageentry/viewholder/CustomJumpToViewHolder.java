/*
 * Shows a jump-to text button in a page entry row. Clicking it opens a selector dialog built from
 * the page's entries and passes the chosen position to a CategoryFragment host. The constructor
 * stores the page before setupLayout runs. Binding runs against itemView before the inflated
 * custom_jump_to root is attached, so sub_category_nav must already be among itemView's views.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.android.sdk.service.model.Page;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.SelectorDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CustomJumpToViewHolder extends BasePageEntryViewHolder {

  private final static String DIALOG_TAG = "jump";

  @BindView(R.id.sub_category_nav) TextView jumpTo;
  private Page page;

  public CustomJumpToViewHolder(View itemView, Page page) {
    super(itemView);
    this.page = page;
    setupLayout();
  }

  @OnClick({R.id.sub_category_nav})
  protected void onJumpToClick() {
    SelectorDialogFragment dialog = SelectorDialogFragment.newInstance(DialogManager
        .createUiModelFromPageEntries(page.getEntries()));

    // The index from the dialog is passed on plus one, so index 0 reaches onJumpClick as 1. Hosts
    // that are not a CategoryFragment ignore the selection.
    dialog.setClickListener(integer -> {
      if (pageFragment instanceof CategoryFragment) {
        ((CategoryFragment) pageFragment).onJumpClick((integer + 1));
      }
    });

    dialog.show(pageFragment.getChildFragmentManager(), DIALOG_TAG);
  }

  private void setupLayout() {
    View root = getLayoutInflater().inflate(R.layout.custom_jump_to, null);
    ButterKnife.bind(this, itemView);
    jumpTo.setVisibility(View.VISIBLE);
    // Pointing the left and right focus targets at itself keeps horizontal D-pad presses on this
    // button.
    jumpTo.setNextFocusLeftId(jumpTo.getId());
    jumpTo.setNextFocusRightId(jumpTo.getId());
    ((ViewGroup) itemView).addView(root);
  }
}
