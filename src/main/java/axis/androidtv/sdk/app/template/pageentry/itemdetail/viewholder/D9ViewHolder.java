/*
 * Builds the credits section of an item detail page, with one table row per credit role from the
 * view model. Each row shows the role label and a comma-separated list of names. The constructor
 * adds the given layout resource, binds the title views and tags the row layout. After that,
 * populate shows the title when credits exist and fills the table. The isLayoutAvailable flag
 * makes the fill run only once, so later binds do not add duplicate rows. Director, writer and
 * producer rows are placed at fixed positions when the table is long enough, and their labels get
 * an "s" when more than one person is credited.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Credit;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.D9ViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * ViewHolder for item detail -> details row of item D9.
 */
public class D9ViewHolder extends BasePageEntryViewHolder implements PageEntrySetup<D9ViewModel> {
    /**
     * Upper bound on actor names. An actor list longer than this is cut to its first 20 entries
     * before its row is built.
     */
    private static final int MAX_ACTOR_NUMBER = 20;
    @BindView(R.id.d9_row_layout)
    View rowLayout;
    @BindView(R.id.txt_row_title)
    TextView txtRowTitle;
    /**
     * Layout resource handed to addView in registerViewItems. It must be assigned before
     * registerViewItems runs, which the constructor ensures by setting it first.
     */
    private int rowResourceId;
    private D9ViewModel d9ViewModel;
    /**
     * Becomes true after the first addRowItems call, even when there were no credits. From then on
     * populate no longer appends rows.
     */
    private boolean isLayoutAvailable;

    public D9ViewHolder(View itemView, D9ViewModel d9ViewModel, int layoutRes) {
        super(itemView);
        this.rowResourceId = layoutRes;

        this.d9ViewModel = d9ViewModel;

        isLayoutAvailable = false;

        // Runs last because registerViewItems reads rowResourceId.
        registerViewItems();
    }

    @Override
    public void registerViewItems() {
        // The layout is added before setupLayout binds against itemView. The binding lookups for
        // d9_row_layout and txt_row_title fail if those views are absent.
        addView(rowResourceId);

        setupLayout();
    }

    @Override
    public void populate() {
        // With no credits the row layout keeps whatever visibility the layout file gives it.
        if (d9ViewModel.getCreditsSize() > 0) {
            rowLayout.setVisibility(View.VISIBLE);
            txtRowTitle.setText(d9ViewModel.getRowTitle());
        }

        if (!isLayoutAvailable) {
            addRowItems();
        }
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);

        populate();
    }

    @Override
    public void initialise(D9ViewModel pageEntryViewModel) {}

    private void setupLayout() {
        ButterKnife.bind(this, itemView);

        // Sets a tag under the tag_ignore_horizontal_focus key, and the value is that same
        // resource id.
        rowLayout.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
    }

    private void addRowItems() {
        TableLayout tableLayout = itemView.findViewById(R.id.details);
        if (d9ViewModel.getCreditsSize() > 0) {
            tableLayout.setVisibility(View.VISIBLE);
            for (Map.Entry<Credit.RoleEnum, List<Credit>> entry : d9ViewModel.getCredits().entrySet()) {
                Credit.RoleEnum key = entry.getKey();
                List<Credit> creditList = entry.getValue();
                // Skips roles whose key is null and roles whose list is null or empty, so no empty
                // rows are added.
                if (key != null && creditList != null && !creditList.isEmpty()) {

                    // Example: a list of 25 actors keeps only indexes 0 to 19. subList returns a
                    // view over the model's list, not a copy.
                    if (key == Credit.RoleEnum.ACTOR && creditList.size() > MAX_ACTOR_NUMBER) {
                        creditList = creditList.subList(0, MAX_ACTOR_NUMBER);
                    }

                    // The row is inflated with no parent, so it gets no layout params from a
                    // parent. The params are set explicitly below.
                    TableRow tbr = (TableRow) getLayoutInflater().inflate(R.layout.d9_row_item, null);
                    TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);

                    // Each row gets a bottom margin from a dimension resource, which spaces the
                    // rows apart.
                    int layoutBottomMargin = (int) UiUtils.getDimensionRes(getContext(), R.dimen.margin_bottom_d9_row_item);

                    layoutParams.setMargins(0, 0, 0, layoutBottomMargin);
                    tbr.setLayoutParams(layoutParams);

                    // The actor role is labelled with the fixed text "Cast". Every other role uses
                    // its enum name passed through convertToCamelCase.
                    if (key.toString().equals(Credit.RoleEnum.ACTOR.toString())) {
                        ((TextView) tbr.findViewById(R.id.txt_role)).setText("Cast");
                    } else {
                        ((TextView) tbr.findViewById(R.id.txt_role))
                                .setText(StringUtils.convertToCamelCase(key.toString()));
                    }
                    setSpannableText(creditList, tbr.findViewById(R.id.txt_role_details));

                    // Pluralises the label where needed and inserts the row into the table.
                    setUpPlural(tableLayout, key, creditList, tbr);
                }
            }
        }
        // Set after the loop whether or not any row was added.
        isLayoutAvailable = true;
    }

    private void setUpPlural(TableLayout tableLayout, Credit.RoleEnum key, List<Credit> creditList, TableRow tbr) {
        // Roles other than director, writer and producer keep this default and are appended at the
        // end.
        int index = tableLayout.getChildCount();
        if (key == Credit.RoleEnum.DIRECTOR) {
            index = 0;
            // The label is pluralised only for two or more names, and setPluralCase reads the
            // label text already set in addRowItems.
            if (creditList.size() > 1) {
                setPluralCase(tbr.findViewById(R.id.txt_role));
            }
        } else if (key == Credit.RoleEnum.WRITER) {
            index = 2;
            if (creditList.size() > 1) {
                setPluralCase(tbr.findViewById(R.id.txt_role));
            }
        } else if (key == Credit.RoleEnum.PRODUCER) {
            index = 3;
            if (creditList.size() > 1) {
                setPluralCase(tbr.findViewById(R.id.txt_role));
            }
        }

        // A fixed slot beyond the current row count falls back to appending. For example, a writer
        // row (slot 2) with only one row present is appended at position 1. A director row (slot
        // 0) is always inserted at the top.
        if (index > tableLayout.getChildCount()) {
            tableLayout.addView(tbr);
        } else {
            tableLayout.addView(tbr, index);
        }
    }

    private void setPluralCase(TextView textView) {
        // Appends "s" to the current label text, so "Director" becomes "Directors".
        textView.setText(MessageFormat.format("{0}s", textView.getText().toString()));
    }

    /**
     * Shows the credit names as a comma separated list.
     *
     * @param productionCrew   role values
     * @param txtRoleDetailsTv details section
     */
    private void setSpannableText(List<Credit> productionCrew, TextView txtRoleDetailsTv) {
        // Builds the text by appending each name, then ", " unless indexOf puts the credit at the
        // last position. For example, names A, B and C give "A, B, C".
        String creditListText = "";
        for (Credit credit : productionCrew) {
            creditListText = MessageFormat.format("{0}{1}", creditListText, credit.getName());
            if (productionCrew.indexOf(credit) != (productionCrew.size() - 1)) {
                creditListText = MessageFormat.format("{0}, ", creditListText);
            }
        }
        // The movement method makes any links in the text respond to selection.
        txtRoleDetailsTv.setMovementMethod(LinkMovementMethod.getInstance());

        txtRoleDetailsTv.setText(creditListText);
    }
}
