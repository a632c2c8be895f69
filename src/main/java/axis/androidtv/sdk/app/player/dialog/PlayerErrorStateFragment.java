/*
 * Shows a full-screen, title-less dialog during video playback with an error message, an optional
 * title and an OK button that closes it. Callers build it through newInstance, which stores both
 * strings in the arguments bundle. onCreate reads the strings back, and onCreateView inflates the
 * layout, binds the views and fills them. The view binding made in onCreateView is released in
 * onDestroyView.
 */
package axis.androidtv.sdk.app.player.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.android.sdk.common.util.FragmentUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment extending APPTV fragment and shows error message while video player
 */
public class PlayerErrorStateFragment extends BaseApptvDialogFragment {
    private Unbinder unbinder;

    private static final String ERROR_MESSAGE = "errorMessage";
    private static final String ERROR_Title = "errorTitle";

    @BindView(R.id.error_message)
    TextView message;

    @BindView(R.id.error_ok_btn)
    TextView okBtn;

    @BindView(R.id.error_title)
    TextView title;

    private String errorMessage;
    private String errorTitle;


    /**
     * Both strings go into the arguments rather than fields, so they survive the system recreating
     * the fragment. Either string may be null.
     */
    public static PlayerErrorStateFragment newInstance(final String errorMessage, final String errorTitle) {
        final Bundle bundle = new Bundle();
        bundle.putString(ERROR_MESSAGE, errorMessage);
        bundle.putString(ERROR_Title, errorTitle);
        final PlayerErrorStateFragment fragment = new PlayerErrorStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built later in the lifecycle, or it
        // has no effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);

        errorMessage = FragmentUtils.getStringArg(this, ERROR_MESSAGE);
        errorTitle = FragmentUtils.getStringArg(this, ERROR_Title);
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        LayoutInflater localinflater = getFragmentLayoutInflater();
        View root = localinflater.inflate(R.layout.player_error_fragment, container, false);
        unbinder = ButterKnife.bind(this, root);

        message.setText(errorMessage);

        // With a null title the title view keeps whatever text the layout gives it.
        if (errorTitle != null) {
            title.setText(errorTitle);
        }

        okBtn.setOnClickListener(view -> PlayerErrorStateFragment.this.dismiss());

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so this fragment does not keep the destroyed view alive.
        unbinder.unbind();
    }
}
