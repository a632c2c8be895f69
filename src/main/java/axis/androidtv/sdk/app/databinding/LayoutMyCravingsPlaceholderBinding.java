/*
 * Holds direct references to the views of the placeholder layout: a container, two focus-bait
 * texts, a title, a subtitle and a CategoryRecyclerView. inflate builds the view tree and passes
 * it to bind, which finds each of the six children by id in a fixed order and builds the holder,
 * or throws naming the first id it could not find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

public final class LayoutMyCravingsPlaceholderBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; it is not also exposed as a named field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found as a child of the root, not as the root itself.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final AppCompatTextView focusBaitBottom;

    @NonNull
    public final AppCompatTextView focusBaitTop;

    @NonNull
    public final AppCompatTextView placeholderSubtitle;

    @NonNull
    public final AppCompatTextView placeholderTitle;

    @NonNull
    public final CategoryRecyclerView rvList;

    private LayoutMyCravingsPlaceholderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout, @NonNull AppCompatTextView focusBaitBottom,
            @NonNull AppCompatTextView focusBaitTop,
            @NonNull AppCompatTextView placeholderSubtitle,
            @NonNull AppCompatTextView placeholderTitle, @NonNull CategoryRecyclerView rvList) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.focusBaitBottom = focusBaitBottom;
        this.focusBaitTop = focusBaitTop;
        this.placeholderSubtitle = placeholderSubtitle;
        this.placeholderTitle = placeholderTitle;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyCravingsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyCravingsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout's own root; when attachToParent
        // is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_my_cravings_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyCravingsPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block with id still set to the id it
        // searched for, which the code after the block turns into a resource name for the error.
        missingId: {
            id = R.id.container_layout;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.focus_bait_bottom;
            AppCompatTextView focusBaitBottom = ViewBindings.findChildViewById(rootView, id);
            if (focusBaitBottom == null) {
                break missingId;
            }

            id = R.id.focus_bait_top;
            AppCompatTextView focusBaitTop = ViewBindings.findChildViewById(rootView, id);
            if (focusBaitTop == null) {
                break missingId;
            }

            // These two ids come from a different R class than the other four lookups.
            id = ca.ctv.ctvgo.R.id.placeholder_subtitle;
            AppCompatTextView placeholderSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (placeholderSubtitle == null) {
                break missingId;
            }

            id = ca.ctv.ctvgo.R.id.placeholder_title;
            AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTitle == null) {
                break missingId;
            }

            // The list is looked up last, so a missing list is reported only when all five earlier
            // views were found.
            id = R.id.rv_list;
            CategoryRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException only after all six lookups succeed.
            return new LayoutMyCravingsPlaceholderBinding((LinearLayout) rootView, containerLayout,
                    focusBaitBottom, focusBaitTop, placeholderSubtitle, placeholderTitle, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
