/*
 * Shows a list of profiles as rows with a name, an avatar and a lock icon, and reports row clicks
 * to a listener. Two lists are kept: profiles is what is shown and is replaced through setList,
 * while allProfiles is the account's full list copied once at construction. Each row's avatar is
 * picked by the profile's index in allProfiles, so an avatar stays the same however the shown list
 * is filtered or ordered.
 */
package awl.application.profile.login.chooser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;
import awl.application.widget.AvatarView;

import bond.SimpleProfile;

import ca.zenvazo.lib.shared.util.DefensiveUtil;

import evdanix.awl.core.session.AuthManager;

import java.util.ArrayList;
import java.util.List;

public class ProfileListAdapter extends RecyclerView.Adapter<ProfileListAdapter.ViewHolder> {

    /**
     * Owned by the adapter; setList copies into it, so later edits to the caller's list are not
     * seen.
     */
    private final List<SimpleProfile> profiles = new ArrayList<>();
    private final List<SimpleProfile> allProfiles;
    private OnProfileItemClickListener onProfileItemClickListener;

    ProfileListAdapter(AuthManager authManager) {
        // Taken once, so profiles added to the account after construction are not in this list.
        allProfiles = DefensiveUtil.copyList(authManager.getProfiles());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.avatar_menu_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The avatar's tag holds the position bound last, so a recycled holder reports its current profile.
        view.setOnClickListener(v -> {
            // The listener is read at click time, so one set after the rows exist still receives
            // clicks; with none set, clicks are ignored.
            if (onProfileItemClickListener != null) {
                onProfileItemClickListener.onProfileItemClicked(profiles.get((int) holder.avatarView.getTag()));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // indexOf matches by equals and returns -1 when the profile is absent. Example: with
        // allProfiles [A, B, C] and profiles [C, A], position 0 binds C with avatar 2 and tag 0,
        // and position 1 binds A with avatar 0 and tag 1.
        holder.bind(profiles.get(position), allProfiles.indexOf(profiles.get(position)), position);
    }

    public void setList(List<SimpleProfile> profiles) {
        // List equality compares elements in order, so the same profiles in the same order skip
        // the refresh, while a reordered list triggers it. A null argument throws a
        // NullPointerException here.
        if (!profiles.equals(this.profiles)) {
            this.profiles.clear();
            this.profiles.addAll(profiles);
            // Refreshes every row, because no finer change is computed.
            notifyDataSetChanged();
        }
    }

    public void setOnProfileItemClickListener(OnProfileItemClickListener listener) {
        onProfileItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not allProfiles.
        return profiles.size();
    }

    public interface OnProfileItemClickListener {

        void onProfileItemClicked(SimpleProfile profile);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameTextView;
        private final AvatarView avatarView;
        private final AppCompatImageView lockIcon;

        ViewHolder(View rowView) {
            super(rowView);
            nameTextView = rowView.findViewById(R.id.name_text_field);
            avatarView = rowView.findViewById(R.id.avatar_drawable);
            lockIcon = rowView.findViewById(R.id.icon_lock);
        }

        /**
         * index picks the avatar and i is the adapter position stored as the click tag. A profile
         * without a pin hides the lock with GONE, so it takes no layout space.
         */
        public void bind(SimpleProfile profile, int index, int i) {
            nameTextView.setText(profile.getNickname());
            avatarView.setAvatar(index);
            lockIcon.setVisibility(profile.hasPin() ? View.VISIBLE : View.GONE);
            avatarView.setTag(i);
        }
    }
}
