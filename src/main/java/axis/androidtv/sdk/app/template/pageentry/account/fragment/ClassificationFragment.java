/*
 * Shows a full-screen dialog listing classification names as focusable buttons. The list comes in
 * through fragment arguments. One button is added per non-empty name, and clicking it reports the
 * name's index in the original list to the callback set by setClassificationCall. View fields are
 * bound on view creation and released in onDestroyView. The dialog uses the injected resource
 * provider for the title and fonts.
 */
package axis.androidtv.sdk.app.template.pageentry.account.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseApptvDialogFragment {
    private Unbinder unbinder;

    /**
     * Argument key under which newInstance stores the list and onCreate reads it back.
     */
    private static final String CLASSIFICATION_LIST = "classification_list";

    private List<String> classificationList;

    @BindView(R.id.menu_layout)
    LinearLayout menuLayout;

    @BindView(R.id.sub_category_title)
    TextView title;
    /**
     * Receives the index of the clicked entry; it must be set before any button can be clicked.
     */
    private Action1<Integer> classificationCall;

    public static ClassificationFragment newInstance(List<String> classificationList) {
        Bundle args = new Bundle();
        // The cast requires callers to pass an ArrayList, since Bundle only stores string lists of
        // that type.
        args.putStringArrayList(CLASSIFICATION_LIST, (ArrayList<String>) classificationList);
        ClassificationFragment fragment = new ClassificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        // Read in onCreate so the list is ready before onCreateView builds the buttons.
        classificationList = FragmentUtils.getStringListArg(this, CLASSIFICATION_LIST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_fragment_layout, container, false);

        unbinder = ButterKnife.bind(this, view);

        // Uses the injected resource provider, so member injection must have run before the view
        // is created.
        title.setText(resourceProvider.getContext().getString(R.string.txt_classification));

        // The loop index, not a count of added rows, is passed on, so skipped blanks keep later
        // indices aligned. For example, ["G", "", "PG"] adds two buttons and clicking "PG" reports
        // 2.
        for (int i = 0; i < classificationList.size(); i++) {
            if (!StringUtils.isNullOrEmpty(classificationList.get(i))) {
                menuLayout.addView(getMenuItemView(classificationList.get(i), i));
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded so a view destroyed without being bound does not unbind twice or on null.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void setClassificationCall(Action1<Integer> classificationCall) {
        this.classificationCall = classificationCall;
    }

    private LinearLayout getMenuItemView(String subCategory, int position) {
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.custom_dialog_fragment_item_layout, null);
        TextView btn = view.findViewById(R.id.category_btn);
        btn.setText(subCategory);
        btn.setOnClickListener(v -> classificationCall.call(position));
        // Focus swaps the font between bold and regular, marking the focused row on a
        // remote-driven screen.
        btn.setOnFocusChangeListener((view1, focused) -> {
            if (focused) {
                ((TextView) view1).setTypeface(ResourcesCompat.getFont(resourceProvider.getContext(), R.font.ctv_sans_bold));
            } else {
                ((TextView) view1).setTypeface(ResourcesCompat.getFont(resourceProvider.getContext(), R.font.ctv_sans_regular));
            }
        });
        return view;
    }
}
