/*
 * Binds a row item layout whose only referenced view is its PosterContentItemLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind rejects null and casts the
 * root, and getRoot returns it.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import awl.application.R;
import awl.application.row.baselist.PosterContentItemLayout;

public final class PosterContentRowItemBinding implements ViewBinding {
    @NonNull
    private final PosterContentItemLayout rootView;

    private PosterContentRowItemBinding(@NonNull PosterContentItemLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public PosterContentItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PosterContentRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PosterContentRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The unattached inflate returns the layout root for bind's cast, while parent still
        // supplies layout params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.poster_content_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PosterContentRowItemBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time, so null fails here with the message
        // rootView rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than PosterContentItemLayout throws a ClassCastException here.
        return new PosterContentRowItemBinding((PosterContentItemLayout) rootView);
    }
}
