/*
 * RecyclerView adapter that shows one row per username in the supplied list and reports taps to an
 * OnUserInfoClickListener. Each bound row stores its username as the view tag, and the adapter
 * itself is the shared click handler, reading the tag back to tell rows apart.
 * DtcLoginUsernameScreen implements the listener and copies the tapped name into its email field.
 */
package awl.application.signin.dtc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import awl.application.R;

import java.util.List;

public class DtcUserSessionListAdapter extends RecyclerView.Adapter<DtcUserSessionListAdapter.UserInfoViewHolder > implements View.OnClickListener {

    private List<String> listOfUsername;

    private OnUserInfoClickListener onUserInfoClickListener;

    DtcUserSessionListAdapter(List<String> listOfUsername) {
        // Kept by reference, so later changes to the list show only after the adapter is notified.
        this.listOfUsername = listOfUsername;
    }

    @Override
    public UserInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View userInfoView = layoutInflater.inflate(R.layout.user_info_list_view_item,parent, false);
        return new UserInfoViewHolder(userInfoView);
    }

    @Override
    public void onBindViewHolder(UserInfoViewHolder holder, int position) {
        holder.textUsername.setText(listOfUsername.get(position));

        holder.itemView.setOnClickListener(this);
        // Set on every bind because holders are recycled, so a reused row reports its current
        // username rather than an old one.
        holder.itemView.setTag(listOfUsername.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return listOfUsername != null ? listOfUsername.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set are ignored.
        if (onUserInfoClickListener != null) {
            String username = (String) view.getTag();
            onUserInfoClickListener.onUserItemClicked(username);
        }
    }

    public void setOnUserInfoClickListener(DtcUserSessionListAdapter.OnUserInfoClickListener onUserInfoClickListener) {
        this.onUserInfoClickListener = onUserInfoClickListener;
    }

    static class UserInfoViewHolder extends RecyclerView.ViewHolder {

       private TextView textUsername;

        UserInfoViewHolder(View itemView) {
            super(itemView);
            textUsername = (TextView) itemView.findViewById(R.id.text_username);
        }
    }

    public interface OnUserInfoClickListener {
        void onUserItemClicked(String username);
    }
}
