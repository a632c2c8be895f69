/*
 * Wraps a view whose root is an ImageView and returns it from getRoot. Both inflate overloads
 * build the view from the bdu_gridview_item layout and pass it to bind, which checks and casts it.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;

public final class BduGridviewItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private BduGridviewItemBinding(@NonNull final ImageView _rootView) {
        this.rootView = _rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BduGridviewItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BduGridviewItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply only layout parameters. Attaching
        // is done by addView, so a true attachToParent needs a non-null parent.
        final View view = inflater.inflate(R.layout.bdu_gridview_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BduGridviewItemBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at run time, so this check gives the null case a
        // clear message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not an ImageView.
        return new BduGridviewItemBinding((ImageView) rootView);
    }
}
