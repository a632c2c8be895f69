/*
 * Shows an account row with a title from the view model and a text line built from the view
 * model's website URL. The row layout is added and its views are bound once, in the constructor;
 * each bindPageEntry call refreshes only the title.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.viewmodel.AccountEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

public class A1ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.txt_row_title)
    TextView txtRowTitle;

    @BindView(R.id.a1_view_holder_layout)
    View rowLayout;

    @BindView(R.id.account_detail_web_url)
    TextView accountDetailUrl;

    private final AccountEntryViewModel accountEntryViewModel;
    private final int rowResourceId;

    public A1ViewHolder(View itemView, AccountEntryViewModel accountEntryViewModel, int rowResourceId) {
        super(itemView);
        this.rowResourceId = rowResourceId;
        this.accountEntryViewModel = accountEntryViewModel;
        // Must run after the view model field is assigned, because registerViewItems reads the
        // website URL from it.
        registerViewItems();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        UiUtils.setTextWithVisibility(txtRowTitle, accountEntryViewModel.getRowTitle());
    }


    public void registerViewItems() {
        // Views are bound only after addView, since the binding looks them up in itemView and
        // throws if a required one is absent.
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
        rowLayout.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
        accountDetailUrl.setText(getString(R.string.txt_account_detail_url, accountEntryViewModel.getWebSiteUrl()));
    }

}
