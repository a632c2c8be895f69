/*
 * Wraps the inflated team info layout and keeps direct references to its two text views, each
 * found once by id. Callers either call inflate, which builds the view tree, optionally adds it to
 * a parent and then hands it to bind, or call bind on a view tree they already have. bind looks up
 * each child in a fixed order and throws on the first one it cannot find, so a binding object only
 * exists when every field holds a view.
 */
package awl.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import awl.application.R;

public final class ContentDetailTeamInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textTeamMembers;

    @NonNull
    public final TextView textTeamName;

    private ContentDetailTeamInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textTeamMembers, @NonNull TextView textTeamName) {
        this.rootView = rootView;
        this.textTeamMembers = textTeamMembers;
        this.textTeamName = textTeamName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDetailTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDetailTeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached here, even when a parent is given; the parent only supplies
        // layout params, and attaching is done by hand below. Passing attachToParent as true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.content_detail_team_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDetailTeamInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Any failed lookup breaks out of this labeled block with id still set to the id that
        // failed, so the code after the block reports the right view.
        missingId:
        {
            id = R.id.text_team_members;
            TextView textTeamMembers = ViewBindings.findChildViewById(rootView, id);
            if (textTeamMembers == null) {
                break missingId;
            }

            id = R.id.text_team_name;
            TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
            if (textTeamName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ContentDetailTeamInfoBinding((LinearLayout) rootView, textTeamMembers, textTeamName
            );
        }
        // getResourceName turns the numeric id into a readable "package:id/entry" name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
