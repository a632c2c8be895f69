/*
 * Binds the trailers and extras layout: a "see all" text view, the linear layout that holds it,
 * and a RecyclerView, all found by id in the inflated tree. inflate builds the tree and delegates
 * to bind, and bind is also usable on its own with any existing view. Lookups run in declaration
 * order and stop at the first missing view, throwing a NullPointerException named after it. A
 * returned binding therefore never has a null field.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ContentDetailTrailersAndExtrasBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView seeAll;

    @NonNull
    public final LinearLayout seeAllLy;

    @NonNull
    public final RecyclerView trailers;

    private ContentDetailTrailersAndExtrasBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAll, @NonNull LinearLayout seeAllLy, @NonNull RecyclerView trailers) {
        this.rootView = rootView;
        this.seeAll = seeAll;
        this.seeAllLy = seeAllLy;
        this.trailers = trailers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDetailTrailersAndExtrasBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDetailTrailersAndExtrasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the explicit addView below does that
        // only when asked, and in that case a null parent fails.
        View root = inflater.inflate(R.layout.content_detail_trailers_and_extras, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDetailTrailersAndExtrasBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // The label lets every failed lookup jump past the return with id recording which view was
        // absent. For example, if only trailers is missing, id ends as R.id.trailers.
        missingId:
        {
            id = R.id.see_all;
            TextView seeAll = ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }

            id = R.id.see_all_ly;
            LinearLayout seeAllLy = ViewBindings.findChildViewById(rootView, id);
            if (seeAllLy == null) {
                break missingId;
            }

            id = R.id.trailers;
            RecyclerView trailers = ViewBindings.findChildViewById(rootView, id);
            if (trailers == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a LinearLayout; any other type
            // fails here with ClassCastException.
            return new ContentDetailTrailersAndExtrasBinding((LinearLayout) rootView, seeAll, seeAllLy, trailers
            );
        }
        // Converts the failed int id into its resource name, in "package:id/entry" form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
