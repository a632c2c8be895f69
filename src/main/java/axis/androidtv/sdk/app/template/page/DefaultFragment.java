/*
 * Shows a page whose only content is a title taken from the "fragment_title" argument.
 * onCreateView inflates the layout, binds the title view with ButterKnife and sets the text.
 * onDestroyView unbinds before calling super.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import axis.androidtv.sdk.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The page shown for a template the app has no screen for: just the page's title.
 */
public class DefaultFragment extends Fragment {
    @BindView(R.id.fragment_title)
    TextView title;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_default, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // With no arguments bundle, or no value under that key, the text is set to null, and
        // TextView shows null as empty.
        title.setText(arguments != null ? arguments.getString("fragment_title") : null);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Relies on onCreateView having run, since that is the only place unbinder is assigned.
        unbinder.unbind();
        super.onDestroyView();
    }
}
