/*
 * Binds the bdu_login_layout view tree, a LinearLayout root holding a GridView and an EditText
 * search bar, to typed public fields. The inflate overloads build the tree and hand it to bind.
 * bind looks up each child by id and builds the binding only when both are found. Otherwise it
 * throws, naming the first id it could not find.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class BduLoginLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView bduGridView;

    @NonNull
    public final EditText searchBar;

    private BduLoginLayoutBinding(@NonNull final LinearLayout _rootView
    , @NonNull final GridView _bduGridView, @NonNull final EditText _searchBar) {
        this.rootView = _rootView;
        this.bduGridView = _bduGridView;
        this.searchBar = _searchBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BduLoginLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BduLoginLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The tree is inflated unattached so parent only supplies layout parameters. addView below
        // attaches it, which needs a non-null parent when attachToParent is true.
        final View view = inflater.inflate(R.layout.bdu_login_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BduLoginLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error.
        int id;
        missingId: {
            id = R.id.bdu_grid_view;
            GridView bduGridView = rootView.findViewById(id);
            if (bduGridView == null) {
                break missingId;
            }

            // This line is reached only after the grid view was found, so if this lookup fails, id
            // names the search bar.
            id = R.id.searchBar;
            EditText searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new BduLoginLayoutBinding((LinearLayout) rootView, bduGridView, searchBar);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry, so the message names the missing view in readable form.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
