/*
 * Draws a sign-out row for a page entry and opens the sign-out page when the row is clicked. The
 * constructor inflates the row layout and only then binds and wires the views. Focus on the row
 * changes the label's background and text colour, so the label is what shows the row is focused.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SignOutViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.sign_out_layout)
    CustomRelativeLayout bottomLayout;

    @BindView(R.id.sign_out_text)
    TextView signOut;

    public SignOutViewHolder(View itemView) {
        super(itemView);
        // The layout has to be added before binding, because ButterKnife looks up the sign-out ids
        // inside the views this call adds.
        addView(R.layout.sign_out_view_holder);
        setupLayout();
    }

    private void setupLayout() {
        ButterKnife.bind(this, itemView);
        // Focus is listened for on the outer layout, not the label, so the whole row takes focus
        // while the label only shows the change.
        bottomLayout.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                signOut.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.rounded_corner_focused, null));
                signOut.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            } else {
                // Losing focus puts back the normal button drawable and white text, undoing both
                // changes made on focus.
                signOut.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.item_detail_btn_normal, null));
                signOut.setTextColor(Color.WHITE);
            }
        });

        bottomLayout.setOnClickListener(v -> {
            OpenPageUtils.openSignOutPage(getActivity());
        });
    }

}
