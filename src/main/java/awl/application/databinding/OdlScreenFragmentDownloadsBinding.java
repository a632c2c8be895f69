/*
 * Wraps the downloads screen layout, a ConstraintLayout root holding one RecyclerView, so callers
 * use a typed field instead of a lookup. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds the list and builds the binding, or throws with the name of the ID it
 * could not find.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class OdlScreenFragmentDownloadsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView odlScreenDownloads;

    private OdlScreenFragmentDownloadsBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull RecyclerView odlScreenDownloads) {
        this.rootView = rootView;
        this.odlScreenDownloads = odlScreenDownloads;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OdlScreenFragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OdlScreenFragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params, and the call
        // returns the layout's own root. With attach set to true, inflate would return parent
        // instead, and bind would then cast the wrong view. A true attachToParent requires a
        // non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.odl_screen_fragment_downloads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OdlScreenFragmentDownloadsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block past the return and reaches the shared
        // error path, with id still holding the ID that was not found.
        missingId:
        {
            id = R.id.odl_screen_downloads;
            RecyclerView odlScreenDownloads = ViewBindings.findChildViewById(rootView, id);
            if (odlScreenDownloads == null) {
                break missingId;
            }

            return new OdlScreenFragmentDownloadsBinding((ConstraintLayout) rootView, odlScreenDownloads);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
