/*
 * Binds a layout that consists only of a ContentViewContainerLayout root with no referenced child
 * views. The inflate overloads inflate the layout and hand the root to bind. bind checks for null
 * and wraps the cast root, so getRoot is the binding's only accessor.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.widget.ContentViewContainerLayout;

public final class PlaylistRowViewContainerBinding implements ViewBinding {
    @NonNull
    private final ContentViewContainerLayout rootView;

    private PlaylistRowViewContainerBinding(@NonNull ContentViewContainerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ContentViewContainerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaylistRowViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaylistRowViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the layout root, not parent, reaches bind. With attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.playlist_row_view_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaylistRowViewContainerBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check turns a null argument into a
        // NullPointerException labelled rootView. There are no child lookups here that would fail
        // first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the view to be a ContentViewContainerLayout. Any other view throws a
        // ClassCastException.
        return new PlaylistRowViewContainerBinding((ContentViewContainerLayout) rootView);
    }
}
