/*
 * Adapts a list of profile models into profile tiles for a RecyclerView-style list. All rows use
 * the one layout chosen by the ItemType given at construction: fixed-size or resizable. When
 * binding a row that has a profile id, it gives the model a colour based on its position for the
 * Crave or Noovo brands. It then hands the model, the subscription lists, the click listener and
 * the total count to the view holder. The click listener is required; construction fails without
 * it.
 */
package axis.androidtv.sdk.app.template.pageentry.account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.base.BaseApptvAdapter;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.ProfileViewHolder;
import axis.androidtv.sdk.app.template.pageentry.account.viewholder.ResizableProfileViewHolder;
import axis.androidtv.sdk.app.utils.ProfileUtils;

import bell.util.ConfigUtil;

import java.util.List;

public class ProfileListItemAdapter extends BaseApptvAdapter<BaseApptvViewHolder> {
    private final List<ProfileUiModel> profileUiModels;
    /**
     * Passed unchanged to each view holder on bind; the adapter does not read it itself.
     */
    private List<String> availableSubscription;
    private List<String> missingSubscriptionTypes;
    private Action1<ProfileUiModel> itemClickListener;
    /**
     * One type for the whole adapter; getItemViewType returns it for every position.
     */
    private ItemType itemType;
    private boolean isFromSelectProfilePage;

    @Override
    public BaseApptvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // View type numbers match ItemType.getValue(), so 0 inflates the fixed layout and 1 the
        // resizable one.
        if (viewType == ItemType.PROFILE_ITEM.getValue()) {
            return new ProfileViewHolder(layoutInflater.inflate(R.layout.profile_list_item, parent, false));
        } else if (viewType == ItemType.RESIZABLE_PROFILE_ITEM.getValue()) {
            return new ResizableProfileViewHolder(layoutInflater.inflate(R.layout.resizable_profile_list_item, parent, false));
        }
        // Only reached if a view type outside ItemType's values is requested.
        throw new IllegalStateException("Unrecognized view item type : " + viewType);
    }

    @Override
    public void onBindViewHolder(BaseApptvViewHolder holder, int position) {
        // Both view holder kinds are bound through ProfileViewHolder, so the resizable holder must
        // be usable as one.
        ProfileViewHolder baseProfileViewHolder = (ProfileViewHolder) holder;
        ProfileUiModel data = profileUiModels.get(position);
        // Models without a profile id are left unbound, so their row keeps whatever the view
        // holder already showed.
        if (data.getProfileId() != null) {
            if (ConfigUtil.isCrave()) {
                // Colour depends on list position, not on the profile, so the same profile can
                // change colour if the list order changes.
                data.setColor(ProfileUtils.getCraveProfileColor(getContext(), position));
            } else if (ConfigUtil.isNoovo()) {
                data.setColor(ProfileUtils.getNoovoProfileColor(getContext(), position));
            }
            // Total count is passed so the holder can lay out or label itself relative to the
            // whole list.
            baseProfileViewHolder.bindListEntry(data, availableSubscription, missingSubscriptionTypes, itemClickListener, isFromSelectProfilePage, getItemCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemType.getValue();
    }

    @Override
    public int getItemCount() {
        return profileUiModels.size();
    }

    public ProfileListItemAdapter(List<ProfileUiModel> profileUiModels,
                                  List<String> availableSubscription,
                                  List<String> missingSubscriptionTypes,
                                  ItemType itemType,
                                  Action1<ProfileUiModel> itemClickListener,
                                  boolean isFromSelectProfilePage) {
        this.profileUiModels = profileUiModels;
        this.availableSubscription = availableSubscription;
        this.missingSubscriptionTypes = missingSubscriptionTypes;
        this.itemClickListener = itemClickListener;
        this.itemType = itemType;
        this.isFromSelectProfilePage = isFromSelectProfilePage;
        // Fields are assigned before this check, but the throw means no adapter escapes with a
        // null listener.
        if (itemClickListener == null) {
            throw new IllegalStateException("itemClickListener not implemented ");
        }
    }

    /**
     * Integer values double as RecyclerView view types in onCreateViewHolder and getItemViewType.
     */
    public enum ItemType {
        PROFILE_ITEM(0),
        RESIZABLE_PROFILE_ITEM(1);

        private int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
