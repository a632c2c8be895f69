/*
 * Adapter for a horizontal row of credits: it reads the count and the items from a
 * CreditsViewModel and inflates one layout per row. Each holder fills in the name, the initials
 * and a character or role line. When a row gains or loses focus, the initials' drawable and the
 * text colours change. Clicking a row passes the credit's path to the listener set through
 * setOnCreditClickListener.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Credit;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.CreditsViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * This adapter is responsible populates the horizontal profile list.
 */
public class D8ListRowItemAdapter extends BaseApptvAdapter<D8ListRowItemAdapter.CreditsListItemViewHolder> {

    private int creditListItemLayoutRes;
    private final CreditsViewModel creditsViewModel;
    private Action1<String> onCreditClickListener;

    public D8ListRowItemAdapter(CreditsViewModel creditsViewModel, int creditListItemLayoutRes) {
        this.creditListItemLayoutRes = creditListItemLayoutRes;
        this.creditsViewModel = creditsViewModel;
    }

    @Override
    public D8ListRowItemAdapter.CreditsListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new D8ListRowItemAdapter.CreditsListItemViewHolder(getLayoutInflater().inflate(creditListItemLayoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(D8ListRowItemAdapter.CreditsListItemViewHolder holder, int position) {
        // The position indexes getCredits() directly, so it has to agree with the getSize() value
        // used for the item count.
        holder.bindLayout(creditsViewModel.getCredits().get(position));
    }

    @Override
    public int getItemCount() {
        return creditsViewModel.getSize();
    }

    /**
     * Sets on credit click listener, listener that will be call when cast item will be clicked.
     * @param onCreditClickListener on credit click listener
     */
    public void setOnCreditClickListener(Action1<String> onCreditClickListener) {
        this.onCreditClickListener = onCreditClickListener;
    }

    /**
     * Responsible for binding layout with actual data.
     */
    class CreditsListItemViewHolder extends BaseApptvViewHolder {

        @BindView(R.id.profile_name)
        TextView txtName;

        @BindView(R.id.txt_character)
        TextView txtCharacter;

        @BindView(R.id.txt_name_initials)
        TextView txtNameInitials;

        CreditsListItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // A focused row gets the focus drawable for the initials, primary-coloured initials
            // and white character text; losing focus restores the normal drawable and the grey
            // colours.
            itemView.setOnFocusChangeListener((view, hasFocus) -> {
               if (hasFocus) {
                   txtNameInitials.setBackground(
                           ResourcesCompat.getDrawable(getResources(), R.drawable.d8_name_initials_focus, null));
                   txtNameInitials.setTextColor(getResources().getColor(R.color.colorPrimary));
                   txtCharacter.setTextColor(Color.WHITE);
               } else {
                   txtNameInitials.setBackground(
                           ResourcesCompat.getDrawable(getResources(), R.drawable.d8_name_initials_normal, null));
                   txtNameInitials.setTextColor(getResources().getColor(R.color.greyish_brown_two));
                   txtCharacter.setTextColor(getResources().getColor(R.color.warm_grey));
               }
            });
        }

        /**
         * Bind the cast item views with layout
         * @param credit credit object that provides a linking between an entity (person, crew, group) and a role.
         */
        private void bindLayout(Credit credit) {
            itemView.setTag(credit.getName());
            // The listener field is read when the row is clicked, not when it is bound, so a
            // listener set after binding is still used.
            itemView.setOnClickListener((view -> D8ListRowItemAdapter.this.onCreditClickListener.call(credit.getPath())));

            // The initials text comes from StringUtils.getWordCaps with a limit of 2.
            txtNameInitials.setText(StringUtils.getWordCaps(credit.getName(), 2));
            txtName.setText(credit.getName());

            // Reset to visible because holders are reused, and an earlier credit with neither a
            // character nor a role may have hidden this line.
            txtCharacter.setVisibility(View.VISIBLE);

            // Character text comes first. If StringUtils.isNull reports it empty, the role's
            // toString is shown instead, and with no role either the line is hidden.
            if (StringUtils.isNull(credit.getCharacter())) {
                if (credit.getRole() != null) {
                    txtCharacter.setText(credit.getRole().toString());
                } else {
                    txtCharacter.setVisibility(View.GONE);
                }
            } else {
                txtCharacter.setText(credit.getCharacter());
            }
        }
    }
}
